/*
 * Holds one chat search result and builds display strings from it: a name that falls back from
 * nickname to real name, the text shown for a keyword match, and a bracketed reward range.
 */
package com.alberia.organization.message.entity

import com.alberia.lib_alberia.utils.FormatRewardValueUtil

data class ChatContentSearchItemEntity(
    val chatId: String,
    val courseLessonTime: Int,
    val incomeStart: Int,
    val incomeEnd: Int,
    val jobType: Int,
    val jobId: Int,
    val headImg: String,
    val realName: String,
    val nickName: String,
    val title: String,
    val userId: Int,
    val userType: Int
) {

    val displayName: String get() {
        return nickName.ifEmpty { realName }
    }

    fun getSearchWrapperContent(keyword: String): String {
        // The title is returned whenever the nickname lacks the keyword, even if the title lacks
        // it too.
        return if (nickName.contains(keyword)) nickName else title
    }

    val rewardValue: String get() {
        val rewardValue =
            FormatRewardValueUtil.getJobFormatRewardRange(incomeStart, incomeEnd)
        // With jobType 1 and courseLessonTime 45 the text ends in "/45分钟]". Otherwise it is closed
        // with just "]".
        return StringBuilder().apply {
            append("[")
            append(rewardValue)
            //jobType为1且有课时长度时追加时长
            if (jobType == 1 && courseLessonTime > 0) {
                append("/")
                append(courseLessonTime)
                append("分钟]")
            } else {
                append("]")
            }
        }.toString()
    }
}
