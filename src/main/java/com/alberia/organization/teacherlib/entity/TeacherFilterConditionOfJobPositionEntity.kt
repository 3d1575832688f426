/*
 * Holds filter conditions as six pairs of nullable lists, each an Int list beside a String list,
 * with every field defaulting to null so callers pass only the conditions they set.
 */
package com.alberia.organization.teacherlib.entity

/**
 * As a data class, equals and copy work on list contents, so two filters with equal lists are
 * equal, while an empty list and null stay different values.
 */
data class TeacherFilterConditionOfJobPositionEntity(
    val activeDateIndex: ArrayList<Int>? = null,
    val activeDateName: ArrayList<String>? = null,
    val jobStateKeyIndex: ArrayList<Int>? = null,
    val jobStateKeyName: ArrayList<String>? = null,
    val eduLevelTypeIndex: ArrayList<Int>? = null,
    val eduLevelTypeName: ArrayList<String>? = null,
    val inductionTimeKeyIndex: ArrayList<Int>? = null,
    val inductionTimeKeyName: ArrayList<String>? = null,
    val sexIndex: ArrayList<Int>? = null,
    val sexName: ArrayList<String>? = null,
    val teacherExperienceKeyIndex: ArrayList<Int>? = null,
    val teacherExperienceKeyName: ArrayList<String>? = null,
)
