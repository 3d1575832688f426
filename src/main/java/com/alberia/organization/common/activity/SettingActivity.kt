/*
 * Runs the settings screen. Each row's click handler opens a system settings page, toggles push,
 * clears the cache, checks the version, logs out or deletes the account, or switches the server
 * host. getData starts two asynchronous requests: the version query, which reports to onSuccess,
 * and the cache-size query, which reports to rxCallback. The push choice is an int in SPUtils
 * under the shared global Constants.PUSH_KEY. Both getData and the toggle handler set that key to
 * the current user's id before reading or writing it.
 */
package com.alberia.organization.common.activity

import android.content.Intent
import android.os.Handler
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.alberia.common.base.AppVersionInfo
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.constants.Constants
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.NormalRXCallback
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.AppCacheUtil
import com.alberia.common.utils.AppVersionUtil
import com.alberia.common.utils.NotificationsUtils
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.activity.UserAgreementActivity
import com.alberia.lib_alberia.activity.common.AboutActivity
import com.alberia.lib_alberia.dialog.BottomDialogDeleteAccount
import com.alberia.lib_alberia.mvp.p.CheckVersionPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.service.CheckVersionBackgroundService
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>(), NormalViewInterface<Any>,
    NormalRXCallback<Any> {
    /**
     * Built in getData with this activity as its view, so version results arrive in onSuccess and
     * onError.
     */
    private var checkVersionPresenter: CheckVersionPresenter? = null

    private var clickTimes = 0

    /**
     * Both rows start hidden. onSuccess shows mUpdateTip once a newer version is reported.
     */
    override fun initViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater).apply {
            mUpdateTip.isGone = true
            change.isGone = true
        }
    }

    override fun setListener() {
        viewBinding?.run {
            networkView.setOnClickListener {
                toNetWorkSettingActivity()
            }

            notificationView.setOnClickListener {
                NotificationsUtils.toNotificationSettingActivity(this@SettingActivity)
            }

            // Flips the push setting. A stored 0 becomes 1 and calls unInit, and any other value
            // becomes 0 and calls reInit. getInt defaults to 0, so a user with no stored value
            // starts with push on. If orgUserInfo is null, Kotlin's nullable toString gives the
            // key "null".
            notificationView2.setOnClickListener {
                //0 是开 推送
                Constants.PUSH_KEY = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.userId.toString()
                if (SPUtils.getInstance().getInt(Constants.PUSH_KEY, 0) == 0) {
                    notificationView2.isSelected = false
                    SPUtils.getInstance().put(Constants.PUSH_KEY, 1)
                    MyApplication.instance.unInit()
                } else {
                    notificationView2.isSelected = true
                    SPUtils.getInstance().put(Constants.PUSH_KEY, 0)
                    MyApplication.instance.reInit()
                }
            }

            // This only flips the view state and is not saved. onResume sets it back to selected.
            mTvSound.setOnClickListener {
                mTvSound.isSelected = !mTvSound.isSelected
            }

            // This activity is passed as the callback, so rxCallback later gets type "clear_cache"
            // and resets the size label.
            clearCacheView.setOnClickListener {
                AppCacheUtil().clearCacheFiles(this@SettingActivity, this@SettingActivity)
            }

            versionView.setOnClickListener {
                checkVersion()
            }

            aboutUsView.setOnClickListener {
                toAboutUsActivity()
            }

            logoutView.setOnClickListener {
                toLoginActivityWith2ButtonDialog("确认退出用户登录？")
            }

            // On confirmation the user is logged out and every activity in the stack is finished.
            mDelAccount.singleClikcListener {
                XPopup.Builder(this@SettingActivity)
                    .asCustom(BottomDialogDeleteAccount(context = this@SettingActivity) {
                        userLogout()
                        ActivityStackUtil.finishAllActivity()
                    }).show()
            }

            mProtocol.singleClikcListener {
                // Opens the agreement screen with an empty name, a title and the type
                // "protocolAll", using request code 1000.
                Intent(this@SettingActivity, UserAgreementActivity::class.java).run {
                    putExtra(IntentConstants.NAME_KEY, "")
                    putExtra(IntentConstants.TITLE_KEY, "法律协议")
                    putExtra(IntentConstants.TYPE_KEY, "protocolAll")
                    startActivityForResult(this, 1000)
                }
            }

            // Switches the server host. The chosen index picks hostDebug (0), hostLan (1) or
            // hostWan (2). The host is saved under the SPUtils key "host", then the user is logged
            // out and the app is relaunched.
            change.singleClikcListener {
                var host = ""
                val hostDebug = MyApplication.instance.hostDebug
                val hostLan = MyApplication.instance.hostLan
                val hostWan = MyApplication.instance.hostWan
                XPopup.Builder(this@SettingActivity)
                    .maxHeight(800)
                    .isDarkTheme(true)
                    .dismissOnTouchOutside(true)
                    .isDestroyOnDismiss(true)
                    .asCenterList(
                        "请选择环境",
                        arrayOf(
                            "开发环境245",
                            "测试环境246",
                            "(慎用)线上环境带日志"
                        )
                    ) { i, s ->
                        when (i) {
                            0 -> {
                                host = hostDebug
                            }
                            1 -> {
                                host = hostLan
                            }
                            2 -> {
                                host = hostWan
                            }
                        }
                        // The host is saved before logout and relaunch, so the value is already
                        // stored when the app restarts.
                        SPUtils.getInstance().put("host", host)
                        userLogout()
                        ToastUtil.showToast(this@SettingActivity, "请请重新打开App")
                        //重启app
                        Handler(mainLooper).postDelayed({
                            AppUtils.relaunchApp(true)
                        }, 2000)
                    }
                    .show()
            }
        }
    }

    /**
     * Re-reads the system notification permission on every resume. Returning from the notification
     * settings page opened by notificationView therefore shows the current state.
     */
    override fun onResume() {
        super.onResume()
        viewBinding?.notificationView?.isSelected =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        viewBinding?.mTvSound?.isSelected = true
    }

    private fun toAboutUsActivity() {
        AboutActivity.toActivity(this, false)
    }

    /**
     * Hands the version check to a background work queue. TYPE_KEY gets 2 once isIntNumber accepts
     * "2", BOOLEAN_KEY is true, and 2 is also passed as enqueueWork's third argument.
     */
    private fun checkVersion() {
        val intent = Intent()
        if (
            isIntNumber("2")
        )
            intent.putExtra(
                IntentConstants.TYPE_KEY,
                "2".toInt()
            )
        intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
        CheckVersionBackgroundService.enqueueWork(this, intent, "2".toInt())
    }


    /**
     * Starts the version query with type 1, fills the nickname and version rows, and asks for the
     * cache size. The nickname falls back to an empty string when no user info is cached.
     */
    override fun getData() {
        super.getData()
        checkVersionPresenter = CheckVersionPresenter(this, lifecycle)
        checkVersionPresenter?.checkAppVersion("1".toInt())

        viewBinding?.run {
            accountView.setRightTextAndTag(
                MyOrgApplication.instance.appCacheInfo.orgUserInfo?.nickName?: ""
            )

            versionView.setRightTextAndTag(AppVersionUtil.getAppVersionName(this@SettingActivity))


        }

        // The size comes back asynchronously through rxCallback with type "get_size".
        AppCacheUtil().getAppCacheSize(this, this)

        // The choice is kept under the user's id, as the notificationView2 click handler keeps it.
        Constants.PUSH_KEY = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.userId.toString()
        // Selected means a stored 0 (push on), which matches the toggle handler's rule.
        viewBinding?.notificationView2?.isSelected =
            SPUtils.getInstance().getInt(Constants.PUSH_KEY, 0) == 0
    }

    override fun clickTitleBarCenter() {
        super.clickTitleBarCenter()
    }

    /**
     * Opens the system airplane-mode settings page.
     */
    private fun toNetWorkSettingActivity() {
        startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
    }

    /**
     * Errors from the presenter are ignored, so the update tip stays hidden on failure.
     */
    override fun onError(error: String, type: String) {

    }

    /**
     * Cache results are dispatched by type. "clear_cache" shows a toast and sets the label to
     * "0B". "get_size" shows the reported size as text, or "0B" when the data is null.
     */
    override fun rxCallback(data: Any?, type: String) {
        if (type == "clear_cache") {
            ToastUtil.showToast(this, "缓存清理成功！")
            viewBinding?.clearCacheView?.setRightTextAndTag("0B")
        }
        if (type == "get_size") {
            viewBinding?.clearCacheView?.setRightTextAndTag(data?.toString() ?: "0B")
        }
    }

    /**
     * Only AppVersionInfo results are handled; other data is ignored. The update tip becomes
     * visible when AppVersionUtil.needUpdateVersion reports that the installed app is older.
     */
    override fun onSuccess(data: Any?, type: String) {
        if (data is AppVersionInfo) {
            if (
                AppVersionUtil.needUpdateVersion(
                    MyApplication.instance,
                    data
                )
            ) {

                val needUpdateVersion = AppVersionUtil.needUpdateVersion(
                    MyApplication.instance,
                    data
                )
                if (needUpdateVersion) {
                    viewBinding?.mUpdateTip?.isVisible = true
                } else {
                    viewBinding?.mUpdateTip?.isGone = true
                }
            }
        }
    }
}
