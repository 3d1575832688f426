package com.alberia.lib_alberia.app_package.msg_module.listener

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/**
 * A chat list told of the IM conversations that appear or change (fed by the screen that listens
 * to the conversation provider).
 */
interface MyCustomConversationListener {
    fun onNewConversation(conversationList: MutableList<ConversationInfo>?)

    fun onConversationChanged(conversationList: MutableList<ConversationInfo>?)
}
