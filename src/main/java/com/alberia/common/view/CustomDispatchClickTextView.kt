package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import com.alberia.common.R

/**
 * TextView that tells which part was tapped: the left drawable (with its padding), the right
 * drawable, or the text between them. Dispatching is on unless common_needDispatchClick is false
 * or [isNeedDispatchClick] turns it off; a normal OnClickListener still gets the click too.
 */
class CustomDispatchClickTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface DispatchClickListener {
        fun clickItemLeft(view: CustomDispatchClickTextView)
        fun clickItemCenter(view: CustomDispatchClickTextView)
        fun clickItemRight(view: CustomDispatchClickTextView)
    }

    /** A [DispatchClickListener] that ignores the parts it does not override. */
    interface NormalDispatchClickListener : DispatchClickListener {
        override fun clickItemLeft(view: CustomDispatchClickTextView) {}
        override fun clickItemCenter(view: CustomDispatchClickTextView) {}
        override fun clickItemRight(view: CustomDispatchClickTextView) {}
    }

    private var dispatchClickListener: DispatchClickListener? = null
    private var needDispatchClick: Boolean
    private var touchX = -1f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomDispatchClickTextView)
        needDispatchClick = ta.getBoolean(R.styleable.CustomDispatchClickTextView_common_needDispatchClick, true)
        ta.recycle()
    }

    fun setDispatchClickListener(listener: DispatchClickListener?) {
        dispatchClickListener = listener
        // Without a click listener of its own the view would not take the taps at all.
        if (listener != null) isClickable = true
    }

    fun isNeedDispatchClick(need: Boolean) {
        needDispatchClick = need
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) touchX = event.x
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        val handled = super.performClick()
        val listener = dispatchClickListener
        if (needDispatchClick && listener != null) {
            when {
                touchX in 0f..compoundPaddingLeft.toFloat() && compoundDrawables[0] != null -> listener.clickItemLeft(this)
                touchX >= width - compoundPaddingRight && compoundDrawables[2] != null -> listener.clickItemRight(this)
                else -> listener.clickItemCenter(this)
            }
        }
        return handled
    }
}
