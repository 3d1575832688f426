/*
 * Wraps an Android CountDownTimer whose callbacks are forwarded to the view. startCountDown begins
 * or restarts it, and onDestroy stops it so the view gets no more ticks.
 */
package com.alberia.lib_alberia.mvp.p

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.mvp.BaseNormalPresenter
import com.alberia.lib_alberia.mvp.v.CountDownViewInterface

/**
 * Counts down totalMillis, telling the view the milliseconds left every intervalMillis, then
 * onComplete.
 */
class CountDownPresenter(
    private val totalMillis: Long,
    private val intervalMillis: Long,
    viewInterface: CountDownViewInterface?,
    lifecycle: Lifecycle?
) : BaseNormalPresenter<CountDownViewInterface, Long>(viewInterface, lifecycle) {

    private var timer: CountDownTimer? = null

    fun startCountDown() {
        // Cancelling the old timer first keeps a restart from leaving two timers ticking into the
        // same view.
        timer?.cancel()
        // With totalMillis 0 or less, start calls onFinish at once; otherwise the first tick comes
        // right away with about totalMillis left.
        timer = object : CountDownTimer(totalMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                viewInterface?.onProgress(millisUntilFinished)
            }

            override fun onFinish() {
                viewInterface?.onComplete()
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }
}
