/*
 * Holds an organisation's profile, with every field nullable and null by default. It is
 * Serializable, so it can be put in a Bundle or Intent.
 */
package com.alberia.organization.job_position.entity

import java.io.Serializable

data class UserOrganInfo(
    var organType: Int? = null,
    var organName: String? = null,
    var organShortName: String? = null,
    var companyName: String? = null,
    var companyLogo: String? = null,
    var organScaleValue: String? = null,
    var financingStageValue: String? = null,
    var organTradeValue: String? = null,
    var enterPropertyValue: String? = null
) : Serializable
