package com.alberia.lib_alberia.mvp.p

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Fetches one level of the administrative areas: the provinces (both codes empty), the cities of
 * a province, or the districts of a city. The view gets type "AREA_LIST".
 */
class GetAreaPresenter(
    httpClient: BaseRetrofitHttpClient?,
    viewInterface: NormalViewInterface<ArrayList<AreaItem>>?,
    lifecycle: Lifecycle?
) : BaseDataPresenter<NormalViewInterface<ArrayList<AreaItem>>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    fun getAreaList(provinceCode: String, cityCode: String) {
        dataClient?.getAreaList(objId, provinceCode, cityCode, object : ResponseCallback<ArrayList<AreaItem>> {
            override fun onSuccess(entity: ArrayList<AreaItem>?) {
                viewInterface?.onSuccess(entity, TYPE_AREA_LIST)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取地区失败", TYPE_AREA_LIST)
            }
        })
    }

    companion object {
        const val TYPE_AREA_LIST = "AREA_LIST"
    }
}
