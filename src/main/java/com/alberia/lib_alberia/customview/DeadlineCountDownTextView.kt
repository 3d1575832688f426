package com.alberia.lib_alberia.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alberia.lib_alberia.presenter.LessonOrderTimeCountDownPresenter

/**
 * Shows the time left until a deadline (剩余 d天hh:mm:ss), ticking with the screen's
 * LessonOrderTimeCountDownPresenter, then 已截止.
 */
class DeadlineCountDownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), LessonOrderTimeCountDownPresenter.CountDownListener {

    private var deadMills = 0L
    private var presenter: LessonOrderTimeCountDownPresenter? = null

    /** Counts down to [deadMills] (epoch ms) with the clock of [presenter]. */
    fun setDeadTimeMills(deadMills: Long, presenter: LessonOrderTimeCountDownPresenter?) {
        this.deadMills = deadMills
        this.presenter?.removeCountDownListener(this)
        this.presenter = presenter
        onTick(System.currentTimeMillis())
        if (deadMills > System.currentTimeMillis()) presenter?.addCountDownListener(this)
    }

    override fun onTick(nowMills: Long) {
        val left = (deadMills - nowMills) / 1000
        if (left <= 0) {
            text = "已截止"
            presenter?.removeCountDownListener(this)
            return
        }
        text = String.format("剩余 %d天%02d:%02d:%02d", left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60)
    }
}
