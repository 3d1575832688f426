package com.alberia.organization.teacherlib.entity

/**
 * 讲课风格: one teaching-style tag of a part-time teacher (teachingStylePackageList).
 */
class TeachingStylePackage(private val teachingStyleValue: String = "") {
    fun getTeachingStyleValue(): String = teachingStyleValue
}
