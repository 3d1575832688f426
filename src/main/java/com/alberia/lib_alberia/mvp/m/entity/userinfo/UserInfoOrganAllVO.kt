/*
 * Holds an organization's profile and authentication record as a plain mutable object. Every
 * property is nullable and starts as null, so a field that is never set stays null and readers
 * must check it before use.
 */
package com.alberia.lib_alberia.mvp.m.entity.userinfo

import java.util.Date

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled one
 * property at a time.
 */
class UserInfoOrganAllVO {

    var organId: Long? = null

    var organShortName: String? = null

    var chargePersonName: String? = null

    var chargePersonIdentityNo: String? = null

    var businessLicenseNum: String? = null

    var businessLicenseImg: String? = null

    /**
     * Each region level keeps its code and name as separate properties, and nothing here keeps a
     * pair in step.
     */
    var companyProvinceCode: String? = null

    var companyProvinceName: String? = null

    var companyCityCode: String? = null

    var companyCityName: String? = null

    var companyAreaCode: String? = null

    var companyAreaName: String? = null

    var companyAddress: String? = null

    var companyLegalPerson: String? = null

    var organType: Int? = null

    var authSuccess: Int? = null

    var authTime: Date? = null

    var trainKey: String? = null

    var trainValue: String? = null

    var trainItemType: String? = null

    var dutiesValue: String? = null

    var companyName: String? = null

    var organIntroduce: String? = null

    var schoolCharacteristic: String? = null

    var oneWordIntroduce: String? = null

    var baseContactsName: String? = null

    var baseContactsMobile: String? = null

    var organContactsName: String? = null

    var organContactsMobile: String? = null

    var authType: Int? = null

    var sex: Int? = null

    var trainItemValue: String? = null

    var infoId: Long? = null

    var trainType: String? = null

    var identityHeadImg: String? = null

    var identityBackImg: String? = null

    var trainItemKey: String? = null

    var authFailSeason: String? = null
}
