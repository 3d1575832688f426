package com.alberia.lib_alberia.listener

import androidx.recyclerview.widget.RecyclerView
import com.alberia.lib_alberia.interfaces.RecyclerViewLoadMoreInterface

/**
 * Asks for the next page when a list scrolled down comes to rest at its end.
 */
class RecyclerviewOnScrollListener(
    private val loadMoreInterface: RecyclerViewLoadMoreInterface
) : RecyclerView.OnScrollListener() {

    private var scrolledDown = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrolledDown = dy > 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolledDown && !recyclerView.canScrollVertically(1)) {
            loadMoreInterface.loadMore()
        }
    }
}
