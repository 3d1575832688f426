/*
 * Serves the teacher search screen by loading search history keywords and a top-six list. Each
 * request goes through OrgBaseHttpClient with objId, and NormalOfAnyResponseCallback receives the
 * view and a companion key for the result.
 */
package com.alberia.organization.teacherlib.presenter

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.mvp.m.callback.NormalOfAnyResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient

class TeacherSearchPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle?,
    dataClient: OrgBaseHttpClient = MyOrgApplication.getInstance().orgHttpClient,
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

    companion object {
        const val TYPE_SEARCH_HISTORY_KEYS = "TYPE_SEARCH_HISTORY_KEYS"
        const val TYPE_TOP_SIX_Job = "TYPE_TOP_SIX_Job"
    }

    /**
     * type defaults to 1 and is passed straight to the client. The response is tagged
     * TYPE_SEARCH_HISTORY_KEYS.
     */
    fun getSearchHistoryKeywords(type: Int = 1) {
        dataClient?.getSearchTeacherHistoryKeywords(
            objId,
            type,
            NormalOfAnyResponseCallback(viewInterface, TYPE_SEARCH_HISTORY_KEYS)
        )
    }

    /**
     * Only searchType 2 selects job positions, and every other value, including 1 or 0, falls
     * through to lesson orders. Both branches report under TYPE_TOP_SIX_Job, so the tag alone does
     * not tell the view which list arrived.
     */
    fun getPublishDataTopSix(searchType: Int) {
        if (searchType == 2) {
            getPublishDataTopSixOfJobPosition()
        } else {
            getPublishDataTopSixOfLessonOrder()
        }
    }

    private fun getPublishDataTopSixOfJobPosition() {
        dataClient?.getPublishDataTopSixOfJobPosition(
            objId,
            NormalOfAnyResponseCallback(viewInterface, TYPE_TOP_SIX_Job)
        )
    }

    private fun getPublishDataTopSixOfLessonOrder() {
        dataClient?.getPublishDataTopSixOfLessonOrder(
            objId,
            NormalOfAnyResponseCallback(viewInterface, TYPE_TOP_SIX_Job)
        )
    }
}
