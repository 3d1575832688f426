package com.alberia.lib_alberia.entity

/**
 * An item of a wheel or list picker: the key it stands for, its kind and the name shown.
 */
abstract class BaseWheelTipItemEntity {
    abstract val showKey: String
    abstract val showType: String
    abstract val showName: String

    override fun toString(): String = showName
}
