/*
 * Keeps the organization-side user info in memory. initUserInfo copies txId from the incoming
 * BaseUserInfo onto its organUserInfo, stores it and saves it as JSON through SPUtil under
 * "ORGINFO_KEY". logout and clearCache both drop the in-memory copy, and logout also empties
 * Constants.TOKEN.
 */
package com.alberia.organization.common.entity

import com.google.gson.Gson
import com.alberia.common.constants.Constants
import com.alberia.common.utils.SPUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.entity.BaseAppCacheConfig
import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo
import com.alberia.lib_alberia.mvp.m.entity.userinfo.OrganizationClientUserInfo

class AppCacheInfoConfig : BaseAppCacheConfig() {
    /** 机构端用户信息 */
    var orgUserInfo: OrganizationClientUserInfo? = null

    override fun logout() {
        orgUserInfo = null
        Constants.TOKEN = ""
    }

    override fun clearCache() {
        orgUserInfo = null
    }

    override fun initUserInfo(entity: BaseUserInfo) {
        // When organUserInfo is null, orgUserInfo becomes null and Gson serializes that null for
        // saving.
        orgUserInfo = entity.organUserInfo?.apply {
            txId = entity.txId
        }
        SPUtil.save(MyApplication.instance, "ORGINFO_KEY", Gson().toJson(orgUserInfo))
    }

}
