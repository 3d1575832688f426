/*
 * Holds the display data for one teacher and derives the strings shown for that teacher. Fields
 * are filled by direct assignment or by convertHomeTeacherItem, which copies the matching fields
 * from a HomeMainTeacherItemEntity. The computed properties read those fields again on every
 * access and store nothing. age feeds both subtitle strings, and address feeds the full-time
 * subtitle.
 */
package com.alberia.organization.common.entity

import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.isNotNull
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.utils.DateUtil
import com.alberia.lib_alberia.utils.AddressUtil
import java.util.Calendar

/** 简单的老师显示类 */
open class SimpleTeacherItemEntity {

    /** 老师ID，优先使用userId */
    var teacherId: Int? = null
        get() = userId ?: field
    /**
     * The teacherId getter returns this value whenever it is non-null, so a value assigned to
     * teacherId is only visible while userId is null.
     */
    var userId: Int? = null
        private set

    /** 真实姓名 */
    var realName: String? = null
        private set

    /** 生日yyyy-MM-dd */
    var birthDate: String? = null

    /** 老师昵称 */
    val getNickName get() = nickName
    var nickName: String? = null

    // 老师擅长的领域
    var advantage: String? = null

    /** 头像 */
    var headImg: String? = null

    /** 当前身份 */
    var currentIdentityKey: String? = null
    var currentIdentityType: String? = null
    var currentIdentityValue: String? = null

    /** 当前授课地点 */
    var currentTeachPlaceAreaCode: Int? = null
    var currentTeachPlaceAreaName: String? = null
    /**
     * Joins province, city and area names with no separator and skips null or empty parts. If all
     * three are missing, the result is an empty string, which subTitleFullTime treats as having no
     * address.
     */
    val address: String
        get() {
            var value: String = ""
            if (!currentTeachPlaceProvinceName.isNullOrEmpty()) value += currentTeachPlaceProvinceName
            if (!currentTeachPlaceCityName.isNullOrEmpty()) value += currentTeachPlaceCityName
            if (!currentTeachPlaceAreaName.isNullOrEmpty()) value += currentTeachPlaceAreaName

            return value
        }
    var currentTeachPlaceCityCode: Int? = null
    var currentTeachPlaceCityName: String? = null
    var currentTeachPlaceProvinceCode: Int? = null
    var currentTeachPlaceProvinceName: String? = null

    /** 工作职务 */
    var dutiesKey: String? = null
    var dutiesType: String? = null
    var dutiesValue: String? = null

    /** 学历 */
    var educationKey: String? = null
    var educationType: String? = null
    var educationValue: String? = null

    /** 毕业院校 */
    var graduationSchool: String? = null

    /** 照片 */
    var photos: ArrayList<String>? = null

    /** 性别，0为女，其余为男 */
    var sex: Int? = null
    /**
     * Only an exact 0 gives the female label, so a null sex is shown as male.
     */
    val sexValue get() = if (sex != 0) "男" else "女"

    /** 教龄（年） */
    var teachYears: Int? = null

    /** 可教学生年级 */
    var teachGradeType: String? = null
    var teachGradeKey: String? = null
    var teachGradeValue: String? = null

    /** 可教科目 */
    var teachLessonType: String? = null
    var teachLessonKey: String? = null
    var teachLessonValue: String? = null

