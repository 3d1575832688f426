/*
 * Models one teaching-history entry whose fields are all optional, and builds a display range from
 * its start and end times.
 */
package com.alberia.organization.teacherlib.entity

import com.alberia.common.extensions.replaceNull

data class TeacherTeachHistoryVOS(
    val id: Int? = null,
    /** 成就 */
    val achievement: String? = null,
    /** 教学阶段id */
    val lessonTypeKey: String? = null,
    /** 教学阶段key */
    val lessonTypeType: String? = null,
    /** 教学阶段名 */
    val lessonTypeValue: String? = null,
    /** 教学科目id */
    val lessonKey: String? = null,
    /** 教学科目key */
    val lessonType: String? = null,
    /** 教学科目名 */
    val lessonValue: String? = null,
    /** 教学工作开始时间 */
    val teachStartTime: String? = null,
    /** 教学工作结束时间 */
    val teachEndTime: String? = null,
    /** 教育机构 */
    val teachOrganization: String? = null
) {
    /** 教学时间 */
    fun getTeachTimeValue(): String {
        // Dashes become slashes and each time is passed through replaceNull, so "2019-09" and
        // "2021-06" give "2019/09~2021/06"; the "~" is always present.
        return teachStartTime?.replace("-", "/").replaceNull() + "~" + teachEndTime?.replace("-", "/").replaceNull()
    }
}
