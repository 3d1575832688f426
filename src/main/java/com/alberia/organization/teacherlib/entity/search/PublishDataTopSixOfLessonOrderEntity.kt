/*
 * Immutable record of an integer id, a title and five descriptive text fields, with data-class
 * equality and copy.
 */
package com.alberia.organization.teacherlib.entity.search

data class PublishDataTopSixOfLessonOrderEntity(
    val id: Int,
    val classType: String,
    val studentDegree: String,
    val studentGrade: String,
    val teachMethod: String,
    val subjectValue: String,
    val title: String
)
