/*
 * Both requests go through the same client with objId as their tag and report to the same view.
 * The view tells them apart by the type string: Type.KEYWORD.type for keywords and
 * Type.JOB_PREFERENCE.type for preferences. key and type are passed to the client unchanged, and
 * each failure falls back to its own message when the exception has none.
 */
package com.alberia.lib_alberia.mvp.p

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.entity.JobPositionKeyWordChildItem
import com.alberia.lib_alberia.entity.JobPreferenceItemEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Fetches the keywords and the preferences offered for a position (a node of the job
 * dictionary tree, by its key and type).
 */
class GetJobKeywordAndJobPreferencePresenter(
    viewInterface: NormalViewInterface<Any>?,
    lifecycle: Lifecycle?,
    httpClient: BaseRetrofitHttpClient? = null
) : BaseDataPresenter<NormalViewInterface<Any>, BaseRetrofitHttpClient>(
    viewInterface, httpClient ?: MyApplication.getInstance().commonRetrofitHttpClient, lifecycle
) {
    /**
     * Each constant's type string equals its name, and it is the type the view receives with every
     * answer.
     */
    enum class Type(val type: String) {
        KEYWORD("KEYWORD"), JOB_PREFERENCE("JOB_PREFERENCE")
    }

    fun getJobKeywordList(key: String, type: String) {
        dataClient?.getJobKeywordList(objId, key, type, object : ResponseCallback<ArrayList<JobPositionKeyWordChildItem>> {
            override fun onSuccess(entity: ArrayList<JobPositionKeyWordChildItem>?) {
                viewInterface?.onSuccess(entity, Type.KEYWORD.type)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取职位关键词失败", Type.KEYWORD.type)
            }
        })
    }

    /**
     * Unlike getJobKeywordList, the answer here is a list of JobPreferenceItemEntity, so a view
     * casting the Any it gets has to check the type string first.
     */
    fun getJobPreferenceList(key: String, type: String) {
        dataClient?.getJobPreferenceList(objId, key, type, object : ResponseCallback<ArrayList<JobPreferenceItemEntity>> {
            override fun onSuccess(entity: ArrayList<JobPreferenceItemEntity>?) {
                viewInterface?.onSuccess(entity, Type.JOB_PREFERENCE.type)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取职位偏好失败", Type.JOB_PREFERENCE.type)
            }
        })
    }
}
