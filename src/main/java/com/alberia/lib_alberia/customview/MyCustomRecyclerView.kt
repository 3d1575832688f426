package com.alberia.lib_alberia.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.common.base.adapter.BaseBottomLoadingAdapter

/**
 * A list with pull-to-refresh and load-more: pulling down calls RefreshCallback.onRefresh,
 * scrolling to the end calls onLoadMore once (with the adapter's loading row, when it has one)
 * until the caller ends the loading with setNowIsLoading(false) / nowIsLoading = false, which
 * also ends the refresh indicator.
 */
open class MyCustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    interface RefreshCallback {
        fun onRefresh()
        fun onLoadMore()
    }

    val recyclerView: RecyclerView = RecyclerView(context)
    private var refreshCallback: RefreshCallback? = null
    private var decoration: RecyclerView.ItemDecoration? = null

    /** A page is being loaded; false ends the loading (and the refresh indicator). */
    var nowIsLoading: Boolean = false
        @JvmName("nowIsLoadingValue") get
        @JvmName("changeNowIsLoading") set(value) {
            field = value
            if (!value) {
                isRefreshing = false
                (recyclerView.adapter as? BaseBottomLoadingAdapter)?.hideLoadMoreView()
            }
        }

    var adapter: RecyclerView.Adapter<*>?
        @JvmName("adapterValue") get() = recyclerView.adapter
        @JvmName("changeAdapter") set(value) {
            setAdapter(value)
        }

    var layoutManager: RecyclerView.LayoutManager?
        @JvmName("layoutManagerValue") get() = recyclerView.layoutManager
        @JvmName("changeLayoutManager") set(value) {
            recyclerView.layoutManager = value
        }

    /** The list's decoration; setting one replaces the one set before. */
    var itemDecoration: RecyclerView.ItemDecoration?
        get() = decoration
        set(value) {
            decoration?.let { recyclerView.removeItemDecoration(it) }
            decoration = value
            value?.let { recyclerView.addItemDecoration(it) }
        }

    /** The adapter, for callers that cast it to their own type. */
    val adapterByType: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnRefreshListener { refreshCallback?.onRefresh() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) post { loadMore() }
            }
        })
    }

    private fun loadMore() {
        val callback = refreshCallback ?: return
        if (nowIsLoading) return
        nowIsLoading = true
        (recyclerView.adapter as? BaseBottomLoadingAdapter)?.showLoadMoreView()
        callback.onLoadMore()
    }

    fun setRefreshListener(callback: RefreshCallback?) {
        refreshCallback = callback
    }

    fun setNowIsLoading(isLoading: Boolean) {
        nowIsLoading = isLoading
    }

    /** Whether a refresh is running. */
    fun nowIsLoadingData(): Boolean = isRefreshing

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
        onAdapterSet(adapter)
    }

    /** Called after each new adapter is set. */
    protected open fun onAdapterSet(adapter: RecyclerView.Adapter<*>?) {
    }

    fun getAdapter(): RecyclerView.Adapter<*>? = recyclerView.adapter

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = layoutManager
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getAdapterByType(): T? = recyclerView.adapter as T?
}
