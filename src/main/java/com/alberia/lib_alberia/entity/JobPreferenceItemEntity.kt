package com.alberia.lib_alberia.entity

/**
 * A job preference offered for a position.
 */
class JobPreferenceItemEntity {
    var id: Int = -1
    var preference: String = ""
}
