/*
 * Supplies data for an organization's published items and for the teachers who applied to one of
 * them. Both methods call OrgBaseHttpClient with the presenter's objId and pass results to the
 * shared NormalViewInterface, tagged with inline string keys rather than companion constants.
 * Failures without a body report the exception message passed through replaceNull. Failures
 * carrying a response body go to ResponseCallback's default handling.
 */
package com.alberia.organization.teacherlib.presenter

import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.http.OrgBaseHttpClient

class TeacherPushListPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle?,
    dataClient: OrgBaseHttpClient? = MyOrgApplication.getInstance().orgHttpClient,
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

    /**
     * Loads the published-item titles. Results and errors both use the key "TYPE_PUBLISH_DATA",
     * which the view must match exactly.
     */
    fun getOrgPublishData() {
        dataClient?.getOrgPublishData(
            objId,
            object : ResponseCallback<ArrayList<HomeMainOrgPublishItemTitleEntity>> {
                override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<HomeMainOrgPublishItemTitleEntity>>) {
                    super.onFailureWithData(entity)
                }

                override fun onSuccess(entity: ArrayList<HomeMainOrgPublishItemTitleEntity>) {
                    viewInterface?.onSuccess(entity, "TYPE_PUBLISH_DATA")
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message.replaceNull(), "TYPE_PUBLISH_DATA")
                }
            }
        )
    }

    /**
     * Loads applicants for one published lesson order item, one page at a time. With the defaults,
     * a call asks for page 1 with 5 entries, and callers pass a higher pageNum to load more.
     * Results and errors carry "TYPE_FIND_TEACHER_DATA2".
     */
    fun findApplyForUserListByPublishLessonOrderItem(
        id: Any,
        pageNum: Int = 1,
        pageSize: Int = 5
    ) {
        dataClient?.findApplyForUserListByPublishLessonOrderItem(
            objId,
            id,
            pageNum,
            pageSize,
            object : ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>> {
                override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>) {
                    super.onFailureWithData(entity)
                }

                override fun onSuccess(entity: PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>) {
                    viewInterface?.onSuccess(entity, "TYPE_FIND_TEACHER_DATA2")
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message.replaceNull(), "TYPE_FIND_TEACHER_DATA2")
                }
            }
        )
    }
}
