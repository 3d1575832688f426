package com.alberia.lib_alberia.dialog

import android.content.Context
import android.view.View
import com.alberia.lib_alberia.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Asks whether to close the account; 确认注销 closes the sheet and runs [onConfirm] (the caller
 * logs out and closes its screens), 取消 only closes it.
 */
class BottomDialogDeleteAccount(context: Context, private val onConfirm: () -> Unit) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lib_pop_delete_account

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.confirm_view).setOnClickListener {
            dismiss()
            onConfirm()
        }
        findViewById<View>(R.id.cancel_view).setOnClickListener { dismiss() }
    }
}
