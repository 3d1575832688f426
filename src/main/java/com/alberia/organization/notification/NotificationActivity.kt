/*
 * Shows the organization's notification list and handles taps on its rows. The base activity
 * builds its list from the adapter returned here, and the adapter's view holders report taps back
 * to this activity. Each tap marks the row as read on screen and on the server, then opens a
 * screen chosen by the notification's type.
 */
package com.alberia.organization.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.notification.activity.NotificationBaseActivity
import com.alberia.lib_alberia.notification.adapter.NotificationListBaseAdapter
import com.alberia.lib_alberia.notification.entity.NotificationCustomContentEntity
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.notification.adapter.NotificationListAdapter

/**
 * desc   : 通知页面
 */
class NotificationActivity : NotificationBaseActivity() {
    /**
     * Passing this activity as the adapter's click listener routes every row tap to
     * onItemClickListener below.
     */
    override fun initAdapterValue(): NotificationListBaseAdapter {
        return NotificationListAdapter(this)
    }

    /**
     * A null item does nothing. If params is null, only the row's read mark changes and no request
     * or navigation follows.
     */
    override fun onItemClickListener(type: String?, itemData: NotificationPushItemEntity?) {
        itemData?.let { data ->
            adapter?.notifyItemToReadStatus(itemData)
            itemData.params?.let { params ->
                NotificationDisptacher.notificationToRead(this,
                    params.pushTime.toString(),
                    params.pushType.toString())
                // Only authentication, accepted-invitation and refused-invitation types navigate;
                // any other type just stays marked as read.
                when (params.notificationType) {
                    NotificationType.Auth.TYPE_AUTH_SUCCESS, NotificationType.Auth.TYPE_AUTH_FAIL, NotificationType.Auth.TYPE_AUTH_TIP -> {
                        NotificationDisptacher.toAuthActivity(params.notificationType, this, params)
                    }
                    NotificationType.TYPE_ACCEPT_INVITATION -> {
                        // Both invitation outcomes hand the raw params JSON to MainActivity
                        // instead of opening a detail screen.
                        MainActivity.toActivityWithCustomNotification(this, itemData.paramsJson)
                    }
                    NotificationType.TYPE_REFUSE_INVITATION -> {
                        MainActivity.toActivityWithCustomNotification(this, itemData.paramsJson)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun toActivity(activity: Activity?) {
            activity?.let {
                val intent = Intent(it, NotificationActivity::class.java)
                ActivityCompat.startActivity(it, intent, null)
            }
        }
    }
}
