/*
 * Two kinds of request share one presenter and its objId tag, and both go through the given or
 * application-wide client. Dictionary lists go to the constructor's viewInterface under
 * TYPE_DICTIONARY, and area lists go to one of two extra views under TYPE_AREA_LIST. onDestroy
 * drops the two extra views before the base class cancels the tagged requests. The secondary
 * constructor leaves both area views null, so area answers then reach no one.
 */
package com.alberia.lib_alberia.mvp.p

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Fetches dictionaries (the lists by type name, to viewInterface) and administrative areas
 * (a province's cities to cityViewInterface when given, every other level to areaViewInterface).
 */
class GetDictionaryPresenter(
    httpClient: BaseRetrofitHttpClient? = null,
    viewInterface: NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>>? = null,
    lifecycle: Lifecycle? = null,
    private var cityViewInterface: NormalViewInterface<ArrayList<AreaItem>>? = null,
    private var areaViewInterface: NormalViewInterface<ArrayList<AreaItem>>? = null
) : BaseDataPresenter<NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    /** Dictionaries only, reported to [callback]. */
    constructor(callback: NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>>?, lifecycle: Lifecycle?) :
            this(viewInterface = callback, lifecycle = lifecycle)

    fun getDictionaryList(types: ArrayList<String>) {
        dataClient?.getDictionaryList(objId, types, object : ResponseCallback<HashMap<String, ArrayList<DicItemEntity>>> {
            override fun onSuccess(entity: HashMap<String, ArrayList<DicItemEntity>>?) {
                viewInterface?.onSuccess(entity, TYPE_DICTIONARY)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取数据失败", TYPE_DICTIONARY)
            }
        })
    }

    /**
     * The view is picked once, when the call is made. With province "P", city "" and a
     * cityViewInterface set, the answer goes to cityViewInterface. With ("", "") or ("P", "C"), or
     * with no city view, it goes to areaViewInterface.
     */
    fun getAreaList(provinceCode: String, cityCode: String) {
        val view = if (provinceCode.isNotEmpty() && cityCode.isEmpty() && cityViewInterface != null)
            cityViewInterface else areaViewInterface
        dataClient?.getAreaList(objId, provinceCode, cityCode, object : ResponseCallback<ArrayList<AreaItem>> {
            override fun onSuccess(entity: ArrayList<AreaItem>?) {
                view?.onSuccess(entity, TYPE_AREA_LIST)
            }

            override fun onFailure(e: Throwable?) {
                view?.onError(e?.message ?: "获取地区失败", TYPE_AREA_LIST)
            }
        })
    }

    override fun onDestroy() {
        cityViewInterface = null
        areaViewInterface = null
        super.onDestroy()
    }

    companion object {
        const val TYPE_DICTIONARY = "DICTIONARY"
        /**
         * Same string as GetAreaPresenter.TYPE_AREA_LIST, so a view can treat answers from either
         * presenter alike.
         */
        const val TYPE_AREA_LIST = "AREA_LIST"
    }
}
