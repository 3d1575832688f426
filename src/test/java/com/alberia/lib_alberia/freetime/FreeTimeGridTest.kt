/*
 * Checks that DispatchFreeTimeDataUtil builds two weekly grids of hour rows (this week and next)
 * and that dispatching free-time ranges selects only the cells whose whole hour lies inside a
 * range, on that range's day, until clearStatus unselects them all.
 */
package com.alberia.lib_alberia.freetime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class FreeTimeGridTest {

    /**
     * The grid lists mix hour labels with cells, so only TeacherFreeTimeItemEntity items are kept,
     * each shown as "day time".
     */
    private fun selected(list: List<Any>) =
        list.filterIsInstance<TeacherFreeTimeItemEntity>().filter { it.isSelected }.map { "${it.yearMonthDay} ${it.startTime}" }

    @Test
    fun freeTimesSelectTheWholeHoursTheyCoverOnTheirDayOfEitherWeekUntilCleared() {
        val grid = DispatchFreeTimeDataUtil()
        val now = grid.getNowWeekDataList()
        val next = grid.getNextWeekDataList()
        // rows of eight: the hour, then Monday to Sunday, from 06:00 to 22:00
        assertEquals(17 * 8, now.size)
        // Row 16 begins at index 16 * 8 = 128, and a row's first slot is its label, so the last
        // row is 22:00.
        assertEquals("22:00", now[16 * 8])
        // Index 0 is the 06:00 label and index 1 is Monday, so index 3 is Wednesday's first cell;
        // next[1] is next week's Monday.
        val wednesday = now[3] as TeacherFreeTimeItemEntity
        val nextMonday = next[1] as TeacherFreeTimeItemEntity
        assertEquals(Calendar.WEDNESDAY, wednesday.itemStartCalendar!!.get(Calendar.DAY_OF_WEEK))
        assertEquals(Calendar.MONDAY, nextMonday.itemStartCalendar!!.get(Calendar.DAY_OF_WEEK))

        grid.dispatchFreeTimeData(arrayListOf(
            TeacherFreeTimeItemEntity(wednesday.yearMonthDay, "09:00", "12:00"),
            TeacherFreeTimeItemEntity(nextMonday.yearMonthDay, "19:30", "21:00")))
        assertEquals(listOf("09:00", "10:00", "11:00").map { "${wednesday.yearMonthDay} $it" }, selected(now))
        // 19:30-21:00 holds only the 20:00 hour whole: 19:00 is only half covered and 21:00 is
        // where the range ends, just as 12:00 is left out above.
        assertEquals(listOf("${nextMonday.yearMonthDay} 20:00"), selected(next))

        grid.clearStatus()
        assertTrue(selected(now + next).isEmpty())
    }
}
