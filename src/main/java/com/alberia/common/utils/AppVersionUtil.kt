package com.alberia.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.alberia.common.base.AppVersionInfo

object AppVersionUtil {
    private fun packageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    /** The installed version name, e.g. "1.2.0". */
    fun getAppVersionName(context: Context): String = packageInfo(context).versionName ?: ""

    /** Whether [info] offers a higher version code than the installed one. */
    @Suppress("DEPRECATION")
    fun needUpdateVersion(context: Context, info: AppVersionInfo?): Boolean {
        val offered = info?.versionCode ?: return false
        val p = packageInfo(context)
        val installed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) p.longVersionCode else p.versionCode.toLong()
        return offered > installed
    }
}
