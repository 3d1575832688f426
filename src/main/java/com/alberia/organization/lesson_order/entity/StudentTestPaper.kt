/*
 * A test paper URL plus a mutable selection flag that is not part of equals or hashCode.
 */
package com.alberia.organization.lesson_order.entity

import java.io.Serializable

data class StudentTestPaper(
    val testPaperUrl: String?
) : Serializable {

    var isSelected: Boolean = false

}
