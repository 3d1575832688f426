/*
 * Builds a vertical calendar in code: a row with two arrows and the month, a row of weekday names,
 * and a CustomInterviewDataOfItemDateView for the days. Every change goes through showWeek. It
 * clamps the week offset, moves the day row, updates the month text and the arrows, and passes
 * down the chosen date, the marked dates and today as the first allowed day. The chosen date and
 * the marks live here and are pushed down on each redraw.
 */
package com.alberia.lib_alberia.customview.weekcalendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.interfaces.OnItemSelectedChangeListener
import java.util.Calendar

/**
 * A week calendar of interviews from the current week to [MAX_WEEKS] weeks on: the month and
 * ‹ › to change week, the weekday names, then the days of the week shown (CustomInterviewDataOfItemDateView).
 * Today is chosen at first; a tapped day from today on becomes the chosen one and goes to the
 * OnItemSelectedChangeListener; the days of setCalendarData (yyyy-MM-dd) get a dot.
 */
class CustomInterviewDataOfWeekDayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: OnItemSelectedChangeListener<Calendar>? = null
    /**
     * Weeks after the current one; showWeek keeps this within 0..MAX_WEEKS.
     */
    private var weekIndex = 0
    private var selectedDate = Calendar.getInstance().getFormatDateString()
    private var markedDates: List<String> = emptyList()
    private val monthView = TextView(context).apply { gravity = Gravity.CENTER }
    /**
     * The lambdas read weekIndex when tapped, not when they are built.
     */
    private val prevView = arrowView("‹") { showWeek(weekIndex - 1) }
    private val nextView = arrowView("›") { showWeek(weekIndex + 1) }
    private val dateView = CustomInterviewDataOfItemDateView(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(LinearLayout(context).apply {
            addView(prevView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(monthView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
            addView(nextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(LinearLayout(context).apply {
            WEEK_DAY_NAMES.forEach { name ->
                addView(TextView(context).apply {
                    text = name
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#999999"))
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(dateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showWeek(0)
    }

    fun setOnCalendarItemSelectedChangeListener(listener: OnItemSelectedChangeListener<Calendar>?) {
        this.listener = listener
    }

    /** The days (yyyy-MM-dd) that have interviews. */
    fun setCalendarData(dates: List<String>?) {
        markedDates = dates.orEmpty()
        showWeek(weekIndex)
    }

    private fun arrowView(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 20f
        setOnClickListener { onClick() }
    }

    private fun showWeek(index: Int) {
        // Out-of-range requests are clamped: -1 becomes 0 and 11 becomes 10.
        weekIndex = index.coerceIn(0, MAX_WEEKS)
        // Today moved on by weekIndex weeks, so 2 gives the same weekday two weeks later.
        // setChildViewData turns that day into the week's base.
        val monday = Calendar.getInstance().apply { add(Calendar.WEEK_OF_YEAR, weekIndex) }
        dateView.setChildViewData(monday)
        // The month shown is that of the week's first day, so a week spanning two months shows the
        // earlier one.
        monthView.text = dateView.getDate(0).getFormatDateString("yyyy年MM月")
        // Arrows at the ends of the range are disabled and greyed. The clamp above also stops any
        // move past the range.
        prevView.isEnabled = weekIndex > 0
        nextView.isEnabled = weekIndex < MAX_WEEKS
        prevView.setTextColor(Color.parseColor(if (prevView.isEnabled) "#222222" else "#CCCCCC"))
        nextView.setTextColor(Color.parseColor(if (nextView.isEnabled) "#222222" else "#CCCCCC"))
        // Today is passed as the first allowed day, so earlier days are grey and taps on them are
        // ignored. On a tap the new date is stored and the week redrawn before the listener is
        // told, with this view as the source.
        dateView.setDayState(selectedDate, markedDates, Calendar.getInstance().getFormatDateString()) { day ->
            selectedDate = day.getFormatDateString()
            showWeek(weekIndex)
            listener?.onSelectedChange(day, this)
        }
    }

    companion object {
        /** Weeks after the current one that can be shown. */
        const val MAX_WEEKS = 10
        private val WEEK_DAY_NAMES = listOf("一", "二", "三", "四", "五", "六", "日")
    }
}
