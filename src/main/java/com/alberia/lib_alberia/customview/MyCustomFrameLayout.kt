package com.alberia.lib_alberia.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.view.EmptyReloadTipView

/**
 * Holds a list and shows an empty tip over it when the list has nothing to show; a tap on the tip
 * goes to the ReloadListener given to setEmptyReloadListener or showEmptyView.
 */
class MyCustomFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var reloadListener: EmptyReloadTipView.ReloadListener? = null
    private var emptyView: EmptyReloadTipView? = null

    fun setEmptyReloadListener(listener: EmptyReloadTipView.ReloadListener?) {
        reloadListener = listener
        emptyView?.setReloadListener(listener)
    }

    /** Shows the empty tip (once); [listener], when given, becomes the reload listener. */
    fun showEmptyView(listener: EmptyReloadTipView.ReloadListener? = null) {
        if (listener != null) reloadListener = listener
        val view = emptyView ?: EmptyReloadTipView(context).apply {
            showEmpty("暂无数据，点击刷新")
            setBackgroundColor(Color.WHITE)
            emptyView = this
            this@MyCustomFrameLayout.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        view.setReloadListener(reloadListener)
    }

    fun removeEmptyView() {
        emptyView?.let { removeView(it) }
        emptyView = null
    }

    /** Shows the empty tip when [itemCount] is null or 0, removes it otherwise. */
    fun showOrHideEmptyView(itemCount: Int?) {
        if ((itemCount ?: 0) <= 0) showEmptyView() else removeEmptyView()
    }

    fun showOrHideEmptyViewByRecyclerView(recyclerView: RecyclerView?) {
        showOrHideEmptyView(recyclerView?.adapter?.itemCount)
    }
}
