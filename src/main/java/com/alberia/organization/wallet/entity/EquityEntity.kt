/*
 * Holds used-versus-total counts for several quotas (daily view and chat, online positions and
 * courses, monthly points) and turns each pair into a display string. Every getter writes the used
 * count with a unit, then passes the total to getTotal, which shows -1 as unlimited.
 */
package com.alberia.organization.wallet.entity

/**
 *
 * dessert    权益Entity
 *
 */
data class EquityEntity(

    val myPowerType : Int = -1,
    val nowMonthString : String = "",
    val nowMonthVieLessonPointHaveUseNum : Int = -1,
    val nowMonthVieLessonPointTotalCanUseNum : Int = -1,
    val onlineCommonCourseHaveUseWay : Int = -1,
    val onlineCommonCourseTotalCanUseWay : Int = -1,
    val onlineCommonPositionHaveUseWay : Int = -1,
    val onlineCommonPositionTotalCanUseWay : Int = -1,
    val onlineViePositionHaveUseWay : Int = -1,
    val onlineViePositionTotalCanUseWay : Int = -1,
    val todayChatPowerHaveUseNum : Int = -1,
    val todayChatPowerTotalCanUseNum : Int = -1,
    val todayViewPowerHaveUseNum : Int = -1,
    val todayViewPowerTotalCanUseNum : Int = -1

){

    /**
     * For example, 3 used of 10 gives "3人 (共10人)", while a total of -1 gives "3人 (不限)".
     */
    fun getTodayViewPower() = "${todayViewPowerHaveUseNum}人 (${getTotal(todayViewPowerTotalCanUseNum,"人")})"

    fun getTodayChatPower() = "${todayChatPowerHaveUseNum}人 (${getTotal(todayChatPowerTotalCanUseNum,"人")})"

    fun getOnlineViePosition() = "${onlineViePositionHaveUseWay}个 (${getTotal(onlineViePositionTotalCanUseWay,"个")})"

    fun getOnlineCommonPosition() = "${onlineCommonPositionHaveUseWay}个 (${getTotal(onlineCommonPositionTotalCanUseWay,"个")})"

    fun getOnlineCommonCourse() = "${onlineCommonCourseHaveUseWay}个 (${getTotal(onlineCommonCourseTotalCanUseWay,"个")})"

    fun getNowMonthVieLessonPoint() = "${nowMonthVieLessonPointHaveUseNum}个 (${getTotal(nowMonthVieLessonPointTotalCanUseNum,"个")})"

    //获得共多少
    fun getTotal(num: Int, unit: String): String {
        // Only -1 means unlimited, so the -1 defaults on the total fields show "不限", and zero
        // shows as "共0" plus the unit.
        return if (num == -1) "不限" else "共$num$unit"

    }
}
