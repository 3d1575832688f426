/*
 * Holds a teacher's job state and start time, each as an optional key, type and value triple that
 * defaults to null.
 */
package com.alberia.organization.teacherlib.entity

data class TeacherJobStateEntity(
    val id: Int,
    val inductionTimeKey: String?=null,/*入职时间key*/
    val inductionTimeType: String?=null,/*入职时间类型*/
    val inductionTimeValue: String?=null,/*入职时间value*/
    val jobStateKey: String?=null, /*在自由、求职、离职、在职*/
    val jobStateType: String?=null,/*在自由、求职、离职、在职*/
    val jobStateValue: String?=null,/*在自由、求职、离职、在职*/
)
