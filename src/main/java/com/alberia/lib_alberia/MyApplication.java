package com.alberia.lib_alberia;

import android.app.Application;
import android.util.ArrayMap;

import androidx.core.app.NotificationManagerCompat;

import com.alberia.lib_alberia.entity.BaseAppCacheConfig;
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient;
import com.blankj.utilcode.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * The base of the apps' Application: the running app (instance), what it keeps of the user
 * (setCacheInfo), the shared HTTP client, crash reporting and the server hosts a tester may pick.
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    private BaseAppCacheConfig cacheInfo;
    private BaseRetrofitHttpClient commonRetrofitHttpClient;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /** What may start only once the user agreed to the terms: the saved login comes back. */
    public void startMyApplication() {
        SavedLoginKt.restoreSavedToken(this);
    }

    public void setCacheInfo(BaseAppCacheConfig cacheInfo) {
        this.cacheInfo = cacheInfo;
    }

    public BaseAppCacheConfig getCacheInfo() {
        return cacheInfo;
    }

    /** The app's cache of the user; an app returns its own kind. */
    public BaseAppCacheConfig getAppCacheInfo() {
        return cacheInfo;
    }

    /** The client of the requests that all apps share (login, dictionaries, areas, upload ...). */
    public BaseRetrofitHttpClient getCommonRetrofitHttpClient() {
        if (commonRetrofitHttpClient == null) {
            commonRetrofitHttpClient = new BaseRetrofitHttpClient();
        }
        return commonRetrofitHttpClient;
    }

    public void initBugly(String appId) {
        CrashReport.initCrashReport(getApplicationContext(), appId, BuildConfig.DEBUG);
    }

    /** The ids and keys of the phone makers' push channels; none here. */
    public ArrayMap<String, String> getOtherChannalPushConfig() {
        return new ArrayMap<>();
    }

    public String getHostDebug() {
        return BuildConfig.HOST_DEBUG;
    }

    public String getHostLan() {
        return BuildConfig.HOST_LAN;
    }

    public String getHostWan() {
        return BuildConfig.HOST_WAN;
    }

    /** Push turned off: what it showed goes away. */
    public void unInit() {
        NotificationManagerCompat.from(this).cancelAll();
    }

    /** Push turned on again; there is no push channel to register with here. */
    public void reInit() {
    }
}
