/*
 * Carries a chat room's initial state; the nullable fields default to null, and the last three are
 * var and can change later.
 */
package com.alberia.organization.message.entity

data class ChatRoomInitInfoEntity(
    val exchangeMobileStatus: Int? = null,
    val interestedStatus: Int? = null,
    val organMobile: String? = null,
    val teacherMobile: String? = null,
    val nickName: String? = null,
    val chatType: Int,
    var receiveUserReturn: Int,
    var resumeSendingStatus: Int,
    var jobId: Int
)
