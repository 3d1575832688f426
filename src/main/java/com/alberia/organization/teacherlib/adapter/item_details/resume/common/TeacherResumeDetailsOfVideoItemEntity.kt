/*
 * Wraps a single video URL string as one item object.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.common

class TeacherResumeDetailsOfVideoItemEntity(val videoUrl: String) {
}
