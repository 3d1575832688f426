package com.alberia.lib_alberia.dialog

import android.app.Activity
import com.alberia.common.base.ZoomImageDialog

/** Shows pictures (urls, files or uris) full screen, one page each. */
class DisplayImageDialog(private val activity: Activity) {

    /** Opens at [index] of [list] (the first when [index] is out of it). */
    fun showDialog(list: List<Any?>, index: Int) {
        if (list.isEmpty() || activity.isFinishing) return
        ZoomImageDialog(activity, list, index).show()
    }
}
