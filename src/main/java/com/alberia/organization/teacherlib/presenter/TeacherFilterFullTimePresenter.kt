/*
 * Sends the full-time, job-position teacher requests through the HTTP client and keeps the filter
 * state those requests carry. Each call passes `objId` from the base presenter and does nothing
 * when `dataClient` is null. Each call hands its result to the view through a
 * `NormalOfAnyResponseCallback` tagged with one of the companion keys. The view builds a
 * `FilterRequestEntity`, fills its search, common and paging fields, and passes it to either list
 * call. `getParams` flattens the entity into one map, and the entity can be put into and read back
 * from a `Parcel`.
 */
package com.alberia.organization.teacherlib.presenter

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap

import androidx.lifecycle.Lifecycle

import com.alberia.common.extensions.isNotNull
import com.alberia.common.extensions.isNotNullAndTipValue
import com.alberia.lib_alberia.mvp.m.callback.NormalOfAnyResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageUtil
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.teacherlib.entity.FullTimeTeacherCommonFilterEntity
import com.alberia.organization.teacherlib.entity.search.FullTimeTeacherSearchFilterCommonEntity

class TeacherFilterFullTimePresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle,
    dataClient: OrgBaseHttpClient = MyOrgApplication.getInstance().orgHttpClient,
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

    /**
     * These tag strings have the same values as the part-time presenter's tags. A view that serves
     * both presenters therefore matches responses by value.
     */
    companion object {
        const val FILTER_CONDITION = "FILTER_CONDITION"
        const val GET_TEACHER_LIST = "GET_TEACHER_LIST"
        const val GET_ORG_PUB_DATA = "GET_ORG_PUB_DATA"
    }

    fun getTeacherFilterConditionListOfJobPosition() {
        dataClient?.getTeacherFilterConditionListOfJobPosition(
            objId,
            NormalOfAnyResponseCallback(viewInterface, FILTER_CONDITION)
        )
    }

    fun getOrgPublishFullTimeJob() {
        // The part-time presenter passes 1 in this position, and only this argument differs
        // between the two calls.
        dataClient?.getOrgPublishData(objId, 2, NormalOfAnyResponseCallback(viewInterface, GET_ORG_PUB_DATA))
    }

    fun getTeacherListByJobPosition(filterRequestEntity: FilterRequestEntity) {
        dataClient?.getApplyUserByJobPosition(
            objId,
            filterRequestEntity,
            NormalOfAnyResponseCallback(viewInterface, GET_TEACHER_LIST)
        )
    }

    /**
     * 查找最新的教师列表
     */
    fun getLatestTeacherPageByPosition(filterRequestEntity: FilterRequestEntity) {
        // This call uses the `GET_TEACHER_LIST` tag, as `getTeacherListByJobPosition` does. The
        // view handles both responses on the same branch and cannot tell them apart by tag.
        dataClient?.getLatestTeacherPageByPosition(
            objId,
            filterRequestEntity,
            NormalOfAnyResponseCallback(viewInterface, GET_TEACHER_LIST)
        )
    }

    /**
     * 全职筛选条件实体
     */
    data class FilterRequestEntity(
        var id: String? = null,
        var paramType: Int = 0,
        var teacherType: Int = 1,
        var searchFilterEntity: FullTimeTeacherSearchFilterCommonEntity? = null,//筛选项
        var commonFilterEntity: FullTimeTeacherCommonFilterEntity? = null
    ) : CommonPageUtil(), Parcelable {
        /**
         * Clamps the inherited `currentPage` to at least 1. For example, a `currentPage` of 0
         * gives 1, and 3 stays 3.
         */
        val pageNum: Int
            get() {
                if (currentPage < 1) {
                    return 1
                }
                return currentPage
            }

        var pageSize = 10

        /**
         * Reads the fields in exactly the order `writeToParcel` writes them. The paging values are
         * not constructor parameters, so they are assigned after the primary constructor runs.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable(FullTimeTeacherSearchFilterCommonEntity::class.java.classLoader),
            parcel.readParcelable(FullTimeTeacherCommonFilterEntity::class.java.classLoader)
        ) {
            currentPage = parcel.readInt()
            pageSize = parcel.readInt()
        }

        /**
         * Clears the conditions of both filter entities but keeps `id`, the type fields and
         * paging.
         */
        fun clearConditionData() {
            commonFilterEntity?.apply {
                clearConditionData()
            }
            searchFilterEntity?.apply {
                clearConditionData()
            }
        }

        /**
         * Resets `id` and the types to their declared defaults and clears only the common filter.
         * The search filter and paging are left as they are.
         */
        fun clearData() {
            id = null
            teacherType = 1
            paramType = 0
            commonFilterEntity?.apply {
                clearConditionData()
            }
        }

        /**
         * 拿公教筛选和通用筛选的所有参数
         */
        fun getParams(): ArrayMap<String, Any?> {
            val params = ArrayMap<String, Any?>()
            if (isNotNull(id)) {
                params["id"] = id
            }
            if (isNotNullAndTipValue(teacherType, -1)) {
                params["teacherType"] = teacherType
            }
            // The map always gets 1 under `paramType`, whatever the `paramType` field holds.
            params["paramType"] = 1

            // Both filter entities add their keys into this same map, the search filter first and
            // then the common filter.
            searchFilterEntity?.apply {
                if (isNotNullAndTipValue(this, null)) {
                    getParams(params)
                }
            }
            commonFilterEntity?.apply {
                if (isNotNullAndTipValue(this, null)) {
                    getParams(params)
                }
            }


            // The paging keys are added last, and `pageNum` here is the clamped value, so it is at
            // least 1.
            if (isNotNullAndTipValue(pageNum, -1)) {
                params["pageNum"] = pageNum
            }
            if (isNotNullAndTipValue(pageSize, -1)) {
                params["pageSize"] = pageSize
            }
            return params
        }

        /**
         * Writes the raw `currentPage` rather than `pageNum`, so a value below 1 is restored
         * unchanged. The write order must stay in step with the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(paramType)
            parcel.writeInt(teacherType)
            parcel.writeParcelable(searchFilterEntity, flags)
            parcel.writeParcelable(commonFilterEntity, flags)
            parcel.writeInt(currentPage)
            parcel.writeInt(pageSize)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * `Parcelable` requires this `CREATOR` so that Android can rebuild instances and arrays
         * from a `Parcel`.
         */
        companion object CREATOR : Parcelable.Creator<FilterRequestEntity> {
            override fun createFromParcel(parcel: Parcel): FilterRequestEntity {
                return FilterRequestEntity(parcel)
            }

            override fun newArray(size: Int): Array<FilterRequestEntity?> {
                return arrayOfNulls(size)
            }
        }

    }

}
