package com.alberia.organization.lesson_order.entity.request

import android.util.ArrayMap
import com.alberia.organization.lesson_order.entity.FollowStudyTime

/**
 * What creating or changing a lesson order sends: status 0 saves it, 1 publishes it; an id
 * changes that order. Only the fields given are sent.
 */
class CreateLessonOrderRequestEntity(
    var id: Int? = null,
    var status: Int
) {
    var title: String? = null
    /** 1 online, 2 offline */
    var teachMethod: Int? = null
    var classType: Int? = null
    var subjectKey: String? = null
    var subjectType: String? = null
    var subjectValue: String? = null
    var subjectTypeKey: String? = null
    var subjectTypeType: String? = null
    var subjectTypeValue: String? = null
    var subjectTypeTypeKey: String? = null
    var subjectTypeTypeType: String? = null
    var subjectTypeTypeValue: String? = null
    var lessonRemark: String? = null
    var lessonWeekDayTimeVOS: ArrayList<FollowStudyTime>? = null
    var teachPlaceProvinceCode: String? = null
    var teachPlaceProvinceName: String? = null
    var teachPlaceCityCode: String? = null
    var teachPlaceCityName: String? = null
    var teachPlaceAreaCode: String? = null
    var teachPlaceAreaName: String? = null
    var lessonMinuteNum: Int? = null
    var classHour: Int? = null
    var lessonIncomeStartMoney: Int? = null
    var lessonIncomeEndMoney: Int? = null
    var teacherExperienceKey: String? = null
    var teacherExperienceType: String? = null
    var teacherExperienceValue: String? = null
    var teacherStyleKey: String? = null
    var teacherStyleType: String? = null
    var teacherStyleValue: String? = null
    var studentAge: String? = null
    var studentSex: String? = null
    var studentDegreeKey: String? = null
    var studentDegreeType: String? = null
    var studentDegreeValue: String? = null
    var studentDisposition: String? = null
    /** the test-paper photos' urls, joined by "," */
    var artWorksPhotos: String? = null

    val isOfflineTeachMethod: Boolean
        get() = teachMethod == 2

    /** The request body: every field that is set, under its own name. */
    fun getParams(): ArrayMap<String, Any> {
        val params = ArrayMap<String, Any>()
        javaClass.declaredFields.forEach { field ->
            field.isAccessible = true
            field.get(this)?.let { params[field.name] = it }
        }
        return params
    }
}
