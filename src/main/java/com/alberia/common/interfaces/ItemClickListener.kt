package com.alberia.common.interfaces

/**
 * Click callback of list items and item views. [type] tells which part was clicked, [itemData]
 * carries the item.
 */
interface ItemClickListener<T> {
    fun onItemClickListener(type: String? = null, itemData: T? = null)

    /** Click on one of several items (e.g. an image of a list), with its position. */
    fun onItemClickListener2(type: String?, position: Int, itemData: Any?) {}
}
