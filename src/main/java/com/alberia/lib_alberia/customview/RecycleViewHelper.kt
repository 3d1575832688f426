package com.alberia.lib_alberia.customview

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils

/** Set-ups of RecyclerViews shared by the screens. */
object RecycleViewHelper {

    /** A vertical list showing [adapter]; [decoration] then adds the list's dividers. */
    fun iniSimpleRecyclerView(
        activity: Activity,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        decoration: () -> Unit
    ) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        decoration()
    }

    /** A 1px grey line between the rows of a vertical list, none after the last row. */
    fun dividerItemDecorationVNo(activity: Activity, recyclerView: RecyclerView) {
        val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private fun isLast(view: View, parent: RecyclerView): Boolean =
                parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (!isLast(view, parent)) outRect.bottom = 1
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    if (isLast(child, parent)) continue
                    c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + 1f, paint)
                }
            }
        })
    }

    /** A grid of [spanCount] columns with [spaceDp] dp between its cells. */
    fun dividerItemGridDecoration(activity: Activity, recyclerView: RecyclerView, spanCount: Int, spaceDp: Float) {
        recyclerView.layoutManager = GridLayoutManager(activity, spanCount)
        val space = ConvertUtils.dp2px(spaceDp)
        recyclerView.addItemDecoration(DividerGridItemDecoration(space, space, Color.TRANSPARENT, false))
    }
}
