package com.alberia.common.interfaces

/** Result of a dialog: [type] names the action, [data] carries the chosen value. */
interface DialogClickListener<in T, in D> {
    fun onDialogClick(type: T?, data: D?)
}
