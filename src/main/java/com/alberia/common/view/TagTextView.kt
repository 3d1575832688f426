package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One-line text of tags: the non-empty values joined by " | ", e.g. ["3年", "", "男"] shows
 * "3年 | 男".
 */
class TagTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTagsValue(tags: List<String?>?) {
        text = tags.orEmpty().filter { !it.isNullOrEmpty() }.joinToString(" | ")
    }

    fun setTagsValue(tags: Array<out String?>?) = setTagsValue(tags?.asList())
}
