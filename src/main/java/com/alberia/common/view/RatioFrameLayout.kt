/*
 * Measures a FrameLayout to a fixed width-to-height ratio read once from XML. Both sizes are
 * forced exact, so the children are measured against the derived box.
 */
package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.alberia.common.R

/**
 * FrameLayout whose height follows its width at common_ratioWidth:common_ratioHeight (no ratio:
 * measured as a plain FrameLayout).
 */
open class RatioFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ratioWidth = 0f
    private var ratioHeight = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout)
        ratioWidth = ta.getFloat(R.styleable.RatioFrameLayout_common_ratioWidth, 0f)
        ratioHeight = ta.getFloat(R.styleable.RatioFrameLayout_common_ratioHeight, 0f)
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioWidth > 0f && ratioHeight > 0f) {
            // Only the offered width is used and the height spec is ignored. Example: width 300
            // with ratio 16:9 gives 300 * 9 / 16 = 168.75, truncated to 168.
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            val height = (width * ratioHeight / ratioWidth).toInt()
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        } else {
            // A missing or non-positive ratio part falls back to plain FrameLayout measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
