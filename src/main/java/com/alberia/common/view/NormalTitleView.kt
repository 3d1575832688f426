/*
 * Builds the title bar in code as a vertical stack: a status-bar spacer that starts zero high,
 * then a 44dp frame. The frame holds the title in the centre and the left and right items at its
 * start and end edges. The constructor reads the icons and texts from XML once; after that, the
 * setters change single views in place. Every tap is routed through the one clickListener field,
 * which can be swapped or cleared at any time.
 */
package com.alberia.common.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.R
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.utils.SystemUtil

/**
 * Title bar: a left item (common_leftIcon, or the word "返回"), the title (common_titleText) and
 * an optional right item (common_rightText / common_rightIcon), under a space as high as the
 * status bar when [updateStatusBarHeightSpace] asks for it. Taps go to the
 * [NormalTitleViewClickListener]; without one, the left item closes the screen.
 */
class NormalTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val statusBarSpace = View(context)
    private val leftView = TextView(context)
    private val titleView = TextView(context)
    private val rightView = TextView(context)
    private var clickListener: NormalTitleViewClickListener? = null

    init {
        orientation = VERTICAL
        val density = resources.displayMetrics.density
        val padding = (12 * density).toInt()
        // A resource id of 0 stands for an attribute that is not set, both for the icons read here
        // and in the checks below.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NormalTitleView)
        val leftIcon = ta.getResourceId(R.styleable.NormalTitleView_common_leftIcon, 0)
        val rightIcon = ta.getResourceId(R.styleable.NormalTitleView_common_rightIcon, 0)
        val rightText = ta.getText(R.styleable.NormalTitleView_common_rightText)
        titleView.text = ta.getText(R.styleable.NormalTitleView_common_titleText)
        ta.recycle()

        leftView.apply {
            // An icon takes the place of the default text; without one, the left item shows text
            // only.
            if (leftIcon != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, 0, 0, 0) else text = "返回"
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
            setTextColor(Color.parseColor("#222222"))
            setOnClickListener {
                // Without a listener, the safe call gives null and the elvis falls back to
                // finishing the screen. This works only when the view's own context is an
                // Activity; with a wrapped context, the tap does nothing.
                clickListener?.clickTitleBarLeft() ?: (context as? Activity)?.finish()
            }
        }
        titleView.apply {
            gravity = Gravity.CENTER
            maxLines = 1
            setTextColor(Color.parseColor("#222222"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            typeface = Typeface.DEFAULT_BOLD
            setOnClickListener { clickListener?.clickTitleBarCenter() }
        }
        rightView.apply {
            text = rightText
            if (rightIcon != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightIcon, 0)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
            setTextColor(Color.parseColor("#222222"))
            // The right item is hidden only when it has neither text nor icon, so it then takes no
            // room and no taps. setRightViewVisibility can show it again later.
            visibility = if (rightText.isNullOrEmpty() && rightIcon == 0) View.GONE else View.VISIBLE
            setOnClickListener { clickListener?.clickTitleBarRight() }
        }
        val bar = FrameLayout(context)
        // The 64dp margins on each side keep a long one-line title clear of the left and right
        // items. Those items are added after it, so they are drawn on top and get touches first
        // where they overlap.
        bar.addView(titleView, FrameLayout.LayoutParams(-2, -1, Gravity.CENTER).apply {
            marginStart = (64 * density).toInt()
            marginEnd = (64 * density).toInt()
        })
        bar.addView(leftView, FrameLayout.LayoutParams(-2, -1, Gravity.START))
        bar.addView(rightView, FrameLayout.LayoutParams(-2, -1, Gravity.END))
        // The spacer is 0 high until updateStatusBarHeightSpace asks for room, and that method
        // edits these same params in place.
        addView(statusBarSpace, LayoutParams(-1, 0))
        // The bar is a fixed 44dp high; at density 3 that is 132px.
        addView(bar, LayoutParams(-1, (44 * density).toInt()))
    }

    fun setClickListener(listener: NormalTitleViewClickListener?) {
        clickListener = listener
    }

    fun setTitleText(title: CharSequence?) {
        titleView.text = title
    }

    fun setLeftViewLeftDrawable(resId: Int) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }

    fun setLeftViewText(text: CharSequence?) {
        leftView.text = text
    }

    fun setRightViewVisibility(visibility: Int) {
        rightView.visibility = visibility
    }

    fun hideRightView() = setRightViewVisibility(View.GONE)

    /** With [show], leaves room above the bar for a see-through status bar; else none. */
    fun updateStatusBarHeightSpace(show: Boolean) {
        // Changing the height on the existing params does not start a new layout by itself, hence
        // the requestLayout that follows.
        statusBarSpace.layoutParams.height = if (show) SystemUtil.getStatusBarHeight(context) else 0
        statusBarSpace.requestLayout()
    }
}
