package com.alberia.lib_alberia.mvp.m.entity.userinfo

/**
 * The organization of the logged-in user. authState: 0 not submitted, 1 in review, 2 passed,
 * 3 refused.
 */
class OrganizationInfoVO {
    var id: Int? = null
    var organName: String? = null
    var organShortName: String? = null
    var companyName: String? = null
    var companyLogo: String? = null
    var companyAddressValue: String? = null
    var companyProvinceCode: String? = null
    var companyProvinceName: String? = null
    var companyCityCode: String? = null
    var companyCityName: String? = null
    var companyAreaCode: String? = null
    var companyAreaName: String? = null
    var authState: Int? = null
}
