package com.alberia.common.interfaces

import android.view.View

/** The selected item of [view] changed to [data]. */
interface OnItemSelectedChangeListener<T> {
    fun onSelectedChange(data: T?, view: View)
}
