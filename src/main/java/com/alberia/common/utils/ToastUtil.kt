package com.alberia.common.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /** Shows [msg] briefly; nothing happens without a context or with an empty message. */
    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, msg, Toast.LENGTH_SHORT).show()
    }
}
