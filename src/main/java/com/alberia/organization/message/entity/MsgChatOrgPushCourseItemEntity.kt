/*
 * Holds one course item for the organization's push list, with its selection state inherited from
 * the base entity. Its derived getters turn raw location fields and class codes into display text.
 */
package com.alberia.organization.message.entity

import com.alberia.lib_alberia.entity.BaseStatusOfSelectedItemEntity
import com.alberia.lib_alberia.utils.AddressUtil

data class MsgChatOrgPushCourseItemEntity(
    val areaName: String? = null,
    val cityName: String? = null,
    val education: String? = null,
    val experience: String? = null,
    val id: Int? = null,
    val organId: Int? = null,
    val jobName: String? = null,
    val provinceName: String? = null,
    val pubUserId: Int? = null,
    val title: String? = null,
    val courseClassType: String? = null,
    val teachMethod: String? = null
) : BaseStatusOfSelectedItemEntity() {

    val addressValue: String get() {
        // The parts are joined with single spaces, so a null province or area shows up as the text
        // null, and only the city passes through AddressUtil.
        return "$provinceName ${AddressUtil.replaceSurplusPart(cityName)} $areaName"
    }

    /**
     * Type codes "1" and "2" map to one-to-one and one-to-many, and method codes "1" and "2" map
     * to online and offline. Any other code, or null, yields an empty string in that slot.
     */
    val typeAndMethod: Pair<String, String> get() {
        val type = when {
            courseClassType == "1" -> "1对1"
            courseClassType == "2" -> "1对多"
            else -> ""
        }
        val method = when {
            teachMethod == "1" -> "线上"
            teachMethod == "2" -> "线下"
            else -> ""
        }
        return Pair(type, method)
    }
}
