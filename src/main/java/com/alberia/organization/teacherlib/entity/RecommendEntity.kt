/*
 * Holds a recommended teacher's profile as nullable fields and builds display strings from them.
 * Both subtitle builders start from getAge, which prefers teacherAge and otherwise computes an age
 * from birthDate. The full-time subtitle also appends getAddress.
 */
package com.alberia.organization.teacherlib.entity

import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.isNotNull
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.utils.DateUtil
import com.alberia.lib_alberia.freetime.TeacherFreeTimeItemEntity
import java.util.Calendar

data class RecommendEntity(
    var advantage: String? = null,
    var attendWorkTime: String? = null,
    var chatId: Int? = null,
    var createTime: String? = null,
    var currentStayAreaName: String? = null,
    var currentStayCityName: String? = null,
    var currentStayProvinceName: String? = null,
    var educationValue: String? = null,
    var expectedPosition: String? = null,

    var goodTeachingStudentValue: String? = null,
    var headImg: String? = null,
    var oncePositionValue: String? = null,

    var photos: ArrayList<String>? = null,
    var positionValue: String? = null,
    var realName: String? = null,
    var nickName: String? = null,

    var subjectString: String? = null,
    var subjectsTypeValues: String? = null,

    var subjectsValues: String? = null,
    var teacherAge: String? = null,
    val teacherFreeTimeList: ArrayList<TeacherFreeTimeItemEntity>? = null,
    var teachingStyleValue: String? = null,
    var userId: Int? = null,
    var sex: Int? = null,
    var birthDate: String? = null,
    var dutiesValue: String? = null,
    var teachYears: Int? = null,
    var currentIdentityKey: String? = null,
) {
    /**
     * Falls back to nickName only when realName is null or empty, so the result can still be null.
     */
    fun getUserName(): String? {
        return if (realName.isNotNullOrEmpty()) realName else nickName
    }

    // Uses teacherAge when it is a number, otherwise derives the age from birthDate
    fun getAge(): Int {
        // teacherAge must be non-empty and parse as an int, so "35" returns 35, while anything
        // that is not an int, such as "35岁", falls through to birthDate.
        if (teacherAge.isNotNullOrEmpty() && teacherAge?.isIntNumber() == true) {
            return teacherAge!!.toInt()
        } else if (birthDate.isNullOrEmpty()) {
            return 0
        }
        // Only year, month and day of the current date are compared below, so the time fields are
        // cleared.
        val c = Calendar.getInstance()
        c.clear(Calendar.HOUR)
        c.clear(Calendar.MINUTE)
        c.clear(Calendar.SECOND)
        c.clear(Calendar.MILLISECOND)
        val birth = Calendar.getInstance()
        birth.time = DateUtil.fromStrToDate(birthDate, "yyyy-MM-dd")
        // Counts the year difference plus one, then subtracts one if this year's birthday hasn't
        // come yet. For birth 1990-06-15 on 2024-03-01 this gives 34 + 1 - 1 = 34, and on
        // 2024-07-01 it gives 35.
        val age: Int = c.get(Calendar.YEAR) - birth.get(Calendar.YEAR) + 1
        return if (c.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (c.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) < birth.get(
                Calendar.DAY_OF_MONTH
            ))
        ) {
            age - 1
        } else {
            age
        }
    }

    fun getSubTitleFullTime(): String {
        // With age 30, attendWorkTime "5", educationValue "本科" and an empty address, this yields
        // "30岁 / 5年 / 本科 ", ending in a space.
        return "${getAge()}岁 / ${if (attendWorkTime.isNotNull()) "${attendWorkTime}年 / " else ""}${educationValue ?: ""} ${getAddress().let { if (it.isNotEmpty()) "/ $it" else "" }}"
    }

    fun getSubTitleParttime(): String {
        // Uses the same age and work-years prefix, but ends with positionValue and no address.
        return "${getAge()}岁 / ${if (attendWorkTime.isNotNull()) "${attendWorkTime}年 / " else ""}${positionValue ?: ""}"
    }

    /**
     * Joins province, city and area with no separator and skips null or empty parts. It returns ""
     * when all three are missing.
     */
    fun getAddress(): String {
        var address = ""
        if (!currentStayProvinceName.isNullOrEmpty()) {
            address += currentStayProvinceName
        }
        if (!currentStayCityName.isNullOrEmpty()) {
            address += currentStayCityName
        }
        if (!currentStayAreaName.isNullOrEmpty()) {
            address += currentStayAreaName
        }
        return address
    }
}
