/*
 * Gives one draggable role a visible focus. A yellow 4-pixel outline view is added to the focus
 * layer at the target's size and position. handleTouch then moves the target by each pointer move,
 * and the outline follows it.
 */
package com.veltalin.layeredimageview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * The focus of one role: a frame in the focus layer around the target, which a drag of the
 * target moves along with it.
 */
class FocusRuleController(context: Context, focusLayer: DragLayer, val targetView: DragImageView) {
    val focusView: View = View(context).apply {
        background = GradientDrawable().apply { setStroke(4, Color.YELLOW) }
    }
    private var lastX = 0f
    private var lastY = 0f

    init {
        // The outline is sized from the target's width and height at this moment, so the target
        // must already be laid out for the outline to match it.
        focusLayer.addView(focusView, FrameLayout.LayoutParams(targetView.width, targetView.height))
        follow()
    }

    private fun follow() {
        focusView.x = targetView.x
        focusView.y = targetView.y
    }

    fun handleTouch(captured: View?, event: MotionEvent) {
        // Only the captured target is moved; events for any other view are ignored.
        if (captured != targetView) return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The target moves by the pointer's change since the last event: from x 100 to 112
                // shifts it 12 pixels right.
                targetView.x += event.x - lastX
                targetView.y += event.y - lastY
                lastX = event.x
                lastY = event.y
                follow()
            }
        }
    }
}
