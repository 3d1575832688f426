/*
 * Holds one company address (province, city and district codes and names, street detail, default
 * flag, owner id) and builds display strings from it. The Parcel constructor and writeToParcel
 * carry it across Android Parcels, so both must keep the same field order: seven strings, then
 * three ints.
 */
package com.alberia.organization.organization.entity

import android.os.Parcel
import android.os.Parcelable
import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.utils.AddressUtil

data class CompanyAddressEntity(
    /**
     * 详细地址
     */
    var companyAddress: String? = null,
    /**
     * 区id
     */
    var companyAreaCode: String? = null,
    /**
     * 区名称
     */
    var companyAreaName: String? = null,
    /**
     * 市id
     */
    var companyCityCode: String? = null,
    /**
     * 市名称
     */
    var companyCityName: String? = null,
    /**
     * 省id
     */
    var companyProvinceCode: String? = null,
    /**
     * 省名称
     */
    var companyProvinceName: String? = null,
    /**
     * 地址id
     */
    var id: Int? = null,
    /**
     * 是否是默认地址（1是；0否）
     */
    var isDefault: Int? = null,
    /**
     * 企业id
     */
    var organizationId: Int? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value into the wrong property. The three ints always come back
     * non-null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * 获取地址的省-市-区的显示格式
     */
    fun getCompanyShowArea(): String {
        // The city name goes through AddressUtil.replaceSurplusPart before display, unlike in
        // getCompanyShowAddress, which uses the raw city name.
        val needToShowCity = AddressUtil.replaceSurplusPart(companyCityName)
        // Each part is added only when non-empty, and province and city each carry a trailing
        // dash; e.g. province P, city C and area D give "P-C-D", and an empty province gives
        // "C-D".
        return (if (!companyProvinceName.isNullOrEmpty()) "${companyProvinceName.replaceNull()}-" else "") +
                (if (needToShowCity.isNotEmpty()) "${needToShowCity.replaceNull()}-" else "") +
                (if (!companyAreaName.isNullOrEmpty()) companyAreaName.replaceNull() else "")
    }

    /**
     * 获取展示的地址
     */
    fun getCompanyShowAddress() =
        (if (!companyProvinceName.isNullOrEmpty()) "${companyProvinceName.replaceNull()}-" else "") +
                (if (!companyCityName.isNullOrEmpty()) "${companyCityName.replaceNull()}-" else "") +
                (if (!companyAreaName.isNullOrEmpty()) companyAreaName.replaceNull() else "") +
                " " +
                companyAddress

    /**
     * 是否是默认地址
     */
    fun addressIsDefault() = isDefault != null && isDefault == 1

    /**
     * Every slot is written even for null fields, since writeInt needs a non-null Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyAddress.replaceNull())
        parcel.writeString(companyAreaCode.replaceNull())
        parcel.writeString(companyAreaName.replaceNull())
        parcel.writeString(companyCityCode.replaceNull())
        parcel.writeString(companyCityName.replaceNull())
        parcel.writeString(companyProvinceCode.replaceNull())
        parcel.writeString(companyProvinceName.replaceNull())
        parcel.writeInt(id.replaceNull())
        parcel.writeInt(isDefault.replaceNull())
        parcel.writeInt(organizationId.replaceNull())
    }

    /**
     * Zero means no special content flags for this Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances; newArray returns an
     * array of the requested size holding only nulls.
     */
    companion object CREATOR : Parcelable.Creator<CompanyAddressEntity> {
        override fun createFromParcel(parcel: Parcel): CompanyAddressEntity {
            return CompanyAddressEntity(parcel)
        }

        override fun newArray(size: Int): Array<CompanyAddressEntity?> {
            return arrayOfNulls(size)
        }
    }
}
