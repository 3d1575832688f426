/*
 * Application subclass for the organization app that stores itself as a static instance and, only
 * after the user has accepted the agreement, runs the SDK startup. That startup runs the base
 * startup in every process. In the main process only, it installs a new AppCacheInfoConfig, crash
 * reporting, the login activity class, the Retrofit client and the chat constants. The later
 * helpers read the user info cached in that config to check the auth state and whether the profile
 * is complete, and they show prompts on the activity at the top of the stack.
 */
package com.alberia.organization

import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUIConstants
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.SystemUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.organization.common.entity.AppCacheInfoConfig
import com.alberia.organization.constant.OrgAppConstants
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.http.retrofit.RetrofitHttpClient
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.organization.activity.personal.CompletePersonalInfoActivity
import com.alberia.organization.organization.activity.personal.LoginActivity
import android.util.ArrayMap

class MyOrgApplication : MyApplication() {

    companion object {
        /**
         * Assigned in onCreate before anything reads it, and reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MyOrgApplication
        /**
         * JvmName makes Java callers see this as instanceOf, which keeps it apart from the
         * getInstance getter generated for the property.
         */
        @JvmName("instanceOf") fun getInstance() = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Comparing with == true means a missing or false flag skips startup, so
        // startTeacherApplication must then be called once the user agrees.
        if (SPUtil.getData(
                this,
                "IS_AGREE",
                Boolean::class.javaPrimitiveType,
                "AGREEMENT"
            ) == true
        ) {
            startTeacherApplication()
        }
    }

    /**
     * 同意协议后才可以初始化的SDK信息，需要放在这里边
     */
    fun startTeacherApplication() {
        // The base startup runs in every process, and everything after the check runs only in the
        // main process.
        super.startMyApplication()
        if (SystemUtil.nowProcessIsMain(this)) {
            super.onCreate()
            instance = this
            // getAppCacheInfo casts the stored cache to AppCacheInfoConfig, so it must be
            // installed here before any auth or profile check.
            setCacheInfo(AppCacheInfoConfig())
            // bugly
            initBugly(OrgAppConstants.BUGLY_APPID)
            ActivityStackUtil.setLoginActivityClass(LoginActivity::class.java)
            RetrofitHttpClient.initClient()
            initIMConstant()
        }
    }

    override fun getOtherChannalPushConfig(): ArrayMap<String, String> {
        // A new map with three id and key pairs is built on each call.
        val arrayMap = ArrayMap<String, String>()
        arrayMap["xm_id"] = "YOUR_XIAOMI_APP_ID"
        arrayMap["xm_key"] = "YOUR_XIAOMI_APP_KEY"
        arrayMap["oppo_id"] = "YOUR_OPPO_APP_ID"
        arrayMap["oppo_key"] = "YOUR_OPPO_APP_KEY"
        arrayMap["mz_id"] = "YOUR_MEIZU_APP_ID"
        arrayMap["mz_key"] = "YOUR_MEIZU_APP_KEY"
        return arrayMap
    }

    /**
     * 初始相关常量中用到的内容
     */
    private fun initIMConstant() {
        // Saves the two canned reply phrases as a JSON list, using the package name as both the
        // key and the preferences name.
        SPUtil.save(
            this,
            applicationInfo.packageName,
            Gson().toJson(
                arrayListOf(
                    "您好，能要一份你的简历吗？",
                    "综合考虑，您不太适合这个职位，感谢您的关注，希望以后有机会再合作哦-"
                )
            ),
            applicationInfo.packageName
        )
        // The chat UI is given the simple class name of the activity to open for one-to-one chats.
        TUIConstants.TUIChat.C2C_CHAT_ACTIVITY_NAME = OrgMsgChatRoomActivity::class.simpleName
    }

    val orgHttpClient: OrgBaseHttpClient
        get() = RetrofitHttpClient as OrgBaseHttpClient

    /**
     * 认证状态为 2 时表示已认证
     */
    fun authStatusIsSuccess(): Boolean {
        // A null anywhere in the chain, or any state other than 2, gives false.
        return getAppCacheInfo().orgUserInfo?.organInfoVO?.authState == 2
    }

    fun toQualificationActivityDialog() {
        // If the stack is empty, peek gives null and no dialog is shown.
        ActivityStackUtil.peek()
            ?.showAuthStatusDialog(OrgAuthInfoActivity::class.java)
    }

    fun toCompleteUserinfoActivityDialog() {
        ActivityStackUtil.peek()
            ?.showCompleteUserInfoDialog(CompletePersonalInfoActivity::class.java)
    }

    fun userInfoIsCompleted(): Boolean {
        // A value of 1 means complete, and a null user info gives false.
        return getAppCacheInfo().orgUserInfo?.isPerfectInfo == 1
    }

    override fun getAppCacheInfo(): AppCacheInfoConfig {
        return getCacheInfo() as AppCacheInfoConfig
    }
}
