package com.alberia.lib_alberia.notification.entity

import com.google.gson.Gson

/**
 * One notification of the list: title, text, creation time (epoch ms), whether it was read
 * (haveRead 1) and its content as JSON (paramsJson).
 */
class NotificationPushItemEntity {
    var id: Long? = null
    var title: String? = null
    var content: String? = null
    var createTime: Long = 0
    var haveRead: Int? = null
    var paramsJson: String? = null

    /** paramsJson read as a NotificationCustomContentEntity; null when there is none. */
    val params: NotificationCustomContentEntity?
        get() = paramsJson?.takeIf { it.isNotBlank() }?.let {
            try {
                Gson().fromJson(it, NotificationCustomContentEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
}
