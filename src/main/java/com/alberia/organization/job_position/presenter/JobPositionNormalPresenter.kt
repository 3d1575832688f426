/*
 * Presenter for the job-position screens. It builds request maps for a paged position list,
 * fetches one position's details, and fetches two paged lists of applicant teachers. Each call
 * goes through the matching dataClient method with objId and forwards the result to the view with
 * a string tag. Both teacher-list methods use the same tag "GET_APPLY_TEACHERS" but deliver
 * different item types, so the view has to know which method it last called.
 */
package com.alberia.organization.job_position.presenter

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.job_position.entity.JobPositionItemEntity

/**
 * @Description: 岗位管理P类
 */
class JobPositionNormalPresenter(
    dataClient: OrgBaseHttpClient,
    viewInterface: NormalViewInterface<Any>,
    lifecycle: Lifecycle
) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
        viewInterface,
        dataClient,
        lifecycle
    ) {

    /**
     * 获取岗位列表
     */
    fun getJobPositionList(createTimeOrderBy: Int = 2,
                            deadTimeOrderBy: Int = 0,
                            pageNum: Int = 1,
                            pageSize: Int = 10,
                            status: Any = 0 ) {
        val map = ArrayMap<String, Any>()
        // A value of 0 means the key is left out of the map. With all defaults the map is
        // {createTimeOrderBy=2, pageNum=1, pageSize=10, status=0}.
        if(createTimeOrderBy != 0) {
            //按创建时间排序
            map["createTimeOrderBy"] = createTimeOrderBy
        }
        if(deadTimeOrderBy != 0) {
            //按结束时间排序
            map["deadTimeOrderBy"] = deadTimeOrderBy
        }
        //页码
        map["pageNum"] = pageNum
        //每页条数
        map["pageSize"] = pageSize
        //岗位状态
        map["status"] = status

        // status is typed Any and goes into the map unchanged, so non-Int values reach the client
        // as given.
        dataClient?.getJobPositionList( objId,map,object:ResponseCallback<PageCommonEntity<JobPositionItemEntity>>{
            override fun onSuccess(
                entity: PageCommonEntity<JobPositionItemEntity>?
            ) {
                // The page may be null and is forwarded unchanged under "GET_JOB_LIST".
                viewInterface?.onSuccess(entity, "GET_JOB_LIST")
            }
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取数据失败", "GET_JOB_LIST")
            }

        })
    }

    /**
     * 获取岗位详情
     */
    fun getJobPositionItemDetailsByID(id:Any) {
        // id is typed Any and handed to the client unchanged, with no check here.
        dataClient?.getJobPositionItemDetailsByID(objId,id,object:ResponseCallback<JobPositionItemEntity>{
            override fun onSuccess(
                entity: JobPositionItemEntity?
            ) {
                viewInterface?.onSuccess(entity, "GET_ITEM_DETAILS")
            }
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message ?: "获取数据失败", "GET_ITEM_DETAILS")
            }
        })
    }


    /**
     * 根据岗位id，获取该岗位的老师列表（type=2）
     */
    fun getApplyPosForTeacherList(
        positionCourseId: Any=1,
        pageNum: Int = 1,
        pageSize: Int = 10
    ) {
        val map = ArrayMap<String, Any>()
        // If the caller omits positionCourseId, the default of 1 is sent.
        map["positionCourseId"] = positionCourseId
        // type is fixed at 2, which separates this query from the type 1 query in
        // getApplyLessForTeacherList1.
        map["type"] = 2
        //页码
        map["pageNum"] = pageNum
        //每页条数
        map["pageSize"] = pageSize

        dataClient?.getPosOrderItemApplyForTeacherList(
            objId, map,
            object : ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>> {

                override fun onSuccess(
                    entity: PageCommonEntity<SimpleTeacherItemEntity>?
                ) {
                    viewInterface?.onSuccess(entity, "GET_APPLY_TEACHERS")
                }

                override fun onFailure(e: Throwable?) {
                    // When no message is available, the fallback is an empty string rather than a
                    // readable text as elsewhere in this class.
                    viewInterface?.onError(e?.message ?: "", "GET_APPLY_TEACHERS")
                }

            })
    }

    /**
     * 根据岗位id，获取该岗位的老师列表（type=1）
     */
    fun getApplyLessForTeacherList1(
        positionCourseId: Any=1,
        pageNum: Int = 1,
        pageSize: Int = 10
    ) {
        val map = ArrayMap<String, Any>()
        map["positionCourseId"] = positionCourseId
        // Apart from type = 1, the map matches getApplyPosForTeacherList, with the same default
        // positionCourseId of 1.
        map["type"] = 1
        //页码
        map["pageNum"] = pageNum
        //每页条数
        map["pageSize"] = pageSize

        // This uses a different client method, which yields
        // HomeFirstPageLessonOrderTeacherItemEntity pages.
        dataClient?.getLessOrderItemApplyForTeacherList(
            objId, map,
            object : ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>> {

                override fun onSuccess(
                    entity: PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>?
                ) {
                    // This reuses the "GET_APPLY_TEACHERS" tag, so the view cannot tell this reply
                    // from the type 2 one by its tag alone.
                    viewInterface?.onSuccess(entity, "GET_APPLY_TEACHERS")
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message ?: "", "GET_APPLY_TEACHERS")
                }

            })
    }

}
