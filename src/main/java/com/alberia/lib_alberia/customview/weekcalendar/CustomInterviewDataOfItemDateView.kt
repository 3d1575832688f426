/*
 * Draws one week as seven equal-width day cells and keeps the state needed to style them: the base
 * Calendar of the week, the chosen and marked date strings, and the first allowed date.
 * setChildViewData moves the week and setDayState hands over the state and the click listener;
 * both then redraw through showWeek. A tap goes through onDayClick, which drops it when clicks are
 * off or the day comes before the first allowed one.
 */
package com.alberia.lib_alberia.customview.weekcalendar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.extensions.clearHourLevel
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.toMondayCalendar
import java.util.Calendar

/**
 * The seven days (Monday to Sunday) of one week, by day of month; the current week until
 * setChildViewData names another. With canClickDateItem a tapped day (not before the first
 * allowed one) is reported; the chosen day is filled, marked days get a dot.
 */
class CustomInterviewDataOfItemDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var canClickDateItem = true
    private var monday: Calendar = Calendar.getInstance().toMondayCalendar().clearHourLevel()
    private var selectedDate: String? = null
    private var markedDates: Collection<String> = emptyList()
    private var firstAllowedDate: String? = null
    private var dateClickListener: ((Calendar) -> Unit)? = null
    /**
     * dp and monday are declared above init because property initializers run in order, and init
     * already uses both.
     */
    private val dp = resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        // Zero width with weight 1 gives each of the seven cells the same share of the row. Each
        // cell's listener keeps its own index.
        repeat(7) { index ->
            addView(TextView(context).apply {
                gravity = Gravity.CENTER
                setPadding(0, (6 * dp).toInt(), 0, (6 * dp).toInt())
                setOnClickListener { onDayClick(index) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        showWeek()
    }

    /** Shows the week that holds [date]. */
    fun setChildViewData(date: Calendar) {
        // Works on a clone, so the caller's Calendar is left as it was whatever the extensions do
        // to their receiver.
        monday = (date.clone() as Calendar).toMondayCalendar().clearHourLevel()
        showWeek()
    }

    /** The day at [index] (0 Monday .. 6 Sunday) of the week shown. */
    fun getDate(index: Int): Calendar = (monday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, index) }

    internal fun setDayState(
        selected: String?,
        marked: Collection<String>,
        firstAllowed: String?,
        listener: (Calendar) -> Unit
    ) {
        selectedDate = selected
        markedDates = marked
        firstAllowedDate = firstAllowed
        dateClickListener = listener
        showWeek()
    }

    /**
     * Compares the formatted strings character by character, which follows date order for
     * fixed-width, year-first text such as yyyy-MM-dd. A null first date allows every day.
     */
    private fun isAllowed(date: String): Boolean = firstAllowedDate == null || date >= firstAllowedDate!!

    private fun onDayClick(index: Int) {
        if (!canClickDateItem) return
        val day = getDate(index)
        if (!isAllowed(day.getFormatDateString())) return
        dateClickListener?.invoke(day)
    }

    private fun showWeek() {
        val today = Calendar.getInstance().getFormatDateString()
        for (i in 0 until childCount) {
            val day = getDate(i)
            val date = day.getFormatDateString()
            val selected = date == selectedDate
            (getChildAt(i) as TextView).apply {
                // Unmarked days get a blank second line, so every cell keeps two lines of height.
                text = day.get(Calendar.DAY_OF_MONTH).toString() + if (date in markedDates) "\n•" else "\n "
                // Selection wins over the other colours, so a chosen day before the first allowed
                // date still shows white text on the filled background.
                setTextColor(
                    when {
                        selected -> Color.WHITE
                        !isAllowed(date) -> Color.parseColor("#CCCCCC")
                        date == today -> Color.parseColor("#7F7AFB")
                        else -> Color.parseColor("#222222")
                    }
                )
                background = if (selected) GradientDrawable().apply {
                    setColor(Color.parseColor("#7F7AFB"))
                    cornerRadius = 8 * dp
                } else null
            }
        }
    }
}
