/*
 * Routes notifications to the screens that handle them and sends read-status updates to the
 * server. A caller stores a received push in pushInfo, then MainActivity calls dispatchPushInfo,
 * which clears it so the push is handled only once. Custom pushes pass through dispatch, which
 * marks them read and chooses a screen by type. NotificationActivity also uses notificationToRead
 * and toAuthActivity directly for rows tapped in the list.
 */
package com.alberia.organization.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alberia.lib_alberia.notification.entity.NotificationCustomContentEntity
import com.alberia.lib_alberia.service.UpdateNotificationToReadStatusService
import com.alberia.lib_alberia.thirdpush.bean.PushInfoCustomEntity
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.interview.activity.InterviewInvitationAwaitActivity
import com.alberia.organization.interview.activity.InterviewInvitationDetailsActivity
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.teacherlib.activity.search.TeacherSearchActivity

/**
 * desc   : 推送消息派发
 */

object NotificationDisptacher {
    /**
     * Holds at most one pending push, shared by everything that uses this object; it stays set
     * until dispatchPushInfo consumes it.
     */
    var pushInfo: PushInfoCustomEntity? = null

    fun dispatchPushInfo(mainActivity: MainActivity) {
        pushInfo?.let {
            // A push whose from is 0 only switches MainActivity to the message tab. Any other
            // value needs a custom-content payload before anything opens.
            when (it.from) {
                0 -> {
                    mainActivity.clickBottomViewByID(R.id.message_view)
                }
                else -> {
                    val info = it.info
                    if (info is NotificationCustomContentEntity) {
                        dispatch(mainActivity, info)
                    }
                }
            }
            // Cleared even when the payload was not a NotificationCustomContentEntity, so a push
            // with an unusable payload is dropped, not retried.
            pushInfo = null
        }
    }

    /**
     * Both values travel as string extras, and the background service does the actual update.
     */
    fun notificationToRead(context: Context, pushTime: String, pushType: String) {
        val intent = Intent()
        intent.putExtra("PARAM_PUSH_TIME", pushTime)
        intent.putExtra("PARAM_PUSH_TYPE", pushType)
        UpdateNotificationToReadStatusService.enqueueWork(context, intent)
    }

    /**
     * The push is marked read before routing, so an unknown type or a missing id still clears its
     * unread state.
     */
    private fun dispatch(mainActivity: MainActivity, entity: NotificationCustomContentEntity) {
        notificationToRead(mainActivity,
            entity.pushTime.toString(),
            entity.pushType.toString())
        // A null notificationType becomes null here and matches no branch, so nothing opens.
        when (entity.notificationType?.toInt()) {
            NotificationType.Auth.TYPE_AUTH_FAIL, NotificationType.Auth.TYPE_AUTH_SUCCESS, NotificationType.Auth.TYPE_AUTH_TIP -> {
                // The !! cannot fail because this branch matched a non-null value. No entity is
                // passed, unlike taps from the list.
                toAuthActivity(entity.notificationType?.toInt()!!, mainActivity, null)
            }
            NotificationType.TYPE_GET_LESSON -> {
                val id = entity.params["id"]
                // Parsed JSON ids may arrive as any Number, such as 12.0. toInt() turns that into
                // 12, and a missing or non-numeric id opens nothing.
                if (id is Number) {
                    LessonOrderItemDetailsActivity.toDetailsActivity(mainActivity, id.toInt())
                }
            }
            NotificationType.TYPE_APPLY_JOB -> {
                val id = entity.params["id"]
                if (id is Number) {
                    JobPositionItemDetailsActivity.toDetailsActivity(mainActivity, id.toInt())
                }
            }
            NotificationType.TYPE_NEW_REGISTER -> {
                TeacherSearchActivity.toActivity(
                    mainActivity,
                    2
                )
            }
            NotificationType.TYPE_ACCEPT_INVITATION -> {
                mainActivity.clickBottomViewByID(R.id.message_view)
            }
            NotificationType.TYPE_REFUSE_INVITATION -> {
                mainActivity.clickBottomViewByID(R.id.message_view)
            }
            NotificationType.TYPE_INTERVIEW_CANCEL -> {
                // The containsKey check is extra: a missing key already yields null and fails the
                // Number test.
                if (entity.params.containsKey("id")) {
                    val id = entity.params["id"]
                    if (id is Number) {
                        InterviewInvitationDetailsActivity.toActivity(mainActivity, id.toInt())
                    }
                }
            }
            NotificationType.TYPE_WILL_INTERVIEW_TIP -> {
                InterviewInvitationAwaitActivity.toActivity(mainActivity)
            }
            else -> {

            }
        }
    }

    /**
     * Any type outside the three authentication constants does nothing.
     */
    fun toAuthActivity(
        type: Int,
        activity: Activity,
        entity: NotificationCustomContentEntity?,
    ) {
        when (type) {
            NotificationType.Auth.TYPE_AUTH_SUCCESS -> {
                OrgAuthInfoActivity.toActivity(activity, entity)
            }
            NotificationType.Auth.TYPE_AUTH_FAIL -> {
                OrgAuthInfoActivity.toActivity(activity, entity)
            }
            NotificationType.Auth.TYPE_AUTH_TIP -> {
                // If the cached user or organization info is missing, authState is null, not 0, so
                // the plain call in the else branch runs.
                val authState =
                    MyOrgApplication.getInstance().appCacheInfo.orgUserInfo?.organInfoVO?.authState
                if (authState == 0) {
                    OrgAuthInfoActivity.toActivity(activity, null, false, true)
                } else {
                    OrgAuthInfoActivity.toActivity(activity, null)
                }
            }
        }
    }
}
