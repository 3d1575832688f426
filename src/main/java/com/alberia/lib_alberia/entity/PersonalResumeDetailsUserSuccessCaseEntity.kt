package com.alberia.lib_alberia.entity

/**
 * The success-case row of a resume page: all the teacher's cases in one row.
 */
class PersonalResumeDetailsUserSuccessCaseEntity(successItemList: ArrayList<UserSuccessCaseEntity>?) {
    val list: ArrayList<UserSuccessCaseEntity> = successItemList ?: ArrayList()
}
