package com.alberia.common.utils

import java.util.Date

object XMTUtils {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * Whether both lists hold equal items in the same order, compared with [equal] when given,
     * else with equals. Two null lists are equal; a null and a non-null list are not.
     */
    fun <T> isEqual(list1: List<T>?, list2: List<T>?, equal: ((T, T) -> Boolean)? = null): Boolean {
        if (list1 == null || list2 == null) return list1 == null && list2 == null
        if (list1.size != list2.size) return false
        return list1.indices.all { i ->
            if (equal != null) equal(list1[i], list2[i]) else list1[i] == list2[i]
        }
    }

    /** [dateStr] read with [fromPattern] and written with [toPattern]; empty when it does not parse. */
    fun string2string(dateStr: String?, fromPattern: String, toPattern: String): String =
        DateUtil.getDateString(DateUtil.fromStrToDate(dateStr, fromPattern), toPattern)

    /**
     * Whole days from now until [deadline] ("yyyy-MM-dd HH:mm", seconds allowed, or "yyyy-MM-dd");
     * 0 when it is missing or does not parse.
     */
    fun getIntervalDay(deadline: String?): Long {
        val date = DateUtil.fromStrToDate(deadline?.take(16), "yyyy-MM-dd HH:mm")
            ?: DateUtil.fromStrToDate(deadline, "yyyy-MM-dd")
            ?: return 0
        return (date.time - Date().time) / DAY_MILLIS
    }
}
