/*
 * Checks the rules that lesson-order publishing rests on, each test starting from a reset app. The
 * first test taps publish on an empty create form and fills one field after each tip, so the order
 * of the tips pins the order of the form's checks; it then does the same in the price dialog and
 * ends on the preview. The second shows that without a paid publishing right, publishing from the
 * create form or from a draft's details starts EquityLessonActivity with the order's id as
 * "lessId". The third shows that an unverified organization, or a blanked profile, gets a dialog
 * and no new screen.
 */
package com.alberia.organization.lesson_order

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTagById2
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.equity.EquityLessonActivity
import com.alberia.organization.lesson_order.LessonRun.dialogRoot
import com.alberia.organization.lesson_order.LessonRun.tap
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.lesson_order.activity.LessonOrderPreviewActivity
import com.alberia.organization.lesson_order.fragment.HomeLessonOrderFragment
import com.wx.wheelview.widget.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the lesson-order jobs rest on: the form's checks, the gates, and the paid publishing right. */
@RunWith(RobolectricTestRunner::class)
class LessonOrderRulesTest {
    @After
    fun settle() = AppRun.settle()

    /**
     * Each test starts from a reset; the third test also resets again halfway through.
     */
    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun theFormAndTheRewardDialogNameWhatIsMissingThenPreview() {
        LessonRun.readyOrg()
        val create = LessonRun.createScreen()
        val b = create.viewBinding!!
        // Each call is one publish attempt; the expected tip is that of the first check still
        // failing, read from the latest toast.
        fun publishSays(tip: String) {
            b.rightButton.performClick()
            assertEquals(tip, ShadowToast.getTextOfLatestToast())
        }
        publishSays("招聘标题不能为空")
        b.lessonorderItemTitleView.setText("高一物理")
        publishSays("请选择科目")
        b.subjectView.performClick()
        // The subject picker fills in after the click, so the test waits for the "文化课" entry
        // before picking.
        AppRun.waitUntil { AppRun.views(create.window.decorView).any { it is TextView && it.text == "文化课" } }
        LessonRun.pickSubject(create, "文化课", "高中", "物理")
        b.mEtTeacher.setText("太短了")
        publishSays("请输入课单要求，至少10个字")
        b.mEtTeacher.setText("每周两次课，讲练结合，提升成绩")
        publishSays("请选择课程安排")
        b.mLessonFreeTime.performClick()
        // Any one selected cell of the free-time grid is enough to pass the schedule check;
        // position 25 is just one cell.
        LessonRun.recycler(dialogRoot(), R.id.gridview).findViewHolderForAdapterPosition(25)!!.itemView.performClick()
        dialogRoot().findViewById<View>(R.id.ok_button).performClick()
        // Offline mode (1) demands a place, and switching back to online (0) drops that check, so
        // the next tip is about minutes.
        mode(create, 1)
        publishSays("请选择上课地点")
        mode(create, 0)
        publishSays("请选择分钟数")
        b.lessonMinuteNumLl.performClick()
        tap(dialogRoot(), "90")
        publishSays("请输入每次课时数")
        // A count of "0" has its own tip, separate from the empty-field one.
        b.classHour.setText("0")
        publishSays("课时数不能为0")
        b.classHour.setText("3")
        publishSays("请选择课程单价")

        b.courseRewardView.performClick()
        val reward = dialogRoot()
        // Choosing the fixed-price option makes the dialog check the range fields.
        reward.findViewById<View>(R.id.certain_view).performClick()
        fun rewardSays(min: String, max: String, tip: String) {
            reward.findViewById<EditText>(R.id.reward_start_view).setText(min)
            reward.findViewById<EditText>(R.id.reward_end_view).setText(max)
            reward.findViewById<View>(R.id.ok_view).performClick()
            assertEquals(tip, ShadowToast.getTextOfLatestToast())
        }
        // Four failing ranges: empty minimum, empty maximum, a maximum of 0, and a minimum above
        // the maximum (300 against 200).
        rewardSays("", "200", "请填写薪资范围最小值！")
        rewardSays("100", "", "请填写薪资范围最大值！")
        rewardSays("100", "0", "薪资范围最大值不能为0！")
        rewardSays("300", "200", "请填写正确的薪资范围！")
        // The negotiable option skips the range checks and shows "面议" on the form.
        reward.findViewById<View>(R.id.uncertain_view).performClick()
        reward.findViewById<View>(R.id.ok_view).performClick()
        assertEquals("面议", b.courseRewardView.rightView.text.toString())

        // The last TextView of the title bar opens the preview once every check passes.
        AppRun.views(b.titleView).filterIsInstance<TextView>().last().performClick()
        val preview = AppRun.next(create) as LessonOrderPreviewActivity
        assertTrue(AppRun.views(preview.window.decorView).any { it is TextView && it.text == "高一物理" })
        // The status=-1 query still reports a total of 0, so reaching the preview sent nothing
        // there.
        assertEquals(0, LessonRun.api("GET", "organization/pub/course/pub/page?status=-1")["data"].asJsonObject["total"].asInt)
    }

