package com.alberia.lib_alberia.mvp.m.entity.userinfo

/**
 * The logged-in user's details: the IM id (txId) and, for an organization account, its user info.
 */
class BaseUserInfo {
    var txId: String? = null
    var organUserInfo: OrganizationClientUserInfo? = null
}
