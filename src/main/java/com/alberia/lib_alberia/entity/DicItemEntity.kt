package com.alberia.lib_alberia.entity

/**
 * A dictionary entry of the backend: its dictionary (type), key and shown value.
 */
data class DicItemEntity(
    var type: String = "",
    var value: String = "",
    var key: String = "",
    var id: Int = -1,
    var content: String? = null,
    var isSelected: Boolean = false
) : BaseWheelTipItemEntity() {
    override val showKey: String
        get() = key
    override val showType: String
        get() = type
    override val showName: String
        get() = value
}
