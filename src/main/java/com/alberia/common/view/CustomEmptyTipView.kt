/*
 * Builds its children in code in the constructor from one TypedArray. The array is recycled only
 * after the button is built, because the button reads its label and background from it. A tap on
 * the button goes to whatever listener is set at the moment of the tap, so the listener can be set
 * or cleared later.
 */
package com.alberia.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.R

/**
 * Empty-list tip: the common_tipImage picture, the common_tipText text and a button labelled
 * common_buttonText ("去发布" by default) whose taps go to [ClickListener.onClickButton].
 */
class CustomEmptyTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ClickListener {
        fun onClickButton()
    }

    private var clickListener: ClickListener? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomEmptyTipView)
        val density = resources.displayMetrics.density
        val image = ta.getResourceId(R.styleable.CustomEmptyTipView_common_tipImage, 0)
        // Without a tipImage no image view is added, and the text becomes the first child.
        if (image != 0) addView(ImageView(context).apply { setImageResource(image) })
        addView(TextView(context).apply {
            text = ta.getString(R.styleable.CustomEmptyTipView_common_tipText)
            gravity = Gravity.CENTER
            // Density turns dp into pixels: at density 2.0, 12dp becomes 24px above and below the
            // text.
            setPadding(0, (12 * density).toInt(), 0, (12 * density).toInt())
        })
        addView(TextView(context).apply {
            text = ta.getString(R.styleable.CustomEmptyTipView_common_buttonText) ?: "去发布"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            val background = ta.getResourceId(R.styleable.CustomEmptyTipView_common_buttonBackground, 0)
            // A given background resource wins; otherwise a solid colour fills the button.
            if (background != 0) setBackgroundResource(background) else setBackgroundColor(Color.parseColor("#7F7AFB"))
            setPadding((24 * density).toInt(), (8 * density).toInt(), (24 * density).toInt(), (8 * density).toInt())
            setOnClickListener { clickListener?.onClickButton() }
        })
        ta.recycle()
    }

    fun setButtonClickListener(listener: ClickListener?) {
        clickListener = listener
    }
}
