/*
 * Everything for the request happens in submit(). It reads the ticked reason, builds the body,
 * creates a Retrofit service for ReportService on RequestConstant.baseUrl with Gson and RxJava2
 * adapters, and subscribes through the shared client's observer registered under this instance's
 * tag. onDestroy uses that same tag to cancel any request still pending when the screen goes away.
 */
package com.alberia.lib_alberia.activity

import android.app.Activity
import android.content.Intent
import android.util.ArrayMap
import android.widget.ArrayAdapter
import android.widget.ListView
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.constant.RequestConstant
import com.alberia.lib_alberia.databinding.LibActivityReportBinding
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.rxjava.customSubscribe
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Reports abuse to the platform: a reason from the list and, if wanted, a description. Sent, it
 * thanks and closes; a failure is shown and the screen stays.
 */
class ReportActivity : BaseActivity<LibActivityReportBinding>() {

    /**
     * The identity hash makes the tag unique per instance, so cancelling touches only this
     * screen's requests.
     */
    private val tag = "ReportActivity@${System.identityHashCode(this)}"

    override fun initViewBinding(): LibActivityReportBinding = LibActivityReportBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        binding.titleView.setTitleText("举报")
        binding.titleView.setClickListener(this)
        binding.listview.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, REASONS)
    }

    override fun setListener() {
        viewBinding?.submitButton?.setOnClickListener { submit() }
    }

    private fun submit() {
        val binding = viewBinding ?: return
        // The list is single-choice; with nothing ticked the position is INVALID_POSITION.
        val reason = binding.listview.checkedItemPosition
        if (reason == ListView.INVALID_POSITION) {
            ToastUtil.showToast(this, "请选择举报原因")
            return
        }
        val body = ArrayMap<String, Any>()
        // The reason is sent as its displayed text, not as its index.
        body["reason"] = REASONS[reason]
        // A blank description is sent as an empty string rather than left out.
        body["content"] = binding.contentEdit.text.toString().trim()
        val client = MyApplication.getInstance().commonRetrofitHttpClient
        showProgressDialog()
        // A new Retrofit instance is built on every submit. The headers come from the shared
        // client's myHeaders.
        Retrofit.Builder()
            .baseUrl(RequestConstant.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ReportService::class.java)
            .report(client.myHeaders, body)
            .customSubscribe(client.getMyObserver(object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    dismissProgressDialog()
                    ToastUtil.showToast(this@ReportActivity, "举报已提交，我们会尽快处理")
                    finish()
                }

                // A failure without a message falls back to a fixed text, and the form stays
                // filled for another try.
                override fun onFailure(e: Throwable?) {
                    dismissProgressDialog()
                    ToastUtil.showToast(this@ReportActivity, e?.message ?: "提交失败")
                }
            }, tag))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, while the activity is still being torn down.
        MyApplication.getInstance().commonRetrofitHttpClient.cancelRequest(tag)
        super.onDestroy()
    }

    /** The platform's abuse reports. */
    interface ReportService {
        /**
         * A relative path, resolved against the base url.
         */
        @POST("common/report")
        fun report(
            @HeaderMap headers: ArrayMap<String, String>,
            @Body body: ArrayMap<String, Any>
        ): Observable<BaseHttpEntity<Any>>
    }

    companion object {
        /**
         * Row positions index this list directly, so its order is what the checked position refers
         * to.
         */
        private val REASONS = listOf("虚假信息", "骚扰、辱骂", "广告推销", "违法违规", "其他")

        fun toActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ReportActivity::class.java))
        }
    }
}
