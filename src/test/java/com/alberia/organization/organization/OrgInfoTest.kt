/*
 * Walks an org's identity from login to review in a Robolectric runtime. A new org fills the
 * first-time form and reaches MainActivity. A company submits its business licence. The
 * qualification screen then shows pending, refused and passed as the backend reviews it, and a
 * refused form with an empty short name is stopped before it is sent. Each flow checks the form's
 * refusals in order through toasts, then reads the stored org through OrgRun.org. The area picker
 * is also checked for back presses made while a level is still loading.
 */
package com.alberia.organization.organization

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.R as CommonR
import com.alberia.lib_alberia.R as LibR
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.lib_alberia.dialog.QualificationAuthTipDialog
import com.alberia.organization.AppRun
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.databinding.LayoutOrgAuthByBusinessLicenseBinding
import com.alberia.organization.organization.OrgRun.all
import com.alberia.organization.organization.OrgRun.tap
import com.alberia.organization.organization.OrgRun.tapSays
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.organization.activity.orginfo.OrgFillSimpleInfoActivity
import com.alberia.organization.organization.activity.orginfo.OrgSimpleInfoActivity
import com.alberia.organization.organization.activity.personal.LoginActivity
import com.alberia.organization.organization.view.BottomDialogComType
import com.alberia.organization.organization.view.OrgAuthTypeByBusinessLicense
import com.alberia.organization.organization.view.OrgAuthTypeByOther
import com.alberia.organization.teacherlib.activity.ShareTeacherLibActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.alberia.common.utils.SPUtil
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrgInfoTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /** Job 6: a new org logs in, is sent to the first-time form, meets each check and reaches MainActivity. */
    @Test
    fun newOrgFillsItsFirstInfoAndReachesMain() {
        // Both preferences are saved before launch so that the launched screen is LoginActivity,
        // which the cast requires.
        val phone = AppRun.newOrg()
        SPUtil.save(RuntimeEnvironment.getApplication(), "IS_AGREE", true, "AGREEMENT")
        SPUtil.save(RuntimeEnvironment.getApplication(), "isNotFirst_USE", true)
        val login = AppRun.launch() as LoginActivity
        login.viewBinding!!.usernameView.setText(phone)
        login.viewBinding!!.passwordView.setText("abc12345")
        tap(login.viewBinding!!.loginView)
        // Login starts the next screen only after its request answers; waiting for the started
        // intent keeps AppRun.next from reading an empty queue.
        AppRun.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val fill = AppRun.next(login) as OrgFillSimpleInfoActivity
        val b = fill.viewBinding!!
        // The form's checks come in a fixed order: short name, area, type, trade, contact name,
        // then phone format. Each tapSays waits for the next one.
        tapSays(b.okButton, "请输入企业简称")
        b.mEtOrgShortName.setText("星光")
        b.orgNameView.setText("星光教育科技有限公司")
        tapSays(b.okButton, "请选择企业所在地")
        OrgRun.pickArea(fill, b.orgAddressView)
        tapSays(b.okButton, "请选择企业类型")
        tap(b.mTvComType)
        // The type sheet is found among the window's views; exactly one must exist.
        val types = all(fill).filterIsInstance<BottomDialogComType>().single()
        // Confirming the sheet with no type chosen only shows a toast and leaves the field empty.
        tap(OrgRun.titleRight(AppRun.views(types).filterIsInstance<com.alberia.common.view.NormalTitleView>().single()))
        assertEquals("请选择企业类型", OrgRun.toast())
        // The school option is saved below as organType 3.
        tap(types.mOrgSchoolLL!!)
        tap(OrgRun.titleRight(AppRun.views(types).filterIsInstance<com.alberia.common.view.NormalTitleView>().single()))
        assertEquals("学校", b.mTvComType.text.toString())
        tapSays(b.okButton, "请选择企业所属行业")
        tap(b.mTvTrade)
        // The trade picker is a two-level tree; the first row of each level is taken.
        OrgRun.tapRow(fill.findViewById<RecyclerView>(LibR.id.lib_tree_list1))
        OrgRun.tapRow(fill.findViewById<RecyclerView>(LibR.id.lib_tree_list2))
        assertTrue(b.mTvTrade.text.isNotEmpty())
        tapSays(b.okButton, "请输入联系人名称")
        b.orgContactsView.setText("王老师")
        // Too short for a mobile number, so the phone-format check fires.
        b.orgPhoneView.setText("1234")
        tapSays(b.okButton, "请输入正确的手机号")
        b.orgPhoneView.setText("13912345678")
        tap(b.okButton)
        // The tip's message is not asserted; its title is read from the latest dialog on the next
        // line.
        OrgRun.tipOk()
        assertEquals("完善机构信息成功", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(CommonR.id.common_base_dialog_title).text.toString())
        assertTrue(AppRun.next(fill) is MainActivity)

        val org = OrgRun.org()
        // 3 is the school type chosen in the sheet.
        assertEquals(3, org["organType"].asInt)
        assertEquals("13912345678", org["baseContactsMobile"].asString)
        assertTrue(org["companyAreaCode"].asString.isNotEmpty() && org["organTradeKey"].asString.isNotEmpty())
    }

    /** Job 8: a company proves itself by business licence from the Mine tab's banner; review pending is state 1. */
    @Test
    fun companySubmitsBusinessLicenceAndWaitsForReview() {
        // Type 1 is a company, so the auth screen fills its layout with the business-licence form;
        // the type 3 org below gets OrgAuthTypeByOther instead.
        OrgRun.orgWithInfo(organType = 1)
        val (main, mine) = OrgRun.mine()
        assertEquals("去认证", mine.viewBinding!!.toAuthView.text.toString())
        val auth = OrgRun.open(main, mine.viewBinding!!.authTipLayout) as OrgAuthInfoActivity
        val b = auth.viewBinding!!
        // The form view is added once the screen has loaded, so the test waits for the single
        // child before binding to it.
        AppRun.waitUntil { b.authTypeLayout.childCount == 1 }
        // Binding the added view gives typed access to the licence form's fields.
        val licence = LayoutOrgAuthByBusinessLicenseBinding.bind(b.authTypeLayout.getChildAt(0) as OrgAuthTypeByBusinessLicense)
        tapSays(b.submitButton, "请输入企业品牌名称")
        b.mEtOrgBrandName.setText("星光教育")
        b.orgDetailAddressView.setText("幸福路8号")
        tapSays(b.submitButton, "请填写营业执照号码")
        licence.orgLicenceCodeView.setText("91110000123456789X")
        tapSays(b.submitButton, "请选择上传您的营业执照")
        val upload = licence.orgLicenceTiplayout.getChildAt(0) as android.widget.ImageView
        // The upload placeholder must be drawn and laid out with a height before it can be tapped.
        assertTrue(upload.drawable != null && upload.isShown && licence.orgLicenceTiplayout.height > 0)
        tap(licence.orgLicenceTiplayout)
        OrgRun.choosePicture(auth)
        AppRun.waitUntil { licence.orgLicenceImageview.drawable != null }
        licence.orgOwnerView.setText("王五")
        tap(b.submitButton)
        // A successful submit ends in QualificationAuthTipDialog; the org is read only after that.
        AppRun.waitUntil { ShadowDialog.getLatestDialog() is QualificationAuthTipDialog }

        val org = OrgRun.org()
        // authState 1 is pending review.
        assertEquals(1, org["authState"].asInt)
        assertTrue(org["businessLicenseImg"].asString.startsWith("http"))
        assertEquals("王五", org["companyLegalPerson"].asString)
    }

    /** The states the qualification screen shows: pending (read only), failed with its reason, passed. */
    @Test
    fun qualificationScreenShowsEachReviewState() {
        val phone = submittedQualification()
        val (main, _) = OrgRun.mine()
        // Each call opens a new screen and waits for its form, so each block checks what a newly
        // created screen shows after the review change.
        fun screen(): OrgAuthInfoActivity {
            OrgAuthInfoActivity.toActivity(main)
            return (AppRun.next(main) as OrgAuthInfoActivity).also { a ->
                AppRun.waitUntil { a.viewBinding!!.authTypeLayout.childCount == 1 }
            }
        }
        screen().viewBinding!!.run {
            assertTrue(authTypeLayout.getChildAt(0) is OrgAuthTypeByOther)
            // Pending: a read-only cover sits over the form and submit is hidden.
            assertEquals(View.VISIBLE, mVReadOnly.visibility)
            assertEquals(View.VISIBLE, statusIng1.visibility)
            assertEquals(View.INVISIBLE, submitButton.visibility)
        }
        AppRun.backend.reviewQualification(phone, false, "照片不清晰")
        screen().viewBinding!!.run {
            // A refusal shows its status and the backend's reason, and the submit button turns
            // into an edit button.
            assertEquals("审核未通过", statusText.text.toString())
            assertEquals("照片不清晰", statusTextTip.text.toString())
            assertEquals("修改", submitButton.text.toString())
        }
        AppRun.backend.reviewQualification(phone, true, null)
        screen().viewBinding!!.run {
            assertEquals("审核通过", statusText.text.toString())
            assertEquals(View.INVISIBLE, submitButton.visibility)
        }
    }

    /** A refused qualification edited with its short name cleared: the form's check stops it, nothing is sent. */
    @Test
    fun refusedQualificationWithAnEmptyShortNameIsNotResent() {
        val phone = submittedQualification()
        val (main, _) = OrgRun.mine()
        AppRun.backend.reviewQualification(phone, false, "照片不清晰")
        OrgAuthInfoActivity.toActivity(main)
        val refused = AppRun.next(main) as OrgAuthInfoActivity
        // The refused state loads asynchronously; the edit button is tapped only once its label
        // reads "修改".
        AppRun.waitUntil { refused.viewBinding!!.submitButton.text.toString() == "修改" }
        // Tapping that button opens another OrgAuthInfoActivity, this time in edit mode, whose
        // button reads "提交审核".
        val edit = OrgRun.open(refused, refused.viewBinding!!.submitButton) as OrgAuthInfoActivity
        val b = edit.viewBinding!!
        AppRun.waitUntil { b.authTypeLayout.childCount == 1 && b.submitButton.text.toString() == "提交审核" }
        b.mEtOrgShortName.setText("")
        tap(b.submitButton)
        // the tap's requests have answered: an update sent anyway would have shown the server's answer last
        assertEquals("请输入企业简称", OrgRun.toast())
        // 3 is the refused state left by the review above; an update that got through would have
        // changed it.
        assertEquals(3, OrgRun.org()["authState"].asInt)
    }

    /** Back on the area picker while a city's districts load goes up to the provinces; a new pick is whole. */
    @Test
    fun areaPickerBackWhileDistrictsLoadGoesUpALevel() {
        OrgRun.orgWithInfo()
        val main = AppRun.main()
        main.startActivity(Intent(main, ShareTeacherLibActivity::class.java)) // nothing shows HomeTeacherLibFragment, which starts it
        val share = AppRun.next(main) as ShareTeacherLibActivity
        val area = OrgRun.open(share, share.viewBinding!!.addressView) as AreaActivity
        val b = area.viewBinding!!
        // Row 0 is the first province; the level title turns to its name once its cities have
        // loaded.
        pickRow(area, 0)
        AppRun.waitUntil { b.levelTextview.text.toString() == "北京市" }
        // Taps the first city without settling, so its districts are still loading when back is
        // pressed.
        pickRow(area, 0, settle = false)
        area.onBackPressed()
        AppRun.settle()
        // Back while the districts load returns to the province level, and the list again holds
        // the provinces.
        assertEquals("请选择省份", b.levelTextview.text.toString())
        assertEquals("北京市", b.listview.adapter.getItem(0))

        // A whole pick from the top: province 0, city 0, district 1. The picker returns codes
        // 110000, 110100 and 110105.
        pickRow(area, 0)
        pickRow(area, 0)
        pickRow(area, 1)
        val picked = shadowOf(area).resultIntent.getParcelableExtra<AreaActivity.SingleChoiceReturnItemEntity>(IntentConstants.CODE_KEY)!!
        assertEquals(listOf("110000", "110100", "110105"), listOf(picked.province, picked.city, picked.county).map { it!!.code })
    }

    /** An org of type 3 whose qualification (of the other kind) is submitted and waits for review; its phone. */
    private fun submittedQualification(): String {
        // Type 3 gives the other-kind qualification form; the posted auth leaves it pending, as
        // the states test expects first.
        val phone = OrgRun.orgWithInfo(organType = 3)
        val other = mapOf("organName" to "星光", "companyName" to "星光教育科技有限公司", "companyProvinceCode" to "110000",
            "companyAddress" to "幸福路8号", "organContactsName" to "王五", "organContactsMobile" to "13912345678")
        AppRun.call("POST", "organization/organ/auth/init", other, com.alberia.common.constants.Constants.TOKEN)
        return phone
    }

    /** Taps row [row] of the area picker's list once it is laid out; with [settle], once its level answered. */
    private fun pickRow(area: AreaActivity, row: Int, settle: Boolean = true) {
        val list = area.viewBinding!!.listview
        // getChildAt counts the laid-out children, not adapter positions; the two match only while
        // the list sits at its top. Each poll passes 20 ms so layout can run.
        AppRun.waitUntil { AppRun.passTime(20); list.getChildAt(row) != null }
        // performItemClick calls the item listener directly with the row's view, position and id.
        list.performItemClick(list.getChildAt(row), row, list.getItemIdAtPosition(row))
        // Skipping settle leaves the level's request unanswered, which the back-press test needs.
        if (settle) AppRun.settle()
    }
}
