/*
 * Lets the organization pay for an equity item attached to one lesson order, then publish that
 * order. The caller starts it for result with a lesson id and an origin. getData loads the
 * purchase detail, the pay button sends payEquityLess, a "PAY" success triggers
 * publishLessonOrderItemByID, and an "ONLY_PUBLISH" success shows a blocking success dialog. Both
 * presenters report through onSuccess and onError, which branch on the type string. The title-bar
 * back button and system back both go through backToDetail.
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
import com.alberia.organization.databinding.ActivityEquityLessonBinding
import com.alberia.organization.equity.presenter.EquityPresenter
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.lesson_order.presenter.LessonOrderNormalOperatePresenter
import com.alberia.organization.wallet.entity.EquityBuy

class EquityLessonActivity : BaseActivity<ActivityEquityLessonBinding>(), NormalViewInterface<Any> {

    var mEquityPresenter: EquityPresenter? = null
    /**
     * Kept as a string but converted with toInt() for paying and for opening details, so it must
     * hold a numeric id; an empty or non-numeric value throws NumberFormatException there.
     */
    var mLessId: String = ""
    /**
     * FROM_PUB or FROM_DETAIL, or -1 when the extra is missing. backToDetail only checks for
     * FROM_PUB, so -1 acts like FROM_DETAIL.
     */
    var mFromType = 0
    /**
     * Set by the "DETAIL" success; until then the balance and pay clicks return early.
     */
    var mEquityBuy: EquityBuy? = null
    private var lessonorderPresenter: LessonOrderNormalOperatePresenter? = null

    /**
     * Shared by both one-button dialogs. "ONLY_PUBLISH" finishes with the success result, "PAY"
     * leaves through backToDetail, and any other type does nothing.
     */
    private val onButtonTipDialogClickListener = object : DialogClickListener<Any, Any> {
        override fun onDialogClick(type: Any?, data: Any?) {
            if (type == "ONLY_PUBLISH") {
                okTipDialog?.dismiss()
                setResult(IntentConstants.RESULT_PUB_SUCCESS_CODE)
                finish()
            } else if (type == "PAY") {
                backToDetail()
            }
        }
    }

    companion object {
        const val FROM_PUB = 0
        const val FROM_DETAIL = 1

        /**
         * Started for result with REQUEST_NORMAL_CODE so the caller can receive
         * RESULT_PUB_SUCCESS_CODE.
         */
        fun startActivity(context: Activity, lessId: String, fromType: Int) {
            val intent = Intent(context, EquityLessonActivity::class.java)
            intent.putExtra("lessId", lessId)
            intent.putExtra("fromType", fromType)
            context.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }

    override fun initViewBinding(): ActivityEquityLessonBinding {
        val viewBinding = ActivityEquityLessonBinding.inflate(layoutInflater)
        mEquityPresenter = EquityPresenter(this, lifecycle)
        // A second presenter, used here only to publish the lesson order after payment.
        lessonorderPresenter = LessonOrderNormalOperatePresenter(
            MyOrgApplication.instance.orgHttpClient,
            this, lifecycle
        )

        return viewBinding
    }

    override fun setListener() {
        viewBinding?.let {
            it.titleView.setClickListener(object : NormalTitleViewClickListener {
                override fun clickTitleBarLeft() {
                    backToDetail()
                }
            })
            it.mPay.mWaTip1.singleClikcListener {
                // Opens the pay-method pop-up with the loaded wallet balance; nothing happens
                // before the detail arrives.
                val balance = mEquityBuy?.walletBalance ?: return@singleClikcListener
                XPopup.Builder(this).asCustom(
                    SelectPayMethodPop(
                        this,
                        balance
                    ) {

                    }
                )
                    .show()
            }
            it.mPay.mPay.singleClikcListener {
                val propId = mEquityBuy?.propId ?: return@singleClikcListener
                showProgressDialog()
                // propId and mLessId are converted to Int here. onSuccess and onError both dismiss
                // the progress dialog shown just above.
                mEquityPresenter?.payEquityLess(
                    propId.toInt(),mLessId.toInt(),
                    1
                )
            }
        }
    }

    override fun getData() {
        // A missing extra becomes an empty string, which would make the later toInt() calls throw.
        mLessId = intent.getStringExtra("lessId") ?: ""
        mFromType = intent.getIntExtra("fromType", -1)

        mEquityPresenter?.getEquityLesson(mLessId)

    }

    /**
     * Every result first dismisses the progress dialog, then dispatches on the request type.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        viewBinding?.let {
            when (type) {
                "DETAIL" -> {
                    // Stores the entity for the balance and pay clicks, and shows its spec and its
                    // price; the price appears in both the term row and the pay bar.
                    if (data is EquityBuy) {
                        mEquityBuy = data
                        it.mTerm.text = data.propSpec
                        it.mTermMoney.text = data.propPrice
                        it.mPay.mMoney.text = data.propPrice
                    }
                }
                "PAY" -> {
                    // Payment alone does not publish; a second request publishes the lesson order
                    // by its id.
                    lessonorderPresenter?.publishLessonOrderItemByID(mLessId)
                }
                "ONLY_PUBLISH" -> {
                    getMyOneButtonTipDialog()?.let { dialog ->
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setDialogClickListener(onButtonTipDialogClickListener)
                        dialog.showDialog("课单发布成功", type = type)
                    }
                }
            }

        }
    }

    /**
     * finish() does not end this method, so the event post and the optional detail launch below
     * still run after the result is set.
     */
    private fun backToDetail() {
        // The safe call skips this when no dialog has been shown.
        okTipDialog?.dismiss()
        setResult(IntentConstants.RESULT_PUB_SUCCESS_CODE)
        finish()

        // Posts true on the "ClosePubLes" channel to any observers.
        LiveEventBus.get<Boolean>("ClosePubLes").post(true)
        // The lesson order detail screen is opened only when this screen was reached from the
        // publish flow.
        if (mFromType == FROM_PUB) {
            LessonOrderItemDetailsActivity.toDetailsActivity(this, mLessId.toInt())
        }

    }

    /**
     * System back takes the same route as the title-bar back button, so it also sets
     * RESULT_PUB_SUCCESS_CODE.
     */
    override fun onBackPressed() {
        backToDetail()
    }


    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        showToast(error)
    }

    override fun onError(entity: BaseHttpEntity<Any>?, type: String) {
        dismissProgressDialog()

        // Code 607 gets a blocking one-button dialog asking the user to contact an administrator
        // to top up. The dialog carries the failed request's type, which the shared listener
        // branches on.
        if (entity?.code == 607) {
            getMyOneButtonTipDialog()?.let { dialog ->
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setDialogClickListener(onButtonTipDialogClickListener)
                dialog.showDialog("余额不足，请联系管理员充值", type = type)
            }
        } else {
            // Other failures toast the server message, or a poor-network fallback when the entity
            // or its msg is null.
            showToast(entity?.msg ?: "当前网络不佳")
        }
    }
}
