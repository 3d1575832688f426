package com.alberia.lib_alberia.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import kotlin.math.max
import kotlin.math.min

/**
 * On a TabLayout laid out (top margin) under a page's header: scrolling the list below up first
 * drags the tabs up over the header to the top, scrolling down at the list's start drags them back
 * down to their margin; the DragListener hears each new top. On the view under the tabs (the pager)
 * it keeps that view right below them.
 */
class TabLayoutNestedScrollBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    private var dragListener: DragListener? = null

    fun dragUpListener(listener: DragListener) {
        dragListener = listener
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        child !is TabLayout && dependency is TabLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        child.y = dependency.y + dependency.height
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View,
        target: View, axes: Int, type: Int
    ): Boolean = child is TabLayout && axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        if (dy > 0 && child.y > 0) {
            val y = max(0f, child.y - dy)
            consumed[1] = (child.y - y).toInt()
            moveTo(child, y)
        }
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: View, target: View,
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
        val restY = ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat()
        if (dyUnconsumed < 0 && child.y < restY) {
            val y = min(restY, child.y - dyUnconsumed)
            consumed[1] += (child.y - y).toInt()
            moveTo(child, y)
        }
    }

    private fun moveTo(child: View, y: Float) {
        child.y = y
        dragListener?.callBack(y)
    }
}
