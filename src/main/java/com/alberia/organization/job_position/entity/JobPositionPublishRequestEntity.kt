/*
 * Holds the fields of a job position publish request and turns them into the request parameter map
 * and into display strings. Callers fill the mutable properties, then read params to submit or
 * call the getters to show the position. params writes most values only when they are non-null.
 * Nested keyword preferences are flattened through each item's own getParams. The display getters
 * hand the lookup and formatting of job type, address and salary to shared utility objects.
 */
package com.alberia.organization.job_position.entity

import android.util.ArrayMap
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.lib_alberia.utils.AddressUtil
import com.alberia.lib_alberia.utils.FormatRewardValueUtil
import com.alberia.lib_alberia.utils.SalaryRangeUtil
import java.io.Serializable
import java.util.ArrayList

/**
 * 岗位发布 Entity
 * */
data class JobPositionPublishRequestEntity(
    var pubDayNum: String? = null,
    var id: Int? = null,
    var payIncomeEnd: Int? = null,
    var payIncomeStart: Int? = null,
    var positionDetails: String? = null,
    var positionShape: Int? = null,             //岗位职务 key
    var status: Int? = null,
    var positionShap: Int? = null,
    var teacherEducationKey: String? = null,    //教师 教育学历 key
    var teacherEducationType: String? = null,
    var teacherEducationValue: String? = null,
    var teacherExperienceKey: String? = null,   //教师 教学经验 key
    var teacherExperienceType: String? = null,
    var teacherExperienceValue: String? = null,
    var teacherSex: Int? = null,
    var title: String? = null,
    var workPlaceAreaCode: String? = null,      //地点 区/县 code
    var workPlaceAreaName: String? = null,
    var workPlaceCityCode: String? = null,      //地点 市 code
    var workPlaceCityName: String? = null,
    var workPlaceProvinceCode: String? = null,  //地点 省 code
    var workPlaceProvinceName: String? = null,
    var keywordPreferencesList: ArrayList<JobKeywordAndPreferenceRequestEntity>? = null,
    /**
     * 岗位：岗位名称 Key
     * */
    var positionKey: String? = null,
    /**
     * 岗位：岗位名称 Type
     * */
    var positionType: String? = null,
    /**
     * 岗位：岗位名称 Value
     * */
    var positionValue: String? = null,
    /**
     * 岗位：岗位类型 Key
     * */
    var positionTypeKey: String? = null,
    /**
     * 岗位：岗位类型 Type
     * */
    var positionTypeType: String? = null,
    /**
     * 岗位：岗位类型 Value
     * */
    var positionTypeValue: String? = null,
    /**
     * 岗位：岗位类型类型 Key
     * */
    var positionTypeTypeKey: String? = null,
    /**
     * 岗位：岗位类型类型 Type
     * */
    var positionTypeTypeType: String? = null,
    /**
     * 岗位：岗位类型类型 Value
     * */
    var positionTypeTypeValue: String? = null,
    /**
     * 岗位：亮点区域
     * */
    var positionLightspot: String? = null,
    /**
     * 岗位详细地址
     * */
    var detailAddress: String? = null,
    var appealTagContent: String? = null,            //岗位 标签 内容
    var appealTagId: String? = null,                 //岗位 标签 ID
) : Serializable {

    // Builds a fresh ArrayMap on every read, so changes made to the properties show up on the next
    // access. Most keys are added only when their property is non-null, so a null value omits the
    // key rather than sending null. pubDayNum is also left out when empty, while positionLightspot
    // is always written, even when null.
    val params: ArrayMap<String, Any> get() {
        val params: ArrayMap<String, Any> = ArrayMap()
        id?.let { params["id"] = it }
        if (pubDayNum.isNotNullOrEmpty()) {
            params["pubDayNum"] = pubDayNum
        }
        payIncomeEnd?.let { params["payIncomeEnd"] = it }
        payIncomeStart?.let { params["payIncomeStart"] = it }
        positionDetails?.let { params["positionDetails"] = it }
        positionShape?.let { params["positionShape"] = it }
        status?.let { params["status"] = it }
        positionShap?.let { params["positionShap"] = it }
        teacherEducationKey?.let { params["teacherEducationKey"] = it }
        teacherEducationType?.let { params["teacherEducationType"] = it }
        teacherEducationValue?.let { params["teacherEducationValue"] = it }
        teacherExperienceKey?.let { params["teacherExperienceKey"] = it }
        teacherExperienceType?.let { params["teacherExperienceType"] = it }
        teacherExperienceValue?.let { params["teacherExperienceValue"] = it }
        teacherSex?.let { params["teacherSex"] = it }
        title?.let { params["title"] = it }
        workPlaceAreaCode?.let { params["workPlaceAreaCode"] = it }
        workPlaceAreaName?.let { params["workPlaceAreaName"] = it }
        workPlaceCityCode?.let { params["workPlaceCityCode"] = it }
        workPlaceCityName?.let { params["workPlaceCityName"] = it }
        workPlaceProvinceCode?.let { params["workPlaceProvinceCode"] = it }
        workPlaceProvinceName?.let { params["workPlaceProvinceName"] = it }
        detailAddress?.let { params["detailAddress"] = it }
        // Copying the mutable property into a local lets the null and emptiness check smart-cast,
        // and it keeps that check and the loop on the same list.
        val tempList = keywordPreferencesList
        if (tempList != null && tempList.isNotEmpty()) {
            val keywordPreferencePostList = mutableListOf<Any?>()
            // Each preference item becomes its own getParams result, in list order, so the server
            // receives a list of nested maps rather than entity objects.
            tempList.forEach {
                keywordPreferencePostList.add(it.getParams())
            }
            if (keywordPreferencePostList.isNotEmpty()) {
                // The key is written only when the list has entries; a null or empty
                // keywordPreferencesList leaves it out of the map.
                params["keywordPreferencesList"] = keywordPreferencePostList
            }
        }
        positionKey?.let { params["positionKey"] = it }
        positionType?.let { params["positionType"] = it }
        positionValue?.let { params["positionValue"] = it }
        positionTypeKey?.let { params["positionTypeKey"] = it }
        positionTypeType?.let { params["positionTypeType"] = it }
        positionTypeValue?.let { params["positionTypeValue"] = it }
        positionTypeTypeKey?.let { params["positionTypeTypeKey"] = it }
        positionTypeTypeType?.let { params["positionTypeTypeType"] = it }
        positionTypeTypeValue?.let { params["positionTypeTypeValue"] = it }

        /**
         * 岗位 亮点
         */
        params["positionLightspot"] = positionLightspot
        //岗位 标签
        appealTagId?.let { params["appealTagId"] = it }
        appealTagContent?.let { params["appealTagContent"] = it }
        return params
    }

    /**
     * 岗位 职能 value
     * */
    fun getJobPositionTypeValue(): String {
        // The Int key is turned into a string before the lookup, so positionShape 3 is looked up
        // as "3". A null positionShape, or a key with no matching item, yields an empty string.
        positionShape?.let {
            val positionItem = SalaryRangeUtil.getJobTypeDatasByKey(it.toString())
            if (positionItem != null) return positionItem.value
        }
        return ""
    }

    /**
     * 获取 岗位 标签 列表
     * */
    fun getJobPositionTags(): ArrayList<String> {
        val tempList: ArrayList<String> = arrayListOf()
        // A null keywordPreferencesList yields an empty list rather than null.
        keywordPreferencesList?.forEach {
            val tempStr = it.keywordPreferenceValue
            // return@forEach skips only the current item, so null or empty preference values are
            // dropped while the rest are still collected.
            if (tempStr.isNullOrEmpty()) return@forEach
            tempList.add(tempStr)
        }
        return tempList
    }

    /**
     * 获取工作地点 信息
     * */
    fun getWorkPlaceValue(): String {
        // Only the city name passes through AddressUtil.replaceSurplusPart; the province and area
        // names are used as they are.
        val replaceCityName = AddressUtil.replaceSurplusPart(workPlaceCityName)
        val workCityValue =
            "${workPlaceProvinceName}${if (replaceCityName.isNullOrEmpty()) "" else "-$replaceCityName"}"
        // Each empty segment drops out together with its dash. With province "A", a cleaned city
        // "B" and an empty area name, the result is "A-B"; with an empty cleaned city too, it is
        // just "A".
        return "$workCityValue${if (workPlaceAreaName.isNullOrEmpty()) "" else "-$workPlaceAreaName"}"
    }

    /**
     * 获取 岗位 薪资范围
     * */
    fun getJobRewardValue(): String {
        // Both salary bounds are passed through unchecked, including nulls, so formatting a
        // missing or one-sided range is left to getJobFormatRewardRange.
        return FormatRewardValueUtil.getJobFormatRewardRange(payIncomeStart, payIncomeEnd)
    }
}
