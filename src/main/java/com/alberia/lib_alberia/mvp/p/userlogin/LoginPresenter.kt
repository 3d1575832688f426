package com.alberia.lib_alberia.mvp.p.userlogin

import androidx.lifecycle.Lifecycle
import com.alberia.common.constants.Constants
import com.alberia.common.utils.SPUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.entity.LoginResponseEntity
import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Logs in by phone and password, and confirms a web login by QR code.
 */
class LoginPresenter(
    httpClient: BaseRetrofitHttpClient?,
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {

    /**
     * On success the token is kept (Constants.TOKEN) and the user's details are fetched into the
     * app's cache before the view gets the LoginResponseEntity (type "LOGIN").
     */
    fun login(phone: CharSequence?, password: CharSequence?, userType: String, loginType: String) {
        dataClient?.login(objId, phone?.toString()?.trim() ?: "", password?.toString() ?: "", userType, loginType, object : ResponseCallback<LoginResponseEntity> {
            override fun onSuccess(entity: LoginResponseEntity?) {
                if (entity == null || entity.token.isNullOrEmpty()) {
                    viewInterface?.onError("登录失败", TYPE_LOGIN)
                    return
                }
                // an account of the other client is reported as it is, without a session
                if (entity.userType == 1) {
                    viewInterface?.onSuccess(entity, TYPE_LOGIN)
                    return
                }
                Constants.TOKEN = entity.token
                SPUtil.save(MyApplication.getInstance(), "TOKEN", entity.token)
                fetchUserDetails(entity)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "登录失败", TYPE_LOGIN)
            }
        })
    }

    private fun fetchUserDetails(loginEntity: LoginResponseEntity) {
        dataClient?.getUserDetailsInfo(objId, 0, object : ResponseCallback<BaseUserInfo> {
            override fun onSuccess(entity: BaseUserInfo?) {
                entity?.let { MyApplication.getInstance().appCacheInfo?.initUserInfo(it) }
                viewInterface?.onSuccess(loginEntity, TYPE_LOGIN)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取用户信息失败", TYPE_LOGIN)
            }
        })
    }

    /**
     * Tells the server what became of a scanned web login: uuid from the QR code, state "0"
     * scanned, "1" confirmed, "2" refused. The view's type is the state.
     */
    fun userLoginScan(uuid: String, state: String) {
        dataClient?.userLoginScan(objId, uuid, state, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, state)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "操作失败", state)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<Any>?) {
                viewInterface?.onError(entity?.msg ?: "操作失败", state)
            }
        })
    }

    companion object {
        const val TYPE_LOGIN = "LOGIN"
    }
}
