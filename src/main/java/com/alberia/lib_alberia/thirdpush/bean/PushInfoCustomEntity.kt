package com.alberia.lib_alberia.thirdpush.bean

/**
 * A push the user opened, waiting for the main screen: from 0 is a chat message, any other value
 * a notification whose content (info) is a NotificationCustomContentEntity.
 */
data class PushInfoCustomEntity(
    var from: Int = 0,
    var info: Any? = null
)
