/*
 * Holds a label query for a recruitment position and turns its set fields into request parameters.
 */
package com.alberia.organization.job_position.entity

import android.util.ArrayMap
import java.io.Serializable

/**
 * 标签
 */
data class JobKeywordAndPreferenceRequestEntity(
    var keywordPreferenceId: Int = -1,
    /**
     * 招聘职位ID
     */
    var positionId: Int = -1,
    var type: Int = -1,
    var id: Int = -1,
    var keywordPreferenceValue: String = ""

) : Serializable {
    /**
     * A value of -1, the default, means the field is not set. For example, positionId=5 with the
     * rest at default gives {positionId=5}. Neither id nor keywordPreferenceValue is ever added.
     */
    fun getParams(): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
        if (keywordPreferenceId > -1)
            map["keywordPreferenceId"] = keywordPreferenceId
        if (positionId > -1)
            map["positionId"] = positionId
        if (type > -1)
            map["type"] = type
        return map
    }
}
