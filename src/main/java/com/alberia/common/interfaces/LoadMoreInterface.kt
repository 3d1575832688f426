package com.alberia.common.interfaces

/** Asks the owner for the next page; [type] tells which list asks. */
interface LoadMoreInterface {
    fun loadMore(type: Any)
}
