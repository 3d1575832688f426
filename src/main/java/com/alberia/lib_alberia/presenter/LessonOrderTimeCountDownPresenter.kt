package com.alberia.lib_alberia.presenter

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.mvp.BaseNormalPresenter

/**
 * One clock for the deadline countdowns of a screen: every second it gives the current time to
 * the listeners added, until the screen's lifecycle ends.
 */
class LessonOrderTimeCountDownPresenter(
    lifecycle: Lifecycle?
) : BaseNormalPresenter<Any, Long>(null, lifecycle) {

    fun interface CountDownListener {
        /** nowMills: the current time, to compare with a deadline. */
        fun onTick(nowMills: Long)
    }

    private val listeners = LinkedHashSet<CountDownListener>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            listeners.toList().forEach { it.onTick(now) }
            if (listeners.isNotEmpty()) {
                handler.postAtTime(this, SystemClock.uptimeMillis() + 1000L)
            }
        }
    }

    fun addCountDownListener(listener: CountDownListener) {
        val wasIdle = listeners.isEmpty()
        listeners.add(listener)
        if (wasIdle) {
            handler.removeCallbacks(tick)
            handler.post(tick)
        }
    }

    fun removeCountDownListener(listener: CountDownListener) {
        listeners.remove(listener)
    }

    override fun onDestroy() {
        listeners.clear()
        handler.removeCallbacks(tick)
        super.onDestroy()
    }
}