    @Test
    fun publishingWithoutAPublishingRightOpensTheLessonEquityPurchase() {
        LessonRun.readyOrg()
        val create = LessonRun.createScreen()
        LessonRun.fill(create)
        // With the form filled but no right bought, the order is first saved as a draft (status
        // 0), and then the purchase screen is started.
        create.viewBinding!!.rightButton.performClick()
        AppRun.waitUntil { shadowOf(create).peekNextStartedActivity() != null }
        val created = LessonRun.api("GET", "organization/pub/course/pub/page?status=0")["data"].asJsonObject["records"]
            .asJsonArray.single().asJsonObject["id"].asInt
        assertEquals("$created", shadowOf(create).nextStartedActivity.getStringExtra("lessId"))

        val draft = LessonRun.draft("英语口语")
        AppRun.main()
        val details = AppRun.start(LessonOrderItemDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LessonOrderItemDetailsActivity::class.java).putExtra(IntentConstants.ID_KEY, draft))
        AppRun.waitUntil { details.viewBinding!!.itemTitleView.text == "英语口语" }
        // Drains every activity the details screen started while loading, so the next started one
        // is the one the publish tap started.
        while (shadowOf(details).nextStartedActivity != null) continue
        details.viewBinding!!.mTvPublic.performClick()
        AppRun.waitUntil { shadowOf(details).peekNextStartedActivity() != null }
        val buy = shadowOf(details).nextStartedActivity
        assertEquals(EquityLessonActivity::class.java.name, buy.component!!.className)
        assertEquals("$draft", buy.getStringExtra("lessId"))
        // The draft stays at status 0; no right means no publishing.
        assertEquals(0, LessonRun.order(draft)["status"].asInt)
    }

    @Test
    fun anUnverifiedOrganizationOrAnIncompleteProfileGetsADialogNotTheForm() {
        // A new organization with no readyOrg has never passed review, which is the first gate.
        val phone = AppRun.newOrg()
        AppRun.keepLogin(phone)
        val main = AppRun.main()
        LessonOrderCreateOrPublishActivity.toActivity(main)
        assertEquals("您的机构还未通过认证，认证通过后才能使用此功能", message())
        // Only a dialog is shown; the main screen started no activity.
        assertNull(shadowOf(main).nextStartedActivity)

        AppRun.reset()
        LessonRun.readyOrg()
        // Blanking the email leaves the organization reviewed but its profile incomplete.
        LessonRun.api("POST", "organization/organ/teacher/info/init", mapOf("email" to ""))
        AppRun.keepLogin(LessonRun.phone)
        val again = AppRun.main()
        LessonOrderItemDetailsActivity.toDetailsActivity(again, LessonRun.draft("数学"))
        assertEquals("请先完善您的个人信息", message())
        assertNull(shadowOf(again).nextStartedActivity)
    }

    /**
     * The text of the latest dialog's common message view.
     */
    private fun message(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.common_base_dialog_message).text.toString()

    /** 上课方式: the first wheel's row [index] (0 online, 1 offline), then 确定. */
    private fun mode(create: LessonOrderCreateOrPublishActivity, index: Int) {
        create.viewBinding!!.mLlModeType.performClick()
        // The mode picker is drawn into the activity's content view; laying it out lets the wheel
        // and "确定" be found there.
        val content = create.findViewById<View>(android.R.id.content).also { LessonRun.laidOut(it) }
        val wheel = AppRun.views(content).filterIsInstance<WheelView<*>>().first()
        // Selects the row the way a tap on it would, through the wheel's item-click path.
        wheel.performItemClick(wheel, index, index.toLong())
        tap(content, "确定")
    }
}
