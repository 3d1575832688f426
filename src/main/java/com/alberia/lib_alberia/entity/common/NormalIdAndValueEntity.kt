package com.alberia.lib_alberia.entity.common

/**
 * An id with its shown value.
 */
class NormalIdAndValueEntity {
    var id: Int? = null
    var value: String = ""
}
