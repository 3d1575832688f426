package com.alberia.common.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.alberia.common.R

/**
 * Form label led by a coloured symbol (common_symbol, "*" by default, in common_symbolColor) that
 * marks a required field, e.g. "*机构名称". The symbol is put before every text set.
 */
class SymbolTipTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    // Null while TextView's constructor sets the first text; init then sets it again.
    private var symbol: String? = null
    private var symbolColor = Color.RED

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SymbolTipTextView)
        symbol = ta.getString(R.styleable.SymbolTipTextView_common_symbol) ?: "*"
        symbolColor = ta.getColor(R.styleable.SymbolTipTextView_common_symbolColor, Color.RED)
        ta.recycle()
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val mark = symbol
        if (mark.isNullOrEmpty() || text?.startsWith(mark) == true) {
            super.setText(text, type)
            return
        }
        val builder = SpannableStringBuilder(mark).append(text ?: "")
        builder.setSpan(ForegroundColorSpan(symbolColor), 0, mark.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(builder, BufferType.SPANNABLE)
    }
}
