package com.alberia.common.interfaces

/** The two buttons of an ok/cancel dialog; [type] names the dialog's purpose, [obj] its value. */
interface OkCancelDialogListener {
    fun clickDialogOkView(type: Any? = null, obj: Any? = null) {}
    fun clickDialogCancelView(type: Any? = null) {}
}
