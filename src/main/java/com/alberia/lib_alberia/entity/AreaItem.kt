package com.alberia.lib_alberia.entity

/**
 * One administrative area (province, city or district): its code and name.
 */
data class AreaItem(
    var code: String = "",
    var name: String = ""
) {
    override fun toString(): String = name
}
