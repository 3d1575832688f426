package com.alberia.lib_alberia.customview

import android.content.Context
import android.util.AttributeSet

/** A row of three pictures of a resume's success case (see LayoutMorePicture). */
class LayoutPersonalResumeDetailsUserHonorPicture @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LayoutMorePicture(context, attrs)
