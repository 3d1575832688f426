/*
 * Moves the inherited list into a new frame with a white tip view on top, and keeps the tip's
 * visibility in step with the adapter's item count. onAdapterSet, which the base class calls after
 * each setAdapter, moves the data observer from the old adapter to the new one. Only the current
 * adapter's changes update the tip.
 */
package com.alberia.lib_alberia.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.view.EmptyReloadTipView

/**
 * A MyCustomRecyclerView that shows its own empty tip over the list whenever its adapter holds no
 * item; a tap on the tip goes to the listener of setEmptyReloadListener.
 */
class MyCustomWithEmptyTipRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MyCustomRecyclerView(context, attrs) {

    private val emptyTipView = EmptyReloadTipView(context).apply {
        showEmpty("暂无数据")
        setBackgroundColor(Color.WHITE)
        visibility = View.GONE
    }
    private var observed: RecyclerView.Adapter<*>? = null
    /**
     * Only these three notifications update the tip.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateEmptyTip()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyTip()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyTip()
    }

    init {
        // The base init has already added the list, and a view can have only one parent, so it
        // must be detached first.
        removeView(recyclerView)
        addView(FrameLayout(context).apply {
            addView(recyclerView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            // Added after the list, so it is drawn above it.
            addView(emptyTipView, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setEmptyReloadListener(listener: EmptyReloadTipView.ReloadListener?) {
        emptyTipView.setReloadListener(listener)
    }

    /**
     * The list is no longer a direct child of the refresh layout, so the check asks the list
     * itself whether it can still scroll up.
     */
    override fun canChildScrollUp(): Boolean = recyclerView.canScrollVertically(-1)

    override fun onAdapterSet(adapter: RecyclerView.Adapter<*>?) {
        observed?.unregisterAdapterDataObserver(observer)
        observed = adapter
        adapter?.registerAdapterDataObserver(observer)
        updateEmptyTip()
    }

    private fun updateEmptyTip() {
        // A missing adapter counts as 0 items and shows the tip.
        emptyTipView.visibility = if ((observed?.itemCount ?: 0) <= 0) View.VISIBLE else View.GONE
    }
}
