/*
 * A dialog fragment that shows submission instructions with the email address coloured, a button
 * that copies that address to the clipboard and closes the dialog, and a close button. show adds
 * it through a fragment transaction that runs at once. onCreateView inflates the binding,
 * onViewCreated fills the text and wires both buttons, and onStart sizes the window. onStart runs
 * after onViewCreated and sets cancelable and cancel-on-outside-touch to true, so those are the
 * settings in effect while the dialog is shown.
 */
package com.qn.kxbzbu.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.qn.kxbzbu.R
import com.qn.kxbzbu.databinding.UploadDialogBinding
import com.qn.app.ui.utils.ImageUtilsKt.dpToPx

class UploadDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must not be touched before the view
     * exists.
     */
    private lateinit var binding: UploadDialogBinding

    companion object Launcher {

        /**
         * commitNowAllowingStateLoss runs the transaction synchronously and does not throw if the
         * activity has already saved its state.
         */
        fun show(activity: FragmentActivity) {
            val dialog = UploadDialog()
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, UploadDialog::class.java.simpleName)
                .commitNowAllowingStateLoss()
        }
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * Copies first and dismisses second, so the toast is shown while the fragment still has its
     * context.
     */
    private fun onCopyQqClick(v: View) {
        copyQqNumber()
        dismissDialog()
    }

    /**
     * Must run while the fragment is attached: a null context becomes a null cast to
     * ClipboardManager, which throws.
     */
    private fun copyQqNumber() {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("qq_number", "work@mail.example")
        clipboard.setPrimaryClip(clipData)
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    }

    private fun onCloseClick(v: View) {
        dismissDialog()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // 加载布局文件并返回根视图
        binding = UploadDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The span covers only the first occurrence of the address. The prefix is seven characters
     * plus a newline, so emailStart is 8, and emailEnd is 8 plus the address length.
     */
    fun highlightEmail(textView: TextView) {
        val fullText = "请将作品发送至\nwork@mail.example邮箱，收到作品后，本app运营同学会联系您，且作品最终审核通过后，会展示在app内！"
        val spannableString = SpannableString(fullText)

        val emailStart = fullText.indexOf("work@mail.example")
        val emailEnd = emailStart + "work@mail.example".length

        val aquaGreen = Color.parseColor("#21D86F")
        spannableString.setSpan(
            ForegroundColorSpan(aquaGreen), emailStart, emailEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.UnDialogCommon)
    }

    override fun onStart() {
        super.onStart()

        // The dialog width is the screen width minus dpToPx(72f). For example, on a 1080-pixel
        // screen where that call returns 216, the width is 864. The height wraps the content.
        val screenWidth = resources.displayMetrics.widthPixels
        dialog?.let {
            it.window?.let { window ->
                val params = window.attributes
                params.width = screenWidth - dpToPx(72f)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
        }
        highlightEmail(binding.textView)
        binding.buttonView.setOnClickListener(this::onCopyQqClick)
        binding.closeButton.setOnClickListener(this::onCloseClick)
    }
}
