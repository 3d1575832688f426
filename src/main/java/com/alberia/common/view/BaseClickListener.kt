package com.alberia.common.view

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops repeated clicks: a click within [interval] ms of the last accepted one
 * is ignored, the others go to [dispatchOnClick].
 */
abstract class BaseClickListener @JvmOverloads constructor(private val interval: Long = 1000L) :
    View.OnClickListener {

    private var lastClickTime = 0L

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        dispatchOnClick(v)
    }

    abstract fun dispatchOnClick(v: View)
}
