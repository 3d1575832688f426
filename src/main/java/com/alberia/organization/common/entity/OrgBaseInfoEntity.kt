/*
 * Groups fifteen nullable, mutable properties in a data class, whose generated equality, hashCode
 * and copy cover every field.
 */
package com.alberia.organization.common.entity

/**
 * No parameter has a default, so callers must pass all fifteen values, using null where one is
 * unknown.
 */
data class OrgBaseInfoEntity(
        var companyCity: String?,
        var sex: String?,
        var companyName: String?,
        var certificationStatus: String?,
        var agencyBrand: String?,
        var logoUrl: String?,
        var realName: String?,
        var organizationUserId: Int?,
        var headImgUrl: String?,
        var organizationBaseId: Int?,
        var organizationCertificationId: Int?,
        var position: String?,
        var companyCounty: String?,
        var companyProvince: String?,
        var username: String?
)
