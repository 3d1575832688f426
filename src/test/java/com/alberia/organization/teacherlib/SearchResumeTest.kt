/*
 * Robolectric tests drive the teacher search screen and the part-time and full-time resume screens
 * through their real UI. Each test first calls TeacherRun.org() and opens the main screen, then
 * reaches each screen by tapping as a user would and takes the started activity with AppRun.next.
 * Loads are asynchronous, so every check polls with AppRun.waitUntil or TeacherRun.waitFor until
 * the expected texts or row counts appear. Backend effects are read back either through the
 * view-right counter in viewsUsed or by calling the backend's paths directly with TeacherRun.call.
 */
package com.alberia.organization.teacherlib

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.constant.IntentConstants
import com.alberia.organization.AppRun
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import com.alberia.organization.teacherlib.activity.search.TeacherSearchActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfFullTimeFragment
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfPartTimeFragment
import com.alberia.organization.teacherlib.fragment.search.TeacherSearchOfLessonDataFragment
import com.alberia.organization.teacherlib.fragment.search.TeacherSearchOfPositionDataFragment
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 28 (teacher search) and 29 (resumes: view right, recommendations, trial-video play count). */
@RunWith(RobolectricTestRunner::class)
class SearchResumeTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /** Every row of [rv]'s adapter, made and bound as the list makes it. */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.adapter!!.itemCount).map { TeacherRun.row(rv, it).itemView }

    /**
     * Flattens every view of every bound row and keeps the TextView texts, so a check can find a
     * text wherever it sits in the list.
     */
    private fun texts(rv: RecyclerView) = rows(rv).flatMap { AppRun.views(it) }.filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Needs an exact match against a TextView anywhere on the search screen, not a substring.
     */
    private fun shows(s: TeacherSearchActivity, text: String) = TeacherRun.texts(s).any { it.text.toString() == text }

    /** Types [text] in the search box and presses the keyboard's search key. */
    private fun search(s: TeacherSearchActivity, text: String) {
        // Setting the text alone starts no search; the screen only acts when the editor action
        // fires.
        s.viewBinding!!.searchView.setText(text)
        // Fires the IME_ACTION_SEARCH action that the keyboard's search key would send, so the
        // screen's editor-action listener runs.
        s.viewBinding!!.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Lets 100 ms of delayed work run so that the search's request and any toast can follow.
        AppRun.passTime(100)
    }

    /**
     * The backend's count of resume views the organization has used today; each resume opened
     * spends one.
     */
    private fun viewsUsed() = TeacherRun.power("todayViewPowerHaveUseNum")

    @Test
    fun positionSearchShowsTopSixAndMatchingTeachersAndKeepsTheKeyword() {
        TeacherRun.org()
        val main = AppRun.main()
        TeacherRun.tap(main.viewBinding!!.fullTimeView)
        val list = TeacherRun.shown(main) as HomeTeacherListOfFullTimeFragment
        TeacherRun.tap(list.viewBinding!!.searchView)
        val s = AppRun.next(main) as TeacherSearchActivity
        // The top six appear before any search, so seeing one of their entries means the screen
        // has loaded.
        AppRun.waitUntil { shows(s, "高中数学老师") } // the published position among the top six
        // An empty keyword is refused with a toast rather than run as a search.
        search(s, "")
        assertEquals("请填写搜索内容", ShadowToast.getTextOfLatestToast())

        search(s, "北京师范大学")
        // The position result fragment only becomes visible once a keyword search has run.
        AppRun.waitUntil { s.supportFragmentManager.fragments.any { it is TeacherSearchOfPositionDataFragment && it.isVisible } }
        val result = s.supportFragmentManager.fragments.first { it is TeacherSearchOfPositionDataFragment } as TeacherSearchOfPositionDataFragment
        // Waits until exactly one matching teacher is listed for the keyword.
        TeacherRun.waitFor(1) { result.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfJobPositionItemAdapter>()!!.customGetItemCount() }

        // opened again, the search shows the keyword the backend kept
        TeacherRun.tap(list.viewBinding!!.searchView)
        // A second search screen is started from the same main screen, not the first one.
        val again = AppRun.next(main) as TeacherSearchActivity
        AppRun.waitUntil { shows(again, "北京师范大学") }
    }

    @Test
    fun lessonSearchShowsTopSixAndMatchingTeachers() {
        TeacherRun.org()
        val main = AppRun.main()
        TeacherRun.tap(main.viewBinding!!.partTimeView)
        TeacherRun.tap((TeacherRun.shown(main) as HomeTeacherListOfPartTimeFragment).viewBinding!!.searchView)
        val s = AppRun.next(main) as TeacherSearchActivity
        // Waits for one of the published lessons among the top six before searching.
        AppRun.waitUntil { shows(s, "高中数学一对一") }
        search(s, "吴老师")
        // A search opened from the part-time tab shows the lesson result fragment, not the
        // position one.
        AppRun.waitUntil { s.supportFragmentManager.fragments.any { it is TeacherSearchOfLessonDataFragment && it.isVisible } }
        val result = s.supportFragmentManager.fragments.first { it is TeacherSearchOfLessonDataFragment } as TeacherSearchOfLessonDataFragment
        TeacherRun.waitFor(1) { result.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()!!.customGetItemCount() }
    }

    @Test
    fun partTimeResumeSpendsAViewShowsCasesCountsAPlayAndOpensARecommendation() {
        TeacherRun.org()
        val main = AppRun.main()
        // Opening a part-time row opens that teacher's resume, which spends a view right.
        TeacherRun.tap(TeacherRun.row(TeacherRun.partTimeList(main).viewBinding!!.recyclerview.recyclerView, 0).itemView) // 王老师, the newest active
        val resume = AppRun.next(main) as TeacherItemDetailsOfPartTimeJobActivity
        val rv = resume.viewBinding!!.recyclerview.recyclerView
        // Waits for a teaching case and two recommended teachers' names, so the case list and the
        // recommendations have both loaded.
        AppRun.waitUntil { texts(rv).containsAll(listOf("辅导高三学生数学成绩从90分提高到135分", "张伟", "吴强")) }
        assertEquals(1, viewsUsed())

        // The trial cover is found by its id from the library module's R class, since it is nested
        // inside a row.
        rows(rv).flatMap { AppRun.views(it) }.first { it.id == com.alberia.lib_alberia.R.id.lib_trial_cover_layout }.performClick()
        assertTrue(AppRun.next(resume) is MyAliyunListPlayerActivity)
        AppRun.waitUntil { texts(rv).any { it.startsWith("1次播放") } } // counted by the backend, then the page reloaded
        val trials = TeacherRun.call("GET", "teacher/try/teach/list?teacherId=1001")["data"].asJsonObject["records"].asJsonArray
        // The backend confirms the play was stored, not just shown on the page.
        assertEquals(1, trials[0].asJsonObject["playNum"].asInt)

        // Tapping the recommendation row that holds that name opens another resume.
        TeacherRun.tap(rows(rv).first { v -> AppRun.views(v).any { (it as? TextView)?.text == "张伟" } })
        val other = AppRun.next(resume) as TeacherItemDetailsOfPartTimeJobActivity
        // The recommended teacher's id travels in ID_KEY2.
        assertEquals("1003", other.intent.getStringExtra(IntentConstants.ID_KEY2))
        // The second resume spends a second view right; the count is polled because the spending
        // happens after the screen starts.
        AppRun.waitUntil { viewsUsed() == 2 }
    }

    @Test
    fun fullTimeResumeShowsTheAttachedResumeAndRecommendations() {
        TeacherRun.org()
        val main = AppRun.main()
        val resume = TeacherRun.fullTimeResume(main)
        AppRun.waitUntil { texts(resume.viewBinding!!.recyclerview.recyclerView).containsAll(listOf("王晓明的简历.pdf", "陈雨")) }
        // Only the one resume opened so far has spent a view.
        assertEquals(1, viewsUsed())
    }
}
