/*
 * Spaces grid cells apart by giving each item offsets worked out from its column, then paints
 * those offsets in the paint's colour. getItemOffsets splits the horizontal gap across the columns
 * so that every gap between two neighbours is horizontalSize wide. onDraw reads the decorated
 * bounds that the layout manager built from those offsets and fills the strips between them and
 * the child. Layout managers other than GridLayoutManager count as one column.
 */
package com.alberia.lib_alberia.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lines of [color] between the cells of a grid: [horizontalSize] px between columns,
 * [verticalSize] px between rows; with [includeEdge] also around the outside of the grid.
 */
class DividerGridItemDecoration(
    private val horizontalSize: Int,
    private val verticalSize: Int,
    color: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // An item without an adapter position gets no offsets from this decoration.
        if (position < 0) return
        val column = position % spanCount
        if (includeEdge) {
            // Each column takes a share of both edges. With horizontalSize 30 and 3 columns,
            // column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column 2 gets 10
            // and 30. Neighbouring cells then add up to 30.
            outRect.left = horizontalSize - column * horizontalSize / spanCount
            outRect.right = (column + 1) * horizontalSize / spanCount
            // Only the first row gets a top edge; every row gets a bottom edge.
            if (position < spanCount) outRect.top = verticalSize
            outRect.bottom = verticalSize
        } else {
            // With horizontalSize 30 and 3 columns, column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, and column 2 gets 20 and 0. The outer edges stay empty and each
            // inner gap is 30.
            outRect.left = column * horizontalSize / spanCount
            outRect.right = horizontalSize - (column + 1) * horizontalSize / spanCount
            if (position >= spanCount) outRect.top = verticalSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = lm.getDecoratedLeft(child).toFloat()
            val top = lm.getDecoratedTop(child).toFloat()
            val right = lm.getDecoratedRight(child).toFloat()
            val bottom = lm.getDecoratedBottom(child).toFloat()
            // The top and bottom strips span the full decorated width, corners included. The side
            // strips only cover the child's height, so no area is painted twice.
            c.drawRect(left, top, right, child.top.toFloat(), paint)
            c.drawRect(left, child.bottom.toFloat(), right, bottom, paint)
            c.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), paint)
        }
    }
}
