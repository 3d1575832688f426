/*
 * Sends the chat-content search requests: load history, run a paged keyword search, save a keyword
 * to history and clear history. Every method passes objId as the request tag and a callback that
 * forwards success or failure to viewInterface along with one Type name. One view can therefore
 * handle all four results in its onSuccess and onError methods by checking that string. If
 * viewInterface is null, the default, the results are dropped.
 */
package com.alberia.organization.message.presenter

import android.util.ArrayMap

import androidx.lifecycle.Lifecycle

import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.message.entity.ChatContentSearchItemEntity

/**
 * dataClient defaults to the HTTP client held by the application instance.
 */
class ChatContentSearchPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle,
    dataClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

    fun getSearchHistoryData() {
        dataClient?.getSearchHistoryData(
            tag = objId,
            object : ResponseCallback<ArrayList<String>> {
                override fun onSuccess(entity: ArrayList<String>?) {
                    viewInterface?.onSuccess(entity, Type.HISTORY.name)
                }

                override fun onFailure(e: Throwable?) {
                    // Failures pass the message through replaceNull, so the view gets the same
                    // Type name it would get on success.
                    viewInterface?.onError(e?.message.replaceNull(), Type.HISTORY.name)
                }
            }
        )
    }

    /**
     * The parameters travel as one ArrayMap under the keys keyword, pageNum and pageSize; with the
     * defaults, page 1 of 10. For the next page call it with pageNum 2.
     */
    fun searchDataByInputContent(keyword: String, pageNum: Int = 1, pageSize: Int = 10) {
        val map = ArrayMap<String, Any>()
        map["keyword"] = keyword
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        dataClient?.searchDataByInputContent(
            tag = objId,
            params = map,
            object : ResponseCallback<PageCommonEntity<ChatContentSearchItemEntity>> {
                override fun onSuccess(entity: PageCommonEntity<ChatContentSearchItemEntity>?) {
                    viewInterface?.onSuccess(entity, Type.GET_LIST.name)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message.replaceNull(), Type.GET_LIST.name)
                }
            })
    }

    fun saveContentToSearchHistory(keyword: String) {
        dataClient?.saveContentToSearchHistory(tag = objId, keyword = keyword, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, Type.SAVE_HISTORY.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.SAVE_HISTORY.name)
            }

        })
    }

    fun clearSearchHistory() {
        dataClient?.clearSearchHistory(tag = objId, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, Type.CLEAR_HISTORY.name)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.CLEAR_HISTORY.name)
            }

        })
    }

    /**
     * The view receives these values as their name strings, so renaming a constant changes the
     * value a receiving view has to compare against.
     */
    enum class Type {
        HISTORY,SAVE_HISTORY,GET_LIST, CLEAR_HISTORY
    }
}
