/*
 * Describes one uploaded resume file, and fileIsPDF checks only whether fileUrl ends in lowercase
 * ".pdf".
 */
package com.alberia.organization.teacherlib.entity

class TeacherResumeItemEntity(
    var createTime: String? = null,
    var fileName: String? = null,
    var fileUrl: String? = null,
    var id: Int? = null,
    var state: Int? = null,
    var teacherUserId: Int? = null
) {
    var isSendOperate: Boolean = false
    fun fileIsPDF(): Boolean {
        return fileUrl != null && fileUrl!!.endsWith(".pdf")
    }
}
