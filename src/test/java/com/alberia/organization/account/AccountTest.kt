/*
 * Drives login, register and forgotten-password flows through the real screens, from the program's
 * start, against the backend AppRun serves. Accounts are made and prepared with direct AppRun.call
 * requests; then the test fills a screen's fields, taps, and waits for either a started activity
 * or a toast, since the app's requests answer on other threads. loginScreen stores an earlier
 * agreement so launch lands on LoginActivity. login clears toasts first, so one left from an
 * earlier step cannot end its wait.
 */
package com.alberia.organization.account

import android.app.Activity
import com.alberia.common.constants.Constants
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.SPUtil
import com.alberia.lib_alberia.activity.UserAgreementActivity
import com.alberia.organization.AppRun
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.organization.activity.orginfo.OrgFillSimpleInfoActivity
import com.alberia.organization.organization.activity.personal.ForgetPasswordActivity
import com.alberia.organization.organization.activity.personal.LoginActivity
import com.alberia.organization.organization.activity.personal.RegisterActivity
import com.alberia.organization.organization.activity.personal.RegisterTypeActivity
import com.alberia.organization.organization.activity.personal.ReturnToLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Jobs 2-4: login, register and forgot password, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppRun.reset()

    /** The screens opened here close while their application still lives (OrgFillSimpleInfoActivity reads it). */
    @After
    fun tearDown() {
        // Settles first, so no request answers after its screen has closed.
        AppRun.settle()
        ActivityStackUtil.finishAllActivity()
    }

    @Test
    fun loginKeepsTokenAndOrgInfoAndOpensMain() {
        val phone = AppRun.newOrg()
        // A direct login only to get a token for the org-info request below.
        val token = AppRun.call("POST", "common/user/login", mapOf("mobile" to phone, "password" to "abc12345",
            "userType" to "2", "loginType" to "1"))["data"].asJsonObject["token"].asString
        // With org info filled in, the screen's login opens MainActivity; the forgotten-password
        // test's org skips this step and lands on OrgFillSimpleInfoActivity.
        AppRun.call("POST", "organization/organ/info/init", mapOf("organShortName" to "星光", "companyName" to "星光艺校",
            "companyProvinceCode" to "110000", "organType" to 1, "organTradeKey" to "1",
            "baseContactsName" to "王老师", "baseContactsMobile" to phone), token)

        assertTrue(login(loginScreen(), phone, "abc12345") is MainActivity)
        assertEquals(Constants.TOKEN, SPUtil.getData(app, "TOKEN", String::class.java))
        // The saved org info holds the phone, given above as the contact mobile.
        assertTrue(SPUtil.getData(app, "ORGINFO_KEY", String::class.java)!!.contains(phone))
        // The server still accepts the token the app saved.
        assertEquals(200, AppRun.call("GET", "common/user/details?type=2", token = Constants.TOKEN)["code"].asInt)
    }

    @Test
    fun theHttpLogKeepsNeitherThePasswordNorTheToken() {
        // A distinctive password, so any log message containing it can be found.
        val phone = AppRun.newOrg("pw7secret")
        val token = AppRun.call("POST", "common/user/login", mapOf("mobile" to phone, "password" to "pw7secret",
            "userType" to "2", "loginType" to "1"))["data"].asJsonObject["token"].asString
        AppRun.call("POST", "organization/organ/info/init", mapOf("organShortName" to "星光", "companyName" to "星光艺校",
            "companyProvinceCode" to "110000", "organType" to 1, "organTradeKey" to "1",
            "baseContactsName" to "王老师", "baseContactsMobile" to phone), token)

        assertTrue(login(loginScreen(), phone, "pw7secret") is MainActivity) // the main screen's requests carry the token
        AppRun.settle()
        val saved = SPUtil.getData(app, "TOKEN", String::class.java)!!
        // Only messages under the "http" tag are checked.
        val logged = ShadowLog.getLogsForTag("http").map { it.msg }
        // Proves a token was saved and the login was logged, so the absence check that follows is
        // not empty.
        assertTrue(saved.isNotEmpty() && logged.any { it.contains("common/user/login") })
        assertFalse(logged.any { it.contains("pw7secret") || it.contains(saved) })
    }

    @Test
    fun registerSendsACodeCountsDownAndOpensTheOrgInfoPage() {
        val login = loginScreen()
        login.viewBinding!!.registerView.performClick()
        val type = AppRun.next(login) as RegisterTypeActivity
        // the register entry carries no text: a user finds it by its picture
        assertTrue(type.viewBinding!!.mIvRegister.drawable != null && type.viewBinding!!.mIvRegister.isShown)
        type.viewBinding!!.mIvRegister.performClick()
        val register = AppRun.next(type) as RegisterActivity
        val b = register.viewBinding!!
        val phone = AppRun.newPhone()
        b.phoneEdittext.setText(phone)
        b.sendVcode.performClick()
        // The countdown is checked only after the send-success toast has appeared.
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功！" }
        AppRun.passTime(1000)
        // One second into the countdown, the button reads 59S and stays disabled.
        assertEquals("59S后重发", b.sendVcode.text.toString())
        assertFalse(b.sendVcode.isEnabled)
        // Past 60 s the countdown is over and the button text resets.
        AppRun.passTime(60_000)
        assertEquals("发送验证码", b.sendVcode.text.toString())

        register.click("agreement") // what the agreement line reports for a tap on its first title
        val agreement = AppRun.next(register) as UserAgreementActivity
        assertTrue(agreement.viewBinding!!.contentView.text.isNotEmpty())
        b.mIsChecked.performClick()
        // The code is read from the backend, as a user would read it from the SMS sent to the
        // phone.
        b.vcodeEdittext.setText(AppRun.backend.smsCode(phone))
        b.passwordEdittext.setText("pass1234")
        b.againPasswordEdittext.setText("pass1234")
        b.finishView.performClick()
        // Registration answers off the main thread, so waitNext waits for the started screen
        // before taking it.
        assertTrue(waitNext(register) is OrgFillSimpleInfoActivity)
        // The new account's password works in a direct login.
        assertEquals(200, AppRun.call("POST", "common/user/login", mapOf("mobile" to phone,
            "password" to "pass1234", "userType" to "2", "loginType" to "1"))["code"].asInt)
    }

    @Test
    fun forgottenPasswordIsReplacedAndOnlyTheNewOneLogsIn() {
        val phone = AppRun.newOrg()
        val login = loginScreen()
        login.viewBinding!!.forgetPasswordView.performClick()
        val forget = AppRun.next(login) as ForgetPasswordActivity
        val b = forget.viewBinding!!
        b.phoneEdittext.setText(phone)
        b.sendVcode.performClick()
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码发送成功！" }
        b.vcodeEdittext.setText(AppRun.backend.smsCode(phone))
        b.passwordEdittext.setText("new12345")
        b.againPasswordEdittext.setText("new12345")
        b.finishView.performClick()
        val done = waitNext(forget) as ReturnToLoginActivity
        assertEquals("密码修改成功", done.viewBinding!!.tipTextview1.text.toString())
        done.viewBinding!!.toLoginView.performClick()
        val again = AppRun.next(done) as LoginActivity

        // With the old password, no screen opens; the toast tells why.
        login(again, phone, "abc12345")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        // Waits 510 ms before tapping login again, the same gap the tab test leaves between taps.
        Thread.sleep(510)
        // This org never filled in its org info, so login opens OrgFillSimpleInfoActivity rather
        // than main.
        assertTrue(login(again, phone, "new12345") is OrgFillSimpleInfoActivity)
    }

    @Test
    fun loginRefusesATeacherAccount() {
        // Login as an org (userType 2) with this number fails: a toast appears, and no token is
        // kept in memory or in preferences.
        assertNull(login(loginScreen(), "13900001001", "teacher1001"))
        assertEquals("用户名不存在", ShadowToast.getTextOfLatestToast())
        assertEquals("", Constants.TOKEN)
        assertNull(SPUtil.getData(app, "TOKEN", String::class.java))
    }

    @Test
    fun registerButtonWaitsForEveryFieldAndTheServerChecksTheCode() {
        val register = AppRun.start(RegisterActivity::class.java)
        val b = register.viewBinding!!
        // The finish button stays disabled until all four fields hold text, and emptying one
        // disables it again.
        assertFalse(b.finishView.isEnabled)
        b.phoneEdittext.setText(AppRun.newPhone())
        // This code was never sent to the phone, so the server rejects it.
        b.vcodeEdittext.setText("000000")
        b.passwordEdittext.setText("pass1234")
        assertFalse(b.finishView.isEnabled)
        b.againPasswordEdittext.setText("pass1234")
        assertTrue(b.finishView.isEnabled)
        b.vcodeEdittext.setText("")
        assertFalse(b.finishView.isEnabled)

        b.vcodeEdittext.setText("000000")
        b.finishView.performClick()
        // No toast was shown earlier in this test, so the first one to appear is the server's
        // answer.
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A rejected code opens no screen.
        assertNull(shadowOf(register).nextStartedActivity)
    }

    /** The program started by a user who agreed before and has no login: the login screen. */
    private fun loginScreen(): LoginActivity {
        // These two preferences make launch skip the agreement and boot pages.
        SPUtil.save(app, "IS_AGREE", true, "AGREEMENT")
        SPUtil.save(app, "isNotFirst_USE", true)
        return AppRun.launch() as LoginActivity
    }

    /** Logs in on [screen]; answers the screen it opened, or null when it showed a message instead. */
    private fun login(screen: LoginActivity, phone: String, password: String): Activity? {
        val b = screen.viewBinding!!
        b.usernameView.setText(phone)
        b.passwordView.setText(password)
        // Clears toasts from earlier steps, so the wait below ends only on this tap's outcome.
        ShadowToast.reset()
        b.loginView.performClick()
        // peekNextStartedActivity leaves the intent in place, so next() can still take it; next
        // answers null when only a toast appeared.
        AppRun.waitUntil { shadowOf(screen).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null }
        return AppRun.next(screen)
    }

    private fun waitNext(from: Activity): Activity? {
        // Waits only for a started screen; after 10 s without one, waitUntil fails with "timed
        // out".
        AppRun.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return AppRun.next(from)
    }
}
