/*
 * Runs one app-version check per start. onStartCommand reads the client type and whether the user
 * asked, calls checkAppVersion on the application's shared HTTP client, and in either callback
 * shows at most one toast and stops this start by its startId. enqueueWork is the entry point: it
 * fills TYPE_KEY from jobId when the caller left it out, then starts the service.
 */
package com.alberia.lib_alberia.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.alberia.common.base.AppVersionInfo
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.AppVersionUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback

/**
 * Asks in the background whether a newer version of the app exists (the client's type in
 * TYPE_KEY) and says so; a check the user asked for (BOOLEAN_KEY) also says when there is none.
 */
class CheckVersionBackgroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives type 0 and no user request, so a check with no
        // update or with a failure stays silent.
        val type = intent?.getIntExtra(IntentConstants.TYPE_KEY, 0) ?: 0
        val askedByUser = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false) ?: false
        MyApplication.getInstance().commonRetrofitHttpClient.checkAppVersion(
            TAG, type, object : ResponseCallback<AppVersionInfo> {
                override fun onSuccess(entity: AppVersionInfo?) {
                    if (AppVersionUtil.needUpdateVersion(this@CheckVersionBackgroundService, entity)) {
                        ToastUtil.showToast(this@CheckVersionBackgroundService, "发现新版本 ${entity?.versionName ?: ""}")
                    } else if (askedByUser) {
                        ToastUtil.showToast(this@CheckVersionBackgroundService, "已是最新版本")
                    }
                    // stopSelf(startId) ends the service only if no later start came in, so a
                    // second check still waiting keeps it alive until its own callback.
                    stopSelf(startId)
                }

                override fun onFailure(e: Throwable?) {
                    if (askedByUser) ToastUtil.showToast(this@CheckVersionBackgroundService, e?.message)
                    stopSelf(startId)
                }
            })
        // If the process dies before the answer arrives, the system does not restart the service,
        // and the check is dropped.
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "CheckVersionBackgroundService"

        /** jobId: the client asking, as in TYPE_KEY. */
        fun enqueueWork(context: Context, work: Intent, jobId: Int) {
            // A TYPE_KEY already on work wins over jobId: work carrying TYPE_KEY 2 with jobId 5
            // checks as client 2.
            if (!work.hasExtra(IntentConstants.TYPE_KEY)) work.putExtra(IntentConstants.TYPE_KEY, jobId)
            context.startService(work.setClass(context, CheckVersionBackgroundService::class.java))
        }
    }
}
