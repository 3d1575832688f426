package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.R

/**
 * Tip shown in place of an empty or failed list: the common_tipImage picture over a text. A tap
 * asks the [ReloadListener] to load again.
 */
class EmptyReloadTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ReloadListener {
        fun reloadMethod()
    }

    private var reloadListener: ReloadListener? = null
    private val tipView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyReloadTipView)
        val image = ta.getResourceId(R.styleable.EmptyReloadTipView_common_tipImage, 0)
        tipView.text = ta.getString(R.styleable.EmptyReloadTipView_common_tipText)
        ta.recycle()
        if (image != 0) addView(ImageView(context).apply { setImageResource(image) })
        addView(tipView)
        setOnClickListener { reloadListener?.reloadMethod() }
    }

    fun setReloadListener(listener: ReloadListener?) {
        reloadListener = listener
    }

    /** Shows [tip] as the empty-state text. */
    fun showEmpty(tip: String?) {
        tipView.text = tip
    }
}
