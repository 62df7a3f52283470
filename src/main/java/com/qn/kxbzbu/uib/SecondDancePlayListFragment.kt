/*
 * Shows a one-column list of dance videos passed in through the fragment arguments, with each row
 * showing a title and a Glide-loaded image, and opens a play screen when a row is tapped.
 * onCreateView inflates the binding, but the list is only filled when lazyLoad runs initViews. The
 * viewInitialized flag limits that to once per view, and onDestroyView clears it so a recreated
 * view is filled again. The inner adapter reads the outer itemClickListener, so every row sends
 * its taps through that single lambda, which passes the item's path as "videoUrl" along with its
 * title.
 */
package com.qn.kxbzbu.uib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ui.utils.BaseFragment
import com.app.ui.utils.NavigationHelper
import com.qn.kxbzbu.databinding.BDanceListCommonLayoutBinding
import com.qn.kxbzbu.databinding.BDanceListItemBinding
import com.qn.kxbzbu.uib.data.SecondDanceInfo
import com.bumptech.glide.Glide

@Route(path = "/module_flavors/dance_common_play_list")
class SecondDancePlayListFragment: BaseFragment() {

    private lateinit var binding: BDanceListCommonLayoutBinding
    /**
     * Cleared in onDestroyView, so a new binding gets its list and back listener rather than
     * staying empty.
     */
    private var viewInitialized = false
    /**
     * Replaced in initViews by the "data_list" argument; the adapter is given this same list
     * reference, not a copy.
     */
    private var danceList : ArrayList<SecondDanceInfo> = arrayListOf()
    // 自定义点击事件
    public val itemClickListener: ((Int, SecondDanceInfo) -> Unit)? = { _, secondDanceInfo ->
        NavigationHelper.navigate("/module_pure/play_activity",
            mapOf("videoUrl" to secondDanceInfo.path, "title" to secondDanceInfo.title))
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // Views are set up once, on the first lazy load of each view; later loads leave the
        // existing list and listener in place.
        if (!viewInitialized) {
            viewInitialized = true
            initViews()
        }
    }

    private fun initViews(){
        // Falls back to the default heading when there is no "title" argument.
        binding.title.text = arguments?.getString("title") ?: "舞蹈视频"
        danceList = arguments?.getSerializable("data_list") as ArrayList<SecondDanceInfo>
        val recyclerView = binding.recyclerView
        // A span count of 1 makes the grid a single column.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1)
        val adapter = DanceListAdapter()
        recyclerView.adapter = adapter
        // setItems only swaps the list reference, so the notifyDataSetChanged call that follows is
        // what makes the RecyclerView bind the rows.
        adapter.setItems(danceList)
        adapter.notifyDataSetChanged()
        // 点击监听
        binding.backButton.setOnClickListener {
            router.navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews reads this binding, so it must be inflated before lazyLoad calls initViews.
        binding = BDanceListCommonLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewInitialized = false
    }

    private inner class DanceListAdapter : RecyclerView.Adapter<DanceListAdapter.ImageViewHolder>() {
        private var items: List<SecondDanceInfo> = emptyList()

        override fun getItemCount(): Int = items.size

        /**
         * Stores the reference without notifying; callers must notify the adapter themselves.
         */
        fun setItems(items: List<SecondDanceInfo>) {
            this.items = items
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val danceInfo : SecondDanceInfo = items[position]
            holder.binding.itemTitle.text = danceInfo.title
            Glide
                .with(holder.binding.itemImage.context)
                .load(danceInfo.url)
                .into(holder.binding.itemImage)
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            holder.binding.itemRoot.setOnClickListener {
                itemClickListener?.invoke(position, danceInfo)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = BDanceListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ImageViewHolder(binding)
        }

        inner class ImageViewHolder(val binding: BDanceListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

}
