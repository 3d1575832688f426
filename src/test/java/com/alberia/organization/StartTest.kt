/*
 * Walks the app's start paths through AppRun. A new user agrees, pages through the boot pages and
 * reaches login. A returning org lands on the main screen and switches among its five tabs.
 * Screens holding fragments are recreated as on a rotation. Every test begins with AppRun.reset
 * and ends with AppRun.settle, so requests a screen started answer while that screen still lives,
 * not in the next test.
 */
package com.alberia.organization

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alberia.common.constant.IntentConstants
import com.alberia.lib_alberia.activity.UserAgreementFirstTipActivity
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.common.activity.SplashActivity
import com.alberia.organization.common.fragment.HomeMainFragment
import com.alberia.organization.message.activity.ChatContentSearchActivity
import com.alberia.organization.message.fragment.HomeMsgFragment
import com.alberia.organization.organization.activity.OrgCompanyInfoActivity
import com.alberia.organization.organization.activity.album.OrgAlbumActivity
import com.alberia.organization.organization.activity.personal.LoginActivity
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import com.alberia.organization.teacherlib.activity.OrgTeacherLibActivity
import com.alberia.organization.teacherlib.activity.search.TeacherSearchActivity
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfFullTimeFragment
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfPartTimeFragment
import com.alberia.organization.wallet.WalletDetailActivity
import com.alberia.organization.wallet.entity.WalletEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun newUserAgreesPagesThroughTheBootPagesAndReachesLogin() {
        val splash = AppRun.start(SplashActivity::class.java)
        // With no agreement stored, the splash opens the agreement screen first, before any
        // countdown is passed.
        val gate = AppRun.next(splash) as UserAgreementFirstTipActivity
        gate.findViewById<View>(com.alberia.lib_alberia.R.id.agree_button).performClick()
        assertEquals(IntentConstants.RESPONSE_NORMAL_CODE, shadowOf(gate).resultCode)
        // Robolectric does not pass an activity's result back by itself, so the gate's result code
        // is handed to the splash as Android would do when the gate finishes.
        shadowOf(splash).receiveResult(gate.intent, shadowOf(gate).resultCode, null)

        val pager = AppRun.views(splash.window.decorView).filterIsInstance<ViewPager2>().single()
        // Jumps to the last boot page without animation; passTime then lets the pager lay that
        // page out so its button is shown.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        AppRun.passTime(100)
        // isShown keeps the match to the button on the page now visible.
        AppRun.views(splash.window.decorView).filterIsInstance<TextView>()
            .single { it.text == "立即体验" && it.isShown }.performClick()
        assertTrue(AppRun.next(splash) is LoginActivity)
    }

    @Test
    fun returningUserLandsOnMainAndEachTabShowsItsPage() {
        // A new org with its login saved as by an earlier session, so the splash opens main after
        // its countdown.
        AppRun.keepLogin(AppRun.newOrg())
        val splash = AppRun.start(SplashActivity::class.java)
        // 4000 ms takes the main looper past the splash countdown.
        AppRun.passTime(4000)
        val main = AppRun.next(splash) as MainActivity
        val binding = main.viewBinding!!
        val tabs = listOf(
            binding.partTimeView to HomeTeacherListOfPartTimeFragment::class.java,
            binding.fullTimeView to HomeTeacherListOfFullTimeFragment::class.java,
            binding.messageView to HomeMsgFragment::class.java,
            binding.mineView to HomeOrganizationMineFragment::class.java,
            binding.homeView to HomeMainFragment::class.java
        )
        // On arrival, home is the only visible page.
        assertEquals(listOf(HomeMainFragment::class.java), shown(main))
        // Home is tapped last, so the loop also proves home comes back after another tab. Each tap
        // must leave exactly its own page visible and its tab selected.
        for ((tab, page) in tabs) {
            Thread.sleep(510) // the screen takes one tap per 500 ms
            tab.performClick()
            // 100 ms runs the main looper's pending work so the page switch completes before
            // shown() reads it.
            AppRun.passTime(100)
            assertEquals(listOf(page), shown(main))
            assertTrue(tab.isSelected)
        }
    }

    /** A rotation recreates the main screen: the pages Android restores give way, and home alone shows. */
    @Test
    fun aRecreatedMainScreenShowsOnlyItsHomePage() {
        AppRun.keepLogin(AppRun.newOrg())
        AppRun.main()
        // This second MainActivity is built directly, not through AppRun, so it is not in AppRun's
        // list and is ended by hand at the end.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Opening the part-time page first gives the fragment manager a page to restore on
        // recreation.
        main.get().viewBinding!!.partTimeView.performClick()
        AppRun.settle()
        // recreate saves state, destroys and rebuilds the activity; the assertion below then
        // requires the restored part-time page to be hidden and only home visible.
        main.recreate()
        AppRun.settle()
        assertEquals(listOf(HomeMainFragment::class.java), shown(main.get()))
        main.pause().stop().destroy()
    }

    /** A rotation recreates each screen that holds pages, and Android rebuilds the pages it restores. */
    @Test
    fun screensWithPagesSurviveARecreation() {
        AppRun.keepLogin(AppRun.newOrg())
        // A keyword saved for this org before the screens open, so TeacherSearchActivity has a
        // saved search to show.
        AppRun.call("POST", "organization/info/interaction/save/search/keyword?keyword=数学", token = com.alberia.common.constants.Constants.TOKEN)
        AppRun.main()
        val app = RuntimeEnvironment.getApplication()
        // WalletDetailActivity is given a wallet with id 1 and balance 0 through its "wallet"
        // extra.
        val wallet = com.google.gson.Gson().fromJson("{\"id\":1,\"walletBalance\":0}", WalletEntity::class.java)
        val screens = listOf(Intent(app, TeacherSearchActivity::class.java), Intent(app, OrgTeacherLibActivity::class.java),
            Intent(app, OrgCompanyInfoActivity::class.java), Intent(app, OrgAlbumActivity::class.java),
            Intent(app, ChatContentSearchActivity::class.java), Intent(app, WalletDetailActivity::class.java).putExtra("wallet", wallet))
        for (intent in screens) {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            AppRun.settle()
            // Fails with the screen's short class name if the screen added no fragment, since the
            // recreation below would then restore nothing.
            assertTrue(intent.component!!.shortClassName, screen.get().supportFragmentManager().fragments.isNotEmpty())
            screen.recreate()
            AppRun.settle()
            // These controllers are not in AppRun's list either, so each screen is ended here
            // before the next one is built.
            screen.pause().stop().destroy()
        }
    }

    /**
     * The cast throws ClassCastException for an activity that is not a FragmentActivity.
     */
    private fun Activity.supportFragmentManager() = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager

    private fun shown(main: MainActivity): List<Class<out Fragment>> =
        main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
}
