/*
 * Nine plain keys naming lookup categories; they carry no integer codes.
 */
package com.alberia.organization.enums

/**
 * 在发布课单之前需要刷新的数据
 */
enum class LessonOrderPublishNeedDataOfEnums {
    CLASS_MODE, COURSE_TYPE,STUDENT_DEGREE,TEACH_ADDRESS_TYPE,SEX_PREFERENCE,EDUCATION,JOB_EXPERIENCE_TIME,TEACHER_STYLE,CLASS_TIME
}
