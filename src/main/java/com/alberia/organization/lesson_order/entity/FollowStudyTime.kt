/*
 * Describes one weekday's follow-up tutoring booking, with a 0/1 flag for each of morning,
 * afternoon and evening. It can be parcelled or serialized so it can be passed between Android
 * components. Callers use checkWeekStatus to test whether any slot is booked and
 * getSelectedShowText to build the display text.
 */
package com.alberia.organization.lesson_order.entity

import android.os.Parcel
import android.os.Parcelable
import com.alberia.common.utils.WeekUtil
import java.io.Serializable

/**
 * 跟班辅导预约时间
 */
data class FollowStudyTime(
    var weekDay: Int = 0,   //星期
    var afternoon: Int = 0,  //下午  -- 0-未选择  1-已选择
    var evening: Int = 0,  //晚上  -- 0-未选择  1-已选择
    var morning: Int = 0   //早上  -- 0-未选择  1-已选择
) : Parcelable, Serializable {
    /**
     * Reads the fields in the order writeToParcel writes them (weekDay, afternoon, evening,
     * morning), not in declaration order, so both methods must change together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * 本周是否已选择跟班辅导时间
     */
    fun checkWeekStatus(): Boolean {
        return (morning == 1 || afternoon == 1 || evening == 1)
    }

    /**
     * 我已选择 跟班辅导 预约的时间显示内容
     */
    fun getSelectedShowText(): String {
        var time = ""
        // When all three slots are selected, one combined label replaces the three separate slot
        // labels.
        if (morning == 1 && afternoon == 1 && evening == 1)
            time = ""
        else {
            if (morning == 1)
                time += ""
            if (afternoon == 1)
                time += ""
            if (evening == 1)
                time += ""
        }
        // The weekday prefix is only added when a slot label was appended, so a day with nothing
        // selected does not get a weekday prefix.
        if (time.isNotEmpty()) {
            time = "${WeekUtil.numberToString(weekDay)}${time.trimEnd(*charArrayOf())}"
        }
        return time
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(weekDay)
        parcel.writeInt(afternoon)
        parcel.writeInt(evening)
        parcel.writeInt(morning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowStudyTime> {
        override fun createFromParcel(parcel: Parcel): FollowStudyTime {
            return FollowStudyTime(parcel)
        }

        override fun newArray(size: Int): Array<FollowStudyTime?> {
            return arrayOfNulls(size)
        }
    }


}
