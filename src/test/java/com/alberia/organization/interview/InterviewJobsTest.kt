package com.alberia.organization.interview

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.interview.activity.InterviewInvitationAddActivity
import com.alberia.organization.interview.activity.InterviewInvitationDetailsActivity
import com.alberia.organization.message.MsgRun
import com.alberia.organization.message.MsgRun.tap
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.interview.CustomMsgIntervieInvitationOrgCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class InterviewJobsTest {

    private fun interviews(org: MsgRun.Org) =
        AppRun.call("GET", "organization/organInterview/getInterviewPage?pageNum=1&pageSize=50", token = org.token)["data"]
            .asJsonObject["records"].asJsonArray.map { it.asJsonObject }

    /** An invitation as the form sends it, [minutes] from now. */
    private fun invite(org: MsgRun.Org, minutes: Int): Int {
        val at = Date(System.currentTimeMillis() + minutes * 60_000L)
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return AppRun.call("POST", "organization/organInterview/add", mapOf("interviewerId" to MsgRun.TEACHER.toString(),
            "interviewDate" to SimpleDateFormat("yyyy-MM-dd").format(at), "interviewTimeType" to 1,
            "interviewBeginTime" to f.format(at), "companyAddress" to "人民路1号", "interviewRequirements" to "",
            "contactUserName" to "赵经理", "contactUserPhone" to org.phone), org.token).let { checkNotNull(it["data"]) { it }.asInt }
    }

    private fun details(room: android.app.Activity): InterviewInvitationDetailsActivity {
        val card = MsgRun.shownViews(room.window.decorView, CustomMsgIntervieInvitationOrgCardView::class.java).last()
        generateSequence(card as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val details = AppRun.next(room) as InterviewInvitationDetailsActivity
        AppRun.waitUntil { details.viewBinding!!.interviewerNameView.text.isNotEmpty() }
        return details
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
        AppRun.waitUntil { MsgRun.lastMessageType() == "TYPE_ORG_CANCEL_INTERVIEW" }
        assertEquals(2, interviews(org).single()["interviewStatus"].asInt)
        assertFalse(details.viewBinding!!.okView.isShown)

        details.finish()
        AppRun.passTime(100)
        val resend = MsgRun.shownViews(room.window.decorView, View::class.java).last { it.id == R.id.resend_button && it.isShown }
        tap(resend)
        val form = AppRun.next(room) as InterviewInvitationAddActivity
        AppRun.waitUntil { form.viewBinding!!.contactNameView.text.isNotEmpty() }
        tap(form.viewBinding!!.okView)
        AppRun.waitUntil { interviews(org).size == 2 }

        AppRun.backend.teacherAnswersInterview(id + 1, true)
        AppRun.backend.interviewTimePasses(id + 1)
        val rate = details(room)
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        AppRun.views(ShadowDialog.getLatestDialog().window!!.decorView).first { it.id == com.alberia.lib_alberia.R.id.lib_evaluate_ok }.performClick()
        AppRun.waitUntil { interviews(org).first { it["id"].asInt == id + 1 }["interviewStatus"].asInt == 4 }
        rate.finish()
    }
}
