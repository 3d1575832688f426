/*
 * Pins down the date helpers: DateUtil parsing and formatting, XMTUtils conversion from one
 * pattern to another, WeekUtil's weekday names, and the Calendar extensions that move to a Monday,
 * jump by weeks and count day differences. The day helper parses a "yyyy-MM-dd HH:mm" string into
 * a Calendar and fails the test through !! if parsing gives null.
 */
package com.alberia.common

import com.alberia.common.extensions.clearHourLevel
import com.alberia.common.extensions.getDiffDayOfOtherCalendar
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.toMondayCalendar
import com.alberia.common.extensions.toNextWeekDateCalendar
import com.alberia.common.utils.DateUtil
import com.alberia.common.utils.WeekUtil
import com.alberia.common.utils.XMTUtils
import com.alberia.common.utils.toCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

class DateAndWeekRulesTest {

    private fun day(text: String) = DateUtil.fromStrToDate(text, "yyyy-MM-dd HH:mm").toCalendar()!!

    @Test
    fun datesParseOnlyInTheirPatternAndFormatEmptyWhenMissing() {
        // The one-argument parser expects a full date-time with seconds; a bare date, or an
        // impossible month and day, gives null rather than a rolled-over date.
        val date = DateUtil.fromStrToDate("2021-05-08 14:30:00")
        assertEquals("14:30", DateUtil.getDateString_HHmm(date))
        assertEquals("2021-05-08", DateUtil.getDateString_yyyyMMdd(date))
        assertNull(DateUtil.fromStrToDate("2021-05-08"))
        assertNull(DateUtil.fromStrToDate("2021-13-40 10:00:00"))
        // Missing input formats to an empty string instead of throwing, in both DateUtil and
        // XMTUtils.
        assertEquals("", DateUtil.getDateString(null, "yyyy"))
        assertEquals("2019年09月01日", XMTUtils.string2string("2019-09-01", "yyyy-MM-dd", "yyyy年MM月dd日"))
        assertEquals("", XMTUtils.string2string(null, "yyyy-MM-dd", "yyyy"))
    }

    @Test
    fun weekdayNamesServeMondayFirstGridsAndDayOfWeekMinusOne() {
        // Numbers run Monday = 1 to Sunday = 7; 9 June 2024 is a Sunday with DAY_OF_WEEK 1, so 1 −
        // 1 = 0 also yields the Sunday name, while 8 is out of range and yields an empty string.
        assertEquals("周一", WeekUtil.numberToString(1))
        assertEquals("周六", WeekUtil.numberToString(6))
        assertEquals("周日", WeekUtil.numberToString(7))
        assertEquals("周日", WeekUtil.numberToString(day("2024-06-09 10:00").get(Calendar.DAY_OF_WEEK) - 1))
        assertEquals("", WeekUtil.numberToString(8))
    }

    @Test
    fun calendarMovesKeepMondayFirstWeeks() {
        // Sunday 9 June 2024 belongs to the week of Monday 3 June
        assertEquals("2024-06-03 00:00", day("2024-06-09 18:45").toMondayCalendar().clearHourLevel().getFormatDateString("yyyy-MM-dd HH:mm"))
        assertEquals("2024-06-03", day("2024-06-03 08:00").toMondayCalendar().getFormatDateString())
        // Wednesday 5 June moves back to Monday 3 June, and one week forward gives Monday 10 June.
        assertEquals("2024-06-10", day("2024-06-05 08:00").toMondayCalendar().toNextWeekDateCalendar(1).getFormatDateString())
        // Days are counted by calendar date, not 24-hour spans: 01:00 on the 5th against 23:00 on
        // the 3rd is only 26 hours apart yet gives 2, and swapping the receiver gives −2.
        assertEquals(2, day("2024-06-05 01:00").getDiffDayOfOtherCalendar(day("2024-06-03 23:00")))
        assertEquals(-2, day("2024-06-03 23:00").getDiffDayOfOtherCalendar(day("2024-06-05 01:00")))
    }
}
