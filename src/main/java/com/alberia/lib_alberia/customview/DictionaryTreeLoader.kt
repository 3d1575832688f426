package com.alberia.lib_alberia.customview

import android.util.ArrayMap
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.constant.RequestConstant
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.rxjava.customSubscribe
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Fetches a dictionary as a tree (common/dictionary/tree) for the drawer pickers, through the
 * shared client's headers and answer handling; requests of a tag are cancelled with the client.
 */
internal object DictionaryTreeLoader {

    private interface TreeService {
        @GET("common/dictionary/tree")
        fun getDictionaryTree(
            @HeaderMap headers: ArrayMap<String, String>,
            @Query("type") type: String
        ): Observable<BaseHttpEntity<ArrayList<Tree1>>>
    }

    private var service: TreeService? = null
    private var serviceBaseUrl: String? = null

    private fun service(): TreeService {
        val baseUrl = RequestConstant.baseUrl
        if (service == null || baseUrl != serviceBaseUrl) {
            serviceBaseUrl = baseUrl
            service = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TreeService::class.java)
        }
        return service!!
    }

    fun load(type: String, tag: String, callback: ResponseCallback<ArrayList<Tree1>>) {
        val client = MyApplication.getInstance().commonRetrofitHttpClient
        service().getDictionaryTree(client.myHeaders, type).customSubscribe(client.getMyObserver(callback, tag))
    }

    fun cancel(tag: String) {
        MyApplication.getInstance().commonRetrofitHttpClient.cancelRequest(tag)
    }
}
