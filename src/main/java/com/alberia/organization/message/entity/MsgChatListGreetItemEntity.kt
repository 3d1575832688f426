/*
 * Holds one greeting row in the chat list, and getRewardRange turns its pay fields into a
 * bracketed label. It picks the lesson or job formatter by jobType and falls back to a fixed
 * negotiable label when the formatter returns an empty string.
 */
package com.alberia.organization.message.entity

import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.utils.FormatRewardValueUtil

data class MsgChatListGreetItemEntity(
    val chatId: String? = null,
    val courseLessonTime: Int? = null,
    val greetMsg: String? = null,
    val id: Int? = null,
    val incomeEnd: Int? = null,
    val incomeStart: Int? = null,
    val jobType: Int? = null,
    val lastMsgHaveRead: Int? = null,
    val oppositeUserHeadImg: String? = null,
    val oppositeUserId: Int? = null,
    val oppositeUserNickName: String? = null,
    val showTime: String? = null,
    val time: String? = null,
    val title: String? = null
) {
    fun getRewardRange(): String {
        // A jobType of 1 uses the lesson formatter, and any other value, including null, uses the
        // job formatter.
        val range = if (jobType == 1) {
            FormatRewardValueUtil.getLessonFormatRewardRange(incomeStart, incomeEnd)
        } else {
            FormatRewardValueUtil.getJobFormatRewardRange(incomeStart, incomeEnd)
        }
        // With range R and courseLessonTime 45 the result is "[R/45分钟]", while a duration that is
        // not positive after replaceNull gives "[R]".
        return if (range.isNotEmpty()) {
            "[$range${if (courseLessonTime.replaceNull() > 0) "/${courseLessonTime}分钟]" else "]"}"
        } else "[面议]"
    }
}
