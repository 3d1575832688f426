/*
 * Holds a position keyword and its id. It passes through a Parcel by reading its fields back in
 * the order they were written.
 */
package com.alberia.lib_alberia.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A keyword offered for a position.
 */
class JobPositionKeyWordChildItem() : Parcelable {
    var id: Int = -1
    var keyword: String = ""

    constructor(parcel: Parcel) : this() {
        // Reads id before keyword, the order writeToParcel writes them. A null keyword becomes "".
        id = parcel.readInt()
        keyword = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(keyword)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JobPositionKeyWordChildItem> {
        override fun createFromParcel(parcel: Parcel) = JobPositionKeyWordChildItem(parcel)
        override fun newArray(size: Int): Array<JobPositionKeyWordChildItem?> = arrayOfNulls(size)
    }
}
