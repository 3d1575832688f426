/*
 * Sends the registration through the given or application-wide client, tagged with objId. A
 * returned token is stored in Constants.TOKEN and under the "TOKEN" key by SPUtil, the same two
 * places LoginPresenter uses, before the view is told. Unlike login, no user details are fetched
 * and the answer's userType is not checked.
 */
package com.alberia.lib_alberia.mvp.p.userlogin

import androidx.lifecycle.Lifecycle
import com.alberia.common.constants.Constants
import com.alberia.common.utils.SPUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.LoginResponseEntity
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Registers an account; the new account is logged in (its token kept) and the view gets type
 * "REGISTER".
 */
class RegisterPresenter(
    httpClient: BaseRetrofitHttpClient?,
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    fun userRegister(
        mobile: String, code: String, password: String, confirmPassword: String,
        userType: String, isAgree: Boolean
    ) {
        // Mobile and code are trimmed; the passwords, userType and isAgree go unchanged.
        dataClient?.userRegister(objId, mobile.trim(), code.trim(), password, confirmPassword, userType, isAgree,
            object : ResponseCallback<LoginResponseEntity> {
                override fun onSuccess(entity: LoginResponseEntity?) {
                    // A null answer or token keeps nothing, yet the view still gets onSuccess with
                    // the entity as it came.
                    entity?.token?.let {
                        Constants.TOKEN = it
                        SPUtil.save(MyApplication.getInstance(), "TOKEN", it)
                    }
                    viewInterface?.onSuccess(entity, TYPE_REGISTER)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "注册失败", TYPE_REGISTER)
                }
            })
    }

    companion object {
        const val TYPE_REGISTER = "REGISTER"
    }
}
