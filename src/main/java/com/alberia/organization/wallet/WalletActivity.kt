/*
 * Shows the wallet balance and opens the detail screen. A WalletPresenter is built alongside the
 * view binding, with this activity passed in as its view. getData asks it for the wallet, and the
 * result reaches onSuccess, which keeps the WalletEntity in mWallet and formats its balance;
 * onError shows the message as a toast. mWallet stays null until that success, so tapping the
 * detail view does nothing before then.
 */
package com.alberia.organization.wallet

import android.app.Activity
import android.content.Intent
import com.alberia.common.base.BaseActivity
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityWalletBinding
import com.alberia.organization.wallet.entity.WalletEntity
import com.alberia.organization.wallet.presenter.WalletPresenter
import java.math.BigDecimal
import java.text.DecimalFormat

class WalletActivity : BaseActivity<ActivityWalletBinding>(), NormalViewInterface<Any> {

    var mPresenter: WalletPresenter? = null
    var mWallet: WalletEntity? = null

    companion object {
        fun startActivity(context: Activity) {
            val intent = Intent(context, WalletActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initViewBinding(): ActivityWalletBinding {
        val binding = ActivityWalletBinding.inflate(layoutInflater)
        mPresenter = WalletPresenter(this, lifecycle)
        return binding
    }

    override fun setListener() {
        viewBinding?.mDetail?.singleClikcListener {
            // The wallet is only known once it has been loaded
            mWallet?.let { wallet ->
                WalletDetailActivity.startActivity(this, wallet)
            }
        }
    }

    override fun getData() {
        super.getData()
        mPresenter?.getWalletMoney("2")
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        if (data is WalletEntity) {
            mWallet = data
            // walletBalance must be non-null or the !! throws. The BigDecimal is formatted with
            // the default locale's number format, so 1234.5 shows as 1,234.5 under a US locale.
            viewBinding?.mMoney?.text = DecimalFormat.getNumberInstance().format(BigDecimal(data.walletBalance!!))
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }
}
