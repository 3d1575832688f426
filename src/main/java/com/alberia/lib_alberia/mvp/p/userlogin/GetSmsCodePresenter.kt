/*
 * Sends the code request through the given or application-wide client, tagged with objId. Success
 * or failure is reported to the view under TYPE_SMS_CODE, and nothing else is kept.
 */
package com.alberia.lib_alberia.mvp.p.userlogin

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Asks for an SMS code (smsType "0": register, "1": reset password); the view gets type "SMS_CODE".
 */
class GetSmsCodePresenter(
    httpClient: BaseRetrofitHttpClient?,
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    fun getSmsCode(phone: String, userType: String, smsType: String) {
        // Only the phone is trimmed; userType and smsType are sent unchanged.
        dataClient?.getSmsCode(objId, phone.trim(), userType, smsType, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, TYPE_SMS_CODE)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "验证码发送失败", TYPE_SMS_CODE)
            }
        })
    }

    companion object {
        const val TYPE_SMS_CODE = "SMS_CODE"
    }
}
