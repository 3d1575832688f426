/*
 * Carries the positions and courses an organization can push in a chat room, plus the chat count
 * figures.
 */
package com.alberia.organization.message.entity

data class MsgChatRoomOrgPushJobOrLessonListEntity(
    var positionList: ArrayList<MsgChatOrgPushJobPositionItemEntity>? = null,
    var courseList: ArrayList<MsgChatOrgPushCourseItemEntity>? = null,
    var canChatInfoShow: Int = 0,
    var canChatNum: Int = 0,
    var restChatNum: Int = 0,
    var thisTimeNum: Int = 0,
)
