package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.alberia.lib_alberia.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/** Popups made with XPopup. */
object XpopUtils {

    /**
     * Shows [content] with 确定, and 取消 unless [isHideCancel]; 确定 closes it and runs [onConfirm].
     * Without 取消 a tap beside it does not close it.
     */
    fun showConfirmDialog(activity: Activity, content: String, isHideCancel: Boolean, onConfirm: () -> Unit) {
        XPopup.Builder(activity)
            .dismissOnTouchOutside(!isHideCancel)
            .asCustom(ConfirmPopup(activity, content, isHideCancel, onConfirm))
            .show()
    }

    private class ConfirmPopup(
        context: Context,
        private val content: String,
        private val isHideCancel: Boolean,
        private val onConfirm: () -> Unit
    ) : CenterPopupView(context) {

        override fun getImplLayoutId(): Int = R.layout.lib_pop_confirm

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.content_view).text = content
            findViewById<View>(R.id.cancel_view).run {
                visibility = if (isHideCancel) View.GONE else View.VISIBLE
                setOnClickListener { dismiss() }
            }
            findViewById<View>(R.id.confirm_view).setOnClickListener {
                dismiss()
                onConfirm()
            }
        }
    }
}
