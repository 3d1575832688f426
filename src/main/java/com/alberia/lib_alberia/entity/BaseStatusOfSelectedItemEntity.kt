package com.alberia.lib_alberia.entity

/**
 * An item of a list where one can be picked.
 */
open class BaseStatusOfSelectedItemEntity {
    var isSelected: Boolean = false
}
