/*
 * Provides a touchable layer inside a LayerStack that holds a full-size background ImageView plus
 * role views (DragImageView), and decides which role carries a focus overlay. updateFocusRule
 * keeps at most one FocusRuleController, whose focus view lives on the parent's foreground layer.
 * With exactly one role, that role is focused; otherwise only an explicit target is. onTouchEvent
 * picks a capture view on the first down through LayerStack.findViewAt and forwards every event to
 * the controller. On up, a movement under 10 pixels counts as a tap. Adding a role or removing the
 * focused role re-runs the focus rule.
 */
package com.veltalin.layeredimageview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import kotlin.math.sqrt

class DragLayer(context: Context, parent: LayerStack) : FrameLayout(context) {
    lateinit var mBackground : ImageView
        private set

    lateinit var tag: String

    /**
     * 可选控制器
     * 可选项: 角色数量=1; 角色数量>1, 选中了角色
     */
    internal var focusRuleController : FocusRuleController? = null

    /**
     * Returns null unless the background ImageView's background drawable is a BitmapDrawable, as
     * setBackgroundBitmap installs.
     */
    val backgroundBitmap: Bitmap?
        get() {
            val drawable: Drawable? = mBackground.getBackground()
            if (drawable == null || drawable !is BitmapDrawable) {
                return null
            }
            return (drawable as BitmapDrawable).getBitmap()
        }

    /**
     * Rebuilt on every read from the direct children in child order; the background ImageView is
     * left out because it is not a DragImageView.
     */
    val roles: Array<DragImageView>
        get() {
            val childRole: MutableList<DragImageView> = ArrayList<DragImageView>()
            for (child in this.children) {
                if (child is DragImageView) {
                    childRole.add(child)
                }
            }
            return childRole.toTypedArray<DragImageView>()
        }

    // 捕获View
    var mCaptureView: View? = null

    /**
     * Used to reach the shared foreground layer for focus views and to hit-test across all three
     * layers.
     */
    lateinit var mParent: LayerStack
        private set

    /**
     * Only this one-argument overload is overridden, so views added with layout params skip the
     * touch and focus updates below.
     */
    override fun addView(child: View) {
        super.addView(child)
        if (child is DragImageView) {
            // A layer that holds roles takes touch, and its focus follows the new count of roles.
            mCanTouch = true
            updateFocusRule(null)
        }
    }

    /**
     * 清空聚焦状态
     */
    fun clearFocusRule() {
        updateFocusRule(null)
    }

    /**
     * 更新聚焦状态
     * @param target
     */
    fun updateFocusRule(target: ImageView?) {
        val currentRoles = roles
        // Focus views always go on the foreground layer, even when this layer is the middle or
        // background one.
        val focusLayer: DragLayer = mParent.mForegroundLayer

        // Example: with role A alone, A gets a controller; adding B makes the count 2, so A's
        // focus view is removed and, with a null target, nothing stays focused.
        if (currentRoles.size == 1) {
            // 角色有1个，添加单角色floatingWindow
            var onlyRole: DragImageView = currentRoles[0]
            if (focusRuleController == null) {
                focusRuleController = FocusRuleController(context, focusLayer, onlyRole)
            } else {
                // 已经存在单角色floatingWindow
                // 但是不是同一个view
                if (focusRuleController!!.targetView != onlyRole) {
                    focusLayer.removeView(focusRuleController!!.focusView)
                    focusRuleController = FocusRuleController(context, focusLayer, onlyRole)
                }
            }
        } else {
            // 角色数量不为1
            if (focusRuleController != null) {
                focusLayer.removeView(focusRuleController!!.focusView)
                focusRuleController = null
            }
            // The target is cast to DragImageView, so it must be one of the role views.
            if (target == null) {
                // 对多个无焦点情况
                focusRuleController = null
            } else {
                // 对多个有焦点情况
                focusRuleController = FocusRuleController(context, focusLayer, target as DragImageView)
            }
        }
    }

    /**
     * Only addView sets this, to true; until a role is added, onTouchEvent declines every event.
     */
    private var mCanTouch = false;

    fun getMCanTouch(): Boolean {
        return mCanTouch;
    }

    // Down点
    private lateinit var touchDownPt : PointF

    /**
     * The background ImageView is added first, so it draws beneath every role. Using super.addView
     * with params keeps it from enabling touch.
     */
    init {
        mBackground = ImageView(context)
        super.addView(mBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mParent = parent
        touchDownPt = PointF()
    }
    fun getTouchDownPt() : PointF {
        return touchDownPt;
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mCanTouch) {
            return false;
        }
        val x = event.getX()
        val y = event.getY()
        val now = PointF(x, y)
        // The capture is chosen only on the first down of a gesture and kept until up or cancel
        // clears it.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && mCaptureView == null) {
            // 选择的是人物
            // 角色捕获优先级更高
            mCaptureView = mParent.findViewAt(
                now.x, now.y, hashSetOf<Class<*>>(
                    ControlImageView::class.java,
                    DragImageView::class.java
                )
            )
        }
        // The controller sees every event of the gesture, including moves, even when nothing was
        // captured.
        focusRuleController?.handleTouch(mCaptureView, event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Saved so the up event can measure how far the finger travelled.
                touchDownPt.set(event.getX(), event.getY())
            }

            MotionEvent.ACTION_UP -> {
                val dx = touchDownPt.x - now.x
                val dy = touchDownPt.y - now.y
                // Example: down at (100,100) and up at (106,108) gives dx -6 and dy -8, a distance
                // of 10, which is not under 10, so it is not treated as a tap.
                val downUpDistance = sqrt(dx * dx + dy * dy)

                if (!roles.isEmpty()) {
                    // 有人物情况
                    if (downUpDistance < 10) {
                        // 未移动超过10
                        if (mCaptureView != null) {
                            val captured: View? = mCaptureView
                            if (captured is DragImageView) {
                                // Only a captured DragImageView is clicked; a captured
                                // ControlImageView gets no click here.
                                captured.callOnClick()
                            }
                        } else {
                            clearFocusRule()
                        }
                    } // 超过10, 拖拽事件有关
                } else {
                    // 无人物
                    clearFocusRule()
                }
                // Cleared so the next gesture's down picks a new capture.
                mCaptureView = null
            }

            MotionEvent.ACTION_CANCEL -> {
                mCaptureView = null
            }
        }
        return true
    }

    override fun removeView(view: View) {
        super.removeView(view)
        if (view is DragImageView) {
            // The rule is refreshed only when the removed role held the focus.
            if (focusRuleController != null && focusRuleController!!.targetView == view) {
                updateFocusRule(null)
            }
        }
    }

    fun setBackgroundBitmap(bitmap: Bitmap?) {
        mBackground.setBackgroundDrawable(BitmapDrawable(bitmap))
    }
}
