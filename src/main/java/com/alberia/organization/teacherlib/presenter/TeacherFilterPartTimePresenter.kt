/*
 * Sends the part-time, lesson-order teacher requests through the HTTP client, in parallel with the
 * full-time presenter. It adds a search call that passes the filter entities and a
 * `CommonPageInfo` directly instead of a request entity. Responses reach the view through
 * `NormalOfAnyResponseCallback` tags, and both list calls share one tag while search has its own.
 * Here `FilterRequestEntity` is a plain class with nullable `Int` ids. It stores `pageNum` as a
 * field, and `getParams` copies the inherited `currentPage` into that field, so `getParams`
 * changes the entity's state.
 */
package com.alberia.organization.teacherlib.presenter

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap

import androidx.lifecycle.Lifecycle

import com.alberia.common.extensions.isNotNull
import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.mvp.m.callback.NormalOfAnyResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.lib_alberia.utils.CommonPageUtil
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import com.alberia.organization.teacherlib.entity.search.PartTimeTeacherSearchFilterCommonEntity

class TeacherFilterPartTimePresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle,
    dataClient: OrgBaseHttpClient = MyOrgApplication.getInstance().orgHttpClient,
) : BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, dataClient, lifecycle) {

    /**
     * These tag strings have the same values as the full-time presenter's tags, with
     * `SEARCH_TEACHER_LIST` added.
     */
    companion object {
        const val FILTER_CONDITION = "FILTER_CONDITION"
        const val GET_TEACHER_LIST = "GET_TEACHER_LIST"
        const val SEARCH_TEACHER_LIST = "SEARCH_TEACHER_LIST"
        const val GET_ORG_PUB_DATA = "GET_ORG_PUB_DATA"
    }

    fun getTeacherFilterConditionListOfLessonOrder() {
        dataClient?.getTeacherFilterConditionListOfLessonOrder(
            objId,
            NormalOfAnyResponseCallback(viewInterface, FILTER_CONDITION)
        )
    }

    fun getOrgPublishPartTimeJob() {
        // The full-time presenter passes 2 in this position.
        dataClient?.getOrgPublishData(objId, 1, NormalOfAnyResponseCallback(viewInterface, GET_ORG_PUB_DATA))
    }

    fun getTeacherListByLessonOrder(filterRequestEntity: FilterRequestEntity) {
        dataClient?.getApplyUserByLessonOrder(
            objId,
            filterRequestEntity,
            NormalOfAnyResponseCallback(viewInterface, GET_TEACHER_LIST)
        )
    }

    /**
     * 查找最新的教师列表
     */
    fun getLatestTeacherPageByCourse(filterRequestEntity: FilterRequestEntity) {
        dataClient?.getLatestTeacherPageByCourse(
            objId,
            filterRequestEntity,
            NormalOfAnyResponseCallback(viewInterface, GET_TEACHER_LIST)
        )
    }

    /**
     * 查找教师列表(按条件搜索)
     */
    fun searchTeacherListByLessonOrderCondition(
        searchFilterEntity: PartTimeTeacherSearchFilterCommonEntity,
        commonFilterEntity: PartTimeTeacherFilterCommonEntity,
        pageInfo: CommonPageInfo
    ) {
        // The `SEARCH_TEACHER_LIST` tag lets the view tell search results apart from the list
        // calls, which both use `GET_TEACHER_LIST`.
        dataClient?.searchTeacherListByLessonOrderCondition(
            objId,
            searchFilterEntity,
            commonFilterEntity,
            pageInfo,
            NormalOfAnyResponseCallback(viewInterface, SEARCH_TEACHER_LIST)
        )
    }

    /**
     * 兼职筛选条件实体
     */
    class FilterRequestEntity() :
        CommonPageUtil(), Parcelable {
        /**
         * This field starts at 1 and is overwritten by `getParams` with `currentPage`.
         * `writeToParcel` writes this field, so the parceled page depends on whether `getParams`
         * ran first.
         */
        var pageNum = 1
        var pageSize = 10
        var id: Int? = null
        var teacherType: Int? = null
        var paramType: Int = 0
        var searchFilterEntity: PartTimeTeacherSearchFilterCommonEntity? = null
        var commonFilterEntity: PartTimeTeacherFilterCommonEntity? = null

        /**
         * Reads `id` and `teacherType` as plain ints, so a null written as -1 comes back as -1.
         * `getParams` then skips it: `id` null is written as -1, read back as -1, and "id" is left
         * out of the map. This constructor restores `pageNum` but not the inherited `currentPage`.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readInt()
            teacherType = parcel.readInt()
            paramType = parcel.readInt()
            searchFilterEntity = parcel.readParcelable(PartTimeTeacherSearchFilterCommonEntity::class.java.classLoader)
            commonFilterEntity = parcel.readParcelable(PartTimeTeacherFilterCommonEntity::class.java.classLoader)
            pageNum = parcel.readInt()
            pageSize = parcel.readInt()
        }

        /**
         * 拿通用筛选的所有参数
         */
        fun getParams(): ArrayMap<String, Any?> {
            val params = ArrayMap<String, Any?>()
            // The second condition excludes -1, the value that `writeToParcel` uses for null.
            if (isNotNull(id) && (id == null || id != -1)) {
                params["id"] = id
            }
            if (isNotNull(teacherType) && (teacherType == null || teacherType != -1)) {
                params["teacherType"] = teacherType
            }
            params.size
            // Only the common filter adds keys here, and `searchFilterEntity` is not read by this
            // method.
            commonFilterEntity?.apply {
                getParams(params)
            }
            // The map always gets 1 under `paramType`, whatever the `paramType` field holds.
            params["paramType"] = 1
            // Copies `currentPage` into `pageNum` without clamping it. For example, a
            // `currentPage` of 0 gives 0, unlike the full-time entity, which sends 1.
            if (isNotNull(currentPage)) {
                pageNum = currentPage
                params["pageNum"] = pageNum
            }
            if (isNotNull(pageSize)) {
                params["pageSize"] = pageSize
            }
            return params
        }

        /**
         * Writes null ids as -1 because `writeInt` cannot carry null. The write order must match
         * the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(replaceNull(id, -1))
            parcel.writeInt(replaceNull(teacherType, -1))
            parcel.writeInt(paramType)
            parcel.writeParcelable(searchFilterEntity, flags)
            parcel.writeParcelable(commonFilterEntity, flags)
            parcel.writeInt(pageNum)
            parcel.writeInt(pageSize)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Resets `id` and `teacherType` to null and clears only the common filter. The search
         * filter and the paging fields are kept.
         */
        fun clearData() {
            id = null
            teacherType = null
            paramType = 0
            commonFilterEntity?.apply {
                clearConditionData()
            }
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
