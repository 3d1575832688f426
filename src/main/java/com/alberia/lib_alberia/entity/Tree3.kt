package com.alberia.lib_alberia.entity

/**
 * A level-3 node of a three-level dictionary tree (e.g. job category, type, position).
 */
data class Tree3(
    var list: ArrayList<DicItemEntity>? = null,
    var key: String? = null,
    var type: String? = null,
    var value: String? = null
)
