package com.alberia.organization.teacherlib.entity

/**
 * 好教参考对象分类
 */
data class GoodTeachingStudent(
    /**
     * 好教参考对象NKey
     */
    var goodTeachingStudentKey: String,
    /**
     * 好教参考对象分类
     */
    var goodTeachingStudentType: String,
    /**
     * 好教参考对象分类的值
     */
    var goodTeachingStudentValue: String
)
