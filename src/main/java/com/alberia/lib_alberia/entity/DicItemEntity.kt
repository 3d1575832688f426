/*
 * Holds a backend dictionary entry and shows its value through the picker base class. It writes
 * itself to a Parcel and reads itself back field by field.
 */
package com.alberia.lib_alberia.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A dictionary entry of the backend: its dictionary (type), key and shown value. Parcelable, so
 * that a picked entry can come back in a result Intent.
 */
data class DicItemEntity(
    var type: String = "",
    var value: String = "",
    var key: String = "",
    var id: Int = -1,
    var content: String? = null,
    var isSelected: Boolean = false
) : BaseWheelTipItemEntity(), Parcelable {
    override val showKey: String
        get() = key
    override val showType: String
        get() = type
    override val showName: String
        get() = value

    /**
     * A data class would otherwise print all its fields. This keeps pickers showing value.
     */
    override fun toString(): String = super.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in the same order createFromParcel reads them. Changing only one side mixes up
        // the fields.
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(key)
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DicItemEntity> {
        /**
         * Null strings come back as "", except content, which stays null.
         */
        override fun createFromParcel(parcel: Parcel) = DicItemEntity(
            parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readInt(), parcel.readString(), parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<DicItemEntity?> = arrayOfNulls(size)
    }
}
