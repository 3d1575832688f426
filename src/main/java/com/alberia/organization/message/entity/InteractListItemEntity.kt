/*
 * Models one interaction-list entry, such as an applicant with their first message. It builds the
 * same bracketed pay label as the conversation entity, but the caller passes the job type in.
 */
package com.alberia.organization.message.entity

import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.utils.FormatRewardValueUtil

data class InteractListItemEntity(
    val applyTime: String,
    val applyTimeString: String,
    val chatRecordId: Int,
    val chatId: String,
    val courseLessonTime: Int?,
    val firstMsg: String,
    val headImg: String,
    val incomeEnd: Int,
    val incomeStart: Int,
    val jobId: Int,
    val nickName: String,
    val organId: Int,
    val teacherId: Int,
    val title: String
) {
    fun getRewardRange(jobType: Int): String {
        val conversationJobRewardValue =
            if (jobType == 1)
                FormatRewardValueUtil.getLessonFormatRewardRange(incomeStart, incomeEnd)
            else
                FormatRewardValueUtil.getJobFormatRewardRange(incomeStart, incomeEnd)
        // An empty formatted range gives "[面议]". Otherwise a positive lesson time adds the "/N分钟"
        // suffix before the closing bracket.
        return if (conversationJobRewardValue.isNotEmpty())
            "[${conversationJobRewardValue}${
                if (courseLessonTime.replaceNull() > 0)
                    "/${courseLessonTime}分钟]" else "]"
            }"
        else
            "[面议]"
    }
}
