/*
 * Holds app-wide constants; currently only the Tencent Bugly app ID.
 */
package com.alberia.organization.constant

object OrgAppConstants {
    /**
     * 腾讯bugly
     */
    val BUGLY_APPID = "YOUR_BUGLY_APP_ID"

}
