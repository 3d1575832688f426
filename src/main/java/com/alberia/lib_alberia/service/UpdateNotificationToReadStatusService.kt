/*
 * Sends one mark-as-read request per start through the application's shared HTTP client, then
 * stops that start by its startId whether the request succeeds or fails.
 */
package com.alberia.lib_alberia.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Marks a notification read on the server (PARAM_PUSH_TIME, PARAM_PUSH_TYPE), then has the unread
 * count shown anew ("ReFreshUnReadNum").
 */
class UpdateNotificationToReadStatusService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Both extras are read as strings, so callers must put them as strings; a missing extra,
        // or one put as another type, arrives here as "" and is still sent.
        val pushTime = intent?.getStringExtra(PARAM_PUSH_TIME) ?: ""
        val pushType = intent?.getStringExtra(PARAM_PUSH_TYPE) ?: ""
        MyApplication.getInstance().commonRetrofitHttpClient.updateNotificationToRead(
            TAG, pushTime, pushType, object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    LiveEventBus.get("ReFreshUnReadNum", Boolean::class.java).post(true)
                    stopSelf(startId)
                }

                override fun onFailure(e: Throwable?) {
                    // A failure is silent: there is no retry, and no refresh is posted.
                    stopSelf(startId)
                }
            })
        // If the process dies before the answer arrives, the system does not restart the service,
        // and the request is lost.
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "UpdateNotificationToReadStatusService"
        const val PARAM_PUSH_TIME = "PARAM_PUSH_TIME"
        const val PARAM_PUSH_TYPE = "PARAM_PUSH_TYPE"

        fun enqueueWork(context: Context, work: Intent) {
            // setClass replaces any component already on work, so the intent always reaches this
            // service.
            context.startService(work.setClass(context, UpdateNotificationToReadStatusService::class.java))
        }
    }
}
