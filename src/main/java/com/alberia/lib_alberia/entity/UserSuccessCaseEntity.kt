package com.alberia.lib_alberia.entity

/**
 * One success case of a teacher (a resume's successList): what was achieved, its photos (urls
 * joined by ","), the date ("yyyy-MM-dd") and the subject (subject*) under its kind (subjectType*)
 * and stage (subjectTypeType*).
 */
class UserSuccessCaseEntity {
    var id: Int? = null
    var userId: Int? = null
    var caseDescribe: String? = null
    var casePhotos: String? = null
    var caseTime: String? = null
    var createTime: String? = null
    var updateTime: String? = null
    var subjectKey: String? = null
    var subjectType: String? = null
    var subjectValue: String? = null
    var subjectTypeKey: String? = null
    var subjectTypeType: String? = null
    var subjectTypeValue: String? = null
    var subjectTypeTypeKey: String? = null
    var subjectTypeTypeType: String? = null
    var subjectTypeTypeValue: String? = null

    /** The photo urls of casePhotos, in order; empty when there are none. */
    val casePhotosList: ArrayList<String>
        get() = ArrayList(casePhotos?.split(",")?.filter { it.isNotBlank() }.orEmpty())
}
