package com.alberia.lib_alberia.utils

/**
 * Pay ranges as shown. A bound that is null or 0 is not given; with neither the text is empty.
 */
object FormatRewardValueUtil {

    /** A job's monthly salary in yuan, in thousands: 5000, 8000 -> "5K-8K"; 5500 -> "5.5K". */
    fun getJobFormatRewardRange(start: Int?, end: Int?): String = range(start, end, ::toK, "")

    /** A lesson's fee in yuan: 100, 200 -> "100-200元". */
    fun getLessonFormatRewardRange(start: Int?, end: Int?): String = range(start, end, Int::toString, "元")

    private fun range(start: Int?, end: Int?, format: (Int) -> String, unit: String): String {
        val low = start?.takeIf { it > 0 }
        val high = end?.takeIf { it > 0 }
        return when {
            low == null && high == null -> ""
            low == null || high == null || low == high -> format(low ?: high!!) + unit
            else -> "${format(low)}-${format(high)}$unit"
        }
    }

    private fun toK(yuan: Int): String =
        if (yuan % 1000 == 0) "${yuan / 1000}K"
        else "${"%.1f".format(java.util.Locale.US, yuan / 1000.0).removeSuffix(".0")}K"
}
