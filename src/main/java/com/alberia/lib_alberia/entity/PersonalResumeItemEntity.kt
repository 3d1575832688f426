package com.alberia.lib_alberia.entity

/**
 * A file attached to a resume (teacherResumeList): its name and url, when it was added, its state
 * and the teacher it belongs to.
 */
class PersonalResumeItemEntity {
    var id: Int? = null
    var fileName: String? = null
    var fileUrl: String? = null
    var createTime: String? = null
    var state: Int? = null
    var teacherUserId: Int? = null
}
