package com.alberia.lib_alberia.entity

/**
 * A label that an organization added itself.
 */
class DicLabelEntity {
    var id: Int? = null
    var customTagContent: String? = null
}
