/*
 * Drives the organization app's wallet, equity, publishing-purchase and account screens under
 * Robolectric against the in-memory backend, checking both what the screens show and what the
 * backend then stores. Each test starts from AppRun.reset, logs in a fresh organization with a
 * passed qualification and seeds its wallet or saved items through token-authenticated API calls.
 * Screens are opened by clicking and picked up with AppRun.next. Loading is asynchronous, so each
 * read first waits with AppRun.waitUntil.
 */
package com.alberia.organization.wallet

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.constants.Constants
import com.alberia.organization.AppRun
import com.alberia.organization.R
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.equity.EquityActivity
import com.alberia.organization.equity.EquityLessonActivity
import com.alberia.organization.equity.EquityPositionActivity
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.organization.activity.account.OrgAccountCenterActivity
import com.alberia.organization.organization.activity.account.OrgAccountRechargeDetailsActivity
import com.alberia.organization.wallet.fragment.WalletDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 39, 40, 41 and 44: wallet, equity, buying a publishing right, account center. */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    @After
    fun settle() = AppRun.settle()

    @Before
    fun setUp() = AppRun.reset()

    /** A logged-in organization whose qualification passed; answers its phone. */
    private fun authenticatedOrg(): String = AppRun.newOrg().also {
        // The login must be kept before the review, since later calls use Constants.TOKEN.
        AppRun.keepLogin(it)
        AppRun.backend.reviewQualification(it, true, null)
    }

    /** A saved (unpublished) position or lesson order of the logged-in organization. */
    private fun savedItem(kind: String): Int =
        AppRun.call("POST", "organization/pub/$kind/init", mapOf("title" to "数学老师", "positionDetails" to "初中数学")
            .filterKeys { kind == "position" || it == "title" }, Constants.TOKEN)["data"].asInt

    /**
     * Opens the main screen and switches to its mine tab, letting 100 ms pass so the tab's views
     * exist before tests click into them.
     */
    private fun mine(): MainActivity = AppRun.main().also {
        it.viewBinding!!.mineView.performClick()
        AppRun.passTime(100)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Reads the balance from the backend, not the screen, so assertions see what was really
     * charged.
     */
    private fun balance() = AppRun.call("GET", "organization/t/organPersonal/wallet/detail?type=2", token = Constants.TOKEN)
        .getAsJsonObject("data")["walletBalance"].asDouble

    /** The message of the screen's one-button tip dialog, once it shows. */
    private fun tipText(screen: BaseActivity<*>): String {
        // The tip appears only after the pay request returns, so this waits for the dialog before
        // reading its message view.
        AppRun.waitUntil { screen.getOkTipDialog()?.isShowing == true }
        return text(screen.getOkTipDialog()!!.window!!.decorView, com.alberia.common.R.id.common_base_dialog_message)
    }

    @Test
    fun walletShowsTheBalanceAndPagesItsDetailsByTab() {
        val phone = authenticatedOrg()
        // 21 top-ups of 10 give 210 and 21 acquired records. The position purchase below takes 50
        // (as the publishing test shows), leaving the 160 checked later and one used record.
        repeat(21) { AppRun.backend.fundWallet(phone, 10.0) }
        AppRun.call("POST", "organization/pub/position/positionPay?propId=1&id=${savedItem("position")}&type=1",
            token = Constants.TOKEN)
        val main = mine()
        main.findViewById<View>(R.id.mWallet).performClick()
        val wallet = AppRun.next(main) as WalletActivity
        // mMoney is filled only once the wallet detail has loaded into mWallet.
        AppRun.waitUntil { wallet.mWallet != null }
        assertEquals("160", wallet.viewBinding!!.mMoney.text.toString())

        wallet.viewBinding!!.mDetail.performClick()
        val details = AppRun.next(wallet) as WalletDetailActivity
        val binding = details.viewBinding!!
        val pages = binding.viewpager.adapter as WalletDetailViewPagerAdapter
        // Null until that tab's fragment has an adapter, so the waits below retry instead of
        // failing.
        fun rows(tab: Int): Int? = pages.getItem(tab).getAdapter()?.itemCount
        // A first page holds 20 rows. All 22 records, 21 acquired and 1 used, give 20, 20 and 1.
        AppRun.waitUntil { rows(0) == 20 }
        binding.tablayout.getTabAt(1)!!.select()
        AppRun.waitUntil { rows(1) == 20 }
        binding.tablayout.getTabAt(2)!!.select()
        AppRun.waitUntil { rows(2) == 1 }
        assertEquals(listOf("全部", "已获取", "已使用"), (0..2).map { binding.tablayout.getTabAt(it)!!.text.toString() })

        binding.tablayout.getTabAt(0)!!.select()
        AppRun.passTime(100)
        val list = (pages.getItem(0) as WalletDetailFragment).viewBinding!!.myRecyclerview.recyclerView
        // Scrolling far past the end makes the list fetch its next page, bringing the all-tab from
        // 20 to 22 rows.
        list.scrollBy(0, 100_000)
        AppRun.waitUntil { rows(0) == 22 }
    }

    @Test
    fun equityShowsTodaysAllowanceAndPublishingRights() {
        authenticatedOrg()
        val main = mine()
        main.findViewById<View>(R.id.mEquity).performClick()
        val equity = AppRun.next(main) as EquityActivity
        AppRun.waitUntil { equity.viewBinding!!.mTodayLook.getRightTextValue().isNotEmpty() }
        val b = equity.viewBinding!!
        // A new organization has used none of its daily allowances, so each shows 0 against its
        // plan total.
        assertEquals("0人 (共10人)", b.mTodayLook.getRightTextValue())
        assertEquals("0人 (共3人)", b.mTodaySay.getRightTextValue())
        assertEquals(View.GONE, b.mLineContendPos.visibility)
    }

    @Test
    fun publishingWithoutARightBuysOneFromTheWalletThenPublishes() {
        val phone = authenticatedOrg()
        // 60 covers the 50 price, so the check below expects 10 left.
        AppRun.backend.fundWallet(phone, 60.0)
        val id = savedItem("position")
        AppRun.main()
        val details = AppRun.start(JobPositionItemDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), JobPositionItemDetailsActivity::class.java).putExtra(IntentConstants.ID_KEY, id))
        AppRun.waitUntil { details.viewBinding!!.itemTitleView.text.isNotEmpty() } // the item has loaded
        details.viewBinding!!.mTvPublic.performClick()
        var buy: EquityPositionActivity? = null
        // AppRun.next gives null until the purchase screen starts; the nullable cast keeps the
        // wait retrying.
        AppRun.waitUntil { buy = AppRun.next(details) as EquityPositionActivity?; buy != null }
        val b = buy!!.viewBinding!!
        AppRun.waitUntil { b.mTermMoney.text.isNotEmpty() }
        assertEquals("职位发布 30天", b.mTerm.text.toString())
        assertEquals("50", b.mPay.mMoney.text.toString())

        b.mPay.mPay.performClick()
        assertEquals("职位发布成功", tipText(buy!!))
        assertEquals(10.0, balance(), 0.001)
        val position = AppRun.call("GET", "organization/pub/position/$id", token = Constants.TOKEN).getAsJsonObject("data")
        // Status 1 follows the buy-and-publish; the refused course in the next test stays at 0.
        assertEquals(1, position["status"].asInt)
    }

    /** 606 opens the lesson purchase; an empty wallet answers 607, and the recharge pop stays unpaid. */
    @Test
    fun tooLittleBalanceIsRefusedAndARechargeStaysUnpaid() {
        authenticatedOrg()
        val id = savedItem("course")
        AppRun.main()
        val details = AppRun.start(LessonOrderItemDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), LessonOrderItemDetailsActivity::class.java).putExtra(IntentConstants.ID_KEY, id))
        AppRun.waitUntil { details.viewBinding!!.itemTitleView.text.isNotEmpty() } // the item has loaded
        details.viewBinding!!.mTvPublic.performClick()
        var buy: EquityLessonActivity? = null
        AppRun.waitUntil { buy = AppRun.next(details) as EquityLessonActivity?; buy != null }
        val b = buy!!.viewBinding!!
        AppRun.waitUntil { b.mTermMoney.text.isNotEmpty() }

        // Opens the recharge pop and pays 100. The payment answers unpaid, so the wait looks for
        // that status and the balance stays 0.
        b.mPay.mWaTip1.performClick()
        val root = buy!!.window.decorView
        root.findViewById<EditText>(com.alberia.lib_alberia.R.id.amount_edit).setText("100")
        root.findViewById<View>(com.alberia.lib_alberia.R.id.pay_view).performClick()
        AppRun.waitUntil { text(root, com.alberia.lib_alberia.R.id.status_view).startsWith("支付未") }
        assertEquals(0.0, balance(), 0.001)

        // Waits out the one-tap-per-500-ms guard, since the previous tap was inside that window.
        Thread.sleep(510)
        b.mPay.mPay.performClick()
        assertEquals("余额不足，请联系管理员充值", tipText(buy!!))
        val course = AppRun.call("GET", "organization/pub/course/$id", token = Constants.TOKEN).getAsJsonObject("data")
        assertEquals(0, course["status"].asInt)
    }

    @Test
    fun accountCenterOpensTheRechargeDetails() {
        authenticatedOrg()
        AppRun.main()
        val center = AppRun.start(OrgAccountCenterActivity::class.java)
        // Only the navigation is checked; no recharge data is seeded.
        center.viewBinding!!.rechargeDetailsView.performClick()
        assertTrue(AppRun.next(center) is OrgAccountRechargeDetailsActivity)
    }
}
