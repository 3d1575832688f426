/*
 * Fetches home-screen data through the OrgBaseHttpClient and hands each result to an optional
 * NormalViewInterface. Every request sends objId from the base presenter along with its own
 * arguments. It reports back through a ResponseCallback whose onSuccess and onFailure forward to
 * the view. Only the main-list request sets the loading flag and clears it when the request ends;
 * the publish-data request only checks that flag, and the two applicant-list requests ignore it.
 * All results except the main list carry a companion type string, so one view can tell the
 * responses apart.
 */
package com.alberia.organization.common.presenter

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
import com.alberia.organization.common.entity.HomeMainTeacherItemEntity
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.http.OrgBaseHttpClient

class HomeMainNormalPresenter constructor(
    viewInterface: NormalViewInterface<Any>?=null,
    lifecycle: Lifecycle,
    dataClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient)
    :BaseDataPresenter<NormalViewInterface<Any>,OrgBaseHttpClient>(
    viewInterface, dataClient,lifecycle){

    /**
     * Tags passed as the second argument to onSuccess and onError: TYPE_PUBLISH_DATA for publish
     * data, DATA1 for job applicants and DATA2 for lesson-order applicants.
     */
    companion object{
        const val TYPE_PUBLISH_DATA : String = "TYPE_PUBLISH_DATA"
        const val TYPE_FIND_TEACHER_DATA1 : String = "TYPE_FIND_TEACHER_DATA1"
        const val TYPE_FIND_TEACHER_DATA2 : String = "TYPE_FIND_TEACHER_DATA2"
    }


    /**
     * APP首页主界面列表
     */
    fun getAppHomeMainList() {
        // A second call while a request is in flight is refused: the view gets a no-argument
        // onError, and no duplicate request is sent.
        if (isLoading()) {
            viewInterface?.onError()
            return
        }
        // Set before the request starts, so overlapping calls to this method and to
        // getOrgPublishData see the request as running.
        setLoading(true)
        dataClient?.getAppHomeMainList(objId, object :
            ResponseCallback<ArrayList<HomeMainTeacherItemEntity>>{
            override fun onFailure(e: Throwable?) {
                setLoading(false)
                // Falls back to the fixed message when the exception or its message is null.
                viewInterface?.onError(e?.message ?: "获取数据失败！")
            }
            override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<HomeMainTeacherItemEntity>>) {
                super.onFailureWithData(entity)
            }

            override fun onSuccess(entity: ArrayList<HomeMainTeacherItemEntity>) {
                setLoading(false)
                viewInterface?.onSuccess(entity)
            }
        })
    }

    /**
     * 获取机构发布数据
     */
    fun getOrgPublishData() {
        // Returns silently while the main list is loading. This method never sets the flag itself,
        // so several publish requests can still overlap each other.
        if (isLoading()) {
            return
        }
        dataClient?.getOrgPublishData(objId,object :ResponseCallback<ArrayList<HomeMainOrgPublishItemTitleEntity>>{
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), TYPE_PUBLISH_DATA)
            }

            override fun onSuccess(entity: ArrayList<HomeMainOrgPublishItemTitleEntity>?) {
                viewInterface?.onSuccess(entity, TYPE_PUBLISH_DATA)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<ArrayList<HomeMainOrgPublishItemTitleEntity>>) {
                super.onFailureWithData(entity)
            }
        })
    }


    /** 根据工作发布Id，获取应聘用户列表（教师列表）*/
    fun findApplyForUserListByPublishJobItem(id: Any,pageNum: Int=1,pageSize: Int=10){
        // No loading guard here. Called with only id, it asks for page 1 with 10 items, and the
        // result is tagged TYPE_FIND_TEACHER_DATA1.
        dataClient?.findApplyForUserListByPublishJobItem(objId,id,pageNum,pageSize,object :ResponseCallback<PageCommonEntity<SimpleTeacherItemEntity>>{
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), TYPE_FIND_TEACHER_DATA1)
            }

            override fun onSuccess(entity: PageCommonEntity<SimpleTeacherItemEntity>) {
                viewInterface?.onSuccess(entity, TYPE_FIND_TEACHER_DATA1)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<SimpleTeacherItemEntity>>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /** 根据课程预约发布ID获取应聘用户列表 */
    fun findApplyForUserListByPublishLessonOrderItem(id: Any,pageNum: Int=1,pageSize: Int=5){
        // Works like the job-applicant lookup, but the default page size is 5 rather than 10 and
        // results are tagged TYPE_FIND_TEACHER_DATA2.
        dataClient?.findApplyForUserListByPublishLessonOrderItem(objId,id,pageNum,pageSize,object :ResponseCallback<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>{
            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), TYPE_FIND_TEACHER_DATA2)
            }

            override fun onSuccess(entity: PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>) {
                viewInterface?.onSuccess(entity, TYPE_FIND_TEACHER_DATA2)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<PageCommonEntity<HomeFirstPageLessonOrderTeacherItemEntity>>) {
                super.onFailureWithData(entity)
            }

        })
    }
}
