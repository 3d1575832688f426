package com.alberia.common.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * Agreement line such as "我已阅读并同意《用户服务协议》和《隐私权政策》". A tap on the first 《…》 reports
 * "agreement", on the second "privacy", anywhere else "normal" (and then reaches the view's own
 * OnClickListener as a plain click).
 */
class AgreementStatusTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun click(type: String)
    }

    private var clickListener: ClickListener? = null

    /** Character ranges [start, end) of the two linked titles, with the type each reports. */
    private val links = ArrayList<Triple<Int, Int, String>>()

    init {
        if (text.isNullOrEmpty()) text = "我已阅读并同意《用户服务协议》和《隐私权政策》"
        val value = text.toString()
        val spannable = SpannableString(text)
        var from = 0
        for (type in arrayOf("agreement", "privacy")) {
            val start = value.indexOf('《', from)
            val end = value.indexOf('》', start + 1)
            if (start < 0 || end < 0) break
            links.add(Triple(start, end + 1, type))
            spannable.setSpan(
                ForegroundColorSpan(linkTextColors?.defaultColor ?: currentTextColor),
                start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            from = end + 1
        }
        text = spannable
        isClickable = true
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && layout != null) {
            val line = layout.getLineForVertical((event.y - totalPaddingTop + scrollY).toInt())
            val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
            links.firstOrNull { offset >= it.first && offset < it.second }?.let { link ->
                // A title tap opens its text only; the press is cancelled so no plain click follows.
                super.onTouchEvent(MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL })
                clickListener?.click(link.third)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        clickListener?.click("normal")
        return super.performClick()
    }
}
