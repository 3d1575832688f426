package com.alberia.lib_alberia.mvp.m.okhttp

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Where HttpLoggingInterceptor writes the requests and answers: the Android log, tag "http".
 */
object MyLogInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("http", message)
    }
}
