/*
 * Robolectric tests cover the teacher jobs on the home, full-time and part-time tabs: the per-item
 * teacher lists, greeting a teacher, and the filter screens. Filter screens return their choice
 * through an activity result that the test must deliver itself, by passing the filter's intent,
 * result code and result intent to the main screen's shadow. The expected row counts after
 * filtering come from asking the backend the same question with TeacherRun.call. The adapter is
 * captured before each filter runs, so the assertions watch the same instance the list refills.
 */
package com.alberia.organization.teacherlib

import android.content.Intent
import com.alberia.organization.AppRun
import com.alberia.organization.common.adapter.HomeFirstPageListItemOfLessonOrderTeacherAdapter
import com.alberia.organization.common.fragment.HomeMainFragment
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.teacherlib.activity.ShareTeacherLibActivity
import com.alberia.organization.teacherlib.fragment.HomeTeacherLibFragment
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherFilterOfFullTimeJobActivity
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherFilterOfPartTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfFullTimeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TeacherJobsTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun homeTabShowsTeachersPerPublishedItemAndSeeMoreOpensTheList() {
        TeacherRun.org()
        val main = AppRun.main()
        val home = TeacherRun.shown(main) as HomeMainFragment
        val b = home.viewBinding!!
        // Two tabs, one per published position and lesson, and six rows on the first tab.
        AppRun.waitUntil { b.tablayout.tabCount == 2 && b.recyclerview.adapter?.itemCount == 6 }
        // five teachers for the position, then "更多推荐 >"
        val more = TeacherRun.row(b.recyclerview, 5).itemView
        // The "more" row itself is not clickable; the tap goes to its first child that has a click
        // listener.
        TeacherRun.tap(AppRun.views(more).first { it.hasOnClickListeners() })
        // "More" switches the main screen to the full-time list fragment instead of starting an
        // activity.
        assertTrue(TeacherRun.shown(main) is HomeTeacherListOfFullTimeFragment)

        // Returns to the home fragment by name so its tab layout can be used again.
        main.replaceFragment("HomeMainFragment")
        b.tablayout.getTabAt(1)!!.select()
        // The second tab swaps in the lesson-order adapter, and it lists three teachers.
        AppRun.waitUntil { (b.recyclerview.adapter as? HomeFirstPageListItemOfLessonOrderTeacherAdapter)?.itemCount == 3 }
    }

    @Test
    fun greetingSpendsAChatRightAndOpensTheChatRoom() {
        TeacherRun.org()
        val main = AppRun.main()
        val resume = TeacherRun.fullTimeResume(main)
        AppRun.waitUntil { (resume.viewBinding!!.recyclerview.adapterByType?.itemCount ?: 0) > 0 } // the resume has loaded
        TeacherRun.tap(resume.viewBinding!!.mSayHello.sayHelloView)
        // The chat room starts only after the chat-right request answers, so the test waits for
        // the started intent before taking it.
        AppRun.waitUntil { shadowOf(resume).peekNextStartedActivity() != null }
        assertTrue(AppRun.next(resume) is OrgMsgChatRoomActivity)
        // Greeting spends one of the day's chat rights.
        assertEquals(1, TeacherRun.power("todayChatPowerHaveUseNum"))
    }

    @Test
    fun fullTimeAndPartTimeTabsListTheirTeachers() {
        TeacherRun.org()
        val main = AppRun.main()
        // The test asserts nothing itself; its checks are whatever these two helpers do as they
        // open each list.
        TeacherRun.partTimeList(main)
        TeacherRun.fullTimeList(main)
    }

    @Test
    fun aChosenFilterConditionNarrowsTheFullTimeList() {
        TeacherRun.org()
        val main = AppRun.main()
        val full = TeacherRun.fullTimeList(main)
        // Taken before filtering, so the assertion below watches the adapter that the filter
        // result refills.
        val adapter = full.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfJobPositionItemAdapter>()!!
        TeacherRun.tap(full.viewBinding!!.filterView)
        val filter = AppRun.next(main) as TeacherFilterOfFullTimeJobActivity
        // The filter options load asynchronously, so the test waits until the option text exists
        // before tapping it.
        AppRun.waitUntil { TeacherRun.texts(filter).any { it.text == "女" } }
        TeacherRun.tap(filter, "女")
        TeacherRun.tap(filter.viewBinding!!.okButton)
        // Robolectric does not route the filter's result back to the main screen on its own, so
        // the test delivers it.
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // teacherSex=0 asks the backend for the same list narrowed by the chosen condition, to get
        // the count the screen should show.
        val women = TeacherRun.call("GET", "organization/teacher/info/getLatestTeacherPageByPosition?id=${TeacherRun.positionId}&teacherSex=0")
        val expected = women["data"].asJsonObject["total"].asInt
        // At least one teacher must match and at most nine, so the test stays meaningful.
        assertTrue(expected in 1..9)
        TeacherRun.waitFor(expected) { adapter.customGetItemCount() }
    }
    /** A choice cleared by 重置 is not read back on 确定: the list shows every teacher again. */
    @Test
    fun aResetFilterListsEveryTeacherAgain() {
        TeacherRun.org()
        val main = AppRun.main()
        val part = TeacherRun.partTimeList(main)
        val adapter = part.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()!!
        // The unfiltered count, taken before the filter screen opens.
        val all = adapter.customGetItemCount()
        TeacherRun.tap(part.viewBinding!!.filterView)
        val filter = AppRun.next(main) as TeacherFilterOfPartTimeJobActivity
        AppRun.waitUntil { TeacherRun.texts(filter).any { it.text == "大班" } }
        TeacherRun.tap(filter, "大班")
        TeacherRun.tap(filter.viewBinding!!.resetButton)
        TeacherRun.tap(filter.viewBinding!!.okButton)
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Lets the reload that follows the result finish before the count is compared.
        AppRun.settle()
        assertEquals(all, adapter.customGetItemCount())
    }
    @Test
    fun shareTeacherLibFilterButtonShowsTheFilterDialog() {
        TeacherRun.org(publish = false)
        val main = AppRun.main() // nothing shows HomeTeacherLibFragment, which starts this screen
        // Started by its own intent, since no shown screen reaches it.
        main.startActivity(Intent(main, ShareTeacherLibActivity::class.java))
        val share = AppRun.next(main) as ShareTeacherLibActivity
        // Found by id, since the test reads the activity's view without its binding.
        TeacherRun.tap(share.findViewById(com.alberia.organization.R.id.filter_view))
        // The filter on this screen is a dialog, not a separate activity.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
    }
    @Test
    fun aChosenFilterConditionNarrowsThePartTimeList() {
        TeacherRun.org()
        val main = AppRun.main()
        val part = TeacherRun.partTimeList(main)
        val adapter = part.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()!!
        TeacherRun.tap(part.viewBinding!!.filterView)
        val filter = AppRun.next(main) as TeacherFilterOfPartTimeJobActivity
        AppRun.waitUntil { TeacherRun.texts(filter).any { it.text == "大班" } }
        TeacherRun.tap(filter, "大班")
        TeacherRun.tap(filter.viewBinding!!.okButton)
        shadowOf(main).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // peopleType 3 asks the backend for the lesson's teachers narrowed by the chosen class
        // size.
        val big = TeacherRun.call("POST", "organization/teacher/info/getTeacherInfoListByCourse",
            mapOf("id" to TeacherRun.courseId, "peopleType" to 3))["data"].asJsonObject["total"].asInt
        // The narrowed total must be one or two teachers.
        assertTrue(big in 1..2)
        TeacherRun.waitFor(big) { adapter.customGetItemCount() }
    }
}
