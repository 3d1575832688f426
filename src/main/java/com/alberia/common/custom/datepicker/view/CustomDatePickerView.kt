/*
 * Draws and handles a one-day picker entirely in a custom View. onDraw lays out an 8-row grid of
 * 40 dp rows (title, weekdays, six weeks) across seven equal columns, and onTouchEvent maps a
 * lifted finger back onto the same grid. shownMonth is the month on screen, kept on the 1st at
 * 00:00 and changed in place by the arrows; selected is a copy of it with the tapped day set.
 * Drawing and touch both use firstColumn, so the day drawn in a cell and the day a tap there picks
 * agree.
 */
package com.alberia.common.custom.datepicker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar

/**
 * Month calendar for picking one day: a title row "yyyy年M月" with "<" and ">" to change month, the
 * weekday row (Monday first) and the days of the month. A tapped day becomes [date] and is
 * marked; [resetMethod] clears the choice and returns to the current month.
 */
class CustomDatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val rowHeight = 40 * density
    /**
     * Always the 1st at 00:00. A day chosen from it is therefore at 00:00 too, and month steps
     * never spill over as they could from the 31st.
     */
    private val shownMonth: Calendar = firstOfMonth(Calendar.getInstance())
    private var selected: Calendar? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * density
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#222222")
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#7F7AFB") }

    /** The chosen day at 00:00 (a copy), or null before a day is tapped. */
    val date: Calendar?
        get() = selected?.clone() as Calendar?

    /** Clears the chosen day and shows the current month again. */
    fun resetMethod() {
        selected = null
        // Copies the time into the existing object rather than replacing it, because shownMonth is
        // a val.
        shownMonth.timeInMillis = firstOfMonth(Calendar.getInstance()).timeInMillis
        invalidate()
    }

    private fun firstOfMonth(calendar: Calendar) = (calendar.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Column (0 = Monday) of the 1st of the shown month. */
    private fun firstColumn() = (shownMonth.get(Calendar.DAY_OF_WEEK) + 5) % 7

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Title, weekdays and up to six weeks.
        val wanted = (rowHeight * 8).toInt() + paddingTop + paddingBottom
        // Width comes from the parent. Height asks for eight rows plus padding, for example 320 px
        // at density 1, and gives way to an exact or smaller spec.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    private val cellWidth get() = (width - paddingLeft - paddingRight) / 7f

    private fun centerX(column: Int) = paddingLeft + cellWidth * (column + 0.5f)

    /**
     * Shifts by half of ascent plus descent, so text is centred vertically in the row rather than
     * resting its baseline on the middle.
     */
    private fun baseline(row: Int) = paddingTop + rowHeight * (row + 0.5f) - (textPaint.ascent() + textPaint.descent()) / 2

    override fun onDraw(canvas: Canvas) {
        canvas.drawText("<", centerX(0), baseline(0), textPaint)
        canvas.drawText(
            "${shownMonth.get(Calendar.YEAR)}年${shownMonth.get(Calendar.MONTH) + 1}月",
            width / 2f, baseline(0), textPaint
        )
        canvas.drawText(">", centerX(6), baseline(0), textPaint)
        "一二三四五六日".forEachIndexed { i, c -> canvas.drawText(c.toString(), centerX(i), baseline(1), textPaint) }
        val days = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
        val first = firstColumn()
        val chosen = selected
        for (day in 1..days) {
            // Example: a month whose 1st is a Wednesday has first = 2, so day 10 is cell 11,
            // column 4 (Friday), row 3.
            val cell = first + day - 1
            val column = cell % 7
            val row = cell / 7 + 2
            if (chosen != null && chosen.get(Calendar.YEAR) == shownMonth.get(Calendar.YEAR) &&
                chosen.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH) &&
                chosen.get(Calendar.DAY_OF_MONTH) == day
            ) {
                canvas.drawCircle(centerX(column), paddingTop + rowHeight * (row + 0.5f), minOf(cellWidth, rowHeight) * 0.4f, selectedPaint)
            }
            canvas.drawText(day.toString(), centerX(column), baseline(row), textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true for every event keeps the gesture, so ACTION_UP arrives; only the lift
        // acts.
        if (event.action != MotionEvent.ACTION_UP) return true
        val column = ((event.x - paddingLeft) / cellWidth).toInt()
        val row = ((event.y - paddingTop) / rowHeight).toInt()
        // A column outside 0..6 selects and moves nothing.
        if (column !in 0..6) return true
        // Row 0 holds the arrows. Taps on the title between them, and on weekday row 1, change
        // nothing.
        if (row == 0) {
            if (column == 0) shownMonth.add(Calendar.MONTH, -1)
            if (column == 6) shownMonth.add(Calendar.MONTH, 1)
        } else if (row >= 2) {
            // Reverses the drawing formula: with first = 2, a tap in row 3, column 4 gives 7 + 4 -
            // 2 + 1 = 10.
            val day = (row - 2) * 7 + column - firstColumn() + 1
            // Cells before the 1st or after the last day give a day out of range and select
            // nothing.
            if (day in 1..shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                selected = (shownMonth.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, day) }
                // Tells the view's click listener that a day was chosen.
                performClick()
            }
        }
        invalidate()
        return true
    }

    override fun performClick() = super.performClick()
}
