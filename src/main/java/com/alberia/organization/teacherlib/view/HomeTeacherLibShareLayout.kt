/*
 * A ConstraintLayout subclass that adds no behaviour; the JvmOverloads constructor lets it be
 * inflated from XML or created in code.
 */
package com.alberia.organization.teacherlib.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class HomeTeacherLibShareLayout @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null, defStyleAttr: Int=0):
    ConstraintLayout(context,attrs,defStyleAttr)
