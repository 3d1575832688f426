package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.alberia.common.base.BaseDialog
import com.alberia.common.extensions.setTagById
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.databinding.LibDialogBottomListBinding
import com.alberia.lib_alberia.entity.DicItemEntity

/**
 * Bottom sheet of dictionary entries, one row each by its shown value, with 取消 under them. A tap
 * on a row goes to the caller's listener with the row, whose tag (setTagById) is its entry.
 */
class BottomChooseDictionaryItemDialog(activity: Activity) :
    BaseDialog<LibDialogBottomListBinding>(activity, (activity as? LifecycleOwner)?.lifecycle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LibDialogBottomListBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        atBottom()
        binding.cancelView.setOnClickListener { dismiss() }
    }

    fun showDialog(datas: List<DicItemEntity>, listener: View.OnClickListener?) {
        create()
        viewBinding?.itemsLayout?.run {
            removeAllViews()
            datas.forEach { item ->
                addSheetRow(item.showName).apply {
                    setTagById(item)
                    setOnClickListener(listener)
                }
            }
        }
        show()
    }
}

/** Lays the dialog along the bottom of the screen, full width. */
internal fun Dialog.atBottom() {
    window?.run {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setGravity(Gravity.BOTTOM)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/** Adds a centred row of a bottom sheet's list, reading [text]. */
internal fun LinearLayout.addSheetRow(text: CharSequence?): TextView {
    val row = sheetRow(context, text)
    addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, row.minHeight))
    return row
}

private fun sheetRow(context: Context, text: CharSequence?) = TextView(context).apply {
    this.text = text
    gravity = Gravity.CENTER
    textSize = 16f
    setTextColor(ContextCompat.getColor(context, R.color.lib_screens_text))
    minHeight = (50 * context.resources.displayMetrics.density).toInt()
}
