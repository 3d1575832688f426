/*
 * Supplies network settings: the API base address and the web-page base address, each chosen at
 * read time from a "host" value in the default SharedPreferences store, plus a fixed page size and
 * five-second connect, read and write timeouts.
 */
package com.alberia.lib_alberia.constant

import com.blankj.utilcode.util.SPUtils

object RequestConstant {

    val pageSize: String
        get() = "20"
    // 返回域名
    val DOMAIN = "https://www.talent-hub.example/server/"

    // 获取Host
    val baseUrl: String
        get() {
            // The host is read on every access, so a host saved later is used the next time
            // baseUrl is read. An unset or empty host falls back to DOMAIN.
            val host = SPUtils.getInstance().getString("host")
            return if (host == null || host.isEmpty()) {
                DOMAIN
            } else host
        }

    val h5BaseUrl: String
        get() {
            val host = SPUtils.getInstance().getString("host")
            var url = "https://web.talent-hub.example/"
            if (null != host && !host.isEmpty()) {
                if (host.contains("245")) {
                    url = "http://192.168.1.245:7003/"
                } else if (host.contains("246")) {
                    url = "http://192.168.1.246:7003/"
                }
            }
            return url
        }

    val BASE_URL: String = "https://www.talent-hub.example/server/"

    //连接超时时长x毫秒
    val CONNECT_TIMEOUT: Long = 5 * 1000

    //读数据超时时长x毫秒
    val READ_TIMEOUT: Long = 5 * 1000

    //写数据接超时时长x毫秒
    val WRITE_TIMEOUT: Long = 5 * 1000
}
