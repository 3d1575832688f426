package com.alberia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Time line down the left side of a list: every row is shifted right by a gutter with a line
 * through it, and the rows that the adapter marks as date/time headers
 * ([CheckItemViewIsDateTimeInterface.isDateTime]) get a dot on the line.
 */
class CustomRecyclerviewTimeLineDecoration(context: Context) : RecyclerView.ItemDecoration() {

    interface CheckItemViewIsDateTimeInterface {
        fun isDateTime(index: Int): Boolean
    }

    private val density = context.resources.displayMetrics.density
    private val gutter = (24 * density).toInt()
    private val dotRadius = 5 * density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#DDDDDD")
        strokeWidth = density
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#7F7AFB") }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gutter, 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val checker = parent.adapter as? CheckItemViewIsDateTimeInterface
        val x = parent.paddingLeft + gutter / 2f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            c.drawLine(x, child.top.toFloat(), x, child.bottom.toFloat(), linePaint)
            val position = parent.getChildAdapterPosition(child)
            if (checker != null && position != RecyclerView.NO_POSITION && checker.isDateTime(position)) {
                c.drawCircle(x, (child.top + child.bottom) / 2f, dotRadius, dotPaint)
            }
        }
    }
}
