package com.alberia.lib_alberia.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Pull-to-refresh around a CoordinatorLayout: a pull refreshes only while the app bar inside is
 * fully expanded and no list inside is scrolled down.
 */
class MySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    override fun canChildScrollUp(): Boolean = canScrollUp(this)

    private fun canScrollUp(view: View): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is AppBarLayout && view.top < 0) return true
        if (view is RecyclerView && view.canScrollVertically(-1)) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) if (canScrollUp(view.getChildAt(i))) return true
        }
        return false
    }
}
