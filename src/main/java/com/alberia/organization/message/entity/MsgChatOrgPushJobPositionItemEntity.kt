/*
 * Holds one job position that an organization pushes in chat, with selection state from
 * BaseStatusOfSelectedItemEntity, and derives display text for its position type and address.
 */
package com.alberia.organization.message.entity

import com.alberia.lib_alberia.entity.BaseStatusOfSelectedItemEntity
import com.alberia.lib_alberia.utils.AddressUtil
import com.alberia.lib_alberia.utils.SalaryRangeUtil

data class MsgChatOrgPushJobPositionItemEntity(
    val areaName: String? = null,
    val cityName: String? = null,
    val education: String? = null,
    val experience: String? = null,
    val id: Int? = null,
    val organId: Int? = null,
    val jobName: String? = null,
    val positionShap: Int? = null,
    val provinceName: String? = null,
    val pubUserId: Int? = null,
    val title: String? = null
) : BaseStatusOfSelectedItemEntity() {
    /**
     * Converts positionShap to a string key, so 3 becomes "3"; a null positionShap or no matching
     * entry gives an empty string.
     */
    val positionTypeValue: String get() {
        return positionShap?.let {
            SalaryRangeUtil.getJobTypeDatasByKey(it.toString())?.value ?: ""
        } ?: ""
    }

    /**
     * Joins the province, the city and the area with single spaces.
     */
    val addressValue: String get() {
        return "$provinceName ${AddressUtil.replaceSurplusPart(cityName)} $areaName"
    }
}
