package com.alberia.lib_alberia.entity

import com.alberia.lib_alberia.entity.common.NormalIdAndValueEntity

/**
 * One job a teacher wants (a resume's jobIntentionList): the position (lesson*) under its kind
 * (lessonType*), the wanted monthly salary range in yuan, and the chosen keywords and preferences.
 */
class JobIntention {
    var id: Int? = null
    var lessonTypeKey: String? = null
    var lessonTypeType: String? = null
    var lessonTypeValue: String? = null
    var lessonKey: String? = null
    var lessonType: String? = null
    var lessonValue: String? = null
    var salaryRangeStart: String? = null
    var salaryRangeEnd: String? = null
    var positionKeywordList: ArrayList<NormalIdAndValueEntity>? = null
    var positionPreferenceList: ArrayList<NormalIdAndValueEntity>? = null
}
