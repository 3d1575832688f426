/*
 * Robolectric tests cover an organization's job postings. They exercise creating and saving
 * through the form, editing, copying a stopped job, the label picker, the manager's status tabs,
 * the details screen, the applicants, form validation, and gating by authentication and profile.
 * Each test starts from AppRun.reset; most set up the org with JobRun.readyOrg and seed jobs
 * through JobRun.saveJob, publishedJob or backend helpers before opening screens. openForm reaches
 * the form from the manager's first tab and waits for its dictionaries. fill walks every required
 * field through its picker or child screen, using back to return to the form after each one.
 * Results are checked against the server with AppRun.call and JobRun.status, and row finds list
 * rows by scrolling until they are laid out.
 */
package com.alberia.organization.jobposition

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.constants.Constants
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.common.fragment.HomeMainFragment
import com.alberia.organization.equity.EquityPositionActivity
import com.alberia.organization.job_position.activity.JobPositionApplyListActivity
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.job_position.activity.JobPositionPreviewActivity
import com.alberia.organization.job_position.activity.JobPositionPreviewActivity2
import com.alberia.organization.job_position.entity.JobPositionPublishRequestEntity
import com.alberia.organization.organization.activity.OrgCompanyInfoActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.jobposition.JobRun.back
import com.alberia.organization.jobposition.JobRun.dialog
import com.alberia.organization.jobposition.JobRun.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobPositionTest {
    /**
     * AppRun.settle runs after every test, and AppRun.reset runs before each one.
     */
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    private fun openForm(): Pair<android.app.Activity, JobPositionCreateAndSaveOrPublishActivity> {
        // The manager's first tab is selected before its add view is tapped.
        val manager = JobRun.openManager()
        JobRun.tab(manager, 0)
        manager.findViewById<View>(com.alberia.organization.R.id.add_view).performClick()
        // The form is returned together with the manager, so tests can return to the list
        // afterwards.
        val form = AppRun.next(manager) as JobPositionCreateAndSaveOrPublishActivity
        AppRun.waitUntil { form.viewBinding!!.mTvJobType.getTag(com.alberia.common.R.id.common_base_tag) != null } // dictionaries loaded
        return manager to form
    }

    /** Fills every required field through its own picker or screen. */
    private fun fill(form: JobPositionCreateAndSaveOrPublishActivity, title: String) {
        val b = form.viewBinding!!
        b.jobTitleView.setText(title)
        // The job type is chosen as part-time, which job14 expects to be saved as positionShape 2.
        b.mTvJobType.performClick(); JobRun.tapDialog("兼职")
        b.positionLayout.performClick()
        // The position picker is walked one level at a time, each tap opening the next level down
        // to the chosen subject teacher.
        for (level in listOf("教师", "学科教师", "语文老师")) tap(form.window.decorView, level)
        // JobRun.pause separates each tap that opens a screen or dialog from the one before.
        JobRun.pause(); b.positionDescriptionView.performClick()
        val description = AppRun.next(form)!!
        description.findViewById<android.widget.EditText>(com.alberia.organization.R.id.description_view)
            .setText("负责初中语文教学，批改作业，参与教研")
        // Saving keeps the description on its screen, and back returns to the form with it.
        tap(description.window.decorView, "保存"); back(description, form)
        JobRun.pause(); b.jobExperienceViewTip.performClick(); JobRun.tapDialog("1-3年")
        JobRun.pause(); b.educationViewTip.performClick(); JobRun.tapDialog("本科")
        // The salary dialog is confirmed with the values it opens with.
        JobRun.pause(); b.jobRewardViewTip.performClick(); JobRun.tapDialog("确定")
        JobRun.pause(); b.jobAddressView.performClick()
        val addresses = AppRun.next(form)!!
        // The address is picked by tapping its listed text on the address screen.
        tap(addresses.window.decorView, "北京市-北京市-东城区 东长安街1号")
        back(addresses, form)
        JobRun.pause(); b.keywordView.performClick()
        val keywords = AppRun.next(form)!!
        val list = AppRun.views(keywords.window.decorView).filterIsInstance<android.widget.ListView>().single()
        // The keyword list fills in after the screen opens, so item 0 is clicked only once the
        // adapter is set; job14 expects it to be the stored keyword.
        AppRun.waitUntil { list.adapter != null }
        list.performItemClick(null, 0, 0)
        tap(keywords.window.decorView, "确定"); back(keywords, form)
        JobRun.pause(); b.mEtPositionAdvantage.performClick()
        val light = AppRun.next(form)!!
        // The highlight screen holds a single EditText.
        AppRun.views(light.window.decorView).filterIsInstance<android.widget.EditText>().single().setText("寒暑假带薪")
        tap(light.window.decorView, "保存"); back(light, form)
        JobRun.pause()
    }

    @Test
    fun job14_aNewJobIsSavedAndListedAsWaiting() {
        JobRun.readyOrg()
        val (manager, form) = openForm()
        fill(form, "初中语文教师")
        // After the save is confirmed, the server must list exactly one waiting job, with status
        // 0, carrying the values from fill.
        form.viewBinding!!.saveButton.performClick()
        JobRun.tapDialog("确定")
        val saved = AppRun.call("GET", "organization/pub/position/pub/page?status=0", token = com.alberia.common.constants.Constants.TOKEN)
        val row = saved["data"].asJsonObject["records"].asJsonArray.single().asJsonObject
        assertEquals("初中语文教师", row["title"].asString)
        assertEquals(2, row["positionShape"].asInt)
        assertEquals("语文老师", row["positionValue"].asString)
        assertEquals("寒暑假带薪", row["positionLightspot"].asString)
        // The keyword picked in fill is stored as the first keyword preference.
        assertEquals("教研能力", row["keywordPreferencesList"].asJsonArray[0].asJsonObject["keywordPreferenceValue"].asString)
        assertTrue(form.isFinishing)
        // Tab 1 is the waiting tab, and it must list the new job.
        val waiting = JobRun.tab(manager, 1)
        AppRun.waitUntil { JobRun.shown(waiting.view!!).any { it.text == "初中语文教师" } }
    }

    /** The description screen answers without a highlight; the highlight entered before stays and is saved. */
    @Test
    fun theHighlightSurvivesEditingTheDescriptionAgain() {
        JobRun.readyOrg()
        val (_, form) = openForm()
        fill(form, "初中语文教师")
        form.viewBinding!!.positionDescriptionView.performClick()
        val description = AppRun.next(form)!!
        // The second description replaces the first on the server, while the highlight entered in
        // fill is kept.
        description.findViewById<android.widget.EditText>(R.id.description_view).setText("负责初中语文教学，批改作业，带毕业班")
        tap(description.window.decorView, "保存"); back(description, form)
        JobRun.pause(); form.viewBinding!!.saveButton.performClick()
        JobRun.tapDialog("确定")
        val row = AppRun.call("GET", "organization/pub/position/pub/page?status=0", token = Constants.TOKEN)["data"]
            .asJsonObject["records"].asJsonArray.single().asJsonObject
        assertEquals("负责初中语文教学，批改作业，带毕业班", row["positionDetails"].asString)
        assertEquals("寒暑假带薪", row["positionLightspot"].asString)
    }

    /** The innermost list row showing [title], scrolled to. */
    private fun row(list: View, title: String): View {
        // find gathers the laid-out children of every RecyclerView under list and returns the last
        // one that shows the title.
        fun find() = AppRun.views(list).filterIsInstance<RecyclerView>()
            .flatMap { r -> (0 until r.childCount).map { r.getChildAt(it) } }.lastOrNull { r -> JobRun.shown(r).any { it.text == title } }
        // Each round advances time by 50. If the row is still missing, it scrolls every
        // RecyclerView through all of its adapter positions and checks after each scroll, because
        // only rows laid out on screen exist as views.
        AppRun.waitUntil {
            AppRun.passTime(50)
            find() != null || AppRun.views(list).filterIsInstance<RecyclerView>().any { r ->
                (0 until r.adapter!!.itemCount).any { r.scrollToPosition(it); AppRun.passTime(10); find() != null }
            }
        }
        // waitUntil has already seen the row, so find returns it here.
        return find()!!
    }

    /**
     * Returns the view with the given id inside the matching row, such as its edit, publish or
     * delete button.
     */
    private fun rowView(list: View, title: String, id: Int) = row(list, title).findViewById<View>(id)

    @Test
    fun job15_aWaitingJobIsEditedAndAStoppedOneCopiedToANewJob() {
        // readyOrg returns the org's phone, which publishedJob needs.
        val phone = JobRun.readyOrg()
        val id = JobRun.saveJob("初中数学老师")
        val stopped = JobRun.publishedJob(phone, "高中物理老师")
        // Stopping the published job moves it to the stopped tab.
        JobRun.post("organization/pub/position/stop/$stopped")
        val manager = JobRun.openManager()
        // Editing a waiting job keeps its id, so the new title is read back from the same job.
        rowView(JobRun.tab(manager, 1).view!!, "初中数学老师", R.id.update_view).performClick()
        val edit = AppRun.next(manager) as JobPositionCreateAndSaveOrPublishActivity
        AppRun.waitUntil { edit.viewBinding!!.jobTitleView.text.toString() == "初中数学老师" }
        edit.viewBinding!!.jobTitleView.setText("初中数学老师(急招)")
        edit.viewBinding!!.saveButton.performClick()
        JobRun.tapDialog("确定")
        assertEquals("初中数学老师(急招)", JobRun.job(id)["title"].asString)

        // publish_view on a stopped job opens the form prefilled with its values, and saving that
        // form adds a new waiting job.
        rowView(JobRun.tab(manager, 2).view!!, "高中物理老师", R.id.publish_view).performClick()
        val copy = AppRun.next(manager) as JobPositionCreateAndSaveOrPublishActivity
        AppRun.waitUntil { copy.viewBinding!!.jobTitleView.text.toString() == "高中物理老师" }
        JobRun.pause(); copy.viewBinding!!.saveButton.performClick()
        JobRun.tapDialog("确定")
        val waiting = AppRun.call("GET", "organization/pub/position/pub/page?status=0", token = Constants.TOKEN)["data"]
            .asJsonObject["records"].asJsonArray.map { it.asJsonObject["title"].asString }
        assertTrue("高中物理老师" in waiting)
        // The stopped original keeps status 2.
        assertEquals(2, JobRun.status(stopped))
    }

    @Test
    fun job16_labelsArePickedUpToSixAndCustomOnesAddedAndDeleted() {
        JobRun.readyOrg()
        val (_, form) = openForm()
        form.viewBinding!!.jobLabelView.performClick()
        val labels = AppRun.next(form)!!
        val root = labels.window.decorView
        // Six labels are picked, and the seventh is refused with a toast.
        for (name in listOf("五险一金", "带薪年假", "包食宿", "周末双休", "年终奖", "节日福利")) tap(root, name)
        tap(root, "免费培训")
        assertEquals("最多选择6个标签", ShadowToast.getTextOfLatestToast())
        // A custom label is typed into the EditText that appears, saved so the server holds one
        // custom tag, and shown in the list.
        tap(root, "自定义")
        AppRun.views(root).filterIsInstance<android.widget.EditText>().single { it.isShown }.setText("弹性工作")
        tap(root, "保存")
        AppRun.waitUntil { JobRun.shown(root).any { it.text == "弹性工作" } }
        assertEquals(1, AppRun.call("GET", "organization/positionAppeal/getInterviewList", token = Constants.TOKEN)["data"]
            .asJsonObject["customPositionAppealTagList"].asJsonArray.size())
        // Deleting the custom label through its row's mDel removes it from the list.
        rowView(root, "弹性工作", R.id.mDel).performClick()
        AppRun.waitUntil { JobRun.shown(root).none { it.text == "弹性工作" } }
        tap(root, "确定"); back(labels, form)
        // The form shows the six picked labels, joined by commas in the order they were tapped.
        assertEquals("五险一金,带薪年假,包食宿,周末双休,年终奖,节日福利", form.viewBinding!!.jobLabelView.getRightTextValue())
    }

    private fun confirm() = JobRun.tapDialog("确定")

    @Test
    fun job17_theManagerPagesEachStatusAndDeletesStopsAndPublishesAfterConfirming() {
        val phone = JobRun.readyOrg()
        // Ten plain jobs plus one with a bought right make eleven waiting jobs; one more job is
        // published.
        for (n in 1..10) JobRun.saveJob("待发布职位$n")
        val paid = JobRun.saveJob("已购权益职位")
        AppRun.backend.fundWallet(phone, 50.0)
        // After the wallet is funded, positionPay with propId 1 buys a right for the job, which
        // stays in the waiting tab.
        JobRun.post("organization/pub/position/positionPay", mapOf("type" to 1, "id" to paid, "propId" to 1))
        val online = JobRun.publishedJob(phone, "发布中职位")
        val manager = JobRun.openManager()
        val publishing = JobRun.tab(manager, 0).view!!
        row(publishing, "发布中职位")
        val waitingTab = JobRun.tab(manager, 1)
        row(waitingTab.view!!, "已购权益职位")
        val waiting = AppRun.views(waitingTab.view!!).filterIsInstance<RecyclerView>().single()
        // The waiting tab pages at ten, so onLoadMore brings in the eleventh job.
        assertEquals(10, waiting.adapter!!.itemCount)
        waitingTab.onLoadMore()
        AppRun.waitUntil { waiting.adapter!!.itemCount == 11 }

        // Each action is confirmed through the dialog; the delete must bring the server's waiting
        // total down to 10.
        rowView(waitingTab.view!!, "待发布职位10", R.id.delete_view).performClick(); confirm()
        AppRun.waitUntil { AppRun.call("GET", "organization/pub/position/pub/page?status=0&pageSize=20", token = Constants.TOKEN)["data"].asJsonObject["total"].asInt == 10 }
        // Publishing the job that has a bought right sets its status to 1.
        rowView(waitingTab.view!!, "已购权益职位", R.id.publish_view).performClick(); confirm()
        AppRun.waitUntil { JobRun.status(paid) == 1 }
        // publish_view on a publishing row takes the job offline, with status 2, and the job then
        // appears in tab 2.
        rowView(JobRun.tab(manager, 0).view!!, "发布中职位", R.id.publish_view).performClick(); confirm()
        AppRun.waitUntil { JobRun.status(online) == 2 }
        row(JobRun.tab(manager, 2).view!!, "发布中职位")
    }

    @Test
    fun job18_detailsPublishPreviewShowTheCompanyAndTakeTheJobOffline() {
        val phone = JobRun.readyOrg()
        val id = JobRun.saveJob("小学英语老师")
        AppRun.backend.fundWallet(phone, 50.0)
        // A publishing right is bought for the job, as in job17, so that the details screen can
        // publish it.
        JobRun.post("organization/pub/position/positionPay", mapOf("type" to 1, "id" to id, "propId" to 1))
        val manager = JobRun.openManager()
        row(JobRun.tab(manager, 1).view!!, "小学英语老师").performClick()
        val details = AppRun.next(manager) as JobPositionItemDetailsActivity
        val b = details.viewBinding!!
        AppRun.waitUntil { b.itemTitleView.text.isNotEmpty() } // the item has loaded
        // The first preview shows the title. The second preview is opened directly through
        // toActivity with a hand-built entity and must show its description.
        b.mTvPreview.performClick()
        val preview = AppRun.next(details) as JobPositionPreviewActivity
        assertTrue(JobRun.shown(preview.window.decorView).any { it.text == "小学英语老师" })
        JobPositionPreviewActivity2.toActivity(details, JobPositionPublishRequestEntity(title = "小学英语老师",
            payIncomeStart = 5000, payIncomeEnd = 8000, positionDetails = "负责小学英语教学"))
        val preview2 = AppRun.next(details) as JobPositionPreviewActivity2
        assertTrue(JobRun.shown(preview2.window.decorView).any { it.text == "负责小学英语教学" })
        // The company area leads to the company info screen.
        JobRun.pause(); b.mClToOrtInfo.performClick()
        assertTrue(AppRun.next(details) is OrgCompanyInfoActivity)
        // Publishing changes the finish button's text to the offline label and sets the status to
        // 1. Tapping that button and confirming takes the job offline, with status 2, and a last
        // confirm closes the details.
        JobRun.pause(); b.mTvPublic.performClick()
        AppRun.waitUntil { b.mTvEditOfFinish.text == "下线" }
        assertEquals(1, JobRun.status(id))
        JobRun.pause(); b.mTvEditOfFinish.performClick(); confirm()
        AppRun.waitUntil { JobRun.status(id) == 2 }
        JobRun.tapDialog("确定")
        assertTrue(details.isFinishing)
    }

    @Test
    fun job19_applicantsOfAJobLeadToTheTeachersResume() {
        val phone = JobRun.readyOrg()
        val id = JobRun.publishedJob(phone, "高中化学老师")
        // A teacher applies to the job through the backend before the manager is opened.
        AppRun.backend.teacherApplies(1001, 2, id, "您好，我想应聘")
        val manager = JobRun.openManager()
        row(JobRun.tab(manager, 0).view!!, "高中化学老师").performClick()
        val details = AppRun.next(manager) as JobPositionItemDetailsActivity
        // The details show one applicant. Tapping the count opens the applicants list, and the
        // applicant's row leads to the teacher's full-time resume.
        AppRun.waitUntil { details.viewBinding!!.mTvApplyNum.text == "已应聘: 1" }
        details.viewBinding!!.mTvApplyNum.performClick()
        val applicants = AppRun.next(details) as JobPositionApplyListActivity
        row(applicants.window.decorView, "王老师").performClick()
        val resume = AppRun.next(applicants)!!
        assertTrue(resume is TeacherItemDetailsOfFullTimeJobActivity)
    }

    @Test
    fun theFormNamesTheFirstMissingFieldAndTheDescriptionNeedsTenCharacters() {
        JobRun.readyOrg()
        val (_, form) = openForm()
        val b = form.viewBinding!!
        // saveSays pauses, taps save and checks that the toast names the first field still
        // missing.
        fun saveSays(message: String) {
            JobRun.pause(); b.saveButton.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        saveSays("请填写职位标题")
        b.jobTitleView.setText("初中语文教师")
        saveSays("请选择职位名称")
        JobRun.pause(); b.positionLayout.performClick()
        for (level in listOf("教师", "学科教师", "语文老师")) tap(form.window.decorView, level)
        saveSays("请填写职位描述")
        JobRun.pause(); b.positionDescriptionView.performClick()
        val description = AppRun.next(form)!!
        // A three-character description is refused on its own screen with the ten-character toast.
        description.findViewById<android.widget.EditText>(R.id.description_view).setText("教语文")
        tap(description.window.decorView, "保存")
        assertEquals("请输入岗位职责 任职要求等描述，至少10个字", ShadowToast.getTextOfLatestToast())
        // The description is then written straight into the form field, so the checks can move on
        // to the next field.
        b.positionDescriptionView.text = "负责初中语文教学，批改作业"
        saveSays("请选择工作经验")
        JobRun.pause(); b.jobExperienceViewTip.performClick(); JobRun.tapDialog("1-3年")
        saveSays("请选择学历要求")
        JobRun.pause(); b.educationViewTip.performClick(); JobRun.tapDialog("本科")
        saveSays("请填写薪资待遇")
        JobRun.pause(); b.jobRewardViewTip.performClick(); JobRun.tapDialog("确定")
        // The last check stops at the address, the field after salary.
        saveSays("请填写公司地址")
    }

    @Test
    fun publishingWithoutAPublishingRightOpensTheEquityPurchase() {
        JobRun.readyOrg()
        val (_, form) = openForm()
        fill(form, "初中语文教师")
        // With no publishing right, publish opens the equity purchase screen.
        form.viewBinding!!.publishButton.performClick()
        AppRun.waitUntil { org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity() != null }
        val equity = AppRun.next(form)!!
        assertTrue(equity is EquityPositionActivity)
        // The job is already saved as waiting, and its id reaches the purchase screen as the posId
        // string extra.
        val id = AppRun.call("GET", "organization/pub/position/pub/page?status=0", token = Constants.TOKEN)["data"]
            .asJsonObject["records"].asJsonArray.single().asJsonObject["id"].asInt
        assertEquals(id.toString(), equity.intent.getStringExtra("posId"))
    }

    /** Publishing through the rights purchase: once the form closes, the 发布中 tab reloads and lists the job. */
    @Test
    fun aJobPublishedThroughTheRightsPurchaseIsListedAsPublishing() {
        // The wallet is funded with 60.0 so the purchase can be paid.
        AppRun.backend.fundWallet(JobRun.readyOrg(), 60.0)
        val (manager, form) = openForm()
        fill(form, "初中语文教师")
        form.viewBinding!!.publishButton.performClick()
        AppRun.waitUntil { org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity() != null }
        val equity = AppRun.next(form) as EquityPositionActivity
        // The shown price marks the purchase screen as loaded before pay is tapped.
        AppRun.waitUntil { equity.viewBinding!!.mTermMoney.text.isNotEmpty() }
        equity.viewBinding!!.mPay.mPay.performClick()
        JobRun.tapDialog("确定")
        // Backing out of the purchase screen and then the form returns to the manager, whose first
        // tab must reload and list the job.
        back(equity, form)
        back(form, manager)
        AppRun.waitUntil { JobRun.shown(JobRun.tab(manager, 0).view!!).any { it.text == "初中语文教师" } }
    }

    /** Job 25 / 14: the Home of an org that has published nothing offers the publish entries; publish-job opens the form. */
    @Test
    fun job14_theHomeOfAnOrgWithNothingPublishedOpensTheJobForm() {
        JobRun.readyOrg()
        val main = AppRun.main()
        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single().viewBinding!!.recyclerview
        // Each round advances time by 50 until the home list shows the publish-job entry, and the
        // lesson-order entry must show with it.
        AppRun.waitUntil { AppRun.passTime(50); list.findViewById<View>(R.id.publish_job_view)?.isShown == true }
        assertTrue(list.findViewById<View>(R.id.publish_lessonorder_view).isShown)
        JobRun.pause(); list.findViewById<View>(R.id.publish_job_view).performClick()
        assertTrue(AppRun.next(main) is JobPositionCreateAndSaveOrPublishActivity)
    }

    @Test
    fun onlyAnAuthenticatedOrgWithACompleteProfileReachesTheForm() {
        // The unauthenticated org gets the certification message, and the authenticated one with
        // an incomplete profile gets the profile message, so the authentication check comes first.
        for ((authed, message) in listOf(false to "您的机构还未通过认证，认证通过后才能使用此功能", true to "请先完善您的个人信息")) {
            // reset clears the previous round's org before the new one is set up.
            AppRun.reset()
            JobRun.readyOrg(authed = authed, complete = false)
            val main = AppRun.main()
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single()
            // The home item click is called directly with the publish-job key. A dialog with the
            // expected message must appear, and no activity may start.
            home.onItemClickListener("CLICK_PUB_JOB", null)
            assertTrue(JobRun.shown(dialog()).any { it.text == message })
            assertNull(org.robolectric.Shadows.shadowOf(main).nextStartedActivity)
        }
    }

    @Test
    fun aPublishedJobKeepsItsPositionWhenEdited() {
        val phone = JobRun.readyOrg()
        val id = JobRun.publishedJob(phone, "初中历史老师")
        val manager = JobRun.openManager()
        rowView(JobRun.tab(manager, 0).view!!, "初中历史老师", R.id.update_view).performClick()
        val edit = AppRun.next(manager) as JobPositionCreateAndSaveOrPublishActivity
        AppRun.waitUntil { edit.viewBinding!!.jobTitleView.text.isNotEmpty() }
        // In a published job's form, the position field's right view is disabled and tapping the
        // position layout shows no picker level. The job stays at status 1.
        assertEquals(false, edit.viewBinding!!.positionView.rightView.isEnabled)
        edit.viewBinding!!.positionLayout.performClick()
        AppRun.passTime(100)
        assertTrue(JobRun.shown(edit.window.decorView).none { it.text == "教师" })
        assertEquals(1, JobRun.status(id))
    }
}
