/*
 * Wraps a list of strings as a single item object.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.common

class TeacherResumeDetailsOfHonorItemEntity(val list: ArrayList<String>) {
}
