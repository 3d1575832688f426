/*
 * Displays one wallet's balance above a swipeable set of detail tabs. The wallet arrives as the
 * serializable "wallet" extra written by startActivity, is read in getData and is handed to a
 * WalletDetailViewPagerAdapter. TabLayoutMediator then pairs each pager page with a tab whose
 * label comes from the adapter's fragment at that position. A tab listener bolds the selected
 * tab's label and sets it back to normal weight when the tab loses selection.
 */
package com.alberia.organization.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.NavigationBarUtil
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityWalletDetailBinding
import com.alberia.organization.wallet.entity.WalletEntity
import java.math.BigDecimal
import java.text.DecimalFormat

class WalletDetailActivity : BaseActivity<ActivityWalletDetailBinding>(), NormalViewInterface<Any> {

    var mWallet: WalletEntity? = null

    override fun initViewBinding(): ActivityWalletDetailBinding {
        val viewBinding = ActivityWalletDetailBinding.inflate(layoutInflater)

        val mNavigationBarHeight = NavigationBarUtil.getNavigationBarHeight(this)
        viewBinding.titleView.updateStatusBarHeightSpace(false)
        val layoutParams1 = viewBinding.viewpager.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the navigation bar height to the pager's existing bottom margin, so its content
        // ends above the system navigation bar.
        layoutParams1.bottomMargin += mNavigationBarHeight
        // Keeps one page on each side of the current page created, so neighbouring tabs are not
        // rebuilt on every swipe.
        viewBinding.viewpager.offscreenPageLimit = 1
        viewBinding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        return viewBinding
    }

    /**
     * Looks up the fragment for the tab's position through the pager adapter; if the adapter is
     * missing or of another type, the tab gets no text.
     */
    private val tabConfigurationStrategy =
        TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            (viewBinding?.viewpager?.adapter as? WalletDetailViewPagerAdapter)?.getItem(position)?.run {
                tab.text = this.getTabName()
            }
        }

    override fun getData() {
        super.getData()
        // mWallet must be present with a non-null walletBalance, otherwise the !! on the next line
        // and the one passed to the pager adapter throw.
        mWallet = intent.getSerializableExtra("wallet") as WalletEntity?
        viewBinding?.mMoney?.text = DecimalFormat.getNumberInstance().format(BigDecimal(mWallet?.walletBalance!!))
        viewBinding?.run {
            // The adapter has to be set before the mediator attaches, because
            // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
            this.viewpager.adapter = WalletDetailViewPagerAdapter(this@WalletDetailActivity, mWallet!!)
            this.tablayout.addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null || tab.text == null) return
                    val text = tab.text.toString().trim()

                    // Wrapping the trimmed label in a SpannableString with a bold span over its
                    // full length re-weights the whole label; onTabUnselected does the same with
                    // NORMAL.
                    val spanText = SpannableString(text)
                    spanText.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        text.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tab.text = spanText
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab == null || tab.text == null) return
                    val text = tab.text.toString().trim()

                    val spanText = SpannableString(text)
                    spanText.setSpan(
                        StyleSpan(Typeface.NORMAL),
                        0,
                        text.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    tab.text = spanText
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            TabLayoutMediator(this.tablayout, this.viewpager, tabConfigurationStrategy).attach()
        }
    }

    override fun setListener() {


    }

    override fun onSuccess(data: Any?, type: String) {

    }

    override fun onError(error: String, type: String) {}

    companion object {
        fun startActivity(context: Activity, wallet: WalletEntity) {
            val intent = Intent(context, WalletDetailActivity::class.java)
            intent.putExtra("wallet", wallet)
            context.startActivity(intent)
        }
    }
}
