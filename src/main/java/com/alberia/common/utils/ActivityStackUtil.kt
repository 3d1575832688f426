package com.alberia.common.utils

import android.app.Activity
import com.alberia.common.base.BaseActivity

/** The open screens, in the order they were created (BaseActivity adds and removes itself). */
object ActivityStackUtil {
    private val activities = ArrayList<BaseActivity<*>>()

    /** The screen that logging out leads to; the app sets it at start. */
    var loginActivityClass: Class<out Activity>? = null
        private set

    fun setLoginActivityClass(clazz: Class<out Activity>) {
        loginActivityClass = clazz
    }

    fun addActivity(activity: BaseActivity<*>) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun removeActivity(activity: BaseActivity<*>) {
        activities.remove(activity)
    }

    /** The newest open screen, or null when none is open. */
    fun peek(): BaseActivity<*>? = activities.lastOrNull()

    /** Whether a screen whose class has the simple name [simpleName] is open. */
    fun containsActivity(simpleName: String?): Boolean =
        activities.any { it.javaClass.simpleName == simpleName }

    /** Finishes every open screen. */
    fun finishAllActivity() {
        val all = ArrayList(activities)
        activities.clear()
        all.forEach { if (!it.isFinishing) it.finish() }
    }
}
