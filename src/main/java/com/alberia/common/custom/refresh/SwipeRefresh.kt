package com.alberia.common.custom.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * Pull-to-refresh layout that leaves mostly sideways drags to its content (banners, tabs, pagers)
 * instead of taking them as the start of a pull.
 */
class SwipeRefresh @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var sideways = false

    /** The pull listener under this layout's name. */
    interface OnRefreshListener : SwipeRefreshLayout.OnRefreshListener

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                sideways = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                if (!sideways && dx > touchSlop && dx > abs(ev.y - startY)) sideways = true
                if (sideways) return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
