package com.alberia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The filter pages' ScrollView; they follow its scrolling with View.setOnScrollChangeListener.
 */
class CustomScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr)
