/*
 * Test steps for the lesson-order screens: they build a logged-in organization through backend
 * calls, create and pay for draft orders, and drive the UI from the main screen to the manager and
 * create screens. readyOrg has to run before pay, since it sets phone and the wallet funded is
 * that phone's. Every api call sends Constants.TOKEN as it stands at call time, so it follows the
 * latest keepLogin. The dialog helpers read Robolectric's newest dialog and lay its decor view out
 * at 1080x1920 before any lookup.
 */
package com.alberia.organization.lesson_order

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alberia.common.extensions.getTagById2
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.lesson_order.fragment.HomeLessonOrderFragment
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.constants.Constants
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.message.fragment.JobPositionOrLessonOrderManagerActivty
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog

/** The lesson-order tests' own steps: a ready organization, its orders, and taps on pops and dialogs. */
object LessonRun {
    /**
     * Set only by readyOrg; being lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phone: String

    /** A logged-in organization whose qualification passed and whose user info is complete. */
    fun readyOrg() {
        phone = AppRun.newOrg()
        // Logged in before the init calls, because api sends Constants.TOKEN and needs this org's
        // token in it.
        AppRun.keepLogin(phone)
        // The organization's phone doubles as the contact mobile here and in the auth call below.
        api("POST", "organization/organ/info/init", mapOf("organShortName" to "启明", "companyName" to "启明教育",
            "companyProvinceCode" to "110000", "organType" to 1, "organTradeKey" to "1",
            "baseContactsName" to "李", "baseContactsMobile" to phone))
        api("POST", "organization/organ/teacher/info/init", mapOf("headImg" to "h.png", "realName" to "李明",
            "email" to "a@b.cn", "dutiesValue" to "校长", "sex" to 1))
        api("POST", "organization/organ/auth/init", mapOf("organName" to "启明", "companyName" to "启明教育",
            "companyProvinceCode" to "110000", "companyAddress" to "一路1号", "organContactsName" to "李",
            "organContactsMobile" to phone))
        // Passes the qualification review; readyOrg then logs in again.
        AppRun.backend.reviewQualification(phone, true, null)
        AppRun.keepLogin(phone)
    }

    /**
     * The token is read on each call, not captured, so the same helper acts for whichever org is
     * logged in.
     */
    fun api(method: String, path: String, body: Any? = null): JsonObject =
        AppRun.call(method, path, body, Constants.TOKEN)

    /** A draft lesson order as the create screen sends it; answers its id. */
    fun draft(title: String, extra: Map<String, Any> = emptyMap()): Int =
        api("POST", "organization/pub/course/init", mapOf("title" to title, "status" to 0, "teachMethod" to 1,
            "classType" to 1, "subjectValue" to "数学", "subjectKey" to "1202", "lessonRemark" to "初二数学每周两次课，讲练结合",
            "lessonMinuteNum" to 60, "classHour" to 2, "lessonIncomeStartMoney" to 100, "lessonIncomeEndMoney" to 200,
            "lessonWeekDayTimeVOS" to listOf(mapOf("weekDay" to 1, "morning" to 1, "afternoon" to 0, "evening" to 0))) + extra)["data"].asInt

    /** The publishing right of order [id], bought from a funded wallet. */
    fun pay(id: Int) {
        AppRun.backend.fundWallet(phone, 30.0)
        // check throws IllegalStateException unless the pay call answers code 200, so a failed
        // purchase stops the test at this point.
        check(api("POST", "organization/pub/course/coursePay?type=1&id=$id&propId=2")["code"].asInt == 200)
    }

    /**
     * Throws if the response's data is missing or not a JSON object.
     */
    fun order(id: Int): JsonObject = api("GET", "organization/pub/course/$id")["data"].asJsonObject

    /** Main -> mine tab -> 课单管理 (type 1). */
    fun manager(): JobPositionOrLessonOrderManagerActivty {
        val main = AppRun.main()
        main.viewBinding!!.mineView.performClick()
        AppRun.passTime(100)
        // single() throws unless exactly one HomeOrganizationMineFragment is attached after the
        // tab click.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<HomeOrganizationMineFragment>().single()
        mine.viewBinding!!.mTvLessonMa.performClick()
        // The cast fails with ClassCastException if the tap opened any other screen.
        return AppRun.next(main) as JobPositionOrLessonOrderManagerActivty
    }

