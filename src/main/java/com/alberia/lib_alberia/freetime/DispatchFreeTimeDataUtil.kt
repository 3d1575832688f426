package com.alberia.lib_alberia.freetime

import com.alberia.common.extensions.clearHourLevel
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.toMondayCalendar
import com.alberia.common.extensions.toNextDayOfMonth
import java.util.Calendar
import java.util.Locale

/**
 * The free-time grid of a teacher's resume page for this week and the next, eight cells across:
 * per hour from 06:00 to 22:00 a row with the hour's label ("06:00") and one
 * [TeacherFreeTimeItemEntity] for each day, Monday to Sunday. [dispatchFreeTimeData] selects the
 * cells whose hour lies within one of the teacher's free times.
 */
class DispatchFreeTimeDataUtil {
    private val nowWeekDataList = weekDataList(0)
    private val nextWeekDataList = weekDataList(1)

    fun getNowWeekDataList(): ArrayList<Any> = nowWeekDataList

    fun getNextWeekDataList(): ArrayList<Any> = nextWeekDataList

    /** Deselects every cell of both weeks. */
    fun clearStatus() {
        cells().forEach { it.isSelected = false }
    }

    /** Selects each cell on the day of a free time whose hour lies between its start and end. */
    fun dispatchFreeTimeData(freeTimeList: List<TeacherFreeTimeItemEntity>?) {
        val cells = cells()
        freeTimeList?.forEach { free ->
            val start = free.startTime ?: return@forEach
            val end = free.endTime ?: return@forEach
            cells.forEach { cell ->
                if (cell.yearMonthDay == free.yearMonthDay && cell.startTime!! >= start && cell.endTime!! <= end) {
                    cell.isSelected = true
                }
            }
        }
    }

    private fun cells(): List<TeacherFreeTimeItemEntity> =
        (nowWeekDataList + nextWeekDataList).filterIsInstance<TeacherFreeTimeItemEntity>()

    private fun weekDataList(weeksOn: Int): ArrayList<Any> {
        val monday = Calendar.getInstance().toMondayCalendar().clearHourLevel().toNextDayOfMonth(7 * weeksOn)
        val days = (0 until 7).map { (monday.clone() as Calendar).toNextDayOfMonth(it).getFormatDateString() }
        val list = ArrayList<Any>()
        for (hour in 6..22) {
            val start = hourText(hour)
            list.add(start)
            days.forEach { list.add(TeacherFreeTimeItemEntity(it, start, hourText(hour + 1))) }
        }
        return list
    }

    private fun hourText(hour: Int) = String.format(Locale.US, "%02d:00", hour)
}
