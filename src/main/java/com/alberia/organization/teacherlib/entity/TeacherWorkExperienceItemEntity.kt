package com.alberia.organization.teacherlib.entity

/**
 * One teaching job in a teacher's work history; dates as "yyyy-MM-dd".
 */
class TeacherWorkExperienceItemEntity {
    var id: Int? = null
    var teachOrganization: String? = null
    var teachStartTime: String? = null
    var teachEndTime: String? = null
    var lessonTypeValue: String? = null
    var lessonValue: String? = null
    var teacherPositionValue: String? = null
    var achievement: String? = null
}
