/*
 * Measures an image view to a width-to-height ratio that comes from XML or is changed later
 * through setRatio.
 */
package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.alberia.common.R

/**
 * ImageView whose height follows its width at a width:height ratio, from common_ratioWidth /
 * common_ratioHeight or [setRatio]; without a ratio it measures as a plain ImageView.
 */
open class RatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var ratioWidth = 0f
    private var ratioHeight = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        ratioWidth = ta.getFloat(R.styleable.RatioImageView_common_ratioWidth, 0f)
        ratioHeight = ta.getFloat(R.styleable.RatioImageView_common_ratioHeight, 0f)
        ta.recycle()
    }

    /**
     * Integer parts suit ratios such as the 1:1 used by the image grids, and passing 0 for either
     * part turns the ratio off. requestLayout applies the new ratio at the next measure.
     */
    fun setRatio(width: Int, height: Int) {
        ratioWidth = width.toFloat()
        ratioHeight = height.toFloat()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioWidth > 0f && ratioHeight > 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // The size is set directly without calling super, so the drawable's own size has no
            // say. Example: ratio 3:4 at width 240 gives a height of 320.
            setMeasuredDimension(width, (width * ratioHeight / ratioWidth).toInt())
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
