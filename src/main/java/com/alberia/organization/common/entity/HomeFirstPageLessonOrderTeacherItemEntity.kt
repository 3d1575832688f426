/*
 * Extends SimpleTeacherItemEntity with display helpers built from its fields. Subjects come from
 * splitting a comma-joined string. The audition and class-mode labels depend on whether a flag
 * equals "1". Free days still ahead are reduced to sorted day-of-month strings.
 */
package com.alberia.organization.common.entity

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.alberia.lib_alberia.freetime.TeacherFreeTimeItemEntity
import com.alberia.lib_alberia.utils.SetList

data class HomeFirstPageLessonOrderTeacherItemEntity(
    var teachSubjectString: String? = null
    , val teacherFreeTimeList: ArrayList<TeacherFreeTimeItemEntity>? = null
    , val isAcceptAudition: String = "0"
    , val classMode: String = "1"
) : SimpleTeacherItemEntity() {
    //教授的科目列表（教授的科目可能有多门）
    fun getTeachSubjectList(): Array<String>? {
        teachSubjectString?.let {
            //可能返回的科目字段不止一门
            val arrayOfString = if (it.contains(",")) {
                // Empty pieces are kept, so "math,,art" yields three entries.
                it.split(",").toTypedArray()
            } else {
                arrayOf(it)
            }
            return arrayOfString
        }
        return null
    }

    fun getIsAcceptAuditionValue() = if (isAcceptAudition == "1") "可试听" else ""

    fun getClassModeOfOffLineValue() = if (classMode == "1") "" else "线下"

    fun getClassModeOfOnLineValue() = if (classMode == "1") "线上" else ""
    fun getSimpleFreeTime(): List<String> {
        val arrayOfString = SetList<String>()
        teacherFreeTimeList?.forEach {
            //"2022-08-10"
            val value = it.yearMonthDay
            // getMillis adds one day to the start of value; subtracting 1 ms gives the last
            // millisecond of that date, so today still counts as upcoming.
            val dateAtEndOfDayToMillis =
                TimeUtils.getMillis(value, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 1L, TimeConstants.DAY) - 1
            if (TimeUtils.getNowMills() <= dateAtEndOfDayToMillis) {
                val replace = value.replace("-", "")
                arrayOfString.add(replace)
            }
        }
        //取后面的数字
        return arrayOfString.toTypedArray().apply {
            // Without dashes, "20220810" sorts as a string in date order.
            sort()
        }.toMutableList().map {
            // Drops the first six characters, so "20220810" becomes "10". This expects the
            // eight-digit yyyyMMdd form.
            it.substring(6, it.length)
        }
    }
}
