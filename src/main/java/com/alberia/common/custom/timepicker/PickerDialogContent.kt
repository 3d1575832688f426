package com.alberia.common.custom.timepicker

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

/**
 * Lays a picker dialog out at the bottom of the screen: a bar with "取消", [title] and "确定", then
 * [columns] side by side. Taps on the bar's ends go to [onCancel] and [onOk].
 */
internal fun Dialog.setPickerContent(title: String, columns: List<View>, onCancel: () -> Unit, onOk: () -> Unit): TextView {
    val density = context.resources.displayMetrics.density
    val padding = (16 * density).toInt()
    fun barText(value: String, color: String) = TextView(context).apply {
        text = value
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor(color))
        setPadding(padding, padding, padding, padding)
    }
    val titleView = barText(title, "#222222").apply { typeface = Typeface.DEFAULT_BOLD }
    val bar = LinearLayout(context).apply {
        addView(barText("取消", "#888888").apply { setOnClickListener { onCancel() } })
        addView(titleView, LinearLayout.LayoutParams(0, -2, 1f))
        addView(barText("确定", "#7F7AFB").apply { setOnClickListener { onOk() } })
    }
    val row = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        columns.forEach { addView(it, LinearLayout.LayoutParams(0, -2, 1f)) }
    }
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(bar)
        addView(row)
    }
    setContentView(root, ViewGroup.LayoutParams(-1, -2))
    window?.apply {
        setGravity(Gravity.BOTTOM)
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
    return titleView
}

/** A NumberPicker over [min]..[max] showing two digits, e.g. "05". */
internal fun twoDigitPicker(dialog: Dialog, min: Int, max: Int) = NumberPicker(dialog.context).apply {
    minValue = min
    maxValue = max
    setFormatter { "%02d".format(it) }
    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
}
