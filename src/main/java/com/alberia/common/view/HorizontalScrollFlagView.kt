/*
 * Holds a single LinearLayout row as the scroll view's only child and rebuilds its tags on every
 * setTagsValue call. The current text colour is kept in itemColor, so tags built later use it as
 * well.
 */
package com.alberia.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.alberia.common.R

/**
 * One row of tags that scrolls sideways when it is wider than the view. [setItemColor] colours the
 * tags' text.
 */
class HorizontalScrollFlagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val row = LinearLayout(context)
    private val density = resources.displayMetrics.density
    private var itemColor = Color.parseColor("#666666")

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    /** Shows one tag per non-empty value. */
    fun setTagsValue(values: List<String?>?) {
        row.removeAllViews()
        // Null and empty strings are skipped, and a null list just leaves the row empty.
        values?.filter { !it.isNullOrEmpty() }?.forEach { value ->
            row.addView(TextView(context).apply {
                text = value
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(itemColor)
                setBackgroundResource(R.drawable.common_view_flag_bg)
                setPadding((8 * density).toInt(), (2 * density).toInt(), (8 * density).toInt(), (2 * density).toInt())
            }, LinearLayout.LayoutParams(-2, -2).apply { marginEnd = (6 * density).toInt() })
        }
    }

    fun setItemColor(@ColorRes colorRes: Int) {
        itemColor = ContextCompat.getColor(context, colorRes)
        // Recolours the tags already shown. The cast expects every child of the row to be a
        // TextView, and setTagsValue, the only method here that adds to the row, adds only
        // TextViews.
        for (i in 0 until row.childCount) (row.getChildAt(i) as TextView).setTextColor(itemColor)
    }
}
