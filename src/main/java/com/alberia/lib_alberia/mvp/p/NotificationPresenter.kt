/*
 * Two requests share the presenter's client, objId tag and view, and the type string passed with
 * each answer tells the view which one it is. pageNum and pageSize go to the client as they are,
 * so paging rules are the caller's; NotificationBaseActivity starts at page 1.
 */
package com.alberia.lib_alberia.mvp.p

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * The user's notifications: a page of them (type "NOTIFICATION_LIST") and how many are unread
 * (an Int, type "NOTIFICATION_UN_READ_COUNT").
 */
class NotificationPresenter(
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?,
    httpClient: BaseRetrofitHttpClient? = null
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    fun getPushUnReadNum() {
        dataClient?.getNotificationUnReadCount(objId, object : ResponseCallback<Int> {
            override fun onSuccess(entity: Int?) {
                // A missing count is reported as 0, so on success the view always gets an Int.
                viewInterface?.onSuccess(entity ?: 0, TYPE_UN_READ_COUNT)
            }

            override fun onFailure(e: Throwable?) {
                // With no message the error text is empty, unlike the list request, which has a
                // default text.
                viewInterface?.onError(e?.message ?: "", TYPE_UN_READ_COUNT)
            }
        })
    }

    /**
     * The view gets the whole PageCommonEntity, so it has the page's own numbers along with its
     * records.
     */
    fun getNotificationList(pageNum: Int, pageSize: Int) {
        dataClient?.getNotificationList(objId, pageNum, pageSize,
            object : ResponseCallback<PageCommonEntity<NotificationPushItemEntity>> {
                override fun onSuccess(entity: PageCommonEntity<NotificationPushItemEntity>?) {
                    viewInterface?.onSuccess(entity, TYPE_LIST)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "获取通知失败", TYPE_LIST)
                }
            })
    }

    companion object {
        const val TYPE_UN_READ_COUNT = "NOTIFICATION_UN_READ_COUNT"
        const val TYPE_LIST = "NOTIFICATION_LIST"
    }
}
