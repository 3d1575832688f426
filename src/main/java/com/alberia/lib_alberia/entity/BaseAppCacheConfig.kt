package com.alberia.lib_alberia.entity

import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo

/**
 * What an app keeps of the logged-in user while it runs (MyApplication.setCacheInfo).
 */
abstract class BaseAppCacheConfig {
    /** Forgets the user and the token. */
    abstract fun logout()

    /** Forgets the cached user info. */
    abstract fun clearCache()

    /** Takes the user's details fetched after a login. */
    abstract fun initUserInfo(entity: BaseUserInfo)
}
