/*
 * Holds the filter conditions for a part-time teacher search, passes them between Android
 * components as a Parcelable, and turns them into a request parameter map. writeToParcel and the
 * Parcel constructor must handle the fields in the same fixed order. The nested CanTeachPlace,
 * ExpectClassPay and FreeTime types travel inside the parent as typed lists, and each FreeTime
 * carries its own list of FreeTimeX slots. Each nullable Int is written through replaceNull(-1),
 * and getParams drops both null and -1, so -1 means "no condition" after a round trip.
 * getTeachPlace and getAgeRangeValue build display text for the screen.
 */
package com.alberia.organization.teacherlib.entity

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.isNotNull
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.dialog.AreaAll

class PartTimeTeacherFilterCommonEntity() : Parcelable {

    /**
     * 活跃时间
     */
    var activeDate: Int? = 0

    /**
     * 可授课区域
     */
    var canTeachPlace: ArrayList<CanTeachPlace>? = null

    /**
     * 可授课区域汉字，只用于客户端参数
     */
    var canTeachPlaceValue: String = ""

    /**
     * 学历（小初高
     */
    var eduLevelType: Int? = 0

    /**
     * 学历及以上
     */
    var educationTong: Int? = 0

    /**
     * 期望课酬
     */
    var expectClassPayList: ArrayList<ExpectClassPay>? = null

    /**
     * 课程时间
     */
    var freeTimeList: ArrayList<FreeTime>? = null

    /**
     * 擅长授课对象
     */
    var goodAtTeachStudentType: Int? = null

    /**
     * 人数（一对一
     */
    var peopleType: Int? = null

    /**
     * 可授课科目
     */
    var teachLessonType: Int? = 0

    /**
     * 授课方式
     */
    var teachMethod: Int? = 0

    /**
     * 授课老师年纪--结束
     */
    var teacherAgeEnd: Int? = null

    /**
     * 授课老师年纪--是否限制
     */
    var teacherAgeLimit: Int? = 0

    /**
     * 授课老师年纪--开始
     */
    var teacherAgeStart: Int? = null

    /**
     * 教学年限
     */
    var teacherExperienceKey: Int? = 0

    /**
     * 授课老师性别
     */
    var teacherSex: Int? = null

    /**
     * 院校（985、211
     */
    var universityLevel: Int? = 0

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both methods. The readInt results are plain Ints, so after unparcelling no
     * Int condition is null, and a condition written as -1 comes back as -1.
     */
    constructor(parcel: Parcel) : this() {
        activeDate = parcel.readInt()
        canTeachPlace = parcel.createTypedArrayList(CanTeachPlace)
        eduLevelType = parcel.readInt()
        educationTong = parcel.readInt()
        expectClassPayList = parcel.createTypedArrayList(ExpectClassPay)
        freeTimeList = parcel.createTypedArrayList(FreeTime)
        goodAtTeachStudentType = parcel.readInt()
        peopleType = parcel.readInt()
        teachLessonType = parcel.readInt()
        teachMethod = parcel.readInt()
        teacherAgeEnd = parcel.readInt()
        teacherAgeLimit = parcel.readInt()
        teacherAgeStart = parcel.readInt()
        teacherExperienceKey = parcel.readInt()
        teacherSex = parcel.readInt()
        universityLevel = parcel.readInt()
        canTeachPlaceValue = parcel.readString().replaceNull()
    }

    /**
     * Sets every condition to null, unlike the declared defaults where several start at 0. After
     * this call getParams adds no keys at all, because each Int check and each list check fails on
     * null.
     */
    fun clearConditionData() {
        activeDate = null
        canTeachPlace = null
        canTeachPlaceValue = ""
        eduLevelType = null
        educationTong = null
        expectClassPayList = null
        freeTimeList = null
        goodAtTeachStudentType = null
        peopleType = null
        teachLessonType = null
        teachMethod = null
        teacherAgeEnd = null
        teacherAgeLimit = null
        teacherAgeStart = null
        teacherExperienceKey = null
        teacherSex = null
        universityLevel = null
    }

