/*
 * Holds one place where a teacher can teach, as province, city and area codes with their names,
 * and joins the names into one display string.
 */
package com.alberia.organization.teacherlib.entity

import com.alberia.lib_alberia.utils.AddressUtil

data class ItemCanTeachPlace(
    val areaCode: String,
    val areaName: String,
    val cityCode: String,
    val cityName: String,
    val provinceCode: String,
    val provinceName: String,
) {
    fun getValue(): String {
        // An empty province or area name adds nothing, and the city name first goes through
        // AddressUtil.replaceSurplusPart.
        return StringBuilder().append(if (provinceName.isNullOrEmpty()) "" else provinceName)
            .append(AddressUtil.replaceSurplusPart(cityName))
            .append(if (areaName.isNullOrEmpty()) "" else areaName).toString()
    }
}
