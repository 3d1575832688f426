package com.alberia.lib_alberia.app_package.msg_module

/**
 * A chat id is the other side's IM user id, "<role>_<userId>"; the backend knows the user by the
 * part after the last underscore. An id without one is the user id itself.
 */
object MsgChatID2UserIDUtil {
    fun chatID2UserID(chatId: String?): String = chatId.orEmpty().substringAfterLast('_')
}
