package com.alberia.common.utils

object WeekUtil {
    private val names = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * The weekday named by [number]: 1..6 are Monday to Saturday, and both 7 (a Monday-first week)
     * and 0 (Calendar.DAY_OF_WEEK - 1) are Sunday. Other numbers give an empty string.
     */
    fun numberToString(number: Int): String = if (number in 0..7) names[number % 7] else ""
}
