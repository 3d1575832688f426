package com.alberia.common.view

import android.view.View
import android.view.ViewGroup

/**
 * Lays the visible children of [host] out in rows, left to right. With [lineChildNum] > 0 every
 * row holds that many children of equal width; otherwise each child keeps its own width and a row
 * wraps when the next child no longer fits. [horizontalSpace] and [verticalSpace] are the gaps
 * between children and between rows.
 */
class MultiLineArranger(private val host: ViewGroup) {
    var lineChildNum = 0
    var horizontalSpace = 0
    var verticalSpace = 0

    /** Measures the children and returns the host's measured width and height. */
    fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): IntArray {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val available = width - host.paddingLeft - host.paddingRight
        val childWidth = if (lineChildNum > 0) (available - (lineChildNum - 1) * horizontalSpace) / lineChildNum else 0
        var x = 0
        var rowHeight = 0
        var height = 0
        var inRow = 0
        for (child in visibleChildren()) {
            val lp = child.layoutParams
            val heightSpec = ViewGroup.getChildMeasureSpec(
                heightMeasureSpec, host.paddingTop + host.paddingBottom, lp.height
            )
            if (lineChildNum > 0) {
                child.measure(View.MeasureSpec.makeMeasureSpec(childWidth.coerceAtLeast(0), View.MeasureSpec.EXACTLY), heightSpec)
            } else {
                val widthSpec = if (lp.width >= 0) View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                else View.MeasureSpec.makeMeasureSpec(available.coerceAtLeast(0), View.MeasureSpec.AT_MOST)
                child.measure(widthSpec, heightSpec)
            }
            val full = if (lineChildNum > 0) inRow == lineChildNum else inRow > 0 && x + child.measuredWidth > available
            if (full) {
                height += rowHeight + verticalSpace
                x = 0
                rowHeight = 0
                inRow = 0
            }
            x += child.measuredWidth + horizontalSpace
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            inRow++
        }
        height += rowHeight + host.paddingTop + host.paddingBottom
        return intArrayOf(width, View.resolveSize(height, heightMeasureSpec))
    }

    /** Places the children measured by [measure]. */
    fun layout() {
        val available = host.width - host.paddingLeft - host.paddingRight
        var x = host.paddingLeft
        var y = host.paddingTop
        var rowHeight = 0
        var inRow = 0
        for (child in visibleChildren()) {
            val full = if (lineChildNum > 0) inRow == lineChildNum
            else inRow > 0 && x - host.paddingLeft + child.measuredWidth > available
            if (full) {
                y += rowHeight + verticalSpace
                x = host.paddingLeft
                rowHeight = 0
                inRow = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + horizontalSpace
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            inRow++
        }
    }

    private fun visibleChildren() =
        (0 until host.childCount).map { host.getChildAt(it) }.filter { it.visibility != View.GONE }
}
