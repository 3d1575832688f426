package com.alberia.lib_alberia.interfaces

import android.app.Activity

/**
 * Plays the videos of an album (their paths or urls).
 */
interface PlayVideoCallBack {
    fun toPlayActivity(activity: Activity, pathList: ArrayList<String>)
}
