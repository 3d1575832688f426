package com.alberia.lib_alberia.mvp.m.entity.userinfo

/**
 * The user of an organization account, with its organization (organInfoVO) and, once given,
 * its complete organization record (allInfo).
 */
data class OrganizationClientUserInfo(
    var userId: Long? = null,
    var txId: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var headImg: String? = null,
    var realName: String? = null,
    var nickName: String? = null,
    var sex: String? = null,
    var birthDate: String? = null,
    var positionValue: String? = null,
    /** 1: the personal info is complete */
    var isPerfectInfo: Int? = null,
    /** 1: the organization info is complete */
    var perfectOrganInfo: Int? = null,
    var organInfoVO: OrganizationInfoVO? = null,
    var allInfo: UserInfoOrganAllVO? = null
)
