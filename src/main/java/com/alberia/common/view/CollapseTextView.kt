package com.alberia.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alberia.common.R

/**
 * Long text shown folded to common_collapseLines lines (3 by default) with an ellipsis; a tap
 * unfolds it, the next tap folds it again.
 */
class CollapseTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val collapseLines: Int
    private var expanded = false

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CollapseTextView)
        collapseLines = ta.getInt(R.styleable.CollapseTextView_common_collapseLines, 3)
        ta.recycle()
        ellipsize = TextUtils.TruncateAt.END
        maxLines = collapseLines
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else collapseLines
        }
    }
}
