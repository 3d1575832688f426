/*
 * Fetches an organization's info and album list through the data client, and hands job position
 * and lesson order list requests to two helper presenters. Each result or error goes to the shared
 * view interface, tagged with a Type string so one view can tell the responses apart. The helpers
 * stay null until iniPosAndLess runs, so list requests made before that call do nothing. The
 * helpers use the application's orgHttpClient rather than this presenter's dataClient, but share
 * its view and lifecycle.
 */
package com.alberia.organization.organization.presenter

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.enums.JobPositionItemStatusEnum
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.job_position.presenter.JobPositionNormalPresenter
import com.alberia.organization.lesson_order.presenter.LessonOrderNormalOperatePresenter
import com.alberia.organization.organization.entity.OrganizationInfoEntity

class OrganizationInfoPresenter2(
    dataClient: OrgBaseHttpClient,
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
    viewInterface,
    dataClient,
    lifecycle
) {
    /**
     * The type strings are the tags passed with every onSuccess and onError call from this class,
     * letting one view route several pending responses.
     */
    enum class Type(val type: String) {
        INFO("INFO"),
        LESSON_ORDER_LIST("LESSON_ORDER_LIST"),
        JOB_LIST("JOB_LIST"),
        ALBUM_LIST("ALBUM_LIST")
    }

    private var jobPositionPresenter: JobPositionNormalPresenter? = null
    private var lessPresenter: LessonOrderNormalOperatePresenter? = null

    // Must be called before requesting the job position or lesson order lists
    fun iniPosAndLess() {
        // The !! operators throw if the base presenter no longer holds a view or lifecycle, so
        // this must run while the presenter is attached.
        jobPositionPresenter =
            JobPositionNormalPresenter(
                MyOrgApplication.getInstance().orgHttpClient, viewInterface!!, lifecycle!!
            )
        lessPresenter =
            LessonOrderNormalOperatePresenter(
                MyOrgApplication.getInstance().orgHttpClient, viewInterface!!, lifecycle!!
            )
    }


    /**
     * Results are tagged INFO; a null throwable or one without a message falls back to a fixed
     * error text.
     */
    fun getOrganizationInfo() {
        this.dataClient?.getOrganizationInfo(
            this.objId,
            object : ResponseCallback<OrganizationInfoEntity> {
                override fun onSuccess(entity: OrganizationInfoEntity) {
                    viewInterface?.onSuccess(entity, Type.INFO.type)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "获取数据失败", Type.INFO.type)
                }
            }
        )
    }

    fun getOrgJobPositionList(pageNum: Int = 1, pageSize: Int = 10) {
        // The status is fixed to the publishing state, so only currently published positions are
        // requested, one page at a time.
        val type: String = JobPositionItemStatusEnum.IS_PUBLISHING.type.toString()
        this.jobPositionPresenter?.getJobPositionList(
            pageNum = pageNum,
            pageSize = pageSize,
            status = type
        )
    }

    /**
     * As with job positions, the lesson order filter is fixed to the publishing state; arguments
     * are passed by position in the helper's order.
     */
    fun getOrgLessonOrderList(pageNum: Int = 1, pageSize: Int = 10) {
        this.lessPresenter?.getLessonOrder(
            pageNum,
            pageSize,
            LessonOrderItemStatusEnum.IS_PUBLISHING.type
        )
    }

    fun getOrganizationAlbumList(
        id: Any,
        pageNum: Int = 1,
        pageSize: Int = 10,
        type: Int = 0
    ) {
        // Builds the query parameters; with the defaults and id 42 the map holds organId=42,
        // pageNum=1, pageSize=10, type=0.
        val map = ArrayMap<String, Any>().also {
            it["organId"] = id
            it["pageNum"] = pageNum
            it["pageSize"] = pageSize
            it["type"] = type
        }
        // objId goes to the client alongside the map, and both success and failure are tagged
        // ALBUM_LIST.
        this.dataClient?.getOrganizationAlbumList(
            this.objId,
            map,
            object : ResponseCallback<AlbumListEntity> {
                override fun onSuccess(entity: AlbumListEntity) {
                    viewInterface?.onSuccess(entity, Type.ALBUM_LIST.type)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "获取数据失败！", Type.ALBUM_LIST.type)
                }
            }
        )
    }

}
