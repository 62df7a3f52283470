/*
 * Binds each GifItem to a row by showing its title and loading its image from a fixed base
 * address, a fixed folder segment and the item's url. The row's copy button puts that same image
 * address and the title on the clipboard as one plain-text string, then confirms with a toast.
 */
package com.qn.kxbzbu.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qn.kxbzbu.R
import com.qn.kxbzbu.ui.sport.GifItem
import com.qn.app.ui.utils.ImageUtilsKt.loadImage

class LxzhJokeImageAdapter : BaseQuickAdapter<GifItem, BaseViewHolder>(R.layout.lxzh_item_joke_imagedetail) {

    /**
     * Shared prefix for the image address built in convert; the displayed image and the copied
     * text both start with it.
     */
    private val imageBaseUrl = "https://cos-static.app.example/1046/imgs/"

    override fun convert(holder: BaseViewHolder, item: GifItem) {
        val title = holder.getView<AppCompatTextView>(R.id.tv_title)
        title.text = item.title
        val img = holder.getView<ImageView>(R.id.iv_joke)

        loadImage(img, "${imageBaseUrl}3图片笑话/${item.url}", null, 0)
        holder.getView<AppCompatImageView>(R.id.iv_copy).setOnClickListener {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the image address, a comma, then the title currently in the view,
            // e.g. url "a.gif" and title "T" give "…/a.gif,T".
            val clipData = ClipData.newPlainText(
                "Joke",
                "${imageBaseUrl}3图片笑话/${item.url}," + title.text
            )
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(context, "复制到剪切板成功", Toast.LENGTH_SHORT).show()
        }
    }

}
