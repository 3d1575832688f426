package com.alberia.lib_alberia.entity

/**
 * An organization as its company page shows it: names, logo, figures, address, introductions,
 * and how many positions and lessons it publishes.
 */
class OrganizationInfoEntity {
    var positionNum: Int? = null
    var courseNum: Int? = null
    var companyLogo: String? = null
    var organShortName: String? = null
    var organName: String? = null
    var companyName: String? = null
    var financingStageValue: String? = null
    var organScaleValue: String? = null
    var organTradeValue: String? = null
    var companyProvinceName: String? = null
    var companyCityName: String? = null
    var companyAreaName: String? = null
    var companyAddress: String? = null
    var organIntroduce: String? = null
    var schoolCharacteristic: String? = null
    var companyLegalPerson: String? = null
    var oneWordIntroduce: String? = null
}
