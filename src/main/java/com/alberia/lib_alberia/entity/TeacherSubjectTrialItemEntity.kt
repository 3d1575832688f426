package com.alberia.lib_alberia.entity

import com.google.gson.annotations.SerializedName

/**
 * One trial-lesson video of a teacher's list page: its title, cover image, stage (lessonType*),
 * subject (lesson*) and how often it was played.
 */
class TeacherSubjectTrialItemEntity {
    var title: String? = null
    @SerializedName("cover")
    var videoCoverUrl: String? = null
    var lessonTypeValue: String? = null
    var lessonValue: String? = null
    var playNum: Int? = null
}
