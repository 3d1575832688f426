package com.alberia.common.utils

import android.app.Activity
import android.content.Context
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationBarUtil {
    /** Height of the system navigation bar in px (0 when the system has none). */
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Whether the navigation bar takes space at the edge of [activity]'s window now. */
    fun isNavigationBarShowing(activity: Activity): Boolean {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return false
        return insets.isVisible(WindowInsetsCompat.Type.navigationBars()) &&
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0
    }
}
