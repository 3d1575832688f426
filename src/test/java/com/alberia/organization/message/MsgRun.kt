package com.alberia.organization.message

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.organization.R
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.message.adapter.chat.MsgChatListAllItemAdapter
import com.alberia.common.constants.Constants
import com.alberia.organization.AppRun
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.message.fragment.HomeMsgFragment
import com.google.gson.JsonObject
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil

/** An authenticated org with a published job that teacher 1001 applied for, and the way to its chats. */
internal object MsgRun {
    /** Each org gets an applicant of its own, so a chat left open by an earlier test is not this one. */
    private val names = listOf("王老师", "李老师", "张老师", "陈老师", "刘老师", "赵老师")
    private var n = -1
    val TEACHER get() = 1001 + n
    val NAME get() = names[n]
    val CHAT get() = "teacher_$TEACHER"

    class Org(val phone: String, val token: String, val jobId: Int)

    fun orgWithApplicant(email: String? = "hr@example.com"): Org {
        AppRun.reset()
        n = (n + 1) % names.size
        val phone = AppRun.newOrg()
        AppRun.backend.reviewQualification(phone, true, null)
        val token = AppRun.call("POST", "common/user/login", mapOf("mobile" to phone, "password" to "abc12345",
            "userType" to "2", "loginType" to "1"))["data"].asJsonObject["token"].asString
        if (email != null) AppRun.call("POST", "organization/organ/teacher/info/init",
            mapOf("realName" to "赵经理", "nickName" to "赵经理", "email" to email, "headImg" to "h.png",
                "dutiesValue" to "HR", "sex" to 1), token)
        val job = AppRun.call("POST", "organization/pub/position/init", mapOf("title" to "数学老师",
            "positionDetails" to "教初中数学", "payIncomeStart" to 8, "payIncomeEnd" to 12, "positionValue" to "数学"),
            token)["data"].asInt
        AppRun.backend.fundWallet(phone, 50.0)
        AppRun.call("POST", "organization/pub/position/positionPay", mapOf("type" to 1, "id" to job, "propId" to 1), token)
        check(AppRun.call("POST", "organization/pub/position/pub/$job", token = token)["code"].asInt == 200)
        AppRun.backend.teacherApplies(TEACHER, 2, job, "您好，我想应聘")
        AppRun.keepLogin(phone)
        return Org(phone, Constants.TOKEN!!, job)
    }

    /** The teacher's message arriving through the IM. */
    fun teacherSays(text: String) = TUIChatService.getInstance()
        .deliverMessage(CHAT, NAME, null, ChatMessageInfoUtil.buildTextMessage(text))

    fun messageTab(main: MainActivity): HomeMsgFragment {
        main.viewBinding!!.messageView.performClick()
        AppRun.passTime(100)
        repeat(3) { shownViews(main.window.decorView, View::class.java); AppRun.passTime(50) }
        AppRun.settle() // the conversations' job info (a row's jobType, which the room's recommend dialog takes) has come
        return main.supportFragmentManager.fragments.filterIsInstance<HomeMsgFragment>().single()
    }

    /** The shown list of [root] (laid out again while waiting) whose adapter is an [adapter], once it has [count] rows. */
    fun listOf(root: View, adapter: Class<*>, count: Int): RecyclerView {
        var list: RecyclerView? = null
        AppRun.waitUntil {
            list = shownViews(root, RecyclerView::class.java).firstOrNull { it.isShown && adapter.isInstance(it.adapter) }
            list?.let { it.adapter!!.itemCount == count && it.childCount == count || count < 0 && it.childCount > 0 } == true
        }
        return list!!
    }

    /** From the start: the message tab, the teacher's conversation tapped, its chat room open. */
    fun room(): Pair<MainActivity, OrgMsgChatRoomActivity> {
        if (TUIChatService.getInstance().getConversation(CHAT) == null) teacherSays("您好，我想应聘")
        val main = AppRun.main()
        messageTab(main)
        listOf(main.window.decorView, MsgChatListAllItemAdapter::class.java, 1).getChildAt(0).performClick()
        val room = AppRun.next(main) as OrgMsgChatRoomActivity
        AppRun.waitUntil { heardState(room) }
        return main to room
    }

    /** The room has shown the chat's state from the server on its tips. */
    fun heardState(room: OrgMsgChatRoomActivity): Boolean {
        val phone = room.findViewById<TextView>(R.id.jiaohuandianhua_tip_view)
        return phone.isSelected || phone.text.toString() in setOf("索取电话", "打电话", "索取中")
    }

    /** Taps [v] as a user would, after the screen's 500 ms tap guard; its requests answer. */
    fun tap(v: View) {
        Thread.sleep(510)
        v.performClick()
        AppRun.passTime(50)
        AppRun.settle()
    }

    /** The views of [root] of [type] laid out as on a phone screen. */
    fun <T : View> shownViews(root: View, type: Class<T>): List<T> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return AppRun.views(root).filter { type.isInstance(it) }.map { type.cast(it)!! }
    }

    fun lastMessageType(): String? = TUIChatService.getInstance().getMessages(CHAT).lastOrNull()?.customType

    fun shown(v: View?) = v != null && v.isShown
    fun status(org: Org): JsonObject =
        AppRun.call("GET", "organization/info/interaction/chat/all/status?chatId=$CHAT", token = org.token)["data"].asJsonObject
}
