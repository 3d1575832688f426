package com.alberia.organization.teacherlib.entity

import java.util.ArrayList

/**
 * 教师库 - 约课的教师筛选数据
 * [goodAtTeachStudentIndex]-擅长辅导学生、[eduLevelTypeIndex]-教育层次、[provideTeacherCertificateIndex]-提供教师资格证、[canTeachMethodIndex]-可授课方式
 * [sexIndex]-性别、[teacherExperienceKeyIndex]-教龄、[exceptPay]-期望课酬、
 */
data class TeacherFilterConditionOfLessonOrderEntity(
    val activeDateIndex: ArrayList<Int>,//预约日期
    val activeDateName: ArrayList<String>,//预约日期
    val teachLessonTypeIndex: ArrayList<Int>,
    val teachLessonTypeName: ArrayList<String>,
    val goodAtTeachStudentIndex: ArrayList<Int>,//可授学生
    val goodAtTeachStudentName: ArrayList<String>,//可授学生
    val exceptPay: ArrayList<IntArray>,//期望课酬
    val peopleTypeIndex: ArrayList<Int>,//教师属性
    val peopleTypeName: ArrayList<String>,//教师属性
    val eduLevelTypeIndex: ArrayList<Int>,//教师教育层次
    val eduLevelTypeName: ArrayList<String>,//教师教育层次
    val sexIndex: ArrayList<Int>,//性别
    val sexName: ArrayList<String>,//性别
    val teacherExperienceKeyIndex: ArrayList<Int>,//教龄
    val teacherExperienceKeyName: ArrayList<String>,//教龄
    val canTeachMethodIndex: ArrayList<Int>,//可授方式
    val canTeachMethodName: ArrayList<String>,//可授方式
    val provideTeacherCertificateIndex: ArrayList<Int>,//教资证据提供
    val provideTeacherCertificateName: ArrayList<String>//教资证据提供
)
