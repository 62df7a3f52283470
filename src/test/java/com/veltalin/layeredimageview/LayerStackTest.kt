/*
 * Tests LayerStack on a laid-out 1000 by 1000 frame by adding DragImageView roles to its middle
 * layer and dispatching synthetic touches. findViewAt is checked against roles and a foreground
 * control, and the focus controller is checked with one role and with several. Every touch
 * position is chosen against roles that are 100 px square at known left margins.
 */
package com.veltalin.layeredimageview

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayerStackTest {
    private val stack = LayerStack(RuntimeEnvironment.getApplication())

    /**
     * Each role covers x from its left margin to 100 px past it and y from 0 to 100.
     */
    private fun role(left: Int): DragImageView = DragImageView(stack.context).apply {
        layoutParams = FrameLayout.LayoutParams(100, 100).apply { leftMargin = left }
    }

    private fun layout() {
        // 1 shl 30 is MeasureSpec.EXACTLY, so the stack is measured at exactly 1000 px each way.
        stack.measure(1000 or (1 shl 30), 1000 or (1 shl 30))
        stack.layout(0, 0, 1000, 1000)
    }

    private fun touch(action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        stack.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    private fun tap(x: Float, y: Float) {
        touch(MotionEvent.ACTION_DOWN, x, y)
        touch(MotionEvent.ACTION_UP, x, y)
    }

    @Test
    fun stackHoldsBitmapsAndRolesAndFindsTheTopmostView() {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        stack.setBackgroundBitmap(bitmap)
        stack.setForegroundBitmap(bitmap)
        stack.defaultBackgroundColor = Color.BLUE
        assertSame(bitmap, stack.getBackgroundBitmap())
        assertSame(bitmap, stack.getForegroundBitmap())
        val a = role(0)
        val b = role(300)
        stack.mMiddleLayer.addView(a)
        stack.mMiddleLayer.addView(b)
        layout()
        assertEquals(listOf(a, b), stack.getRoles().toList())
        // The point at 350 lies only inside b, which spans 300 to 400.
        assertSame(b, stack.findViewAt(350f, 50f, hashSetOf(DragImageView::class.java)))
        val control = ControlImageView(stack.context).apply { layoutParams = FrameLayout.LayoutParams(100, 100) }
        stack.mForegroundLayer.addView(control, control.layoutParams)
        layout()
        // The control in the foreground layer overlaps a, and findViewAt returns the control, the
        // view in the upper layer.
        assertSame(control, stack.findViewAt(50f, 50f, hashSetOf(DragImageView::class.java, ControlImageView::class.java)))
        assertNull(stack.findViewAt(700f, 700f, hashSetOf(DragImageView::class.java)))
        stack.removeRole(a)
        assertEquals(listOf(b), stack.getRoles().toList())
    }

    @Test
    fun oneRoleIsAlwaysFocusedAndATapClicksIt() {
        val a = role(0)
        var clicks = 0
        a.setOnClickListener { clicks++ }
        stack.mMiddleLayer.addView(a)
        layout()
        // A lone role is focused right after layout, and a tap on empty space keeps it focused.
        assertSame(a, stack.mMiddleLayer.focusRuleController!!.targetView)
        tap(50f, 50f)
        assertEquals(1, clicks)
        tap(700f, 700f)
        assertSame(a, stack.mMiddleLayer.focusRuleController!!.targetView)
    }

    /** The README's example. */
    @Test
    fun withSeveralRolesTheTappedOneIsFocusedAndDragsWithItsFrame() {
        stack.setBackgroundBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val a = role(0)
        val b = role(300)
        stack.mMiddleLayer.addView(a)
        stack.mMiddleLayer.addView(b)
        layout()
        // With two roles nothing is focused until one is tapped.
        assertNull(stack.mMiddleLayer.focusRuleController)
        tap(350f, 50f)
        val focus = stack.mMiddleLayer.focusRuleController!!
        assertSame(b, focus.targetView)
        touch(MotionEvent.ACTION_DOWN, 350f, 50f)
        touch(MotionEvent.ACTION_MOVE, 400f, 80f)
        touch(MotionEvent.ACTION_UP, 400f, 80f)
        // The drag moves by 50 and 30, taking b from 300,0 to 350,30, and the focus frame follows
        // to the same place.
        assertEquals(350f, b.x)
        assertEquals(30f, b.y)
        assertEquals(b.x, focus.focusView.x)
        assertEquals(b.y, focus.focusView.y)
        // With several roles, a tap on empty space clears the focus.
        tap(700f, 700f)
        assertNull(stack.mMiddleLayer.focusRuleController)
    }
}
