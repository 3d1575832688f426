/*
 * Robolectric tests of notifications and pushes. Each test resets AppRun and makes a new org, and
 * its qualification reviews produce the notifications. The first test follows the mine tab's badge
 * into the list, taps a row, and runs the read-state service the app starts, checking the counts
 * afterwards. The second feeds custom push JSON through
 * MainActivity.toActivityWithCustomNotification and NotificationDisptacher.dispatchPushInfo, then
 * checks which activity is started for each type. It also checks that types 7 and 8, and a push
 * with from 0, start nothing and leave the message page shown.
 */
package com.alberia.organization.notification

import android.content.Intent
import android.view.View
import com.alberia.common.constants.Constants
import com.alberia.lib_alberia.service.UpdateNotificationToReadStatusService
import com.alberia.lib_alberia.thirdpush.bean.PushInfoCustomEntity
import com.alberia.organization.AppRun
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.interview.activity.InterviewInvitationAwaitActivity
import com.alberia.organization.interview.activity.InterviewInvitationDetailsActivity
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.message.fragment.HomeMsgFragment
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import com.alberia.organization.teacherlib.activity.search.TeacherSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 42: the notification list, its unread badge, marking read, and where each push leads. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /**
     * Reads the server's unread count with the token current at call time.
     */
    private fun unread() =
        AppRun.call("GET", "common/notification/unread/count", token = Constants.TOKEN)["data"].asInt

    /** Runs the read-state service the app started, as Android would. */
    private fun runStartedService() {
        // nextStartedService removes the intent from the queue, so each started service can be run
        // only once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(UpdateNotificationToReadStatusService::class.java.name, intent.component!!.className)
        // create() and then startCommand(0, 1) runs onStartCommand with flags 0 and startId 1 on
        // the app's own intent.
        Robolectric.buildService(UpdateNotificationToReadStatusService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * single throws unless exactly one fragment is visible.
     */
    private fun shownPage(main: MainActivity) = main.supportFragmentManager.fragments.single { it.isVisible }.javaClass

    @Test
    fun listShowsUnreadNotificationsAndATapMarksOneReadAndOpensItsTarget() {
        val phone = AppRun.newOrg()
        AppRun.keepLogin(phone)
        // One rejected review and then one passed review give two unread notifications, hence the
        // badge reads "2".
        AppRun.backend.reviewQualification(phone, false, "营业执照不清晰")
        AppRun.backend.reviewQualification(phone, true, null)
        val main = AppRun.main()
        main.viewBinding!!.mineView.performClick()
        AppRun.passTime(100)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<HomeOrganizationMineFragment>().single()
        val badge = mine.viewBinding!!.unreadNumTipview
        AppRun.settle()
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())

        mine.viewBinding!!.notificationView.performClick()
        val list = AppRun.next(main) as NotificationActivity
        AppRun.waitUntil { list.adapter!!.itemCount == 2 }
        val rows = list.viewBinding!!.recyclerview.recyclerView
        AppRun.passTime(100)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 holds the passed review, the later of the two.
        assertEquals("企业认证已通过", first.findViewById<android.widget.TextView>(com.alberia.lib_alberia.R.id.tip_textview).text)
        first.performClick()
        assertTrue(AppRun.next(list) is OrgAuthInfoActivity)
        // Marking the notification read happens only once the started service has been run.
        runStartedService()
        AppRun.waitUntil { unread() == 1 }
        AppRun.waitUntil { badge.text.toString() == "1" }
        val dot = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.alberia.lib_alberia.R.id.tip_point_view)
        // The read row's unread dot is hidden.
        assertEquals(View.GONE, dot.visibility)
    }

    @Test
    fun pushesLeadToTheScreenOfTheirType() {
        val phone = AppRun.newOrg()
        AppRun.keepLogin(phone)
        AppRun.backend.reviewQualification(phone, true, null)
        AppRun.call("POST", "organization/organ/teacher/info/init", mapOf("headImg" to "a.png", "realName" to "王芳",
            "email" to "w@example.com", "dutiesValue" to "校长", "sex" to "2"), Constants.TOKEN)
        val main = AppRun.main()
        // Pushes are dispatched only once the app sees complete user info and a successful auth.
        AppRun.waitUntil { MyOrgApplication.instance.userInfoIsCompleted() && MyOrgApplication.instance.authStatusIsSuccess() }

        fun push(type: Int, from: Int = 1): Intent? {
            MainActivity.toActivityWithCustomNotification(main, """{"notificationType":$type,"pushTime":1,"pushType":$type,"params":{"id":7}}""")
            shadowOf(main).nextStartedActivity // the main screen itself
            // from 0 replaces the stored push info before dispatch.
            if (from == 0) NotificationDisptacher.pushInfo = PushInfoCustomEntity(0, null)
            NotificationDisptacher.dispatchPushInfo(main)
            AppRun.passTime(100)
            // Null when the dispatch started no activity.
            return shadowOf(main).nextStartedActivity
        }
        val screens = mapOf(
            0 to OrgAuthInfoActivity::class.java, 1 to OrgAuthInfoActivity::class.java, 2 to OrgAuthInfoActivity::class.java,
            4 to LessonOrderItemDetailsActivity::class.java, 5 to JobPositionItemDetailsActivity::class.java,
            6 to TeacherSearchActivity::class.java, 9 to InterviewInvitationDetailsActivity::class.java,
            10 to InterviewInvitationAwaitActivity::class.java
        )
        // Each type in the map must start its own screen; type 3 is not in the map and is not
        // checked.
        for ((type, screen) in screens) assertEquals("type $type", screen.name, push(type)!!.component!!.className)
        // The params' id 7 reaches the details screen as its ID_KEY extra.
        assertEquals(7, push(9)!!.getIntExtra(com.alberia.common.constant.IntentConstants.ID_KEY, 0))
        for (type in listOf(7, 8)) {
            // Returning to home first means a message page shown afterwards comes from the push.
            main.clickBottomViewByID(R.id.home_view)
            AppRun.passTime(100)
            assertEquals(null, push(type))
            assertEquals(HomeMsgFragment::class.java, shownPage(main))
        }
        main.clickBottomViewByID(R.id.home_view)
        assertEquals(null, push(5, from = 0))
        assertEquals(HomeMsgFragment::class.java, shownPage(main))
        // The stored push info is cleared after dispatch.
        assertEquals(null, NotificationDisptacher.pushInfo)
    }
}
