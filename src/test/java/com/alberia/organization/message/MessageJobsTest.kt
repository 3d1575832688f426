/*
 * Robolectric tests of the organization's messaging screens. Each test builds a fresh org with an
 * applicant through MsgRun.orgWithApplicant, then drives the main screen, the conversation lists,
 * search and the chat room. The checks cover both views and the backend's chat status. Teacher
 * messages are injected with TUIChatService.deliverMessage. Waits poll with AppRun.waitUntil until
 * a view's text or the last message's customType changes. Taps in the room go through MsgRun.tap,
 * which sleeps past the screen's 500 ms guard before clicking.
 */
package com.alberia.organization.message

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.lib_alberia.activity.ReportActivity
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.message.MsgRun.tap
import com.alberia.organization.message.activity.ChatContentSearchActivity
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.message.adapter.chat.MsgChatListAllItemAdapter
import com.alberia.organization.message.adapter.chat.MsgChatListRunningItemAdapter
import com.alberia.organization.message.adapter.interact.InteractJobListAdapter
import com.alberia.organization.message.adapter.search.ChatContentNowSearchedDataListAdapter
import com.alberia.organization.message.fragment.HomeMsgChatListFragment
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    /**
     * JUnit runs this after every test, including failing ones.
     */
    @After
    fun settle() = AppRun.settle()

    /** Teachers MsgRun never takes as its applicant, by id, with their names. */
    private val OTHERS = mapOf(1008 to "周老师", 1009 to "吴老师")

    /**
     * Joins the texts of every TextView in the newest dialog with "|", so contains() finds a
     * phrase whichever view holds it.
     */
    private fun dialogText(): String = AppRun.views(ShadowDialog.getLatestDialog().window!!.decorView)
        .filterIsInstance<TextView>().joinToString("|") { it.text }

    /** Job 35: the teacher's message shows in the conversation list and the badge; opening the chat reads it. */
    @Test
    fun conversationListShowsTheTeachersChatAndOpensIt() {
        MsgRun.orgWithApplicant()
        val main = AppRun.main()
        // Sent after the main screen exists, so the badge has to update from the delivery itself.
        MsgRun.teacherSays("您好，我想应聘")
        AppRun.passTime(100)
        assertEquals("1", main.viewBinding!!.unreadNumTipview.text.toString())
        val (_, room) = MsgRun.room()
        // Opening the room has to bring the IM's total unread count from 1 down to 0.
        assertEquals(0L, TUIChatService.getInstance().totalUnreadCount)
        // The title is the first non-empty TextView in the title bar that is not the back label.
        assertEquals(MsgRun.NAME, room.findViewById<View>(R.id.title_view).let { AppRun.views(it) }
            .filterIsInstance<TextView>().first { it.text.isNotEmpty() && it.text != "返回" }.text)
    }

    /** Job 36: the job applications tab lists the teacher's application and opens the chat. */
    @Test
    fun applicationsTabOpensTheApplicantsChat() {
        MsgRun.orgWithApplicant()
        val main = AppRun.main()
        val page = MsgRun.messageTab(main)
        // Page 1 is the applications tab. Passing false switches pages without a smooth scroll.
        page.viewBinding!!.viewpager.setCurrentItem(1, false)
        AppRun.passTime(100)
        // Three layout passes with time between let the newly selected page attach and bind its
        // list.
        repeat(3) { MsgRun.shownViews(main.window.decorView, View::class.java); AppRun.passTime(50) }
        // Count 1 requires exactly one adapter item and one child row.
        val list = MsgRun.listOf(main.window.decorView, InteractJobListAdapter::class.java, 1)
        assertTrue(AppRun.views(list.getChildAt(0)).filterIsInstance<TextView>().any { it.text == MsgRun.NAME })
        list.getChildAt(0).performClick()
        val room = AppRun.next(main) as OrgMsgChatRoomActivity
        assertEquals(MsgRun.CHAT, room.intent.getStringExtra("chatId"))
    }

    /** A recommend in the chat room refreshes the applications tab from page 1: a later applicant shows. */
    @Test
    fun applicationsTabRefreshesFromTheFirstPageWhenAChatChanges() {
        val org = MsgRun.orgWithApplicant()
        val main = AppRun.main()
        MsgRun.messageTab(main).viewBinding!!.viewpager.setCurrentItem(1, false)
        AppRun.passTime(100)
        repeat(3) { MsgRun.shownViews(main.window.decorView, View::class.java); AppRun.passTime(50) }
        MsgRun.listOf(main.window.decorView, InteractJobListAdapter::class.java, 1).getChildAt(0).performClick()
        val room = AppRun.next(main) as OrgMsgChatRoomActivity
        // Waits until the room has shown the chat's server state before any tip is tapped.
        AppRun.waitUntil { MsgRun.heardState(room) }
        // Teacher 1008 applies only after the tab has loaded, so that teacher appears only if the
        // tab reloads.
        AppRun.backend.teacherApplies(OTHERS.keys.first(), 2, org.jobId, "您好，我也想应聘")

        tap(room.findViewById(R.id.tuijianzhiwei_tip_view))
        val dialog = AppRun.dialogWith { it.id == R.id.ok_view }
        // Count -1 accepts any shown list in the dialog with at least one row; the first row is
        // the job picked.
        MsgRun.listOf(dialog.window!!.decorView, RecyclerView.Adapter::class.java, -1).getChildAt(0).performClick()
        tap(AppRun.views(dialog.window!!.decorView).first { it.id == R.id.ok_view })
        // The recommendation counts as sent once the chat's last custom message has this type.
        AppRun.waitUntil { MsgRun.lastMessageType() == "TYPE_ORG_CHANGE_JOB_MSG" }
        AppRun.settle()
        // Two rows means the original applicant plus teacher 1008, so page 1 was fetched again.
        assertEquals(2, MsgRun.listOf(main.window.decorView, InteractJobListAdapter::class.java, -1).adapter!!.itemCount)
    }

    /** Two new chats arriving before the server answers for the first: each is listed once, in 全部 and in 沟通中. */
    @Test
    fun twoNewChatsArrivingTogetherAreEachListedOnce() {
        val org = MsgRun.orgWithApplicant()
        MsgRun.teacherSays("您好，我想应聘")
        val main = AppRun.main()
        val chats = MsgRun.messageTab(main).mAdapter!!.fragments[0] as HomeMsgChatListFragment
        val root = main.window.decorView
        // Opening the 沟通中 tab and then 全部 ensures both lists are loaded with one row each before
        // the new chats arrive.
        tap(chats.viewBinding!!.radio3)
        MsgRun.listOf(root, MsgChatListRunningItemAdapter::class.java, 1)
        tap(chats.viewBinding!!.radio1)
        MsgRun.listOf(root, MsgChatListAllItemAdapter::class.java, 1)

        // Each apply is followed at once by its message, with no settle in between, so both chats
        // arrive before any answer is handled.
        OTHERS.forEach { (id, name) ->
            AppRun.backend.teacherApplies(id, 2, org.jobId, "您好，我也想应聘")
            TUIChatService.getInstance().deliverMessage("teacher_$id", name, null, ChatMessageInfoUtil.buildTextMessage("您好，我也想应聘"))
        }
        AppRun.settle()
        // Three sorted names. A chat listed twice would lengthen the titles list and fail the
        // comparison.
        val names = (OTHERS.values + MsgRun.NAME).sorted()
        assertEquals(names, titles(MsgRun.listOf(root, MsgChatListAllItemAdapter::class.java, -1)))
        tap(chats.viewBinding!!.radio3)
        assertEquals(names, titles(MsgRun.listOf(root, MsgChatListRunningItemAdapter::class.java, -1)))
    }

    /** The names on a chat list's rows, sorted. */
    private fun titles(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount)
        .map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.conversation_title).text.toString() }.sorted()

    /** Job 37: a search keeps its keyword, finds the chat by the teacher's name and opens it. */
    @Test
    fun chatSearchSavesTheKeywordAndOpensTheChat() {
        val org = MsgRun.orgWithApplicant()
        val main = AppRun.main()
        MsgRun.messageTab(main)
        AppRun.passTime(100)
        // The search tip is matched by id and isShown, because hidden copies can exist in other
        // pages.
        tap(MsgRun.shownViews(main.window.decorView, View::class.java).first { it.id == R.id.search_tip_view && it.isShown })
        val search = AppRun.next(main) as ChatContentSearchActivity
        val edit = search.viewBinding!!.searchEdittext
        edit.setText(MsgRun.NAME)
        // Calls onEditorAction with the keyboard's search action, as pressing the search key
        // would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        MsgRun.listOf(search.window.decorView, ChatContentNowSearchedDataListAdapter::class.java, 1).getChildAt(0).performClick()
        assertEquals(MsgRun.CHAT, (AppRun.next(search) as OrgMsgChatRoomActivity).intent.getStringExtra("chatId"))
        // The saved keyword is read from the server's records for this org's token; entry 0 must
        // be the name.
        assertEquals(MsgRun.NAME, AppRun.call("GET", "organization/info/interaction/search/keywords/records", token = org.token)["data"].asJsonArray[0].asString)
    }

    /** Job 38: in the chat room: send, receive, recommend a job, not suitable, and report. */
    @Test
    fun chatRoomSendsReceivesRecommendsAndReports() {
        val org = MsgRun.orgWithApplicant()
        val (_, room) = MsgRun.room()
        room.findViewById<TextView>(R.id.tui_input).text = "您好，请问何时方便面试？"
        room.findViewById<View>(R.id.tui_send).performClick()
        // Waits until the server's chat status has receiveUserReturn set to 1 after the send.
        AppRun.waitUntil { MsgRun.status(org)["receiveUserReturn"].asInt == 1 }
        MsgRun.teacherSays("明天上午可以")
        AppRun.passTime(100)
        // shownViews lays the room out first, so the new message row is bound before it is
        // searched.
        assertTrue(MsgRun.shownViews(room.window.decorView, TextView::class.java).any { it.text == "明天上午可以" })

        tap(room.findViewById(R.id.tuijianzhiwei_tip_view))
        val dialog = AppRun.dialogWith { it.id == R.id.ok_view }
        MsgRun.listOf(dialog.window!!.decorView, RecyclerView.Adapter::class.java, -1).getChildAt(0).performClick()
        tap(AppRun.views(dialog.window!!.decorView).first { it.id == R.id.ok_view })
        AppRun.waitUntil { MsgRun.lastMessageType() == "TYPE_ORG_CHANGE_JOB_MSG" }

        // Waits for the state again, and for the not-suitable tip to be unselected, after the
        // recommendation.
        AppRun.waitUntil { MsgRun.heardState(room) && !room.findViewById<View>(R.id.buheshi_tip_view).isSelected }
        tap(room.findViewById(R.id.buheshi_tip_view))
        AppRun.waitUntil { MsgRun.lastMessageType() == "TYPE_NO_INTERESTED_MSG" }
        assertEquals(2, MsgRun.status(org)["interestedStatus"].asInt)

        tap(room.findViewById(R.id.mTvReport))
        val report = AppRun.next(room) as ReportActivity
        // Checks the second reason in the report list.
        report.findViewById<ListView>(com.alberia.lib_alberia.R.id.listview).setItemChecked(1, true)
        report.findViewById<View>(com.alberia.lib_alberia.R.id.submit_button).performClick()
        AppRun.waitUntil { report.isFinishing }
        assertEquals("举报已提交，我们会尽快处理", ShadowToast.getTextOfLatestToast())
    }

    /** The first-reply rule and the phone-exchange states, the teacher's own request answered on its card. */
    @Test
    fun phoneExchangeWaitsForTheFirstReplyThenFollowsItsStates() {
        // With email null, the teacher info step is skipped, which the resume request then reports
        // by toast.
        val org = MsgRun.orgWithApplicant(email = null)
        val (_, room) = MsgRun.room()
        val phone = room.findViewById<TextView>(R.id.jiaohuandianhua_tip_view)
        // Before the teacher's first reply, the phone tip only opens an explaining dialog.
        tap(phone)
        assertTrue(dialogText().contains("对方首次回复后,才可交换电话"))
        ShadowDialog.getLatestDialog().dismiss()
        tap(room.findViewById(R.id.suoqujianli_tip_view))
        assertEquals("请先完善邮箱信息", ShadowToast.getTextOfLatestToast())

        // The backend records the teacher's reply before the IM message arrives.
        AppRun.backend.teacherAnswersChat(MsgRun.TEACHER, org.phone, "reply", true)
        MsgRun.teacherSays("好的")
        AppRun.passTime(1100)
        AppRun.waitUntil { phone.text == "索取电话" }
        tap(phone)
        AppRun.waitUntil { phone.text == "索取中" }
        // A pending request reads exchangeMobileStatus 0 on the server.
        assertEquals(0, MsgRun.status(org)["exchangeMobileStatus"].asInt)
        assertEquals("TYPE_EXCHANGE_NUMBER_MSG", MsgRun.lastMessageType())
        // Tapping while the request is pending opens a waiting dialog instead of sending again.
        tap(phone)
        assertTrue(dialogText().contains("电话交换请求中,等待操作"))
        ShadowDialog.getLatestDialog().dismiss()

        // The teacher's own exchange request arrives as a custom message, with the phone number
        // and tip in its JSON data.
        TUIChatService.getInstance().deliverMessage(MsgRun.CHAT, MsgRun.NAME, null, ChatMessageInfoUtil.buildCustomMessage(
            "TYPE_EXCHANGE_NUMBER_MSG", "想与您交换电话", """{"phoneNum":"13900000000","tipMsg":"想与您交换电话"}""".toByteArray()))
        AppRun.passTime(100)
        // The last shown right_textview belongs to the newest card, so tapping it agrees to the
        // request.
        val agree = MsgRun.shownViews(room.window.decorView, View::class.java)
            .last { it.id == com.tencent.qcloud.tuikit.tuichat.R.id.right_textview && it.isShown }
        tap(agree)
        AppRun.waitUntil { MsgRun.lastMessageType() == "TYPE_EXCHANGE_NUMBER_MSG_OK" }
        AppRun.waitUntil { phone.text == "打电话" }
        // After the agreement, the server's status moves from 0 to 1.
        assertEquals(1, MsgRun.status(org)["exchangeMobileStatus"].asInt)
    }
}
