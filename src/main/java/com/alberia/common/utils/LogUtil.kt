package com.alberia.common.utils

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    @JvmOverloads
    fun error(msg: String?, tag: String = TAG) {
        Log.e(tag, msg ?: "null")
    }
}
