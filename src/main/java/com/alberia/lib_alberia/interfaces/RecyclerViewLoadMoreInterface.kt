package com.alberia.lib_alberia.interfaces

/**
 * A list that loads its next page when scrolled to its end.
 */
interface RecyclerViewLoadMoreInterface {
    fun loadMore()
}
