package com.veltalin.layeredimageview

import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView

/**
 * A role: an image on a layer that can be focused and dragged. Its layer takes its touches and
 * clicks it on a tap; a click focuses it.
 */
class DragImageView(context: Context) : ImageView(context) {
    /**
     * Never consumes a touch, so every touch reaches its layer, which decides between a drag and a
     * tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    /**
     * Focus moves before the click listener runs; a role whose parent is not a DragLayer is
     * clicked with no focus change.
     */
    override fun callOnClick(): Boolean {
        (parent as? DragLayer)?.updateFocusRule(this)
        return super.callOnClick()
    }
}
