/*
 * Holds a teachable lesson and its subject, and joins their values into one hyphenated label.
 */
package com.alberia.organization.teacherlib.entity

import com.alberia.common.extensions.replaceNull

data class CanTeachLesson(
    val key: String? = "",
    val type: String? = "",
    val value: String? = "",
    val subjectKey: String? = "",
    val subjectType: String? = "",
    val subjectValue: String? = "",
) {
    /**
     * For example, value "Math" and subjectValue "Algebra" give "Math-Algebra"; a null value
     * prints as "null".
     */
    fun getTeachLesson(): String =
        "$value-${subjectValue.replaceNull()}"
}
