/*
 * Holds optional job or lesson details attached to a conversation and turns its income range into
 * a bracketed label for display.
 */
package com.alberia.organization.message.entity

import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.utils.FormatRewardValueUtil

data class ConversationItemOtherInfoEntity(
	val chatId: String? = null,
	val courseLessonTime: Int? = null,
	val duties: String? = null,
	val incomeEnd: Int? = null,
	val incomeStart: Int? = null,
	val jobType: Int? = null,
	val jobId: Int? = null,
	val title: String? = null
) {
	val jobRewardValue: String
		get() {
			// A jobType of 1 uses the lesson formatter; any other value, null included, uses the
			// job formatter.
			val conversationJobRewardValue =
				if (jobType == 1)
					FormatRewardValueUtil.getLessonFormatRewardRange(incomeStart, incomeEnd)
				else
					FormatRewardValueUtil.getJobFormatRewardRange(incomeStart, incomeEnd)
			// With range R and courseLessonTime 45, this gives "[R/45分钟]".
			return if (conversationJobRewardValue.isNotEmpty())
				"[${conversationJobRewardValue}${
					if (courseLessonTime.replaceNull() > 0)
						"/${courseLessonTime}分钟]" else "]"
				}"
			else
				"[面议]"
		}
}
