/*
 * Stacks three full-size DragLayer views, background, middle and foreground, with each one
 * pointing back to this stack. The outer layers carry the background and foreground bitmaps, and
 * roles live in the middle layer. findViewAt hit-tests from front to back, so a match in the
 * foreground wins. DragLayer calls back here for the foreground layer and for hit-testing.
 */
package com.veltalin.layeredimageview

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class LayerStack(context: Context) : FrameLayout(context) {
    /**
     * 设置背景的颜色
     */
    var defaultBackgroundColor: Int = 0
        set(backgroundColor) {
            // The setter paints only the background layer; the getter returns the stored value.
            field = backgroundColor
            mBackgroundLayer.setBackgroundColor(backgroundColor)
        }
    internal lateinit var mForegroundLayer: DragLayer
        private set
    internal lateinit var mMiddleLayer: DragLayer
        private set
    internal lateinit var mBackgroundLayer: DragLayer
        private set

    init {
        mBackgroundLayer = DragLayer(context, this)
        mMiddleLayer = DragLayer(context, this)
        mForegroundLayer = DragLayer(context, this)
        // The order of addView sets the z-order: the background first and the foreground last, on
        // top.
        for (layer in arrayOf(mBackgroundLayer, mMiddleLayer, mForegroundLayer)) {
            addView(layer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun getBackgroundBitmap(): Bitmap? {
        return mBackgroundLayer.backgroundBitmap
    }

    /**
     * 设置背景
     * @param backgroundBitmap
     */
    fun setBackgroundBitmap(backgroundBitmap: Bitmap?) {
        mBackgroundLayer.setBackgroundBitmap(backgroundBitmap)
    }

    fun getForegroundBitmap(): Bitmap? {
        return mForegroundLayer.backgroundBitmap
    }

    fun setForegroundBitmap(foregroundBitmap: Bitmap?) {
        mForegroundLayer.setBackgroundBitmap(foregroundBitmap)
    }

    /**
     * 获取所有的人物
     */
    fun getRoles(): Array<ImageView> {
        val temArray: MutableList<ImageView> = ArrayList<ImageView>()
        // Only roles in the middle layer are returned.
        temArray.addAll(mMiddleLayer.roles)
        return temArray.toTypedArray<ImageView>()
    }

    fun removeRole(role: ImageView) {
        // The cast throws ClassCastException for any other ImageView. Removing through
        // DragLayer.removeView refreshes focus if this role held it.
        mMiddleLayer.removeView(role as DragImageView)
    }

    fun findViewAt(x: Float, y: Float, onlyClz: HashSet<Class<*>>): View? {
        // Coordinates are truncated toward zero, so 12.9 becomes 12.
        var nx = x.toInt()
        var ny = y.toInt()

        // The first layer that returns a view wins; lower layers are checked only when the one
        // above finds nothing.
        var childView: View? = ViewFinder.findViewAt(mForegroundLayer, nx, ny, onlyClz)
        if (childView == null) {
            childView = ViewFinder.findViewAt(mMiddleLayer, nx, ny, onlyClz)

        }
        if (childView == null) {
            childView = ViewFinder.findViewAt(mBackgroundLayer, nx, ny, onlyClz)

        }
        return childView
    }
}
