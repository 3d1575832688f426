/*
 * Covers the org profile and address screens in a Robolectric runtime. The full profile is filled
 * with its logo and three dictionary picks, and the fields it loaded are kept when it is saved.
 * The profile's fields are locked by review state. The public company page opens from a job's
 * details. Addresses are added, edited, chosen and deleted. The screens are reached through
 * OrgRun.mine and OrgRun.open. Finished screens hand their results back through back(). Each
 * outcome is confirmed against the backend through OrgRun.org or addresses().
 */
package com.alberia.organization.organization

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alberia.common.base.ZoomImageDialog
import com.alberia.common.constant.IntentConstants
import com.alberia.common.constants.Constants
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.alberia.organization.AppRun
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.jobposition.JobRun
import com.alberia.organization.lesson_order.LessonRun
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.organization.OrgRun.all
import com.alberia.organization.organization.OrgRun.tap
import com.alberia.organization.organization.OrgRun.tapSays
import com.alberia.organization.organization.activity.OrgCompanyInfoActivity
import com.alberia.organization.organization.activity.address.CompanyAddressAddItemActivity
import com.alberia.organization.organization.activity.address.CompanyAddressManagerActivity
import com.alberia.organization.organization.activity.orginfo.OrgSimpleInfoActivity
import com.alberia.organization.organization.entity.CompanyAddressEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfilePageAddressTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /** Opens the bottom list of [field] and taps its row [text]. */
    private fun pick(a: Activity, field: View, text: String) {
        // The list's rows appear after the tap; the wait holds until a clickable text row with
        // that label exists. The first such row is then clicked, with no settle afterwards.
        tap(field)
        AppRun.waitUntil { all(a).any { it is TextView && it.text.toString() == text && it.hasOnClickListeners() } }
        all(a).filterIsInstance<TextView>().first { it.text.toString() == text && it.hasOnClickListeners() }.performClick()
        AppRun.passTime(50)
    }

    /**
     * Forwards the finished screen's result to the screen below it; a null result intent becomes
     * an empty Intent, so receiveResult always gets one.
     */
    private fun back(from: Activity, to: Activity) =
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent ?: Intent())

    /**
     * The stored addresses of the logged-in org, read under the test token.
     */
    private fun addresses() = AppRun.call("GET", "organization/organAddress/list", token = Constants.TOKEN)["data"].asJsonArray

    private fun profile(): OrgSimpleInfoActivity {
        val (main, mine) = OrgRun.mine()
        // The wait covers the loaded org name and mPropertyDatas, so the dictionary picks below
        // find their rows.
        return (OrgRun.open(main, mine.viewBinding!!.jigoujianjieTipView) as OrgSimpleInfoActivity).also { p ->
            AppRun.waitUntil { p.viewBinding!!.orgNameView.text.isNotEmpty() && p.mPropertyDatas != null }
        }
    }

    /** Job 7: the full profile from the Mine tab: its checks, the logo via the avatar screen, the three dictionaries, saved. */
    @Test
    fun fullProfileIsCompletedWithLogoAndDictionaries() {
        OrgRun.orgWithInfo()
        val page = profile()
        val b = page.viewBinding!!
        // The profile's checks run in order: brand name, detailed address, then logo.
        tapSays(b.okButton, "请输入企业品牌名称")
        b.mEtOrgBrandName.setText("星光教育")
        tapSays(b.okButton, "请输入详细地址")
        b.orgDetailAddressView.setText("幸福路8号")
        tapSays(b.okButton, "请上传企业LOGO")
        tap(b.mLlLoo)
        val logo = OrgRun.changeViaAvatar(page)
        // The logo is stored before the form is submitted. takeIf handles a JSON null as well as a
        // missing key while the wait polls.
        AppRun.waitUntil { OrgRun.org()["companyLogo"]?.takeIf { !it.isJsonNull }?.asString == logo }
        pick(page, b.mTvProperty, "培训机构")
        pick(page, b.mTvScale, "20-99人")
        pick(page, b.mTvFinancingStage, "天使轮")
        b.describeView.setText("专注中小学辅导")
        tap(b.okButton)
        assertEquals("信息修改完成", OrgRun.tipOk())
        // The profile finishes with RESPONSE_NORMAL_CODE for the screen that opened it.
        assertEquals(IntentConstants.RESPONSE_NORMAL_CODE, shadowOf(page).resultCode)

        val org = OrgRun.org()
        assertEquals("星光教育", org["organName"].asString)
        assertEquals("幸福路8号", org["companyAddress"].asString)
        assertEquals("培训机构", org["enterPropertyValue"].asString)
        // The chosen scale label is stored under key "2".
        assertEquals("2", org["organScaleKey"].asString)
        assertEquals("天使轮", org["financingStageValue"].asString)
        assertEquals("专注中小学辅导", org["organIntroduce"].asString)
    }

    /** Saving the profile keeps the school features and the slogan it loaded. */
    @Test
    fun savingTheProfileKeepsSchoolFeaturesAndSlogan() {
        OrgRun.orgWithInfo()
        // A second info post sets fields the profile form has no input for; saving the form
        // unchanged must keep them.
        AppRun.call("POST", "organization/organ/info/init", mapOf("organName" to "星光教育", "companyAddress" to "幸福路8号",
            "companyLogo" to "http://img.example/logo.png", "schoolCharacteristic" to "小班教学",
            "oneWordIntroduce" to "立德树人"), Constants.TOKEN)
        val page = profile()
        tap(page.viewBinding!!.okButton)
        assertEquals("信息修改完成", OrgRun.tipOk())
        val org = OrgRun.org()
        assertEquals("小班教学", org["schoolCharacteristic"].asString)
        assertEquals("立德树人", org["oneWordIntroduce"].asString)
    }

    /** The profile as the review leaves it: pending locks the form and hides save; passed locks only the names. */
    @Test
    fun profileLocksWhatTheReviewStateFixes() {
        // The posted qualification is pending, so the profile opens locked.
        val phone = OrgRun.orgWithInfo()
        AppRun.call("POST", "organization/organ/auth/init", mapOf("organName" to "星光", "companyName" to "星光教育科技有限公司",
            "companyProvinceCode" to "110000", "companyAddress" to "幸福路8号", "organContactsName" to "王五",
            "organContactsMobile" to "13912345678"), Constants.TOKEN)
        profile().viewBinding!!.run {
            assertEquals(View.INVISIBLE, mLlOk.visibility)
            assertFalse(orgAddressView.isEnabled || mLlLoo.isEnabled || mTvScale.isEnabled || orgPhoneView.isEnabled)
        }
        AppRun.backend.reviewQualification(phone, true, null)
        // After the review passes, the app state is reset and the same phone logged in again, so
        // the profile below is a new screen reading the passed state.
        AppRun.reset()
        AppRun.keepLogin(phone)
        profile().viewBinding!!.run {
            assertEquals(View.VISIBLE, mLlOk.visibility)
            assertFalse(mEtOrgShortName.isEnabled || orgNameView.isEnabled)
            assertTrue(mLlLoo.isEnabled && mTvScale.isEnabled && orgPhoneView.isEnabled)
        }
    }

    /** Job 11: the company page from a job's details: info, counts on the tabs, the job list, album pictures zoom, videos play. */
    @Test
    fun companyPageShowsInfoTabsAndAlbum() {
        // The test builds what the company page shows: one published job, one paid and published
        // lesson, two type 1 pictures and one type 3 video.
        val phone = JobRun.readyOrg()
        JobRun.publishedJob(phone, "初中数学老师")
        LessonRun.phone = phone
        val lesson = LessonRun.draft("初二数学辅导")
        LessonRun.pay(lesson)
        JobRun.post("organization/pub/course/pub/$lesson")
        JobRun.post("organization/photos/add", mapOf("type" to 1, "remark" to "教室",
            "albumUrl" to listOf("http://img.example/a.png", "http://img.example/b.png")))
        JobRun.post("organization/photos/add", mapOf("type" to 3, "remark" to "宣传", "albumUrl" to listOf("http://img.example/v.mp4")))
        val manager = JobRun.openManager()
        JobRun.tap(JobRun.tab(manager, 0).view!!, "初中数学老师")
        val details = AppRun.next(manager) as JobPositionItemDetailsActivity
        JobRun.pause(); details.viewBinding!!.mClToOrtInfo.performClick()
        val page = AppRun.next(details) as OrgCompanyInfoActivity
        val b = page.viewBinding!!
        val info = b.normalInfoView.binding
        // The lesson tab's count comes in with its own request; the other values are read only
        // after it shows "课单·1".
        AppRun.waitUntil { b.tablayout.getTabAt(1)!!.text.toString() == "课单·1" }
        assertEquals("育才", info.orgSimplenameView.text.toString())
        assertEquals("职位·1", b.tablayout.getTabAt(0)!!.text.toString())
        // The default kind lists the two type 1 pictures.
        assertEquals(2, b.normalInfoView.getAlbumList().size)

        // Row 1 is the second of two pictures, so the zoom dialog shows "2/2".
        OrgRun.tapRow(info.pictureRecyclerview, 1)
        val zoom = ShadowDialog.getLatestDialog() as ZoomImageDialog
        assertTrue(AppRun.views(zoom.window!!.decorView).any { it is TextView && it.text.toString() == "2/2" })
        zoom.dismiss()
        // radio3 switches the list to type 3, where row 0 starts the player with the one video
        // URL.
        info.radio3.performClick()
        OrgRun.tapRow(info.pictureRecyclerview, 0)
        val player = shadowOf(page).nextStartedActivity
        assertEquals(MyAliyunListPlayerActivity::class.java.name, player.component!!.className)
        assertEquals(listOf("http://img.example/v.mp4"), player.getStringArrayListExtra("urls"))

        JobRun.tap(page.window.decorView, "初中数学老师")
        assertTrue(AppRun.next(page) is JobPositionItemDetailsActivity)
        // The second page of the pager holds the lesson list.
        b.viewpager.setCurrentItem(1, false)
        JobRun.tap(page.window.decorView, "初二数学辅导")
        assertTrue(AppRun.next(page) is LessonOrderItemDetailsActivity)
    }

    /** Job 13: addresses from the Mine tab: added with the area picker, edited, chosen by a form, deleted. */
    @Test
    fun addressesAreAddedEditedChosenAndDeleted() {
        OrgRun.orgWithInfo()
        val (main, mine) = OrgRun.mine()
        val manager = OrgRun.open(main, mine.viewBinding!!.dizhiguanliTipView) as CompanyAddressManagerActivity
        val list = manager.viewBinding!!.recyclerview
        // A new org has no addresses, so the empty tip shows once the list has loaded.
        AppRun.waitUntil { manager.viewBinding!!.emptyTipTextview.visibility == View.VISIBLE }
        val add = OrgRun.open(manager, manager.viewBinding!!.addAddressView) as CompanyAddressAddItemActivity
        // The area field is not a TextView; its rightView is where the picked area appears.
        OrgRun.pickArea(add, add.viewBinding!!.areaView, add.viewBinding!!.areaView.rightView)
        add.viewBinding!!.addressView.setText("幸福路8号")
        tap(add.viewBinding!!.saveButton)
        assertEquals("地址添加成功", OrgRun.tipOk())
        back(add, manager)
        AppRun.waitUntil { list.adapter!!.itemCount == 1 }
        // The first address added becomes the default.
        assertEquals(1, addresses().single().asJsonObject["isDefault"].asInt)

        AppRun.passTime(1000)
        OrgRun.tapRow(list)
        val edit = AppRun.next(manager) as CompanyAddressAddItemActivity
        // A tapped row opens the same form in edit mode.
        assertEquals("修改", edit.viewBinding!!.saveButton.text.toString())
        edit.viewBinding!!.addressView.setText("幸福路9号")
        tap(edit.viewBinding!!.saveButton)
        assertEquals("地址修改成功", OrgRun.tipOk())
        back(edit, manager)
        assertEquals("幸福路9号", addresses().single().asJsonObject["companyAddress"].asString)

        // Opened with true, the manager returns the tapped row's entity instead of opening the
        // form.
        CompanyAddressManagerActivity.toActivity(main, true)
        val chooser = AppRun.next(main) as CompanyAddressManagerActivity
        OrgRun.tapRow(chooser.viewBinding!!.recyclerview)
        assertEquals(IntentConstants.RESPONSE_NORMAL_CODE, shadowOf(chooser).resultCode)
        val chosen = shadowOf(chooser).resultIntent.getParcelableExtra<CompanyAddressEntity>(IntentConstants.ITEM_INFO_KEY)!!
        assertEquals("幸福路9号", chosen.companyAddress)

        AppRun.passTime(1000) // a row takes one tap a second
        // Tapping the row again opens the form, which offers delete.
        OrgRun.tapRow(list)
        val delete = AppRun.next(manager) as CompanyAddressAddItemActivity
        tap(delete.viewBinding!!.deleteButton)
        assertEquals("地址删除成功", OrgRun.tipOk())
        back(delete, manager)
        AppRun.waitUntil { manager.viewBinding!!.emptyTipTextview.visibility == View.VISIBLE }
        assertEquals(0, addresses().size())
    }

    /** The address form names the missing area, then the missing street; the server refuses an edit that empties the street. */
    @Test
    fun addressFormChecksAreaThenStreetAndServerRefusesAnEmptyStreet() {
        OrgRun.orgWithInfo()
        AppRun.call("POST", "organization/organAddress/add", mapOf("companyProvinceCode" to "110000", "companyProvinceName" to "北京市",
            "companyCityCode" to "110100", "companyCityName" to "北京市", "companyAreaCode" to "110101",
            "companyAreaName" to "东城区", "companyAddress" to "东长安街1号"), Constants.TOKEN)
        val (main, mine) = OrgRun.mine()
        val manager = OrgRun.open(main, mine.viewBinding!!.dizhiguanliTipView) as CompanyAddressManagerActivity
        val add = OrgRun.open(manager, manager.viewBinding!!.addAddressView) as CompanyAddressAddItemActivity
        val b = add.viewBinding!!
        // A new address has nothing to delete, so the button is gone.
        assertEquals(View.GONE, b.deleteButton.visibility)
        // The area is checked before the street.
        tapSays(b.saveButton, "请检查您的省市区选择是否正确？")
        OrgRun.pickArea(add, b.areaView, b.areaView.rightView)
        tapSays(b.saveButton, "请检查您的具体地址填写是否正确？")

        // The manager below still lists the address posted at the start; its row opens the edit
        // form.
        OrgRun.tapRow(manager.viewBinding!!.recyclerview)
        val edit = AppRun.next(manager) as CompanyAddressAddItemActivity
        edit.viewBinding!!.addressView.setText("")
        // The form's own checks pass, and the refusal toast comes from the server's answer. The
        // stored street is unchanged.
        tapSays(edit.viewBinding!!.saveButton, "请填写完整的地址")
        assertEquals("东长安街1号", addresses().single().asJsonObject["companyAddress"].asString)
    }
}
