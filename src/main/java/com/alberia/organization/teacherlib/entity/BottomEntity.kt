/*
 * Pairs a teacher resume details response with a collect flag, which defaults to false.
 */
package com.alberia.organization.teacherlib.entity

data class BottomEntity(
    var data: TeacherResumeDetailsResponseEntity,
    var isHasCollect: Boolean = false,
)
