package com.alberia.lib_alberia.freetime

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A time a teacher is free: the day ("yyyy-MM-dd") and the hours ("HH:mm"). The free-time grid of
 * the resume page ([DispatchFreeTimeDataUtil]) has one per day and hour, selected when the teacher
 * is free then.
 */
class TeacherFreeTimeItemEntity(
    var yearMonthDay: String = "",
    var startTime: String? = null,
    var endTime: String? = null
) {
    /** In the grid: the teacher is free in this hour. */
    var isSelected: Boolean = false

    /** The day of the month, e.g. 5 for "2022-08-05"; null for a date that does not parse. */
    val dayOfMonth: Int?
        get() = parse(yearMonthDay, "yyyy-MM-dd")?.get(Calendar.DAY_OF_MONTH)

    /** "09:00-12:00" */
    val hourAndMinute: String
        get() = "$startTime-$endTime"

    /** When this time starts; null when the day or the start does not parse. */
    val itemStartCalendar: Calendar?
        get() = parse("$yearMonthDay $startTime", "yyyy-MM-dd HH:mm")

    /** Whether [other] is on the same day. */
    fun compareOtherFreeTimeIsOneDay(other: TeacherFreeTimeItemEntity): Boolean =
        yearMonthDay == other.yearMonthDay

    private fun parse(text: String, pattern: String): Calendar? = try {
        SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(text)
            ?.let { date -> Calendar.getInstance().apply { time = date } }
    } catch (e: java.text.ParseException) {
        null
    }
}
