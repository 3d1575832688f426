package com.alberia.lib_alberia.entity

/**
 * The video row of a resume page: all the teacher's video urls in one row.
 */
class PersonalResumeDetailsOfUserVideoItemEntity(videoList: ArrayList<String>?) {
    val list: ArrayList<String> = videoList ?: ArrayList()
}
