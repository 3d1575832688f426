package com.alberia.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /** The pattern of the server's date-times, e.g. "2021-05-08 14:30:00". */
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** Parses [dateStr] with [pattern]; null when it is null, empty or does not match. */
    fun fromStrToDate(dateStr: String?, pattern: String = DEFAULT_PATTERN): Date? {
        if (dateStr.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }.parse(dateStr)
        } catch (e: ParseException) {
            null
        }
    }

    /** [date] written with [pattern]; empty for a null date. */
    fun getDateString(date: Date?, pattern: String): String {
        date ?: return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    fun getDateString_HHmm(date: Date?): String = getDateString(date, "HH:mm")

    fun getDateString_yyyyMMdd(date: Date?): String = getDateString(date, "yyyy-MM-dd")

    fun getDateString_yyyyMMddHHmm(date: Date?): String = getDateString(date, "yyyy-MM-dd HH:mm")
}

/** A Calendar set to this date, or null for a null date. */
fun Date?.toCalendar(): Calendar? = this?.let { date -> Calendar.getInstance().apply { time = date } }
