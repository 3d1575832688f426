/*
 * Holds a teacher's teaching-style data and turns its coded fields into fixed Chinese labels and
 * its two lists into one separator-joined display string.
 */
package com.alberia.organization.teacherlib.entity

data class TeacherTeachStyleEntity(
  var id: Int? = null,
  var classMode: Int? = null,
  var isAcceptAudition: Int? = null,
  var salaryRangeEnd: String? = null,
  var salaryRangeStart: String? = null,
  var teachCharacteristics: String? = null,
  var teachingStylePackageList: ArrayList<TeachingStylePackage>? = null,
  var goodTeachingStudentList: ArrayList<GoodTeachingStudent>? = null,
) {

  // Only 0 means the teacher does not accept a trial lesson
  fun isAcceptAuditionShowValue(): String {
    return if (isAcceptAudition == null || isAcceptAudition != 0) "接受45~60分钟的试听" else "不接受试听"
  }

  fun getTeachingStyleShowValue(spaceValue: String = ";"): String {
    val displayValue = StringBuilder("")
    teachingStylePackageList?.forEach {
      displayValue.append(it.getTeachingStyleValue()).append(" ")
    }
    // Items are joined with spaces, then every space becomes spaceValue, so spaces inside an item
    // split it too: items "A" and "B C" give "A;B;C". A null or empty list gives "".
    return displayValue.trimEnd().toString().replace(" ", spaceValue)
  }

  fun getGoodTeachingStudentShowValue(spaceValue: String = ";"): String {
    val displayValue = StringBuilder("")
    goodTeachingStudentList?.forEach {
      displayValue.append(it.goodTeachingStudentValue).append(" ")
    }
    // Uses the same space-then-replace join as getTeachingStyleShowValue.
    return displayValue.trimEnd().toString().replace(" ", spaceValue)
  }

  // Only 1 means online classes
  fun getClassModeShowValue(): String {
    return if (classMode == null || classMode != 1) "线下" else "线上"
  }
}
