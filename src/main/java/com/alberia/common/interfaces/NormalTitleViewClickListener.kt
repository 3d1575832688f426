package com.alberia.common.interfaces

/** Clicks on the parts of a title bar. */
interface NormalTitleViewClickListener {
    fun clickTitleBarLeft() {}
    fun clickTitleBarRight() {}
    fun clickTitleBarCenter() {}
}
