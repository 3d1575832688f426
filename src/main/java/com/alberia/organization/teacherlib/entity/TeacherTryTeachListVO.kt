package com.alberia.organization.teacherlib.entity

/**
 * 老师试讲列表
 * */
data class TeacherTryTeachListVO(
  val cover: String? = null,
  val createTime: String? = null,
  val id: Int? = null,
  val lessonKey: String? = null,
  val lessonType: String? = null,
  val lessonTypeKey: String? = null,
  val lessonTypeType: String? = null,
  val lessonTypeValue: String? = null,
  val lessonValue: String? = null,
  val playNum: Int? = null,
  val title: String? = null,
  val videoUrl: String? = null
)
