/*
 * Shows the purchase screen for one position's equity item, pays for it, then publishes the
 * position. getData sends the position id to EquityPresenter, and the "DETAIL" result fills the
 * screen and stores the item. The pay button uses that stored item to call payEquityPos. A "PAY"
 * success then triggers publishJobItemByID on JobPositionOperatePresenter. Both presenters report
 * back through onSuccess and onError, keyed by a type string that is also used as the dialog tag.
 */
package com.alberia.organization.equity

import android.app.Activity
import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.lib_alberia.dialog.SelectPayMethodPop
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityEquityPositionBinding
import com.alberia.organization.equity.presenter.EquityPresenter
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.job_position.presenter.JobPositionOperatePresenter
import com.alberia.organization.wallet.entity.EquityBuy

class EquityPositionActivity : BaseActivity<ActivityEquityPositionBinding>(), NormalViewInterface<Any> {

    /**
     * Read from the intent in getData; the pay, publish and details calls convert it with toInt.
     */
    private var mPosId: String = ""
    /**
     * Set to -1 when the extra is missing, which matches neither FROM_PUB nor FROM_DETAIL, so
     * backToDetail then opens no details screen.
     */
    var mFromType = 0

    companion object {
        const val FROM_PUB = 0
        const val FROM_DETAIL = 1
        /**
         * The caller's onActivityResult receives RESULT_PUB_SUCCESS_CODE whenever this screen
         * closes through backToDetail or the publish dialog.
         */
        fun startActivity(context: Activity, posId: String, fromType: Int) {
            val intent = Intent(context, EquityPositionActivity::class.java)
            intent.putExtra("posId", posId)
            intent.putExtra("fromType", fromType)
            context.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }

    override fun initViewBinding(): ActivityEquityPositionBinding {
        val binding = ActivityEquityPositionBinding.inflate(layoutInflater)
        // Both presenters get this activity as their view and the activity lifecycle, so results
        // come back to onSuccess and onError.
        mEquityPresenter = EquityPresenter(this, lifecycle)
        jobPositionOperatePresenter =
            JobPositionOperatePresenter(
                MyOrgApplication.getInstance().orgHttpClient,
                this,
                lifecycle
            )
        return binding
    }


    /**
     * Stays null until the "DETAIL" response arrives; until then the wallet tip and pay clicks do
     * nothing.
     */
    var mEquityBuy: EquityBuy? = null

    override fun setListener() {
        getViewBinding()?.apply {
            titleView.setClickListener(object : NormalTitleViewClickListener {
                override fun clickTitleBarLeft() {
                    backToDetail()
                }
            })

            // If the item or its wallet balance is still null, the click returns before building
            // the popup.
            mPay.mWaTip1.singleClikcListener {
                XPopup.Builder(this@EquityPositionActivity).asCustom(
                    SelectPayMethodPop(
                        this@EquityPositionActivity,
                        mEquityBuy?.walletBalance ?: return@singleClikcListener,
                        {})
                ).show()
            }

            // Shows the progress dialog before paying; onSuccess and onError both dismiss it.
            mPay.mPay.singleClikcListener {
                val propId = mEquityBuy?.propId ?: return@singleClikcListener
                showProgressDialog()
                mEquityPresenter?.payEquityPos(propId.toInt(), mPosId.toInt(), 1)
            }
        }
    }

    var mEquityPresenter: EquityPresenter? = null
    private var jobPositionOperatePresenter: JobPositionOperatePresenter? = null

    override fun getData() {
        mPosId = intent.getStringExtra("posId") ?: ""
        mFromType = intent.getIntExtra("fromType", -1)
        mEquityPresenter?.getEquityPos(mPosId)
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        val viewBinding = getViewBinding() ?: return
        when (type) {
            "DETAIL" -> {
                // Any other payload type for "DETAIL" is ignored, which leaves mEquityBuy
                // unchanged.
                if (data is EquityBuy) {
                    mEquityBuy = data
                    viewBinding.apply {
                        mTerm.text = data.propSpec
                        mTermMoney.text = data.propPrice
                        mPay.mMoney.text = data.propPrice
                    }
                }
            }
            "PAY" -> {
                // Payment success leads straight into publishing the same position. The publish
                // result returns as "ONLY_PUBLISH".
                jobPositionOperatePresenter?.publishJobItemByID(mPosId.toInt())
            }
            "ONLY_PUBLISH" -> {
                getMyOneButtonTipDialog()?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setDialogClickListener(onButtonTipDialogClickListener)
                    // Passing type as the dialog tag lets onButtonTipDialogClickListener tell
                    // which flow the button belongs to.
                    showDialog("职位发布成功", null, type)
                }
            }
        }
    }

    /**
     * Shared by the title bar's back button and the system back key, so both leave with the same
     * result code. Both also post the close event.
     */
    private fun backToDetail() {
        getOkTipDialog()?.dismiss()
        setResult(IntentConstants.RESULT_PUB_SUCCESS_CODE)
        finish()
        // Posted after finish is called; any observer of "ClosePubJos" receives true.
        LiveEventBus.get<Boolean>("ClosePubJos").post(true)
        if (mFromType == FROM_PUB) {
            JobPositionItemDetailsActivity.toDetailsActivity(
                this@EquityPositionActivity,
                mPosId.toInt()
            )
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        showToast(error)
    }

    override fun onBackPressed() {
        backToDetail()
    }
    /**
     * 点击对话框
     */
    private val onButtonTipDialogClickListener = object : DialogClickListener<Any, Any> {

        override fun onDialogClick(type: Any?, data: Any?) {
            // Here the screen only closes with the success result. Unlike the "PAY" branch, it
            // sends no close event and opens no details screen.
            if (type == "ONLY_PUBLISH") {//仅发布
                getOkTipDialog()?.dismiss()
                setResult(IntentConstants.RESULT_PUB_SUCCESS_CODE)
                finish()
            } else if (type == "PAY") {
                backToDetail()
            }
        }
    }

    /**
     * Handles failures that carry a server entity.
     */
    override fun onError(error: BaseHttpEntity<Any>?, type: String) {
        dismissProgressDialog()
        // Code 607 gets a blocking one-button dialog instead of a toast. If that dialog came from
        // the pay call, its tag is "PAY", and the click then runs backToDetail.
        if (error?.code == 607) {
            getMyOneButtonTipDialog()?.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setDialogClickListener(onButtonTipDialogClickListener)
                showDialog("余额不足，请联系管理员充值", null, type)
            }
        } else {
            // Falls back to a fixed message when the entity or its msg is null.
            showToast(error?.msg ?: "当前网络不佳")
        }

    }
}
