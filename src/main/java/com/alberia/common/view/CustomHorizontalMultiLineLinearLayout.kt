package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.alberia.common.R

/**
 * Container that wraps its children into rows: common_lineChildNum (or [setLineChildNum]) equal
 * columns per row, or, when that is 0, as many children as fit. Gaps come from
 * common_horizontalSpace and common_verticalSpace.
 */
open class CustomHorizontalMultiLineLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val arranger = MultiLineArranger(this)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomHorizontalMultiLineLinearLayout)
        arranger.lineChildNum = ta.getInt(R.styleable.CustomHorizontalMultiLineLinearLayout_common_lineChildNum, 0)
        arranger.horizontalSpace = ta.getDimensionPixelSize(R.styleable.CustomHorizontalMultiLineLinearLayout_common_horizontalSpace, 0)
        arranger.verticalSpace = ta.getDimensionPixelSize(R.styleable.CustomHorizontalMultiLineLinearLayout_common_verticalSpace, 0)
        ta.recycle()
    }

    /** Number of children per row; 0 lets the children's own widths decide. */
    fun setLineChildNum(num: Int) {
        arranger.lineChildNum = num
        requestLayout()
    }

    /** Same as [setLineChildNum]: the number of columns in a row. */
    fun setLineColumnNum(num: Int) = setLineChildNum(num)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = arranger.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size[0], size[1])
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arranger.layout()
    }
}
