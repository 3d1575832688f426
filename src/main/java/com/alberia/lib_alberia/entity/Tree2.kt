package com.alberia.lib_alberia.entity

/**
 * A level-2 node of a three-level dictionary tree (e.g. job category, type, position).
 */
data class Tree2(
    var list: ArrayList<Tree3>? = null,
    var key: String? = null,
    var type: String? = null,
    var value: String? = null
)
