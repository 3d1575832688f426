/*
 * Robolectric tests cover an organization's interview invitations: sending one from the chat room,
 * the calendar and full lists, and editing, cancelling, resending and rating from the details
 * screen. They also check how invitation entities sort. Most tests take an org with an applicant
 * from MsgRun.orgWithApplicant and seed invitations through invite, which posts straight to the
 * add endpoint, so only the screen under test is driven by taps. The details helper opens the
 * details screen from the newest invitation card in the chat room and waits for it to load.
 * Results are read back from the server's interview page and from the type of the last chat
 * message; AppRun.settle runs after every test.
 */
package com.alberia.organization.interview

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.adapter.BaseBottomLoadingAdapter
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.interview.activity.InterviewInvitationAddActivity
import com.alberia.organization.interview.activity.InterviewInvitationAllListActivity
import com.alberia.organization.interview.activity.InterviewInvitationAwaitActivity
import com.alberia.organization.interview.activity.InterviewInvitationDetailsActivity
import com.alberia.organization.interview.entity.InterviewInvitationResponseEntity
import com.alberia.organization.message.MsgRun
import com.alberia.organization.message.MsgRun.tap
import com.alberia.organization.organization.OrgRun
import com.alberia.organization.organization.activity.address.CompanyAddressManagerActivity
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.interview.CustomMsgIntervieInvitationOrgCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InterviewJobsTest {
    @After
    fun settle() = AppRun.settle()

    /**
     * Reads the first page of the org's interviews from the server, up to 50 JSON objects; the
     * tests create at most 12.
     */
    private fun interviews(org: MsgRun.Org) =
        AppRun.call("GET", "organization/organInterview/getInterviewPage?pageNum=1&pageSize=50", token = org.token)["data"]
            .asJsonObject["records"].asJsonArray.map { it.asJsonObject }

    /** An invitation as the form sends it, [minutes] from now. */
    private fun invite(org: MsgRun.Org, minutes: Int): Int {
        // The offset is multiplied as a Long, so 24 * 60 minutes gives 86,400,000 ms without Int
        // overflow. The date and begin-time fields are both formatted from this one instant, so
        // they agree.
        val at = Date(System.currentTimeMillis() + minutes * 60_000L)
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // checkNotNull fails, with the whole response as its message, when the server returns no
        // data; otherwise the new invitation's id comes back as an Int.
        return AppRun.call("POST", "organization/organInterview/add", mapOf("interviewerId" to MsgRun.TEACHER.toString(),
            "interviewDate" to SimpleDateFormat("yyyy-MM-dd").format(at), "interviewTimeType" to 1,
            "interviewBeginTime" to f.format(at), "companyAddress" to "人民路1号", "interviewRequirements" to "",
            "contactUserName" to "赵经理", "contactUserPhone" to org.phone), org.token).let { checkNotNull(it["data"]) { it }.asInt }
    }

    /** The interview rows of [list], not its date/hour headers (a header leads each list). */
    private fun rows(list: com.alberia.lib_alberia.customview.MyCustomRecyclerView) = (list.adapter as BaseBottomLoadingAdapter)
        .let { a -> (0 until a.customGetItemCount()).count { a.getItemViewType(it) != a.getItemViewType(0) } }

    private fun details(room: android.app.Activity): InterviewInvitationDetailsActivity {
        AppRun.passTime(510) // a recycled card keeps the time of its last tap
        // The last shown card is taken to be the newest invitation in the room.
        val card = MsgRun.shownViews(room.window.decorView, CustomMsgIntervieInvitationOrgCardView::class.java).last()
        // The card itself may not hold the click listener, so the tap goes to the nearest view,
        // starting at the card and moving up through its parents, that has one.
        tap(generateSequence(card as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val details = AppRun.next(room) as InterviewInvitationDetailsActivity
        // An interviewer name in the view marks the details as loaded.
        AppRun.waitUntil { details.viewBinding!!.interviewerNameView.text.isNotEmpty() }
        return details
    }

    /** Job 32: invite from the chat room: date, time range, address chooser; the card reaches the chat. */
    @Test
    fun inviteFromTheChatRoomPutsTheCardInTheChat() {
        val org = MsgRun.orgWithApplicant()
        // A company address is created first, with code 200 checked, so the address chooser has a
        // row to pick.
        check(AppRun.call("POST", "organization/organAddress/add", mapOf("companyProvinceName" to "江苏省", "companyCityName" to "南京市",
            "companyAreaName" to "鼓楼区", "companyAddress" to "中山路8号", "companyProvinceCode" to "32",
            "companyCityCode" to "3201", "companyAreaCode" to "320106"), org.token)["code"].asInt == 200)
        val (_, room) = MsgRun.room()
        tap(room.findViewById(R.id.yaoqingmianshi_tip_view))
        val form = AppRun.next(room) as InterviewInvitationAddActivity
        val b = form.viewBinding!!
        AppRun.waitUntil { b.contactNameView.text.isNotEmpty() }
        // Submitting the empty form must stop at the date, the first missing field.
        tap(b.okView)
        assertEquals("请选择面试日期", ShadowToast.getTextOfLatestToast())

        tap(b.chooseInterviewDateView)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar and DatePickerDialog both count months from 0, so tomorrow's fields pass
            // through unchanged.
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppRun.passTime(50)
        // With the range option checked, the time field opens the range picker; confirming it
        // without changes keeps its initial values.
        b.rangeRadio.isChecked = true
        tap(b.chooseInterviewTimeView)
        val picker = ShadowDialog.getLatestDialog()
        assertTrue(picker is com.alberia.common.custom.timepicker.CustomTimeRangePickerDialog)
        AppRun.views(picker.window!!.decorView).filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        tap(b.chooseInterviewAddressView)
        val chooser = AppRun.next(form) as CompanyAddressManagerActivity
        MsgRun.listOf(chooser.window.decorView, RecyclerView.Adapter::class.java, 1).getChildAt(0).performClick()
        // Robolectric does not hand one activity's result to another, so the chooser's result code
        // and intent are fed back to the form, which then shows the chosen address.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertTrue(b.chooseInterviewAddressView.rightTextValue.contains("中山路8号"))
        tap(b.okView)
        AppRun.waitUntil { MsgRun.lastMessageType() == "TYPE_ORG_SEND_INTERVIEW" }

        val saved = interviews(org).single()
        // substring(11) skips the date and the space in the stored begin time, leaving the time,
        // which must be midnight after the untouched range picker.
        assertEquals("00:00:00", saved["interviewBeginTime"].asString.substring(11))
        assertTrue(saved["companyAddress"].asString.contains("中山路8号"))
        val card = MsgRun.shownViews(room.window.decorView, CustomMsgIntervieInvitationOrgCardView::class.java)
        // Exactly one invitation card must be shown in the room.
        assertEquals(1, card.size)
    }

    /** Job 33: the calendar shows the days with interviews and the day's list; the full list pages on. */
    @Test
    fun calendarListsTheDayAndTheFullListPages() {
        val org = MsgRun.orgWithApplicant()
        // One invitation falls a couple of minutes from now, and eleven fall at least 2000 minutes
        // later, more than a day ahead.
        invite(org, 2)
        repeat(11) { invite(org, 2000 + it) }
        val main = AppRun.main()
        tap(main.viewBinding!!.mineView)
        val mine = main.supportFragmentManager.fragments.first { it.isVisible }
        tap(AppRun.views(mine.requireView()).first { it.id == R.id.mianshi_tip_view })
        val await = AppRun.next(main) as InterviewInvitationAwaitActivity
        val calendarList = await.viewBinding!!.recyclerview
        // rows skips the header items, so the calendar's current day shows only the near
        // invitation, as one row.
        AppRun.waitUntil { rows(calendarList) == 1 }
        tap(AppRun.views(await.viewBinding!!.titleView).filterIsInstance<TextView>().single { it.text == "全部面试" })
        val all = AppRun.next(await) as InterviewInvitationAllListActivity
        val list = all.viewBinding!!.recyclerview
        // The full list starts with 10 of the 12 invitations, and onLoadMore with the passed time
        // brings in the other 2.
        AppRun.waitUntil { rows(list) == 10 }
        all.onLoadMore()
        AppRun.passTime(900)
        AppRun.waitUntil { rows(list) == 12 }
    }

    /** After an edit made from the details, the reloaded details still cancel the invitation. */
    @Test
    fun detailsCancelAfterTheirOwnEdit() {
        val org = MsgRun.orgWithApplicant()
        invite(org, 24 * 60)
        val (_, room) = MsgRun.room()
        AppRun.passTime(100)
        val details = details(room)
        // okView on the details opens the invitation form for editing.
        tap(details.viewBinding!!.okView)
        val form = AppRun.next(details) as InterviewInvitationAddActivity
        AppRun.waitUntil { form.viewBinding!!.contactNameView.text.isNotEmpty() }
        form.viewBinding!!.interviewRequireView.setText("请带上简历")
        tap(form.viewBinding!!.okView)
        assertEquals("面试邀请修改成功", OrgRun.tipOk())
        // The form may set no result intent, so an empty Intent is passed instead. Receiving the
        // result makes the details reload and show the new requirement.
        shadowOf(details).receiveResult(form.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent ?: Intent())
        AppRun.waitUntil { details.viewBinding!!.interviewRequireView.rightTextValue == "请带上简历" }
        tap(details.viewBinding!!.cancelView)
        // The server reports status 2 after a cancel, the same value the next test checks.
        assertEquals(2, interviews(org).single()["interviewStatus"].asInt)
    }

    /** Job 34: details from the chat card: cancel (the IM card follows), resend, and the attendance rating. */
    @Test
    fun detailsCancelResendAndRate() {
        val org = MsgRun.orgWithApplicant()
        val id = invite(org, 24 * 60)
        val (_, room) = MsgRun.room()
        AppRun.passTime(100)
        val details = details(room)
        tap(details.viewBinding!!.cancelView)
        // Cancelling sends a cancel message to the chat, sets the status to 2 and hides okView.
        AppRun.waitUntil { MsgRun.lastMessageType() == "TYPE_ORG_CANCEL_INTERVIEW" }
        assertEquals(2, interviews(org).single()["interviewStatus"].asInt)
        assertFalse(details.viewBinding!!.okView.isShown)

        details.finish()
        AppRun.passTime(100)
        // The resend button is looked up among the shown views, and the last one is used.
        val resend = MsgRun.shownViews(room.window.decorView, View::class.java).last { it.id == R.id.resend_button && it.isShown }
        tap(resend)
        val form = AppRun.next(room) as InterviewInvitationAddActivity
        AppRun.waitUntil { form.viewBinding!!.contactNameView.text.isNotEmpty() }
        tap(form.viewBinding!!.okView)
        // Submitting the prefilled form adds a second invitation on the server rather than
        // changing the cancelled one.
        AppRun.waitUntil { interviews(org).size == 2 }

        // The resent invitation is addressed as id + 1, the id after the first one.
        AppRun.backend.teacherAnswersInterview(id + 1, true)
        AppRun.backend.interviewTimePasses(id + 1)
        val rate = details(room)
        // The rating dialog is found by its ok view; confirming it must move the resent interview
        // to status 4.
        val rating = AppRun.dialogWith { it.id == com.alberia.lib_alberia.R.id.lib_evaluate_ok }
        AppRun.views(rating.window!!.decorView).first { it.id == com.alberia.lib_alberia.R.id.lib_evaluate_ok }.performClick()
        AppRun.waitUntil { interviews(org).first { it["id"].asInt == id + 1 }["interviewStatus"].asInt == 4 }
        rate.finish()
    }

    /** An interview whose date or begin time does not parse sorts before the others instead of failing the list's sort. */
    @Test
    fun interviewsWithoutADateOrBeginTimeSortFirst() {
        fun interview(date: String, time: String) = com.google.gson.Gson().fromJson(
            """{"interviewDate":"$date","interviewBeginTime":"$time"}""", InterviewInvitationResponseEntity::class.java)
        val timed = interview("2024-03-05", "2024-03-05 09:00:00")
        val untimed = interview("2024-03-05", "")
        val undated = interview("", "2024-03-05 08:00:00")
        // The inputs are in the reverse of the expected order, so sorted() must move all three:
        // the one with no date first, then the one with no begin time, then the fully timed one.
        assertEquals(listOf(undated, untimed, timed), listOf(timed, untimed, undated).sorted())
    }
}
