/*
 * Holds the filter choices for searching the full-time teacher talent pool and carries them
 * between Android components as a Parcelable. writeToParcel writes each Int field with null
 * replaced by -1, and the Parcel constructor reads the values back positionally in the same order.
 * The -1 passed to the extension checks in getAgeRangeValue and getParams is that same substitute
 * value. getParams copies the chosen filters into a request map, getAgeRangeValue builds the age
 * label for display, and clearConditionData resets the choices between searches.
 */
package com.alberia.organization.teacherlib.entity

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import com.alberia.common.extensions.isNotNullAndTipValue
import com.alberia.common.extensions.isNullOrTipValue
import com.alberia.common.extensions.replaceNull

/**
 * 全职教师人才库搜索的通用筛选实体
 */
data class FullTimeTeacherCommonFilterEntity(
    var activeDate: Int? = 0,
    var eduLevelType: Int? = 0,
    var educationTong: Int? = 0,
    var inductionTimeKey: Int? = 0,
    var jobStateKey: Int? = 0,
    var salaryRangeStart: Int? = null,
    var salaryRangeEnd: Int? = null,
    var salaryRangeShowValue: String? = null,
    var teacherAgeEnd: Int? = null,
    var teacherAgeStart: Int? = null,
    var teacherExperienceKey: Int? = 0,
    var teacherSex: Int? = 3,
    var universityLevel: Int? = 0,
) : Parcelable {
    /**
     * Arguments follow the primary constructor's parameter order, which matches the write order in
     * writeToParcel, so reordering either side shifts every value. A field that was null before
     * writing comes back as -1, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {}

    /**
     * 获取年龄区间
     *
     * @param showAgeUnit 是否显示年龄单位
     */
    fun getAgeRangeValue(showAgeUnit: Boolean = false): String {
        // If either bound is set, the other is filled with a fixed default. For example, start
        // null and end 30 with showAgeUnit true gives "16~30岁". If neither bound is set, the label
        // is "不限".
        if (
            !teacherAgeEnd.isNullOrTipValue(-1) ||
            !teacherAgeStart.isNullOrTipValue(-1)
        ) {
            return "${if (teacherAgeStart.isNullOrTipValue(-1)) 16 else teacherAgeStart}~${if (teacherAgeEnd.isNullOrTipValue(-1)) 45 else teacherAgeEnd}${
                if (showAgeUnit) {
                    "岁"
                } else {
                    ""
                }
            }"
        }
        return "不限"
    }

    /**
     * 清空筛选的数据
     */
    fun clearConditionData() {
        // Fields become null rather than their declared defaults, so teacherSex ends up null
        // instead of 3. salaryRangeShowValue is left untouched.
        activeDate = null
        eduLevelType = null
        educationTong = null
        inductionTimeKey = null
        jobStateKey = null
        salaryRangeEnd = null
        salaryRangeStart = null
        teacherAgeEnd = null
        teacherAgeStart = null
        teacherExperienceKey = null
        teacherSex = null
        universityLevel = null
    }

    /**
     * 获取当前对象的请求参数表
     *
     * @param params 参数表的ArrayMap
     *
     * @return 如果有新增参数, 返回true
     */
    fun getParams(params: ArrayMap<String, Any?>): Boolean {
        // The result compares map sizes, so overwriting a key already in params does not count as
        // an addition. For example, if params already holds "teacherSex" and only teacherSex is
        // set, the method returns false. salaryRangeShowValue is never added to the map.
        val currCount = params.size
        if (
            activeDate.isNotNullAndTipValue(-1)
        ) {
            params["activeDate"] = activeDate
        }
        if (
            eduLevelType.isNotNullAndTipValue(-1)
        ) {
            params["eduLevelType"] = eduLevelType
        }
        if (
            educationTong.isNotNullAndTipValue(-1)
        ) {
            params["educationTong"] = educationTong
        }
        if (
            inductionTimeKey.isNotNullAndTipValue(-1)
        ) {
            params["inductionTimeKey"] = inductionTimeKey
        }
        if (
            jobStateKey.isNotNullAndTipValue(-1)
        ) {
            params["jobStateKey"] = jobStateKey
        }
        if (
            salaryRangeEnd.isNotNullAndTipValue(-1)
        ) {
            params["salaryRangeEnd"] = salaryRangeEnd
        }
        if (
            salaryRangeStart.isNotNullAndTipValue(-1)
        ) {
            params["salaryRangeStart"] = salaryRangeStart
        }
        if (
            teacherAgeEnd.isNotNullAndTipValue(-1)
        ) {
            params["teacherAgeEnd"] = teacherAgeEnd
        }
        if (
            teacherAgeStart.isNotNullAndTipValue(-1)
        ) {
            params["teacherAgeStart"] = teacherAgeStart
        }
        if (
            teacherExperienceKey.isNotNullAndTipValue(-1)
        ) {
            params["teacherExperienceKey"] = teacherExperienceKey
        }
        if (
            teacherSex.isNotNullAndTipValue(-1)
        ) {
            params["teacherSex"] = teacherSex
        }
        if (
            universityLevel.isNotNullAndTipValue(-1)
        ) {
            params["universityLevel"] = universityLevel
        }
        return params.size > currCount
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must stay in step with the argument order of the Parcel constructor. The
        // -1 written here is the same value the extension checks elsewhere are given.
        parcel.writeInt(activeDate.replaceNull(-1))
        parcel.writeInt(eduLevelType.replaceNull(-1))
        parcel.writeInt(educationTong.replaceNull(-1))
        parcel.writeInt(inductionTimeKey.replaceNull(-1))
        parcel.writeInt(jobStateKey.replaceNull(-1))
        parcel.writeInt(salaryRangeStart.replaceNull(-1))
        parcel.writeInt(salaryRangeEnd.replaceNull(-1))
        parcel.writeString(salaryRangeShowValue.replaceNull())
        parcel.writeInt(teacherAgeEnd.replaceNull(-1))
        parcel.writeInt(teacherAgeStart.replaceNull(-1))
        parcel.writeInt(teacherExperienceKey.replaceNull(-1))
        parcel.writeInt(teacherSex.replaceNull(-1))
        parcel.writeInt(universityLevel.replaceNull(-1))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable framework uses this CREATOR to rebuild instances, and it delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<FullTimeTeacherCommonFilterEntity> {
        override fun createFromParcel(parcel: Parcel): FullTimeTeacherCommonFilterEntity {
            return FullTimeTeacherCommonFilterEntity(parcel)
        }

        override fun newArray(size: Int): Array<FullTimeTeacherCommonFilterEntity?> {
            return arrayOfNulls(size)
        }
    }
}
