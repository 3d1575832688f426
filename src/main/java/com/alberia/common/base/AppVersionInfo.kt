package com.alberia.common.base

import java.io.Serializable

/** The newest version of the app that the server offers. */
data class AppVersionInfo(
    var versionCode: Long? = null,
    var versionName: String? = null,
    var downloadUrl: String? = null
) : Serializable
