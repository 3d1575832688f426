package com.alberia.organization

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
import com.alberia.organization.message.fragment.HomeMsgFragment
import com.alberia.organization.organization.activity.personal.LoginActivity
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfFullTimeFragment
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfPartTimeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val gate = AppRun.next(splash) as UserAgreementFirstTipActivity
        gate.findViewById<View>(com.alberia.lib_alberia.R.id.agree_button).performClick()
        assertEquals(IntentConstants.RESPONSE_NORMAL_CODE, shadowOf(gate).resultCode)
        shadowOf(splash).receiveResult(gate.intent, shadowOf(gate).resultCode, null)

        val pager = AppRun.views(splash.window.decorView).filterIsInstance<ViewPager2>().single()
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false)
        AppRun.passTime(100)
        AppRun.views(splash.window.decorView).filterIsInstance<TextView>()
            .single { it.text == "立即体验" && it.isShown }.performClick()
        assertTrue(AppRun.next(splash) is LoginActivity)
    }

    @Test
    fun returningUserLandsOnMainAndEachTabShowsItsPage() {
        AppRun.keepLogin(AppRun.newOrg())
        val splash = AppRun.start(SplashActivity::class.java)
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
        assertEquals(listOf(HomeMainFragment::class.java), shown(main))
        for ((tab, page) in tabs) {
            Thread.sleep(510) // the screen takes one tap per 500 ms
            tab.performClick()
            AppRun.passTime(100)
            assertEquals(listOf(page), shown(main))
            assertTrue(tab.isSelected)
        }
    }

    private fun shown(main: MainActivity): List<Class<out Fragment>> =
        main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
}
