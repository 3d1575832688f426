/*
 * Takes a recharge amount and a pay method, creates an order with the backend, then asks that
 * order's state once. The second request runs inside the first one's answer. Each uses the app's
 * shared client with its headers and this pop's tag, so closing the pop cancels whatever is still
 * running. The pay button stays disabled from the tap until an answer or a failure arrives.
 */
package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.util.ArrayMap
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.constant.RequestConstant
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.rxjava.customSubscribe
import com.lxj.xpopup.core.BottomPopupView
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Recharges the wallet (balance [walletBalance]) through the outside payment provider: an amount
 * and WeChat or Alipay make an order there, then the order's state is asked. Only a paid order
 * closes the pop and runs [onPaid]; an unpaid one is shown as not paid, and the pop stays.
 */
class SelectPayMethodPop(
    private val activity: Activity,
    private val walletBalance: String,
    private val onPaid: () -> Unit
) : BottomPopupView(activity) {

    /**
     * Unique per pop, so cancelling on dismiss stops only this pop's requests.
     */
    private val tag = "SelectPayMethodPop@${System.identityHashCode(this)}"
    private lateinit var statusView: TextView
    private lateinit var payView: View

    override fun getImplLayoutId(): Int = R.layout.lib_pop_select_pay_method

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.balance_view).text = "当前余额：¥$walletBalance"
        statusView = findViewById(R.id.status_view)
        payView = findViewById(R.id.pay_view)
        payView.setOnClickListener {
            val amount = findViewById<EditText>(R.id.amount_edit).text.toString().trim()
            // Anything that is not a positive number stops here. "", "abc", "0" and "-5" all show
            // the toast, while "12.5" goes on.
            if ((amount.toDoubleOrNull() ?: 0.0) <= 0) {
                ToastUtil.showToast(activity, "请输入充值金额")
                return@setOnClickListener
            }
            // Any state other than the Alipay button checked, including none checked, pays by
            // WeChat.
            val payMethod = if (findViewById<RadioGroup>(R.id.method_group).checkedRadioButtonId == R.id.alipay_radio)
                PAY_METHOD_ALIPAY else PAY_METHOD_WECHAT
            pay(amount, payMethod)
        }
    }

    private fun pay(amount: String, payMethod: String) {
        // Blocks a second tap while an order is on its way.
        payView.isEnabled = false
        showStatus("正在支付…")
        request(service().createOrder(client().myHeaders, amount, payMethod)) { order ->
            request(service().getOrder(client().myHeaders, order.id)) { state ->
                payView.isEnabled = true
                // The button is already enabled again, so after an unpaid answer the user can
                // retry from the same pop.
                if (state.paid) {
                    ToastUtil.showToast(activity, "充值成功")
                    dismiss()
                    onPaid()
                } else {
                    showStatus("支付未完成，本次充值未到账")
                }
            }
        }
    }

    private fun request(observable: Observable<BaseHttpEntity<RechargeOrder>>, onAnswer: (RechargeOrder) -> Unit) {
        // The same callback serves both requests, and the shared client tracks it under this pop's
        // tag.
        observable.customSubscribe(client().getMyObserver(object : ResponseCallback<RechargeOrder> {
            override fun onSuccess(entity: RechargeOrder?) {
                // A success without a body becomes a failure with the message 支付失败, so onAnswer
                // always gets an order.
                if (entity == null) onFailure(Throwable("支付失败")) else onAnswer(entity)
            }

            // Any failure of either request enables the button again and shows the reason, or 网络异常
            // when there is no message.
            override fun onFailure(e: Throwable?) {
                payView.isEnabled = true
                showStatus("支付失败：${e?.message ?: "网络异常"}")
            }
        }, tag))
    }

    private fun showStatus(text: String) {
        statusView.visibility = View.VISIBLE
        statusView.text = text
    }

    override fun onDismiss() {
        // Cancels this pop's requests, so no answer reaches a dismissed pop and its views.
        client().cancelRequest(tag)
        super.onDismiss()
    }

    private fun client() = MyApplication.getInstance().commonRetrofitHttpClient

    /**
     * Each call builds its own Retrofit on RequestConstant.baseUrl, with Gson for bodies and
     * RxJava2 for the Observable results.
     */
    private fun service(): PayService = Retrofit.Builder()
        .baseUrl(RequestConstant.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(PayService::class.java)

    /** A recharge order of the payment provider. */
    class RechargeOrder {
        var id: Int = 0
        // Only true lets pay close the pop and run onPaid.
        var paid: Boolean = false
    }

    /** The payment provider's recharge orders. */
    interface PayService {
        /**
         * Amount and method go as query parameters, beside the client's headers.
         */
        @POST("pay/recharge/order")
        fun createOrder(
            @HeaderMap headers: ArrayMap<String, String>,
            @Query("amount") amount: String,
            @Query("payMethod") payMethod: String
        ): Observable<BaseHttpEntity<RechargeOrder>>

        @GET("pay/recharge/order/{id}")
        fun getOrder(
            @HeaderMap headers: ArrayMap<String, String>,
            @Path("id") id: Int
        ): Observable<BaseHttpEntity<RechargeOrder>>
    }

    companion object {
        /**
         * Sent as the payMethod query value.
         */
        const val PAY_METHOD_WECHAT = "1"
        const val PAY_METHOD_ALIPAY = "2"
    }
}
