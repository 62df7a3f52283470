/*
 * Shows the "me" page: the app name, a contact entry, links to the agreement, policy, about and
 * sport-record screens, upload and tag dialogs, and sport totals with daily progress bars.
 * initViews wires the views once per view; it is called from lazyLoad and guarded by hasInit,
 * which onDestroyView clears. Stats come from SportStats and are redrawn by updateStats at setup
 * and whenever SportDataChange emits true.
 */
package com.qn.kxbzbu.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ui.utils.BaseFragment
import com.app.ui.utils.ResourceUtils
import com.app.ui.utils.navigate
import com.qn.kxbzbu.databinding.ZlsgFragmentMeBinding
import com.qn.kxbzbu.ui.data.event.SportDataChange
import com.qn.kxbzbu.ui.dialog.TagDialog
import com.qn.kxbzbu.ui.dialog.UploadDialog
import com.qn.kxbzbu.ui.sport.SportStats

import app.config.remote.web.page.url.UrlProvider

/**
 * The router path under which other modules open this fragment.
 */
@Route(path = "/module_pure/me")
class XtakMeFragment : BaseFragment() {

    /**
     * Set in onCreateView; initViews and updateStats read it, so they must not run before the view
     * exists.
     */
    private lateinit var binding: ZlsgFragmentMeBinding

    // 页面是否已经初始化
    private var hasInit = false

    /**
     * Returns a whole percent from 0 to 100. For example, 30 of 60 gives 50, and 1 of 200 is
     * 0.005, below 0.01, so it gives 0. 150 of 100 is capped at 100, and a max of 0 returns 0
     * instead of dividing by zero.
     */
    fun percent(progressNumber: Int, maxNumber: Int): Int {
        if (maxNumber == 0) {
            return 0
        }
        val result = progressNumber.toDouble() / maxNumber
        return when {
            result >= 1.0 -> 100
            result < 0.01 -> 0
            else -> (result * 100).toInt()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ZlsgFragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * lazyLoad can run more than once. The flag makes the listeners and the SportDataChange
     * observer register only once for each view.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (!hasInit) {
            hasInit = true
            initViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the next view created for this fragment gets its listeners and observer
        // set up again in lazyLoad.
        hasInit = false
    }

    private fun copyQqNumber() {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("qq_number", "contact@mail.example")
        clipboard.setPrimaryClip(clip)
        toast("复制成功")
    }

    private fun initViews() {
        // Both strings are looked up by resource name at runtime through ResourceUtils, then read
        // from the context; a null context leaves the text null.
        binding.tvAppName.text =
            context?.getText(
                ResourceUtils.getStringId(
                    activity,
                    "app_name"
                )
            )
        binding.tvSplashLogo.text =
            context?.getText(
                ResourceUtils.getStringId(
                    activity,
                    "splash_logo_txt"
                )
            )

        binding.layoutQq.setOnClickListener {
            copyQqNumber()
        }
        binding.tvQq.text = "contact@mail.example"

        // The agreement and policy entries open the same route and differ only in the url
        // parameter they pass.
        binding.layoutAgreement.setOnClickListener {
            router.navigate(
                path = "/module_mine/index/secrets",
                params = mapOf(
                    "url" to UrlProvider.Holder.getAgreementUrl()
                )
            )
        }

        binding.layoutPolicy.setOnClickListener {
            router.navigate(
                path = "/module_mine/index/secrets",
                params = mapOf(
                    "url" to UrlProvider.Holder.getPolicyUrl()
                )
            )
        }

        binding.layoutAbout.setOnClickListener {
            router.navigate(
                path = "/module_mine/index/about"
            )
        }

        binding.layoutUpload.setOnClickListener {
            UploadDialog.show(requireActivity())
        }

        // Today's figures start from zero when they are of another day, before the first
        // updateStats; the records and totals stay.
        SportStats.reset()

        // The first fill of the stats; later fills come from the observer below.
        updateStats()

        binding.layoutTag.setOnClickListener {
            TagDialog.show(requireActivity())
        }

        binding.layoutSportRecord.setOnClickListener {
            router.navigate(
                path = "/module_flavors/sport_record"
            )
        }

        // The observer is bound to this view's lifecycle. Only a true event triggers a refresh.
        SportDataChange.observe(viewLifecycleOwner) {
            if (it) {
                updateStats()
            }
        }
    }

    private fun updateStats() {
        binding.tvAllSportTime.text = SportStats.getAllSportTime().toString()
        binding.tvAllSportConsume.text = SportStats.getAllSportConsume().toString()
        binding.tvRecordCount.text = SportStats.getSportRecords().size.toString()
        // Today's figure is measured against the tag target through percent, so a zero target
        // shows an empty bar.
        binding.progressSportTime.progress = percent(SportStats.getDaySportTime(), SportStats.getTagSportTime())
        binding.progressSportConsume.progress = percent(SportStats.getDayConsume(), SportStats.getTagSportConsume())

        // The daily numbers are shown as raw values next to the bars, which only show their share
        // of the target.
        binding.tvDaySportTime.text = SportStats.getDaySportTime().toString()
        binding.tvDayConsume.text = SportStats.getDayConsume().toString()
    }
}
