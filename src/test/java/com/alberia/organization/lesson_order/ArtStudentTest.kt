/*
 * Drives the art student's page of a lesson order under Robolectric. Each test resets the app,
 * readies an organization, makes a draft order with subject type key "2", reads it back from the
 * server as a LessonOrderItemEntity and starts the page with it as the ITEM_INFO_KEY extra, after
 * the main screen. The page is a RecyclerView with a header of student fields at position 0 and a
 * picture row at position 1. One test fills everything, answers the gallery pick with a registered
 * content Uri and checks what the server stored. The other saves with fields left out and checks
 * each toast.
 */
package com.alberia.organization.lesson_order

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.alberia.common.constant.IntentConstants
import com.alberia.organization.AppRun
import com.alberia.organization.lesson_order.LessonRun.dialogRoot
import com.alberia.organization.lesson_order.LessonRun.tap
import com.alberia.organization.lesson_order.activity.LessonOrderItemAddArtStudentInfoActivity
import com.alberia.organization.lesson_order.adapter.demand_student.LessonOrderItemAddArtStudentAdapter
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.databinding.ItemLessonOrderItemAddArtStuInfoHeaderBinding
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 24: the art student's page (nothing in the app starts it: started with the extras it reads). */
@RunWith(RobolectricTestRunner::class)
class ArtStudentTest {
    /**
     * JUnit runs this after every test in the class, whether it passed or failed.
     */
    @After
    fun settle() = AppRun.settle()

    /**
     * Id of the draft made in setUp; both tests read the server's copy of the order through it.
     */
    private var id = 0
    private lateinit var art: LessonOrderItemAddArtStudentInfoActivity

    @Before
    fun setUp() {
        AppRun.reset()
        LessonRun.readyOrg()
        id = LessonRun.draft("少儿美术", mapOf("subjectTypeTypeKey" to "2"))
        // The page gets the entity exactly as the server returns it, turned into the app's class
        // by Gson, not one built by hand.
        val entity = Gson().fromJson(LessonRun.order(id), LessonOrderItemEntity::class.java)
        AppRun.main()
        art = AppRun.start(LessonOrderItemAddArtStudentInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LessonOrderItemAddArtStudentInfoActivity::class.java)
                .putExtra(IntentConstants.ITEM_INFO_KEY, entity))
        // RecyclerView only creates view holders for laid-out positions, so without this
        // findViewHolderForAdapterPosition would return null.
        LessonRun.laidOut(art.viewBinding!!.root)
    }

    /**
     * The cast fails if the adapter puts any holder other than HeaderViewHolder at position 0.
     */
    private fun header() = (art.viewBinding!!.recyclerview.findViewHolderForAdapterPosition(0)
            as LessonOrderItemAddArtStudentAdapter.HeaderViewHolder).viewBinding

    /**
     * The save button is found as the last TextView under the title bar, so adding a later
     * TextView to that bar changes what this taps.
     */
    private fun save() = AppRun.views(art.viewBinding!!.titleView).filterIsInstance<TextView>().last().performClick()

    /**
     * Opens the sex picker and taps "男"; the first test then expects studentSex 1 on the server.
     */
    private fun chooseMale(h: ItemLessonOrderItemAddArtStuInfoHeaderBinding) {
        h.sexView.performClick()
        tap(dialogRoot(), "男")
    }

    @Test
    fun theArtworkIsUploadedThenTheStudentSaved() {
        val h = header()
        chooseMale(h)
        h.ageView.setText("8")
        h.styleView.setText("活泼")
        h.levelView.setText("学画两年")
        h.requireView.setText("想考美术四级")
        // Position 1, the row after the header, opens the picture source dialog.
        art.viewBinding!!.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap(dialogRoot(), "从相册选择")
        val picture = Uri.parse("content://media/external/images/media/9")
        // Without this supplier the page could not open a stream for the picked Uri.
        shadowOf(art.contentResolver).registerInputStreamSupplier(picture) { "png-bytes".byteInputStream() }
        // Answers the pending activity-for-result as a gallery would, with RESULT_OK and the
        // picture's Uri as data.
        shadowOf(art).receiveResult(shadowOf(art).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        save()
        // The save is not finished when the click returns, so the test waits until the stored
        // order has artCurrentLevel.
        AppRun.waitUntil { LessonRun.order(id).has("artCurrentLevel") }
        val saved = LessonRun.order(id)
        assertEquals(1, saved["studentSex"].asInt)
        assertEquals(8, saved["studentAge"].asInt)
        assertEquals("想考美术四级", saved["studentRequirements"].asString)
        // The stored photo is a URL under the backend's files/ path, so the picture was uploaded
        // before the student was saved.
        assertTrue(saved["artWorksPhotos"].asJsonArray.single().asString.startsWith(AppRun.backend.baseUrl() + "files/"))
        LessonRun.ok()
        // Once LessonRun.ok() has run, the page must have set RESPONSE_NORMAL_CODE as its result.
        assertEquals(IntentConstants.RESPONSE_NORMAL_CODE, shadowOf(art).resultCode)
    }

    /** Each missing field stops the save with its own message, in the page's order; nothing is sent. */
    @Test
    fun eachMissingFieldIsNamedInTurn() {
        val h = header()
        // With nothing filled, the first check to fail is sex.
        save()
        assertEquals("请选择学生的性别！", ShadowToast.getTextOfLatestToast())
        chooseMale(h)
        save()
        assertEquals("请填写学生的年龄！", ShadowToast.getTextOfLatestToast())
        h.ageView.setText("8")
        h.styleView.setText("活泼")
        // Age and style are now set but level is not, so the third tip is about the level.
        save()
        assertEquals("请填写学员水平！", ShadowToast.getTextOfLatestToast())
        // The order has no studentSex yet, which shows that none of the three rejected saves
        // reached the server.
        assertTrue(!LessonRun.order(id).has("studentSex"))
    }
}
