/*
 * Checks two Mine-tab flows in a Robolectric runtime, reading the backend's records through
 * AppRun.call after the screens act. One fills the personal profile, meeting each check that
 * refuses submission. The other posts a qualification, has the backend approve it and watches the
 * tab's banner change. Then it taps each link on the tab. Every test starts from AppRun.reset and
 * an org made by OrgRun.orgWithInfo. OrgRun.tap lets simulated time pass, so each tap gets past
 * the screens' one-tap-per-500-ms guard.
 */
package com.alberia.organization.organization

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.alberia.common.constants.Constants
import com.alberia.organization.AppRun
import com.alberia.organization.common.activity.SettingActivity
import com.alberia.organization.equity.EquityActivity
import com.alberia.organization.interview.activity.InterviewInvitationAwaitActivity
import com.alberia.organization.notification.NotificationActivity
import com.alberia.organization.organization.OrgRun.tap
import com.alberia.organization.organization.OrgRun.tapSays
import com.alberia.organization.organization.activity.address.CompanyAddressManagerActivity
import com.alberia.organization.organization.activity.album.OrgAlbumActivity
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.organization.activity.orginfo.OrgSimpleInfoActivity
import com.alberia.organization.organization.activity.personal.CompletePersonalInfoActivity
import com.alberia.organization.wallet.WalletActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
class MineTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /** Job 9: the personal profile from the Mine tab, with its checks, saved to the backend. */
    @Test
    fun personalProfileIsCompletedWithItsChecks() {
        OrgRun.orgWithInfo()
        val (main, mine) = OrgRun.mine()
        val page = OrgRun.open(main, mine.viewBinding!!.editView) as CompletePersonalInfoActivity
        val b = page.viewBinding!!
        // The checks fire in a fixed order: avatar, real name, email format, then job. Each
        // tapSays waits for the toast of the next missing field.
        tapSays(b.submitButton, "请上传您的头像")
        tap(b.avatarLayout)
        // The returned path is the clip screen's answer; it must equal the headImg the backend
        // stores.
        val head = OrgRun.changeViaAvatar(page)
        tapSays(b.submitButton, "请填写您的真实姓名")
        b.usernameView.setText("王小明")
        b.emailView.setText("wang@")
        tapSays(b.submitButton, "请填写正确的邮箱地址")
        b.emailView.setText("wang@example.com")
        tapSays(b.submitButton, "请填写您的职务！")
        b.jobView.setText("校长")
        // The tap goes to the parent of sexView rather than to the text itself.
        tap(b.sexView.parent as View)
        OrgRun.dialogTap("男")
        tap(b.birthdayLayout)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // DatePicker months count from zero, so updateDate(1990, 4, 20) is 20 May 1990 and is
            // stored as "1990-05-20".
            updateDate(1990, 4, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        tap(b.submitButton)
        assertEquals("信息修改完成", OrgRun.tipOk())

        val user = AppRun.call("GET", "common/user/details?type=2", token = Constants.TOKEN)["data"]
            .asJsonObject["organUserInfo"].asJsonObject
        assertEquals(head, user["headImg"].asString)
        assertEquals("王小明", user["realName"].asString)
        // The first sex option picked above is stored as "1".
        assertEquals("1", user["sex"].asString)
        assertEquals("1990-05-20", user["birthDate"].asString)
        assertEquals("校长", user["positionValue"].asString)
        assertEquals(1, user["isPerfectInfo"].asInt)
    }

    /** Job 10: the Mine tab shows the counts and the auth banner, and each link opens its screen. */
    @Test
    fun mineTabShowsCountsAndOpensItsLinks() {
        // The phone is kept because backend.reviewQualification looks the org up by it.
        val phone = OrgRun.orgWithInfo()
        // Posting the qualification leaves it pending, which the banner shows before any review.
        AppRun.call("POST", "organization/organ/auth/init", mapOf("organName" to "星光", "companyName" to "星光教育科技有限公司",
            "companyProvinceCode" to "110000", "companyAddress" to "幸福路8号", "organContactsName" to "王五",
            "organContactsMobile" to "13912345678"), Constants.TOKEN)
        val (main, mine) = OrgRun.mine()
        val b = mine.viewBinding!!
        assertEquals("去查看", b.toAuthView.text.toString())
        AppRun.backend.reviewQualification(phone, true, null)
        // onRefresh alone does not wait for the reload; settle lets its requests answer before the
        // banner text is read again.
        mine.onRefresh()
        AppRun.settle()
        assertEquals("已认证", b.toAuthView.text.toString())
        assertEquals(View.VISIBLE, b.mMangeCv.visibility)
        // No job has been published for this org, so the position count reads "0".
        assertEquals("0", b.mTvPosition.text.toString())
        assertTrue(b.goutongzhongTipView.text.toString().contains("沟通中"))

        val links = listOf(
            b.editView to CompletePersonalInfoActivity::class.java,
            b.userPositionView to OrgAuthInfoActivity::class.java,
            b.jigoujianjieTipView to OrgSimpleInfoActivity::class.java,
            b.jigouxiangceTipView to OrgAlbumActivity::class.java,
            b.dizhiguanliTipView to CompanyAddressManagerActivity::class.java,
            b.gerenshezhiTipView to SettingActivity::class.java,
            b.notificationView to NotificationActivity::class.java,
            b.mianshiTipView to InterviewInvitationAwaitActivity::class.java,
            b.mWallet to WalletActivity::class.java,
            b.mEquity to EquityActivity::class.java
        )
        // nextStartedActivity takes the started intent off Robolectric's queue. Each pass
        // therefore sees only the screen its own link opened; a link that opened nothing would
        // read null and fail.
        for ((link, screen) in links) {
            tap(link)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
    }
}
