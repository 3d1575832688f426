/*
 * Describes a position or subject option used to filter organization posts. A non-empty
 * positionValue marks an item as a teacher job. mapKey and value are both derived from which of
 * the two fields is set.
 */
package com.alberia.organization.common.entity

import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull

/**
 * 机构发布条目对应的职位/科目
 * positionValue   职位
 * subjectValue    科目
 * @property title 筛选显示的字符
 */
data class HomeMainOrgPublishItemTitleEntity(
    val id: String? = null
    , val subjectValue: String? = null
    , val positionValue: String? = null
    , val title: String? = null
    , val showTitle: String? = null,

) {

    fun itemIsJobTeacher(): Boolean {
        return isNotNullOrEmpty(positionValue)
    }

    val mapKey: String get() {
        // Prefix "2" when subjectValue is set, otherwise "1". For example, a subject item with id
        // 5 gives "2_5", and a null id gives "2_null".
        return "${if (isNotNullOrEmpty(subjectValue)) "2" else "1"}_${id}"
    }

    /**
     * Position wins when set, then subject, otherwise the empty position passes through
     * replaceNull.
     */
    val value get() = replaceNull(
        if (itemIsJobTeacher()) positionValue else if (isNotNullOrEmpty(
                subjectValue
            )
        ) subjectValue else positionValue
    )

}
