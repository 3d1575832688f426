/*
 * Sends the request through the given or application-wide client, tagged with objId. On success it
 * updates the app's cached user before telling the view, so the view can read the cache inside its
 * onSuccess.
 */
package com.alberia.lib_alberia.mvp.p

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Fetches the logged-in user's details into the app's cache; the view gets the BaseUserInfo
 * (type "USER_DETAILS").
 */
class GetUserDetailsInfoPresenter(
    httpClient: BaseRetrofitHttpClient?,
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    fun getUserDetailsInfo(type: Int) {
        dataClient?.getUserDetailsInfo(objId, type, object : ResponseCallback<BaseUserInfo> {
            override fun onSuccess(entity: BaseUserInfo?) {
                // A null answer or a null appCacheInfo leaves the cache as it was, yet the view
                // still gets onSuccess, then with null data. LoginPresenter.fetchUserDetails does
                // the same with type 0.
                entity?.let { MyApplication.getInstance().appCacheInfo?.initUserInfo(it) }
                viewInterface?.onSuccess(entity, TYPE_USER_DETAILS)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取用户信息失败", TYPE_USER_DETAILS)
            }
        })
    }

    companion object {
        const val TYPE_USER_DETAILS = "USER_DETAILS"
    }
}
