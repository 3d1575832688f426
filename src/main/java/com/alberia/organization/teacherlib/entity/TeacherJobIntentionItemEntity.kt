/*
 * Holds one teacher job intention as a serializable value: optional lesson and salary strings plus
 * keyword and preferred-position lists. The helpers read only the two lists, skip entries with an
 * empty value, and build a new result on each call, so a null list gives an empty result.
 */
package com.alberia.organization.teacherlib.entity

import com.alberia.lib_alberia.entity.common.NormalIdAndValueEntity
import java.io.Serializable

data class TeacherJobIntentionItemEntity(
    val id: Int,/*求职意向id*/
    val lessonKey: String? = null,/*授课形式key*/
    val lessonType: String? = null,
    val lessonTypeKey: String? = null,/*授课形式匹配的老师级别或者教室类型*/
    val lessonTypeType: String? = null, /*授课类型或教室类型*/
    val lessonTypeValue: String? = null,/*授课形式value*/
    val lessonValue: String? = null,
    val salaryRangeStart: String? = null,
    val salaryRangeEnd: String? = null,
    val positionKeywordList: ArrayList<NormalIdAndValueEntity>? = null,/*职位关键字*/
    val positionPreferenceList: ArrayList<NormalIdAndValueEntity>? = null,/*期望的职位*/
) : Serializable {

    fun getJobIntentionPreferences(): ArrayList<String> {
        val list = ArrayList<String>()
        positionPreferenceList?.forEach {
            if (it.value.isNotEmpty()) {
                list.add(it.value)
            }
        }
        return list
    }

    fun getJobIntentionKeywords(replaceLable: Char = '|'): String {
        var keywords = ""
        positionKeywordList?.forEach {
            if (it.value.isNotEmpty()) {
                // Each kept keyword adds "value | ", so keywords A and B build "A | B | ".
                keywords += it.value + " " + replaceLable + " "
            }
        }
        // Drop the trailing separator left after the last keyword
        return if (keywords.trim().endsWith(replaceLable)) {
            // Trimming, stripping the separator, then trimming again turns "A | B | " into "A |
            // B"; an empty string falls to the else branch.
            keywords.trim().trimEnd(replaceLable).trim()
        } else {
            keywords
        }
    }

    fun getJobIntentionKeywordsWithFormat(): ArrayList<String> {
        return ArrayList<String>().apply {
            positionKeywordList?.forEach {
                if (it.value.isNotEmpty()) {
                    // Joins id and value with an underscore, so id 3 with value Math gives
                    // "3_Math".
                    add("${it.id}_${it.value}")
                }
            }
        }
    }
}
