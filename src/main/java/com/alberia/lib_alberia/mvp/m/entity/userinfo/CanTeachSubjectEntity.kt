package com.alberia.lib_alberia.mvp.m.entity.userinfo

/**
 * One subject a teacher can teach: a stage (key, type, value) and its subject.
 */
class CanTeachSubjectEntity {
    var key: String? = null
    var type: String? = null
    var value: String? = null
    var subjectKey: String? = null
    var subjectType: String? = null
    var subjectValue: String? = null

    /** "stage-subject", e.g. "初中-数学" */
    val showValue: String
        get() = "${value ?: ""}-${subjectValue ?: ""}"
}