    /**
     * Joins the names of up to three area levels with no separator. A level is used only when its
     * code is non-empty, and levels two and three are also skipped when their code is "-12345".
     * Example: codes "11", "-12345" and null give only the first level's name.
     */
    fun getTeachPlace(areaAll: AreaAll): String {
        val code1 = areaAll.areaItem1?.code
        val code2 = areaAll.areaItem2?.code
        val code3 = areaAll.areaItem3?.code
        val s1 = if (code1.isNotNullOrEmpty()) "${areaAll.areaItem1?.name}" else ""
        val s2 = if (!code2.isNullOrEmpty() && code2 != "-12345") areaAll.areaItem2?.name else ""
        val s3 = if (!code3.isNullOrEmpty() && code3 != "-12345") areaAll.areaItem3?.name else ""
        return "$s1$s2$s3"
    }

    /**
     * Shows "不限" when teacherAgeLimit, after replaceNull, is 0 or -1. Otherwise it shows
     * "start~end", with 16 and 45 passed to replaceNull for a missing start or end. Example: limit
     * 1, start 20 and end 30 give "20~30".
     */
    fun getAgeRangeValue(): String {
        return if (arrayOf(0, -1).contains(teacherAgeLimit.replaceNull())) "不限"
        else "${teacherAgeStart.replaceNull(16)}~${teacherAgeEnd.replaceNull(45)}"
    }

    /**
     * Returns true only when one of the stored pay ranges equals the two-element pair exactly. A
     * null or empty list gives false, and so does an inValues whose length is not 2.
     */
    fun checkSalaryItemIsInExpectClassPlayList(inValues: IntArray): Boolean {
        if (null != expectClassPayList) {
            expectClassPayList?.forEach {
                if (it.checkValueIsEquals(inValues)) return true
            }
        }
        return false
    }

    /**
     * Writes each nullable Int with -1 in place of null, and writes the lists as typed lists.
     * canTeachPlaceValue goes last, matching the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activeDate.replaceNull(-1))
        parcel.writeTypedList(canTeachPlace)
        parcel.writeInt(eduLevelType.replaceNull(-1))
        parcel.writeInt(educationTong.replaceNull(-1))
        parcel.writeTypedList(expectClassPayList)
        parcel.writeTypedList(freeTimeList)
        parcel.writeInt(goodAtTeachStudentType.replaceNull(-1))
        parcel.writeInt(peopleType.replaceNull(-1))
        parcel.writeInt(teachLessonType.replaceNull(-1))
        parcel.writeInt(teachMethod.replaceNull(-1))
        parcel.writeInt(teacherAgeEnd.replaceNull(-1))
        parcel.writeInt(teacherAgeLimit.replaceNull(-1))
        parcel.writeInt(teacherAgeStart.replaceNull(-1))
        parcel.writeInt(teacherExperienceKey.replaceNull(-1))
        parcel.writeInt(teacherSex.replaceNull(-1))
        parcel.writeInt(universityLevel.replaceNull(-1))
        parcel.writeString(canTeachPlaceValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fills the caller's map, or a new one, and returns it. Keys already in a passed map stay
     * unless a set condition overwrites them. An Int condition is added only when it is non-null
     * and not -1, so the default 0 is still sent. A list is added whenever it is non-null, even
     * when empty. canTeachPlaceValue is never added.
     */
    fun getParams(params: ArrayMap<String, Any?> = ArrayMap()): ArrayMap<String, Any?> {
        if (isNotNull(activeDate) && activeDate != -1) {
            params["activeDate"] = activeDate
        }
        if (isNotNull(canTeachPlace)) params["canTeachPlace"] = canTeachPlace
        if (isNotNull(eduLevelType) && eduLevelType != -1) {
            params["eduLevelType"] = eduLevelType
        }
        if (isNotNull(educationTong) && educationTong != -1) {
            params["educationTong"] = educationTong
        }
        if (isNotNull(expectClassPayList)) params["expectClassPayList"] = expectClassPayList
        if (isNotNull(freeTimeList)) params["freeTimeList"] = freeTimeList
        if (isNotNull(goodAtTeachStudentType) && goodAtTeachStudentType != -1) {
            params["goodAtTeachStudentType"] = goodAtTeachStudentType
        }
        if (isNotNull(peopleType) && peopleType != -1) {
            params["peopleType"] = peopleType
        }
        if (isNotNull(teachLessonType) && teachLessonType != -1) {
            params["teachLessonType"] = teachLessonType
        }
        if (isNotNull(teachMethod) && teachMethod != -1) {
            params["teachMethod"] = teachMethod
        }
        if (isNotNull(teacherAgeEnd) && teacherAgeEnd != -1) {
            params["teacherAgeEnd"] = teacherAgeEnd
        }
        if (isNotNull(teacherAgeLimit) && teacherAgeLimit != -1) {
            params["teacherAgeLimit"] = teacherAgeLimit
        }
        if (isNotNull(teacherAgeStart) && teacherAgeStart != -1) {
            params["teacherAgeStart"] = teacherAgeStart
        }
        if (isNotNull(teacherExperienceKey) && teacherExperienceKey != -1) {
            params["teacherExperienceKey"] = teacherExperienceKey
        }
        if (isNotNull(teacherSex) && teacherSex != -1) {
            params["teacherSex"] = teacherSex
        }
        if (isNotNull(universityLevel) && universityLevel != -1) {
            params["universityLevel"] = universityLevel
        }
        return params
    }

