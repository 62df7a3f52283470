package com.veltalin.layeredimageview

import android.content.Context
import android.widget.ImageView

/**
 * A role: an image on a layer that can be focused and dragged. A click focuses it.
 */
class DragImageView(context: Context) : ImageView(context) {
    override fun callOnClick(): Boolean {
        (parent as? DragLayer)?.updateFocusRule(this)
        return super.callOnClick()
    }
}
