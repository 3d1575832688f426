/*
 * Gives four view types rounded corners through one shared helper. Each view reads its own
 * styleable's corner radius once, at construction, and installs an outline provider that clips the
 * view to that shape.
 */
package com.alberia.common.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alberia.common.R

/**
 * Clips [view] (background and children) to a rounded rectangle whose radius is the
 * common_cornerRadius attribute of the given styleable.
 */
private fun clipToRoundRect(view: View, attrs: AttributeSet?, styleable: IntArray, radiusIndex: Int) {
    val ta = view.context.obtainStyledAttributes(attrs, styleable)
    // The radius is read once, when the view is built, and is then held by the provider below.
    val radius = ta.getDimension(radiusIndex, 0f)
    ta.recycle()
    // The provider reads the view's current width and height each time the outline is built, so
    // the rounded rect follows size changes while the radius stays fixed.
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
    // Without this, the outline would shape only shadows, not the drawn content. A radius of 0,
    // the default when the attribute is absent, still clips, just to square corners.
    view.clipToOutline = true
}

class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        clipToRoundRect(this, attrs, R.styleable.RoundImageView, R.styleable.RoundImageView_common_cornerRadius)
    }
}

class RoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        clipToRoundRect(this, attrs, R.styleable.RoundFrameLayout, R.styleable.RoundFrameLayout_common_cornerRadius)
    }
}

class RoundLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        clipToRoundRect(this, attrs, R.styleable.RoundLinearLayout, R.styleable.RoundLinearLayout_common_cornerRadius)
    }
}

class RoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        clipToRoundRect(this, attrs, R.styleable.RoundConstraintLayout, R.styleable.RoundConstraintLayout_common_cornerRadius)
    }
}
