/*
 * Holds an organization's company certification details as mutable strings; only the certification
 * id may be null.
 */
package com.alberia.organization.organization.entity

/**
 * Being a data class, it gets equals, hashCode, copy and componentN built from all thirteen
 * constructor properties.
 */
data class OrgAuthInfoResEntity(
    var businessNum: String,
    var companyCity: String,
    var certificationAuditReason: String,
    var companyName: String,
    var companyAddress: String,
    var legalPerson: String,
    var organizationCertificationId: Int?,
    var companyCounty: String,
    var businessImgUrl: String,
    var certificationStatus: String,
    var agencyBrand: String,
    var companyArea: String,
    var companyProvince: String
)