    fun laidOut(view: View) {
        // Measuring EXACTLY to a 1080x1920 screen and then laying out makes a RecyclerView bind
        // its rows, so view holders and rows can be found.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Taps the shown row with [text] under [root] (a list row, a sheet row or a button). */
    fun tap(root: View, text: String) {
        AppRun.passTime(50)
        // Matches the whole text exactly, so "60" does not match a longer label. first throws
        // NoSuchElementException when no shown TextView carries it.
        AppRun.views(root).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }.performClick()
        AppRun.passTime(50)
        AppRun.settle()
    }

    /** Taps through the subject drawer: one row per column. */
    fun pickSubject(activity: Activity, vararg path: String) {
        val content = activity.findViewById<View>(android.R.id.content)
        for (step in path) {
            // Laid out again before every step so that rows added by the previous tap are measured
            // and can be found.
            laidOut(content)
            tap(content, step)
        }
    }

    /**
     * Throws if no dialog has been shown yet, because the result is declared non-null.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Each call takes the newest dialog again, so a dialog that replaced the previous one is the
     * one searched.
     */
    fun dialogRoot(): View = dialog().window!!.decorView.also { laidOut(it) }

    /** The ok button of the message dialog, once it is the newest dialog. */
    fun ok() = AppRun.dialogWith { it.id == R.id.common_base_dialog_ok }.findViewById<View>(R.id.common_base_dialog_ok).performClick()

    /**
     * Lays out the root rather than the list, which also binds the list's rows.
     */
    fun recycler(root: View, id: Int): RecyclerView = root.findViewById<RecyclerView>(id).also { laidOut(root) }

    /** Main -> mine -> 课单管理 -> add: the create screen once its dictionaries arrived. */
    fun createScreen(): LessonOrderCreateOrPublishActivity {
        val manager = LessonRun.manager()
        val list = manager.supportFragmentManager.fragments.filterIsInstance<HomeLessonOrderFragment>().single()
        list.viewBinding!!.addView.performClick()
        val create = AppRun.next(manager) as LessonOrderCreateOrPublishActivity
        // Polls until the lesson-mode view holds an Int tag. Until then, the form's pickers are
        // not used.
        AppRun.waitUntil { create.viewBinding!!.mTvLessonMode.getTagById2<Int>() != null }
        return create
    }

    /** Every field of the form, each through its own picker. */
    fun fill(create: LessonOrderCreateOrPublishActivity) {
        val b = create.viewBinding!!
        b.lessonorderItemTitleView.setText("初二数学提分")
        b.subjectView.performClick()
        // Waits for the drawer's first-column row before pickSubject starts tapping.
        AppRun.waitUntil { AppRun.views(create.window.decorView).any { it is TextView && it.text == "文化课" } }
        LessonRun.pickSubject(create, "文化课", "初中", "数学")
        b.mEtTeacher.setText("需要三年以上初中数学教学经验")
        b.mLessonFreeTime.performClick()
        // Selects the cell at adapter position 9. The !! fails if that holder has not been bound.
        LessonRun.recycler(dialogRoot(), R.id.gridview).findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        dialogRoot().findViewById<View>(R.id.ok_button).performClick()
        b.lessonMinuteNumLl.performClick()
        tap(dialogRoot(), "60")
        b.classHour.setText("2")
        b.courseRewardView.performClick()
        // 100 and 200 match the income range that draft sends.
        reward("100", "200")
    }

    fun reward(min: String, max: String) {
        // certain_view is clicked before the reward fields are filled in. Each lookup reads the
        // newest dialog afresh.
        dialogRoot().findViewById<View>(R.id.certain_view).performClick()
        dialogRoot().findViewById<EditText>(R.id.reward_start_view).setText(min)
        dialogRoot().findViewById<EditText>(R.id.reward_end_view).setText(max)
        dialogRoot().findViewById<View>(R.id.ok_view).performClick()
    }
}
