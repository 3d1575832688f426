/*
 * Sends the reset through the given or application-wide client under objId. The outcome is
 * reported to the view with TYPE_RESET_PASSWORD either way, and the answer's body is passed on
 * untouched.
 */
package com.alberia.lib_alberia.mvp.p.userlogin

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Sets a new password with an SMS code; the view gets type "RESET_PASSWORD".
 */
class ForgetPasswordPresenter(
    httpClient: BaseRetrofitHttpClient?,
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    fun resetPassword(phone: String, code: String, password: String, confirmPassword: String) {
        // Phone and code are trimmed, but both passwords go as typed, so spaces in a password are
        // kept. This code does not compare password with confirmPassword.
        dataClient?.resetPassword(objId, phone.trim(), code.trim(), password, confirmPassword, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, TYPE_RESET_PASSWORD)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "修改密码失败", TYPE_RESET_PASSWORD)
            }
        })
    }

    companion object {
        const val TYPE_RESET_PASSWORD = "RESET_PASSWORD"
    }
}
