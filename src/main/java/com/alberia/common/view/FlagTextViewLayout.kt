package com.alberia.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.R
import com.alberia.common.extensions.setTagById

/**
 * Tags ("flags") wrapped into as many rows as they need. Each flag is a TextView on
 * common_view_flag_bg whose setTagById tag is its text, so a click listener can read the value.
 */
class FlagTextViewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val arranger = MultiLineArranger(this)
    private val density = resources.displayMetrics.density

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FlagTextViewLayout)
        arranger.horizontalSpace = ta.getDimensionPixelSize(R.styleable.FlagTextViewLayout_common_horizontalSpace, (8 * density).toInt())
        arranger.verticalSpace = ta.getDimensionPixelSize(R.styleable.FlagTextViewLayout_common_verticalSpace, (8 * density).toInt())
        ta.recycle()
    }

    /** Adds a flag per non-empty value, after the present ones unless [clearOld]. */
    fun addFlagByStringValue(values: List<String?>?, clearOld: Boolean = false, listener: View.OnClickListener? = null) {
        if (clearOld) removeAllViews()
        values?.forEach { if (!it.isNullOrEmpty()) addView(createFlag(it, listener)) }
    }

    /** Puts a flag for [value] before the others. */
    fun addFlagToFirst(value: String, listener: View.OnClickListener? = null) {
        addView(createFlag(value, listener), 0)
    }

    /** Shows exactly the given values as flags. */
    fun setTagsValue(values: List<String?>?) = addFlagByStringValue(values, true)

    private fun createFlag(value: String, listener: View.OnClickListener?) = TextView(context).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#666666"))
        setBackgroundResource(R.drawable.common_view_flag_bg)
        setPadding((10 * density).toInt(), (4 * density).toInt(), (10 * density).toInt(), (4 * density).toInt())
        setTagById(value)
        listener?.let { setOnClickListener(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = arranger.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(size[0], size[1])
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arranger.layout()
    }
}
