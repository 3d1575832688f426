/*
 * Holds a search keyword and teaching-place area, city and province code strings, passes them
 * between Android components as a Parcelable, and copies the set ones into a caller's parameter
 * map. The Parcel constructor reads the four fields in the order writeToParcel writes them, and
 * clearConditionData resets every field to null.
 */
package com.alberia.organization.teacherlib.entity.search

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import com.alberia.common.extensions.isNotNullOrEmpty

data class FullTimeTeacherSearchFilterCommonEntity(
    var keyword: String? = null,
    var canTeachPlaceAreaCodes: String? = null,
    var canTeachPlaceCityCodes: String? = null,
    var canTeachPlaceProvinceCodes: String? = null
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order (keyword, area, city, province), or values land
     * silently in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(canTeachPlaceAreaCodes)
        parcel.writeString(canTeachPlaceCityCodes)
        parcel.writeString(canTeachPlaceProvinceCodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fills the caller's map in place and returns nothing. A field that fails isNotNullOrEmpty
     * adds no entry and leaves any existing value under that key untouched.
     */
    fun getParams(
        params: ArrayMap<String, Any?>
    ) {
        if (keyword.isNotNullOrEmpty()) {
            params["keyword"] = keyword
        }
        if (canTeachPlaceAreaCodes.isNotNullOrEmpty()) {
            params["canTeachPlaceAreaCodes"] = canTeachPlaceAreaCodes
        }
        if (canTeachPlaceCityCodes.isNotNullOrEmpty()) {
            params["canTeachPlaceCityCodes"] = canTeachPlaceCityCodes
        }
        if (canTeachPlaceProvinceCodes.isNotNullOrEmpty()) {
            params["canTeachPlaceProvinceCodes"] = canTeachPlaceProvinceCodes
        }
    }

    fun clearConditionData() {
        keyword = null
        canTeachPlaceProvinceCodes = null
        canTeachPlaceCityCodes = null
        canTeachPlaceAreaCodes = null
    }

    companion object CREATOR : Parcelable.Creator<FullTimeTeacherSearchFilterCommonEntity> {
        override fun createFromParcel(parcel: Parcel): FullTimeTeacherSearchFilterCommonEntity {
            return FullTimeTeacherSearchFilterCommonEntity(parcel)
        }

        override fun newArray(size: Int): Array<FullTimeTeacherSearchFilterCommonEntity?> {
            return arrayOfNulls(size)
        }
    }
}
