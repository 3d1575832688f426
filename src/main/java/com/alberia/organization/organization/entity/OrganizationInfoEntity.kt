/*
 * Holds one organization's profile as mutable, nullable properties. These cover contacts, licence
 * and identity images, company location as code and name pairs, descriptive text, and key, type
 * and value triples for registration nature, financing stage, scale, trade and tags, plus counts
 * and authentication state. Every property defaults to null except isReSubmit, which defaults to
 * false, so an instance can be built empty and filled in later. A single derived property turns
 * the location names into a display string.
 */
package com.alberia.organization.organization.entity

/**
 * As a data class, equals, hashCode, toString and copy use only the constructor properties, so
 * companyProvinceCityArea never affects equality. Because every property is a var, changing one
 * also changes hashCode.
 */
data class OrganizationInfoEntity(
    var authType: Int? = null,
    var baseContactsMobile: String? = null,
    var baseContactsName: String? = null,
    //公司营业执照图片
    var businessLicenseImg: String? = null,
    //营业执照号
    var businessLicenseNum: String? = null,
    //负责人身份证号
    var chargePersonIdentityNo: String? = null,
    //机构负责人姓名
    var chargePersonName: String? = null,
    //公司详细地址
    var companyAddress: String? = null,
    //公司所在地区code
    var companyAreaCode: String? = null,
    //公司所在地区Name
    var companyAreaName: String? = null,
    //公司所在市code
    var companyCityCode: String? = null,
    //公司所在市name
    var companyCityName: String? = null,
    //公司法人名字
    var companyLegalPerson: String? = null,
    //公司logo
    var companyLogo: String? = null,
    //公司名称
    var companyName: String? = null,
    //公司所在省份code
    var companyProvinceCode: String? = null,
    //公司所在省份name
    var companyProvinceName: String? = null,
    var createTime: String? = null,
    var id: Int? = null,
    //身份证反面
    var identityBackImg: String? = null,
    //身份证正面
    var identityHeadImg: String? = null,
    //机构一句话介绍
    var oneWordIntroduce: String? = null,
    //机构联系人电话
    var organContactsMobile: String? = null,
    //机构联系人姓名
    var organContactsName: String? = null,
    //机构详细介绍
    var organIntroduce: String? = null,
    //机构名称
    var organName: String? = null,
    var organShortName: String? = null,
    //机构类型
    var organType: Int? = null,
    //机构特色
    var schoolCharacteristic: String? = null,
    var updateTime: String? = null,
    //机构注册性质KEY
    var enterPropertyKey: String? = null,
    //机构注册性质type
    var enterPropertyType: String? = null,
    //机构注册性质Value
    var enterPropertyValue: String? = null,
    //融资阶段Key
    var financingStageKey: String? = null,
    //融资阶段type
    var financingStageType: String? = null,
    //融资阶段Value
    var financingStageValue: String? = null,
    //机构规模KEY
    var organScaleKey: String? = null,
    //机构规模type
    var organScaleType: String? = null,
    //机构规模Value
    var organScaleValue: String? = null,
    //所属行业KEY
    var organTradeKey: String? = null,
    //所属行业type
    var organTradeType: String? = null,
    //所属行业Value
    var organTradeValue: String? = null,
    //机构标签KEY
    var organTradeTypeKey: String? = null,
    //机构标签type
    var organTradeTypeType: String? = null,
    //机构标签Value
    var organTradeTypeValue: String? = null,
    //职位数量
    var positionNum: Int? = null,
    //课程数量
    var courseNum: Int? = null,
    //机构认证状态
    var authState: Int? = null,
    //认证失败原因
    var authFailSeason: String? = null,
    // 是否为已提交被驳回的企业信息
    var isReSubmit: Boolean? = false
) {
    // Recomputed on every read. It returns an empty string when the province name is null or
    // empty. Otherwise it joins province, city and area with hyphens. A null city or area becomes
    // the text "null", so "Zhejiang", "Hangzhou" and a null area give "Zhejiang-Hangzhou-null".
    val companyProvinceCityArea
        get() = if (companyProvinceName.isNullOrEmpty()) "" else companyProvinceName + "-" + companyCityName + "-" + companyAreaName
}
