package com.alberia.common.interfaces

interface ItemLongClickListener<T> {
    fun onItemLongClickListener(itemData: T?)
}
