/*
 * Robolectric tests drive a logged-in organization from MainActivity through QR scanning and the
 * settings screen. Before each test, AppRun.reset and keepLogin install a fresh org and the camera
 * permission is granted; AppRun.settle runs after each test. A scan is simulated by decode, which
 * posts a decoded result straight into the BarcodeView's handler. Screens are reached through mine
 * and settings, which tap the Mine tab and its settings entry in turn. Assertions check toasts,
 * started activities and services, the stored token, and the backend's answer through AppRun.call.
 */
package com.alberia.organization.account

import android.Manifest
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import com.alberia.common.constants.Constants
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.SPUtil
import com.alberia.lib_alberia.activity.UserAgreementActivity
import com.alberia.lib_alberia.activity.common.AboutActivity
import com.alberia.lib_alberia.service.CheckVersionBackgroundService
import com.alberia.organization.AppRun
import com.alberia.organization.common.activity.CustomCaptureActivity
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.common.activity.SettingActivity
import com.alberia.organization.common.fragment.HomeMainFragment
import com.alberia.organization.organization.activity.personal.LoginActivity
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 5 (QR login) and 43 (settings), from MainActivity as a logged-in organization. */
@RunWith(RobolectricTestRunner::class)
class ScanAndSettingsTest {
    /**
     * AppRun.settle runs after every test, whether it passed or failed.
     */
    @After
    fun settle() = AppRun.settle()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppRun.reset()
        AppRun.keepLogin(AppRun.newOrg())
        // Granting CAMERA on the shadow application means the scanner screen finds the camera
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun homeScanConfirmsAWebLogin() {
        val main = AppRun.main()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeMainFragment>().single()
        // The scan entry is taken to be the last TextView under the home title view, and isShown
        // confirms that it is visible.
        val scan = AppRun.views(home.viewBinding!!.titleView).filterIsInstance<TextView>().last()
        assertTrue(scan.isShown)
        scan.performClick()
        val capture = AppRun.next(main) as CustomCaptureActivity
        val uuid = "web-" + AppRun.newPhone()
        // A code with the yaotu scheme that carries the uuid is accepted, unlike the https link in
        // the next test, so the confirm view appears.
        decode(capture, "yaotu://$uuid")
        AppRun.waitUntil { capture.findViewById<View>(com.alberia.lib_alberia.R.id.lib_scan_confirm)?.isShown == true }
        capture.findViewById<View>(com.alberia.lib_alberia.R.id.lib_scan_confirm).performClick()
        AppRun.waitUntil { capture.isFinishing }
        // Asking the backend to log in with the same uuid again must report the code as expired,
        // which shows that the confirm tap used it up.
        val again = AppRun.call("POST", "common/user/scan/login?uuid=$uuid&state=0", token = Constants.TOKEN)
        assertEquals("二维码已失效", again["msg"].asString)
    }

    @Test
    fun mineScanRefusesACodeOfAnotherKind() {
        val main = AppRun.main()
        mine(main).viewBinding!!.scanView.performClick()
        val capture = AppRun.next(main) as CustomCaptureActivity
        // A link of another kind yields the invalid-code toast, and no confirm view is ever added.
        decode(capture, "https://example.com/login")
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast())
        assertNull(capture.findViewById(com.alberia.lib_alberia.R.id.lib_scan_confirm))
    }

    @Test
    fun settingsKeepThePushChoiceClearTheCacheCheckTheVersionAndLogOut() {
        val main = AppRun.main()
        val settings = settings(main)
        val b = settings.viewBinding!!
        // Push starts selected, and one tap turns it off.
        assertTrue(b.notificationView2.isSelected)
        b.notificationView2.performClick()
        assertFalse(b.notificationView2.isSelected)
        Constants.PUSH_KEY = "PUSH_KEY" // as a new process starts
        // After PUSH_KEY is reset, a newly opened settings screen must still show push off, so the
        // choice outlives the in-memory constant.
        assertFalse(settings(main).viewBinding!!.notificationView2.isSelected)

        b.clearCacheView.performClick()
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "缓存清理成功！" }
        // Thread.sleep lets just over half a second of real time pass before the next tap; the
        // later pauses in this file do the same.
        Thread.sleep(510)
        // Clearing the recorded services first makes nextStartedService the one that the version
        // tap starts. Robolectric only records that service, so the test builds it with that
        // intent and runs it to get the up-to-date toast.
        shadowOf(settings).clearStartedServices()
        b.versionView.performClick()
        val check = shadowOf(settings).nextStartedService
        Robolectric.buildService(CheckVersionBackgroundService::class.java, check).create().startCommand(0, 1)
        AppRun.waitUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        Thread.sleep(510)
        b.aboutUsView.performClick()
        assertTrue(AppRun.next(settings) is AboutActivity)
        b.mProtocol.performClick()
        assertTrue(AppRun.next(settings) is UserAgreementActivity)

        Thread.sleep(510)
        b.logoutView.performClick()
        // Confirming the logout dialog must start LoginActivity and clear the token both in
        // Constants and in SPUtil storage.
        ShadowDialog.getLatestDialog().findViewById<View>(com.alberia.common.R.id.common_base_dialog_ok).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertEquals("", Constants.TOKEN)
        assertNull(SPUtil.getData(app, "TOKEN", String::class.java))
    }

    /** Deleting the account asks no server (the code calls none): it logs out and closes the app. */
    @Test
    fun deletingTheAccountLogsOutAndClosesTheApp() {
        val settings = settings(AppRun.main())
        settings.viewBinding!!.mDelAccount.performClick()
        AppRun.waitUntil { settings.findViewById<View>(com.alberia.lib_alberia.R.id.confirm_view)?.isShown == true }
        settings.findViewById<View>(com.alberia.lib_alberia.R.id.confirm_view).performClick()
        // An empty activity stack means every screen was closed. Because the token is gone, a
        // fresh launch then lands on LoginActivity.
        assertNull(ActivityStackUtil.peek())
        assertEquals("", Constants.TOKEN)
        assertTrue(AppRun.launch() is LoginActivity)
    }

    private fun mine(main: MainActivity): HomeOrganizationMineFragment {
        main.viewBinding!!.mineView.performClick()
        // passTime gives the tab switch time to show the mine fragment, and single fails unless
        // exactly one such fragment is attached.
        AppRun.passTime(100)
        return main.supportFragmentManager.fragments.filterIsInstance<HomeOrganizationMineFragment>().single()
    }

    private fun settings(main: MainActivity): SettingActivity {
        // Each call opens a new SettingActivity, so the third test reads the stored push choice
        // through a second instance.
        Thread.sleep(510)
        mine(main).viewBinding!!.gerenshezhiTipView.performClick()
        return AppRun.next(main) as SettingActivity
    }

    /** The scanner's decoder hands [text] to the scan view, as it does for a decoded frame. */
    private fun decode(capture: CustomCaptureActivity, text: String) {
        // resultHandler is private in BarcodeView, so reflection fetches it from the capture
        // screen's scanner view.
        val field = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }
        val handler = field.get(capture.viewBinding!!.barcodeScanner.barcodeView) as Handler
        // Raw bytes and result points are left null; only the text and the QR format are set.
        val result = BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, result).sendToTarget()
        // passTime lets the posted message be handled before the caller checks toasts or views.
        AppRun.passTime(10)
    }
}
