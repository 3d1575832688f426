/*
 * Sends the version check through the data client passed in or, when that is null, the
 * application's common client. The request is tagged with objId so BaseDataPresenter.onDestroy can
 * cancel it. Either answer becomes one call on the view under TYPE_APP_VERSION.
 */
package com.alberia.lib_alberia.mvp.p

import androidx.lifecycle.Lifecycle
import com.alberia.common.base.AppVersionInfo
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Asks for the newest version of the app; the view gets the AppVersionInfo (type "APP_VERSION").
 */
class CheckVersionPresenter(
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?,
    httpClient: BaseRetrofitHttpClient? = null
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    /**
     * type goes to the client unchanged; if dataClient is null no request is made and the view
     * hears nothing.
     */
    fun checkAppVersion(type: Int) {
        dataClient?.checkAppVersion(objId, type, object : ResponseCallback<AppVersionInfo> {
            override fun onSuccess(entity: AppVersionInfo?) {
                viewInterface?.onSuccess(entity, TYPE_APP_VERSION)
            }

            override fun onFailure(e: Throwable?) {
                // A failure without a message reaches the view with an empty text rather than a
                // default one.
                viewInterface?.onError(e?.message ?: "", TYPE_APP_VERSION)
            }
        })
    }

    companion object {
        const val TYPE_APP_VERSION = "APP_VERSION"
    }
}
