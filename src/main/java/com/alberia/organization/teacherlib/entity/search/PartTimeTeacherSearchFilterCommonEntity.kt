/*
 * Holds part-time teacher search conditions, namely keys plus area, city and province code
 * strings, passes them between components as a Parcelable and turns the set ones into request
 * parameters. The Parcel constructor must read the fields in the order writeToParcel writes them.
 */
package com.alberia.organization.teacherlib.entity.search

import android.os.Parcel
import android.os.Parcelable
import android.util.ArrayMap
import com.alberia.common.extensions.isNotNullOrEmpty

data class PartTimeTeacherSearchFilterCommonEntity(
    var keys: String? = null,
    var areaCode: String? = null,
    var cityCode: String? = null,
    var provinceCode: String? = null
) : Parcelable {

    /**
     * Order mirrors writeToParcel: keys, areaCode, cityCode, provinceCode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keys)
        parcel.writeString(areaCode)
        parcel.writeString(cityCode)
        parcel.writeString(provinceCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * By default this fills a fresh ArrayMap and returns it, so callers can use the result
     * directly or pass an existing map to merge into. A field that fails isNotNullOrEmpty adds no
     * entry.
     */
    fun getParams(
        params: ArrayMap<String, Any?> = ArrayMap()
    ): ArrayMap<String, Any?> {
        if (keys.isNotNullOrEmpty()) {
            params["keys"] = keys
        }
        if (areaCode.isNotNullOrEmpty()) {
            params["areaCode"] = areaCode
        }
        if (cityCode.isNotNullOrEmpty()) {
            params["cityCode"] = cityCode
        }
        if (provinceCode.isNotNullOrEmpty()) {
            params["provinceCode"] = provinceCode
        }
        return params
    }

    fun clearConditionData() {
        keys = null
        areaCode = null
        cityCode = null
        provinceCode = null
    }

    companion object CREATOR : Parcelable.Creator<PartTimeTeacherSearchFilterCommonEntity> {
        override fun createFromParcel(parcel: Parcel): PartTimeTeacherSearchFilterCommonEntity {
            return PartTimeTeacherSearchFilterCommonEntity(parcel)
        }

        override fun newArray(size: Int): Array<PartTimeTeacherSearchFilterCommonEntity?> {
            return arrayOfNulls(size)
        }
    }
}
