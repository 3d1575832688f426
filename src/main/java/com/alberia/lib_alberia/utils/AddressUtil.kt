package com.alberia.lib_alberia.utils

/**
 * Area names as shown.
 */
object AddressUtil {
    /** City-level names that only fill a level (a municipality's "市辖区" ...) and show nothing. */
    private val surplusNames = setOf("市辖区", "县", "省直辖县级行政区划", "自治区直辖县级行政区划")

    /** The city name to show: "" for a surplus level or no name. */
    fun replaceSurplusPart(cityName: String?): String =
        if (cityName == null || cityName in surplusNames) "" else cityName
}
