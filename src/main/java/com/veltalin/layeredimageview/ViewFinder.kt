package com.veltalin.layeredimageview

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** Finds the view under a point inside a layer. */
object ViewFinder {
    /** The topmost visible child of one of these classes whose bounds hold the point. */
    fun findViewAt(group: ViewGroup, x: Int, y: Int, onlyClz: HashSet<Class<*>>): View? {
        val bounds = Rect()
        // From the last child down, since later children draw on top and the topmost match wins.
        for (i in group.childCount - 1 downTo 0) {
            val child = group.getChildAt(i)
            // The hit rect is in the group's coordinates, so x and y must be too.
            child.getHitRect(bounds)
            // Compares the exact class, so a subclass of a listed class never matches.
            if (child.visibility == View.VISIBLE && child.javaClass in onlyClz && bounds.contains(x, y)) {
                return child
            }
        }
        // Null when no child matches, including in an empty group.
        return null
    }
}
