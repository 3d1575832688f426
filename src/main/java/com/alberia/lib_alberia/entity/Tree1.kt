package com.alberia.lib_alberia.entity

/**
 * A level-1 node of a three-level dictionary tree (e.g. job category, type, position).
 */
data class Tree1(
    var list: ArrayList<Tree2>? = null,
    var key: String? = null,
    var type: String? = null,
    var value: String? = null
)
