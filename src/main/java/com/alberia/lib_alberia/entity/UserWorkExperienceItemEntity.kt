package com.alberia.lib_alberia.entity

/**
 * One teaching job of a resume (teacherTeachHistoryVOSList): where, from when to when
 * ("yyyy-MM-dd"), the stage (lessonType*) and subject (lesson*) taught, the post held and what was
 * achieved.
 */
class UserWorkExperienceItemEntity {
    var id: Int? = null
    var teachOrganization: String? = null
    var teachStartTime: String? = null
    var teachEndTime: String? = null
    var lessonTypeKey: String? = null
    var lessonTypeType: String? = null
    var lessonTypeValue: String? = null
    var lessonKey: String? = null
    var lessonType: String? = null
    var lessonValue: String? = null
    var teacherPositionValue: String? = null
    var achievement: String? = null
}
