package com.alberia.lib_alberia.entity

/**
 * One school of a resume (teacherEduHistoryList). eduLevel: 1 junior school or less ... 5 bachelor,
 * 6 master, 7 doctor; eduLevelType: 1 regular admission, 2 other; universityLevle: 985, 211 or 1196
 * (both).
 */
class EducationExperienceItemEntity {
    var id: Int? = null
    var universityName: String? = null
    var major: String? = null
    var eduLevel: Int? = null
    var eduLevelType: Int? = null
    var universityLevle: Int? = null
    var startYear: Int? = null
    var endYear: Int? = null
    var schoolExperience: String? = null
}
