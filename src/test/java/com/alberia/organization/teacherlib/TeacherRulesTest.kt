/*
 * Robolectric tests check what happens when a day's view or chat rights run out. spend uses up
 * rights on the backend before the screens open, so each test starts with none left. A resume
 * without a view right shows a message and closes; a greeting without a chat right shows a buy pop
 * that charges the wallet and then lets the greeting start the chat room.
 */
package com.alberia.organization.teacherlib

import com.alberia.organization.AppRun
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rules the teacher jobs rest on: filter conditions and the view and chat rights. */
@RunWith(RobolectricTestRunner::class)
class TeacherRulesTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /**
     * Spends one right of the given type on the published position for that teacher; type 1 spends
     * a view and type 2 a chat.
     */
    private fun spend(type: Int, teacherId: Int) = TeacherRun.call("POST",
        "organization/pub/position/update/positionPropPower?positionId=${TeacherRun.positionId}&id=$teacherId&type=$type&chatPropType=2")

    @Test
    fun aResumeRefusedForWantOfViewsShowsTheMessageAndCloses() {
        TeacherRun.org()
        for (t in 1003..1012) spend(1, t) // the day's ten views
        val main = AppRun.main()
        val resume = TeacherRun.fullTimeResume(main) // 王老师, not yet viewed
        // The refusal arrives after the screen starts, so the test waits for its message.
        AppRun.waitUntil { TeacherRun.texts(resume).any { it.text == "今日查看简历次数已用完" } }
        TeacherRun.tap(resume, "确定")
        // Confirming the message closes the resume.
        assertTrue(resume.isFinishing)
    }

    @Test
    fun withoutAChatRightChatBuyPopSellsOneFromTheWallet() {
        TeacherRun.org() // publishing took all 80 of the wallet
        for (t in 1002..1004) spend(2, t) // the day's three chats
        val main = AppRun.main()
        val resume = TeacherRun.fullTimeResume(main)
        AppRun.waitUntil { (resume.viewBinding!!.recyclerview.adapterByType?.itemCount ?: 0) > 0 } // the resume has loaded
        TeacherRun.tap(resume.viewBinding!!.mSayHello.sayHelloView)
        // Waits for the buy pop, which shows its price of 15.
        AppRun.waitUntil { TeacherRun.texts(resume).any { it.text == "主动沟通" } && TeacherRun.texts(resume).any { it.text == "15" } }
        TeacherRun.tap(resume.findViewById(com.alberia.organization.R.id.mPay))
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足，请联系管理员充值" }
        // The failed payment starts no chat room.
        assertNull(shadowOf(resume).peekNextStartedActivity())

        // Funds the wallet with exactly the price.
        AppRun.backend.fundWallet(TeacherRun.phone, 15.0)
        TeacherRun.tap(resume.findViewById(com.alberia.organization.R.id.mPay))
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "支付成功" }
        // Paying 15 leaves the balance at exactly zero.
        assertEquals(0.0, TeacherRun.call("GET", "organization/t/organPersonal/wallet/detail")["data"].asJsonObject["walletBalance"].asDouble, 0.0)
        TeacherRun.tap(resume.viewBinding!!.mSayHello.sayHelloView)
        AppRun.waitUntil { shadowOf(resume).peekNextStartedActivity() != null }
        assertTrue(AppRun.next(resume) is OrgMsgChatRoomActivity)
        // After the purchase, the buy pop is gone from the resume.
        assertFalse(TeacherRun.texts(resume).any { it.text == "主动沟通" })
    }
}
