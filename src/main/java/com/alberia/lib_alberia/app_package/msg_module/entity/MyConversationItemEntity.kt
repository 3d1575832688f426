package com.alberia.lib_alberia.app_package.msg_module.entity

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/**
 * One row of a chat list: the IM conversation and the backend's information about it ([T]), both
 * under the chat id. Sorting puts the latest activity first.
 */
class MyConversationItemEntity<T> : Comparable<MyConversationItemEntity<T>> {
    var chatId: String? = null
    var otherInfo: T? = null
    var conversationInfo: ConversationInfo? = null

    override fun compareTo(other: MyConversationItemEntity<T>): Int =
        other.activityTime().compareTo(activityTime())

    /** The time of the last message or of the draft, whichever is later; 0 without a conversation. */
    private fun activityTime(): Long {
        val info = conversationInfo ?: return 0
        return maxOf(info.lastMessage?.msgTime ?: 0L, info.draft?.draftTime ?: 0L)
    }
}