    /**
     * A place the teacher can teach in, given as three nullable codes and parcelled in the order
     * province, city, area.
     */
    data class CanTeachPlace(val provinceCode: String?, val cityCode: String?, val areaCode: String?) :
        Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(provinceCode)
            parcel.writeString(cityCode)
            parcel.writeString(areaCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by createTypedArrayList in the parent's Parcel constructor to rebuild each element.
         */
        companion object CREATOR : Parcelable.Creator<CanTeachPlace> {
            override fun createFromParcel(parcel: Parcel): CanTeachPlace {
                return CanTeachPlace(parcel)
            }

            override fun newArray(size: Int): Array<CanTeachPlace?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One expected pay range. Both ends are parcelled as Ints, start first.
     */
    data class ExpectClassPay(val startPay: Int, val endPay: Int) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(startPay)
            parcel.writeInt(endPay)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Matches only a two-element array, comparing index 0 with startPay and index 1 with
         * endPay. Example: (100, 200) matches [100, 200] but not [200, 100] or [100].
         */
        fun checkValueIsEquals(inValues: IntArray): Boolean {
            return if (inValues.size != 2) false
            else startPay == inValues[0] && endPay == inValues[1]
        }

        companion object CREATOR : Parcelable.Creator<ExpectClassPay> {
            override fun createFromParcel(parcel: Parcel): ExpectClassPay {
                return ExpectClassPay(parcel)
            }

            override fun newArray(size: Int): Array<ExpectClassPay?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * One time slot inside a FreeTime day, holding its start and end as nullable strings.
     */
    data class FreeTimeX(val startTime: String?, val endTime: String?) : Parcelable {

        constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startTime)
            parcel.writeString(endTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Returns the integer before the first colon of startTime. For example, "09:30" gives 9.
         * It returns 0 when startTime is null or empty, has no colon, or has a non-numeric hour
         * part such as "ab:30".
         */
        fun getStartTimeInt(): Int {
            return if (startTime.isNotNullOrEmpty() && startTime?.contains(":") == true) {
                val startTimeValue = startTime.split(":")[0]
                if (startTimeValue.isIntNumber()) {
                    startTimeValue.toInt()
                } else 0
            } else 0
        }

        companion object CREATOR : Parcelable.Creator<FreeTimeX> {
            override fun createFromParcel(parcel: Parcel): FreeTimeX {
                return FreeTimeX(parcel)
            }

            override fun newArray(size: Int): Array<FreeTimeX?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * One free day and its time slots. freeDate is written before the nested slot list, and the
     * Parcel constructor reads them back in that same order.
     */
    data class FreeTime(val freeDate: String?, val freeTimeList: ArrayList<FreeTimeX>?) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.createTypedArrayList(FreeTimeX)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(freeDate)
            parcel.writeTypedList(freeTimeList)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FreeTime> {
            override fun createFromParcel(parcel: Parcel): FreeTime {
                return FreeTime(parcel)
            }

            override fun newArray(size: Int): Array<FreeTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lets Android rebuild the whole filter from a Parcel through the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<PartTimeTeacherFilterCommonEntity> {
        override fun createFromParcel(parcel: Parcel): PartTimeTeacherFilterCommonEntity {
            return PartTimeTeacherFilterCommonEntity(parcel)
        }

        override fun newArray(size: Int): Array<PartTimeTeacherFilterCommonEntity?> {
            return arrayOfNulls(size)
        }
    }
}
