/*
 * Holds the result of a chat-room push, with a position page object and a course page object that
 * may each be null.
 */
package com.alberia.organization.message.entity

import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

data class MsgChatRoomPushItemSuccessResponseEntity(
    var pubPositionPageVO: JobPositionItemEntity? = null,
    var pubCoursePageVO: LessonOrderItemEntity? = null
)
