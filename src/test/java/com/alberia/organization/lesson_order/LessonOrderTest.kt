/*
 * Walks the lesson-order screens end to end against the test backend, each test starting from a
 * reset app and a readied organization. The tests cover saving a new order with a student and a
 * picture, a save while the server is stopped, the manager's status tabs with a row's delete,
 * update and publish, the details screen up to publishing and going offline, and the applicant
 * list leading to a teacher's resume. Screens started for a result are answered by hand through
 * shadowOf(...).receiveResult, as Android would when they finish. Rows are found by reading the
 * list adapter's private itemList, so the titles checked are the adapter's data, not the drawn
 * text.
 */
package com.alberia.organization.lesson_order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alberia.common.base.BaseProgressDialog
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTagById2
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.lesson_order.LessonRun.api
import com.alberia.organization.lesson_order.LessonRun.dialogRoot
import com.alberia.organization.lesson_order.LessonRun.ok
import com.alberia.organization.lesson_order.LessonRun.tap
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemAddStudentInfoActivity
import com.alberia.organization.lesson_order.fragment.HomeLessonOrderFragment
import com.alberia.organization.lesson_order.activity.LessonOrderApplyListActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.lesson_order.activity.LessonOrderPreviewActivity
import com.alberia.organization.lesson_order.activity.LessonOrderPreviewActivity2
import com.alberia.organization.lesson_order.adapter.LessonOrderItemAdapter
import com.alberia.organization.lesson_order.adapter.LessonOrderViewPagerAdapter
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.fragment.LessonOrderFragment
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.blankj.utilcode.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonOrderTest {
    @After
    fun settle() = AppRun.settle()

    /**
     * Every test needs an organization that may publish; the orders are created on the server
     * before the screens open.
     */
    @Before
    fun setUp() {
        AppRun.reset()
        LessonRun.readyOrg()
    }

    /** Job 20: the manager's add button, every field through its own picker, a student with a picture, save. */
    @Test
    fun aNewLessonWithAStudentPictureIsSavedAsADraft() {
        val create = LessonRun.createScreen()
        val b = create.viewBinding!!
        LessonRun.fill(create)
        b.mTvStudentInfoTitle.performClick()
        val student = AppRun.next(create) as LessonOrderItemAddStudentInfoActivity
        addStudent(student)
        // Hands the student screen's result code and intent back to the form, as Android does when
        // it finishes.
        shadowOf(create).receiveResult(student.intent, shadowOf(student).resultCode, shadowOf(student).resultIntent)

        b.leftButton.performClick()
        // The form's okTipDialog showing marks the save as done; only then is the server asked for
        // its drafts.
        AppRun.waitUntil { create.okTipDialog?.isShowing == true }
        // The status=0 page must hold exactly one order, since .single() throws on zero or
        // several.
        val saved = api("GET", "organization/pub/course/pub/page?status=0&pageNum=1&pageSize=10")["data"]
            .asJsonObject["records"].asJsonArray.single().asJsonObject
        assertEquals("初二数学提分", saved["title"].asString)
        assertEquals("数学", saved["lessonValue"].asString)
        // The price top of 200 and the 60 minutes come from LessonRun.fill, and these asserts pin
        // them.
        assertEquals(200, saved["lessonIncomeEndMoney"].asInt)
        assertEquals(60, saved["lessonMinuteNum"].asInt)
        // The student's picture is stored as a URL under the backend's files/ path, so it was
        // uploaded during the save.
        assertTrue(saved["artWorksPhotos"].asJsonArray.single().asString.startsWith(AppRun.backend.baseUrl() + "files/"))
        ok()
        // After ok() the form sets RESPONSE_CODE_CREATE_DEMANDLIST as its result.
        assertEquals(LessonOrderCreateOrPublishActivity.RESPONSE_CODE_CREATE_DEMANDLIST, shadowOf(create).resultCode)
    }

    /** A save the server never gets ends with a toast, and no wait dialog is left over the form. */
    @Test
    fun aSaveWithTheServerDownEndsWithAToastAndNoWaitDialog() {
        val create = LessonRun.createScreen()
        LessonRun.fill(create)
        // The toast count is taken before the save so that only a toast raised by this failed save
        // ends the wait.
        val toasts = ShadowToast.shownToastCount()
        AppRun.backend.stop()
        try {
            create.viewBinding!!.leftButton.performClick()
            AppRun.waitUntil { ShadowToast.shownToastCount() > toasts }
        } finally {
            AppRun.backend.start()
            SPUtils.getInstance().put("host", AppRun.backend.baseUrl())
        }
        // The latest dialog must be the wait dialog, and it must have been dismissed after the
        // failure.
        val wait = ShadowDialog.getLatestDialog()
        assertTrue(wait is BaseProgressDialog)
        assertFalse(wait.isShowing)
    }

    /** Job 21: the manager's status tabs; a row's own buttons: delete and publish, each after its confirm, and update. */
    @Test
    fun theManagerListsByStatusAndItsRowsDeleteUpdateAndPublish() {
        // Three orders: one paid for and published, one paid for only, and one plain draft.
        val live = LessonRun.draft("在招课单").also { LessonRun.pay(it); api("POST", "organization/pub/course/pub/$it") }
        val paid = LessonRun.draft("已付课单").also { LessonRun.pay(it) }
        LessonRun.draft("草稿课单")
        val manager = LessonRun.manager()
        val home = manager.supportFragmentManager.fragments.filterIsInstance<HomeLessonOrderFragment>().single()
        val pages = (home.viewBinding!!.viewpager.adapter as LessonOrderViewPagerAdapter).fragmentList
        // Tab 0 lists only the published order; tab 1 lists both unpublished ones, in this order.
        AppRun.waitUntil { titles(pages[0]) == listOf("在招课单") }
        home.viewBinding!!.viewpager.currentItem = 1
        AppRun.waitUntil { titles(pages[1]) == listOf("草稿课单", "已付课单") }

        // Delete acts only after its confirm dialog, which ok() answers.
        rowView(pages[1], "草稿课单", R.id.delete_view).performClick()
        ok()
        AppRun.waitUntil { titles(pages[1]) == listOf("已付课单") }
        // Update opens the edit form filled from the order; the test waits for the title, then
        // goes on tapping rows of the same page.
        rowView(pages[1], "已付课单", R.id.update_view).performClick()
        val edit = AppRun.next(manager) as LessonOrderCreateOrPublishActivity
        AppRun.waitUntil { edit.viewBinding!!.lessonorderItemTitleView.text.toString() == "已付课单" }
        rowView(pages[1], "已付课单", R.id.publish_view).performClick()
        ok()
        // Publishing the paid order leaves tab 1 empty.
        AppRun.waitUntil { titles(pages[1]).isEmpty() }
        // Both the newly published order and the one published in setup now have status 1.
        assertEquals(listOf(1, 1), listOf(paid, live).map { LessonRun.order(it)["status"].asInt })
        assertEquals(2, api("GET", "organization/pub/course/pub/page?status=-1")["data"].asJsonObject["records"].asJsonArray.size())
    }

    /** Job 22: a row opens the details: its photos, preview, edit (saved), then publish (paid right) and take offline. */
    @Test
    fun detailsShowPhotosPreviewAndEditThenPublishAndTakeOffline() {
        // Photos go to the server as one comma-separated string; they are later read back as an
        // array of two URLs.
        val id = LessonRun.draft("钢琴陪练", mapOf("studentAge" to 9, "studentSex" to 1, "subjectTypeTypeKey" to "2",
            "artWorksPhotos" to "http://x/p1.jpg,http://x/p2.jpg"))
        val manager = LessonRun.manager()
        val home = manager.supportFragmentManager.fragments.filterIsInstance<HomeLessonOrderFragment>().single()
        home.viewBinding!!.viewpager.currentItem = 1
        val page = (home.viewBinding!!.viewpager.adapter as LessonOrderViewPagerAdapter).fragmentList[1]
        AppRun.waitUntil { titles(page).isNotEmpty() }
        // Laying out the page makes the row holders exist, so position 0 can be tapped.
        LessonRun.laidOut(page.viewBinding!!.root)
        page.viewBinding!!.myRecyclerview.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = AppRun.next(manager) as LessonOrderItemDetailsActivity
        val d = details.viewBinding!!
        AppRun.waitUntil { d.itemTitleView.text == "钢琴陪练" }
        assertEquals("9", d.mTvStudentAge.text.toString())
        // Tapping a photo in the details shows a dialog, which is closed before going on.
        d.mLlItemLayout.findViewById<View>(R.id.imageview2).performClick()
        assertTrue(LessonRun.dialog().isShowing)
        LessonRun.dialog().dismiss()

        d.mTvPreview.performClick()
        assertTrue(AppRun.next(details) is LessonOrderPreviewActivity)
        // The second preview is started directly with the details' itemInfo, not through a tap.
        LessonOrderPreviewActivity2.toActivity(details, details.itemInfo!!)
        val preview2 = AppRun.next(details) as LessonOrderPreviewActivity2
        assertEquals("钢琴陪练", preview2.viewBinding!!.itemTitleView.text.toString())
        d.mTvEditOfFinish.performClick()
        val edit = AppRun.next(details) as LessonOrderCreateOrPublishActivity
        AppRun.waitUntil { edit.viewBinding!!.lessonorderItemTitleView.text.toString() == "钢琴陪练" }
        edit.viewBinding!!.lessonorderItemTitleView.setText("钢琴陪练（周末）")
        edit.viewBinding!!.leftButton.performClick()
        AppRun.waitUntil { edit.okTipDialog?.isShowing == true }
        // The edit changed the title and kept both photos as they were.
        assertEquals("钢琴陪练（周末）", LessonRun.order(id)["title"].asString)
        assertEquals(listOf("http://x/p1.jpg", "http://x/p2.jpg"), LessonRun.order(id)["artWorksPhotos"].asJsonArray.map { it.asString })

        // The right is bought only now, so the publish tap below goes through, and the same
        // button's label turns to "下线".
        LessonRun.pay(id)
        d.mTvPublic.performClick()
        AppRun.waitUntil { d.mTvEditOfFinish.text == "下线" }
        assertEquals(1, LessonRun.order(id)["status"].asInt)
        AppRun.passTime(510) // one tap per 500 ms
        d.mTvEditOfFinish.performClick()
        ok()
        // Taking the order offline, after its confirm, moves it to status 2.
        AppRun.waitUntil { LessonRun.order(id)["status"].asInt == 2 }
    }

    /** Job 23: applicants of a published order, from its details, and a teacher's resume from there. */
    @Test
    fun applicantsOpenFromDetailsAndLeadToTheResume() {
        val id = LessonRun.draft("初中数学").also { LessonRun.pay(it); api("POST", "organization/pub/course/pub/$it") }
        // The teacher id 1003 given here is one of the values later checked in the resume screen's
        // extras.
        AppRun.backend.teacherApplies(1003, 1, id, "我教初中数学五年")
        AppRun.main()
        val details = AppRun.start(LessonOrderItemDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LessonOrderItemDetailsActivity::class.java).putExtra(IntentConstants.ID_KEY, id))
        // The details screen shows the applicant count once it has loaded.
        AppRun.waitUntil { details.viewBinding!!.mTvApplyNum.text == "已应聘: 1" }
        details.viewBinding!!.mTvApplyNum.performClick()
        val applicants = AppRun.next(details) as LessonOrderApplyListActivity
        val list = applicants.viewBinding!!.recyclerview
        AppRun.waitUntil { (list.recyclerView.adapter?.itemCount ?: 0) == 1 }
        LessonRun.laidOut(applicants.viewBinding!!.root)
        list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val resume = shadowOf(applicants).nextStartedActivity
        assertEquals(TeacherItemDetailsOfPartTimeJobActivity::class.java.name, resume.component!!.className)
        // Only the extras' values are checked, not their keys: among them are the order id and the
        // teacher id.
        assertTrue(resume.extras!!.keySet().map { resume.extras!!.get(it).toString() }.containsAll(listOf("$id", "1003")))
    }

    /**
     * Titles in the adapter's list order; an empty list before the adapter exists.
     */
    private fun titles(page: LessonOrderFragment): List<String> = items(page).map { it.title }

    @Suppress("UNCHECKED_CAST")
    private fun items(page: LessonOrderFragment): List<LessonOrderItemEntity> {
        // adapterByType is null until the list has loaded, and this then answers an empty list;
        // itemList is read by reflection, so renaming that field breaks this helper.
        val adapter = page.viewBinding?.myRecyclerview?.adapterByType as LessonOrderItemAdapter? ?: return emptyList()
        val field = LessonOrderItemAdapter::class.java.getDeclaredField("itemList").apply { isAccessible = true }
        return field.get(adapter) as List<LessonOrderItemEntity>
    }

    /** The view [id] of the row showing [title] on [page], laid out as the list shows it. */
    private fun rowView(page: LessonOrderFragment, title: String, id: Int): TextView {
        LessonRun.laidOut(page.viewBinding!!.root)
        // A missing title gives -1, for which no view holder exists, and the !! below then throws.
        val position = items(page).indexOfFirst { it.title == title }
        return page.viewBinding!!.myRecyclerview.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /** Age, sex, level and one picture from the gallery, then 保存. */
    private fun addStudent(student: Activity) {
        val s = (student as LessonOrderItemAddStudentInfoActivity).viewBinding!!
        s.mEtAge.setText("13")
        s.mTvSex.performClick()
        tap(dialogRoot(), "女")
        // The level options load later, so each try taps the level field again until "成绩中等" is in
        // the dialog.
        AppRun.waitUntil { s.mTVLevel.performClick(); AppRun.views(dialogRoot()).any { (it as? TextView)?.text == "成绩中等" } }
        tap(dialogRoot(), "成绩中等")
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(student.contentResolver).registerInputStreamSupplier(picture) { "jpeg-bytes".byteInputStream() }
        LessonRun.laidOut(s.root)
        // Cell 0 of the picture grid starts the gallery pick, which is answered below with the
        // registered Uri.
        s.imgGridview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val pick = shadowOf(student).nextStartedActivityForResult
        shadowOf(student).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        s.mTvSave.performClick()
        // Saving sets RESULT_PUB_ADD_STUDENT, which the caller then hands back to the form.
        assertEquals(IntentConstants.RESULT_PUB_ADD_STUDENT, shadowOf(student).resultCode)
    }
}
