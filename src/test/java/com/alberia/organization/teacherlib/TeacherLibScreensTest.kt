/*
 * Robolectric tests open each teacher-library screen and check that it shows the backend's data
 * and starts the right screen when a row is tapped. Screens that a caller opens are reached by
 * tapping that caller; the rest are started with their own intent through open, which puts the id
 * under IntentConstants.ID_KEY. A started screen is either taken live with AppRun.next or, through
 * started, only inspected as an intent, so its class name and extras can be checked without
 * running it. Expected texts and counts are either fixed data or read from the backend with
 * TeacherRun.call.
 */
package com.alberia.organization.teacherlib

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.constant.IntentConstants
import com.alberia.organization.AppRun
import com.alberia.organization.teacherlib.activity.OrgTeacherLibActivity
import com.alberia.organization.teacherlib.activity.ShareTeacherLibActivity
import com.alberia.organization.teacherlib.activity.TeacherExperienceListActivity
import com.alberia.organization.teacherlib.activity.TeacherItemDetailsActivity
import com.alberia.organization.teacherlib.activity.TeacherSubjectTrialActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherListOfJobPositionActivity
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherListOfLessonOrderActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter
import com.alberia.organization.teacherlib.fragment.HomeTeacherLibFragment
import com.alberia.organization.teacherlib.fragment.TeacherLibItemListFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 31: the teacher-library screens, each started by its caller or, where none starts it, by its own intent. */
@RunWith(RobolectricTestRunner::class)
class TeacherLibScreensTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /**
     * Texts of every TextView in the bound row at pos.
     */
    private fun texts(rv: RecyclerView, pos: Int) = AppRun.views(TeacherRun.row(rv, pos).itemView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Takes each tab's text, or the text of its custom TextView when the tab has no text of its
     * own; the cast fails if a tab has neither.
     */
    private fun tabs(t: TabLayout) = (0 until t.tabCount).map { t.getTabAt(it)!!.text?.toString() ?: (t.getTabAt(it)!!.customView as TextView).text.toString() }

    /**
     * Robolectric's nextStartedActivity hands over and removes the next started intent, so each
     * intent can be read once.
     */
    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    /** [type] started from the program's main screen (the splash set up its HTTP client) by its own intent, [extra] as its id. */
    private fun open(main: Activity, type: Class<out Activity>, extra: String? = null): Activity {
        // ID_KEY is set only when an id is given; without one the screen starts with no id extra.
        main.startActivity(Intent(main, type).apply { extra?.let { putExtra(IntentConstants.ID_KEY, it) } })
        return AppRun.next(main)!!
    }

    @Test
    fun theTeacherLibTabOpensBothLibrariesAndALibraryRowOpensTheTeacherDetails() {
        // nothing in the app hosts HomeTeacherLibFragment: a plain FragmentActivity hosts it as MainActivity hosts its tabs
        val host = AppRun.start(FragmentActivity::class.java)
        val lib = HomeTeacherLibFragment()
        // commitNow attaches the fragment right away, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, lib).commitNow()

        // The own-teachers entry starts the organization's teacher library.
        TeacherRun.tap(lib.viewBinding!!.recommendOneselfTeacherLayout)
        val org = AppRun.next(host) as OrgTeacherLibActivity
        assertEquals(listOf("全部", "未关注", "已关注", "互相关注"), tabs(org.viewBinding!!.tablayout))
        var page: TeacherLibItemListFragment? = null
        // Each poll runs 20 ms of time so the tab pages can be created, then takes the first page
        // whose view exists.
        AppRun.waitUntil {
            AppRun.passTime(20)
            page = org.supportFragmentManager.fragments.filterIsInstance<TeacherLibItemListFragment>().firstOrNull { it.view != null }
            page != null
        }
        val rv = page!!.viewBinding!!.myRecyclerview.recyclerView
        // The first page loads ten teachers.
        assertEquals(10, rv.adapter!!.itemCount)
        TeacherRun.tap(TeacherRun.row(rv, 0).itemView)
        // The row's target is checked as an intent, so the details screen itself never runs here.
        assertEquals(TeacherItemDetailsActivity::class.java.name, started(org).component!!.className)

        TeacherRun.tap(lib.viewBinding!!.orgResumeLibLayout)
        val share = AppRun.next(host) as ShareTeacherLibActivity
        // The resume library entry starts the shared library with its three tabs.
        assertEquals(listOf("推荐", "最新", "活跃度"), tabs(share.viewBinding!!.tablayout))
    }

    @Test
    fun teacherDetailsTrialsAndExperienceShowTheTeachersOwnData() {
        // Nothing is published here; these screens only need a teacher id.
        TeacherRun.org(publish = false)
        val main = AppRun.main()
        // the rows that would start these screens (job / lesson details' teacher rows, "more") are hosted nowhere
        val details = open(main, TeacherItemDetailsActivity::class.java, "1001") as TeacherItemDetailsActivity
        val rv = details.viewBinding!!.recyclerview.recyclerView
        AppRun.waitUntil { rv.adapter!!.itemCount == 3 } // header, one trial, one experience
        // The header row shows the teacher's name.
        assertTrue(texts(rv, 0).contains("王老师"))
        // The trial row shows a play count of zero.
        assertTrue(texts(rv, 1).contains("播放0次"))
        // The experience row shows the teacher's school.
        assertTrue(texts(rv, 2).contains("北京市某学校"))

        val trials = open(main, TeacherSubjectTrialActivity::class.java, "1001") as TeacherSubjectTrialActivity
        val trialList = trials.viewBinding!!.myRecyclerview.recyclerView
        AppRun.waitUntil { trialList.adapter!!.itemCount == 1 }
        // The trial screen shows the same teacher's one trial by title.
        assertTrue(texts(trialList, 0).contains("高中数学试讲"))

        val experience = open(main, TeacherExperienceListActivity::class.java, "1002") as TeacherExperienceListActivity
        val experienceList = experience.viewBinding!!.myRecyclerview.recyclerView
        AppRun.waitUntil { experienceList.adapter!!.itemCount == 1 }
        // The expected school is read from the backend for teacher 1002 rather than written into
        // the test.
        val school = TeacherRun.call("GET", "teacher/teach/history/list?teacherId=1002")["data"].asJsonArray[0].asJsonObject["teachOrganization"].asString
        assertTrue(texts(experienceList, 0).contains(school))
    }

    @Test
    fun theListsPerPublishedItemShowTheirTeachersAndARowOpensTheResume() {
        TeacherRun.org()
        // Adds one application to the published position, so the job list has a row to show.
        AppRun.backend.teacherApplies(1005, 2, TeacherRun.positionId, "您好，我想应聘")
        val main = AppRun.main()

        val jobs = open(main, TeacherListOfJobPositionActivity::class.java) as TeacherListOfJobPositionActivity // nothing starts it
        TeacherRun.waitFor(1) { jobs.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfJobPositionItemAdapter>()!!.customGetItemCount() }
        // One tab for the one published position.
        assertEquals(listOf("数学老师"), tabs(jobs.viewBinding!!.tablayout))
        val jobRows = jobs.viewBinding!!.recyclerview.recyclerView
        assertTrue(texts(jobRows, 0).contains("刘老师")) // the one applicant
        TeacherRun.tap(TeacherRun.row(jobRows, 0).itemView)
        val resume = started(jobs)
        assertEquals(TeacherItemDetailsOfFullTimeJobActivity::class.java.name, resume.component!!.className)
        // The resume is opened with the position's id under ID_KEY.
        assertEquals(TeacherRun.positionId.toString(), resume.getStringExtra(IntentConstants.ID_KEY))

        val lessons = open(main, TeacherListOfLessonOrderActivity::class.java) as TeacherListOfLessonOrderActivity
        // The backend's count of teachers fitting the published lesson, with no filter, is what
        // the list should show.
        val fit = TeacherRun.call("POST", "organization/teacher/info/getTeacherInfoListByCourse",
            mapOf("id" to TeacherRun.courseId))["data"].asJsonObject["total"].asInt
        TeacherRun.waitFor(fit) { lessons.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()!!.customGetItemCount() }
        // One tab for the one published lesson.
        assertEquals(listOf("数学"), tabs(lessons.viewBinding!!.tablayout))
        TeacherRun.tap(TeacherRun.row(lessons.viewBinding!!.recyclerview.recyclerView, 0).itemView)
        // A lesson row opens the part-time resume, where a position row opens the full-time one.
        assertEquals(TeacherItemDetailsOfPartTimeJobActivity::class.java.name, started(lessons).component!!.className)
    }
}
