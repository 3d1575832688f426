/*
 * Shows a bottom sheet that loads the price of a chat right with one teacher and lets the user pay
 * for it. onCreate wires the views and then builds an EquityPresenter. The presenter's results
 * come back through one NormalViewInterface, keyed by a type string. A "CHAT_BUY" result fills
 * mEquityBuy, which both click handlers read, so neither button acts until that load has
 * succeeded. A "PAY" result closes the sheet, and isPos picks between the Pos and lesson variants
 * of both the fetch and the payment.
 */
package com.alberia.organization.equity.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.app.ComponentActivity
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.NormalTitleView
import com.alberia.lib_alberia.dialog.SelectPayMethodPop
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.equity.presenter.EquityPresenter
import com.alberia.organization.wallet.entity.EquityBuy

// The getter is renamed so it does not clash with View.getContext()
class ChatBuyPop(@get:JvmName("getContext_2") var context: ComponentActivity, val chatType: Int, val teacherId: Int,val isPos:Boolean) :
    BottomPopupView(context) {
    /**
     * Stays null until the "CHAT_BUY" callback delivers data, and the wallet and pay handlers
     * return early while it is null.
     */
    var mEquityBuy: EquityBuy? = null
    /**
     * Created near the end of onCreate, and the pay handler calls it through ?. so a missing
     * presenter skips the request.
     */
    var mEquityPresenter: EquityPresenter? = null
    override fun onCreate() {
        val mTitleView = findViewById<NormalTitleView>(R.id.title_view)
        val mTip = findViewById<TextView>(R.id.mTip)
        // Only chatType 1 and 2 set the title icon, title text and tip, and any other value leaves
        // the layout's own content.
        if (chatType==1){
            mTitleView.setLeftViewLeftDrawable(R.drawable.equity_chat_search)
            mTitleView.setLeftViewText("搜索畅聊")
            mTip.text="对搜索出的心仪人才发起聊天首次发起聊天付费，后续与TA沟通免费。"
        }else if (chatType==2){
            mTitleView.setLeftViewLeftDrawable(R.drawable.equity_chat)
            mTitleView.setLeftViewText("主动沟通")
            mTip.text="联系每个匿名牛人需消耗一定的权益，受欢迎的牛人价值更高，所需权益更多，直接对心仪匿名牛人开始沟通，坐等回复。"
        }
        val mHeader = findViewById<ShapeableImageView>(R.id.header)
        val mMoney = findViewById<TextView>(R.id.mMoney)
        val mLavelName = findViewById<TextView>(R.id.mLavelName)
        // Only the right title button acts, by dismissing the sheet.
        mTitleView.setClickListener(object : NormalTitleViewClickListener {
            override fun clickTitleBarRight() {
                dismiss()
            }

            override fun clickTitleBarLeft() {

            }
        })
        findViewById<View>(R.id.mWaTip1).singleClikcListener {
            val walletBalance = mEquityBuy?.walletBalance ?: return@singleClikcListener
            XPopup.Builder(context)
                    .asCustom(SelectPayMethodPop(context as Activity,walletBalance){

                    }).show()
        }
        // Sends the loaded propId with teacherId, and the endpoint follows isPos, the same as the
        // initial fetch.
        findViewById<View>(R.id.mPay).singleClikcListener {
            val propId = mEquityBuy?.propId?.toInt() ?: return@singleClikcListener
            if (isPos){
                mEquityPresenter?.payEquityPos(propId,teacherId,2)
            }else{
                mEquityPresenter?.payEquityLess(propId,teacherId,2)
            }
        }
        val equityViewInterface = object : NormalViewInterface<Any> {
            override fun onSuccess(data: Any?, type: String) {
                // Types other than these two are ignored, and "CHAT_BUY" data that is not an
                // EquityBuy is dropped too.
                when(type){
                    "CHAT_BUY"->{
                        if (data is EquityBuy){
                            mEquityBuy = data
                            mMoney.text = mEquityBuy?.propPrice
                            // Shows the level value with a fixed suffix appended.
                            mLavelName.text = mEquityBuy?.teacherLevelValue + "1人"
                            mHeader.run {
                                Glide.with(this!!)
                                        .circleLoadAvatar(mEquityBuy?.headImg)
                                        ?.into(this)
                            }
                        }
                    }
                    "PAY"->{
                        ToastUtil.showToast(context,"支付成功")
                        dismiss()
                    }
                }

            }

            // Shows any failure, from the load or the payment, as a toast, and the sheet stays
            // open.
            override fun onError(error: String, type: String) {
                ToastUtil.showToast(context, error)
            }
        }


        // The presenter gets the activity's lifecycle, and its callbacks go to equityViewInterface. The fetch
        // below picks the Pos or lesson request by isPos, the same switch the pay button uses.
        mEquityPresenter = EquityPresenter(equityViewInterface, context.lifecycle)
        if (isPos){
            mEquityPresenter?.getEquityPosChat(chatType,teacherId)
        }else{
            mEquityPresenter?.getEquityLessonChat(chatType,teacherId)
        }


    }

    /**
     * BottomPopupView inflates this layout, so every id looked up in onCreate must exist in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.recommend_chat_pop
    }


}
