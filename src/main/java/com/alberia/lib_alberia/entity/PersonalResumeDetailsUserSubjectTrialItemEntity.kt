package com.alberia.lib_alberia.entity

/**
 * The trial-lesson row of a resume page: all the teacher's trial videos in one row.
 */
class PersonalResumeDetailsUserSubjectTrialItemEntity(userSubjectTrialList: ArrayList<UserSubjectTrialItemEntity>?) {
    val list: ArrayList<UserSubjectTrialItemEntity> = userSubjectTrialList ?: ArrayList()
}