    /** 年龄：优先使用teacherAge，否则按生日计算 */
    val age: Int
        get() {
            // A numeric teacherAge takes priority over birthDate. A missing birthDate gives 0,
            // which the subtitles show as "0岁".
            if (teacherAge.isNotNullOrEmpty() && isIntNumber(teacherAge!!)) return teacherAge!!.toInt()
            if (birthDate.isNullOrEmpty()) return 0
            val day = Calendar.getInstance()
            day.clear(Calendar.HOUR)
            day.clear(Calendar.MINUTE)
            day.clear(Calendar.SECOND)
            day.clear(Calendar.MILLISECOND)

            val birth = Calendar.getInstance()
            birth.time = DateUtil.fromStrToDate(birthDate, "yyyy-MM-dd")

            // Counts the birth year as age 1, then takes one off if this year's birthday has not
            // been reached. For example, with a birth year Y and a current year Y+30, the result
            // is 31 on or after the birth month and day, and 30 before it.
            var age = day.get(Calendar.YEAR) - birth.get(Calendar.YEAR) + 1
            // Only year, month and day of month are compared, so the time of day does not change
            // the result.
            if (day.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
                (day.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
                    day.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--
            }

            return age
        }

    /** 工作年限 */
    var attendWorkTime: Int? = null

    /** 期望岗位 */
    var expectedPosition: String? = null
        private set

    /** 在职状态 */
    var jobStateValue: String? = null
        private set

    /** 擅长教学的学生 */
    var goodTeachingStudentValue: String? = null
        private set

    /** 曾任职务 */
    var oncePositionValue: String? = null
        private set

    /** 教学风格 */
    var teachingStyleValue: String? = null
        private set


    /** 老师"岗位" */
    var positionValue: String? = null
        private set

    /** 到岗时间 */
    var inductionTimeValue: String? = null
        private set

    /** 老师年龄 */
    var teacherAge: String? = null
        private set

    /** 任教科目 */
    var subjectsValues: String? = null
        private set

    /**
     * 将HomeMainTeacherItemEntity数据类型信息转换成SimpleTeacherItemEntity
     */
    fun convertHomeTeacherItem(item: HomeMainTeacherItemEntity) {
        // Writes to teacherId, not userId, because userId has a private setter. The getter
        // therefore still prefers any userId already held. Fields with private setters, such as
        // realName and positionValue, are not copied and keep their previous values.
        teacherId = item.userId
        birthDate = item.birthDate
        nickName = item.nickName
        advantage = item.advantage
        headImg = item.headImg
        currentIdentityKey = item.currentIdentityKey
        currentIdentityType = item.currentIdentityType
        currentIdentityValue = item.currentIdentityValue
        currentTeachPlaceAreaCode = item.currentTeachPlaceAreaCode
        currentTeachPlaceAreaName = item.currentTeachPlaceAreaName
        currentTeachPlaceCityCode = item.currentTeachPlaceCityCode
        currentTeachPlaceCityName = item.currentTeachPlaceCityName
        currentTeachPlaceProvinceCode = item.currentTeachPlaceProvinceCode
        currentTeachPlaceProvinceName = item.currentTeachPlaceProvinceName
        dutiesKey = item.dutiesKey
        dutiesType = item.dutiesType
        dutiesValue = item.dutiesValue
        educationKey = item.educationKey
        educationType = item.educationType
        educationValue = item.educationValue
        graduationSchool = item.graduationSchool
        // Shares the same list instance as the source item, so changes made to the list through
        // either object are seen by both.
        photos = item.photos
        sex = item.sex
        teachYears = item.teachYears
        teachGradeType = item.teachGradeType
        teachGradeKey = item.teachGradeKey
        teachGradeValue = item.teachGradeValue
        teachLessonType = item.teachLessonType
        teachLessonKey = item.teachLessonKey
        teachLessonValue = item.teachLessonValue
    }

    /**
     * For example, age 25, attendWorkTime 3, education "本科" and address "AB" give "25岁 / 3年 / 本科 /
     * AB". With an empty address, the text ends with "本科 ", including a trailing space.
     */
    val subTitleFullTime: String
        get() = StringBuilder()
            .append("${age}岁 / ")
            .append(if (attendWorkTime.isNotNull()) "${attendWorkTime}年 / " else "")
            .append("${educationValue ?: ""} ")
            .append(if (address.isNotEmpty()) "/ $address" else "")
            .toString()

    /**
     * Same age and work-years prefix as the full-time subtitle, but it ends with positionValue
     * instead of education and address. A null attendWorkTime removes the "年 / " segment, so the
     * result can be just "25岁 / " followed by the position.
     */
    val subTitleParttime: String
        get() = StringBuilder()
            .append("${age}岁 / ")
            .append(if (attendWorkTime.isNotNull()) "${attendWorkTime}年 / " else "")
            .append(positionValue ?: "")
            .toString()

    /**
     * 当前老师上课地址
     *
     * @return XX省-XX市-XX区
     */
    val currentTeachPlaceValue: String
        get() = StringBuilder()
            .append(replaceNull(currentTeachPlaceProvinceName))
            .append(AddressUtil.replaceSurplusPart(replaceNull(currentTeachPlaceCityName))
                .takeUnless { it.isNullOrEmpty() }?.let {
                    "-$it"
                } ?: "")
            .append(currentTeachPlaceAreaName.takeUnless { it.isNullOrEmpty() }?.let {
                "-$it"
            } ?: "")
            .toString()


    // 老师年级和科目
    val teacherGradeSubject: String
        get() = teachGradeValue.takeIf { it.isNotNullOrEmpty() && teachLessonValue.isNotNullOrEmpty() }?.let {
            "$it-$teachLessonValue"
        } ?: ""
}
