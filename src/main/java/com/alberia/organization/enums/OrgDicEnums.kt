/*
 * Plain keys naming each dictionary category an organization request can ask for; none carries a
 * code, so callers can only tell them apart by name or ordinal.
 */
package com.alberia.organization.enums

/**
 * 机构请求字典有哪些类型数据
 */
enum class OrgDicEnums {
    ENTER_PROPERTY,
    ENTER_SCALE,
    ENTER_STAGE,
    TRAINING_TYPE,
    TEACHER_TITLE,
    SCHOOL_PERIODS,
    LESSON_SUBJECT,
    NEW_KEMU,
    NEW_HANGYE,
    EDUCATION,
    TEACHER_IDENTITY,
    LESSON_TEACHER,
    NOT_LESSON_TEACHER,
    SEX,
    XIAOXUE_GRADE,
    CHUZHONG_GRADE,
    GAOZHONG_GRADE,
    NEW_ZHIWEI
}
