package com.alberia.common.custom.timepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.alberia.common.interfaces.OkCancelDialogListener

/**
 * Bottom dialog for picking a time range: start hour and minute, "至", end hour and minute. The end
 * is kept after the start (a later minute at least). "确定" reports
 * ("CustomTimeRangePickerDialog", "HH:mm-HH:mm") to the listener and leaves closing to it; "取消"
 * reports and closes.
 */
class CustomTimeRangePickerDialog(context: Context, private val listener: OkCancelDialogListener?) : Dialog(context) {

    private val startHour = twoDigitPicker(this, 0, 23)
    private val startMinute = twoDigitPicker(this, 0, 59)
    private val endHour = twoDigitPicker(this, 0, 23)
    private val endMinute = twoDigitPicker(this, 0, 59)

    init {
        startHour.setOnValueChangedListener { _, _, _ -> keepEndAfterStart() }
        startMinute.setOnValueChangedListener { _, _, _ -> keepEndAfterStart() }
        endHour.setOnValueChangedListener { _, _, _ -> keepEndAfterStart() }
        endMinute.value = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val to = TextView(context).apply { text = "至" }
        setPickerContent("选择时间段", listOf(startHour, startMinute, to, endHour, endMinute), {
            listener?.clickDialogCancelView(javaClass.simpleName)
            dismiss()
        }) {
            listener?.clickDialogOkView(
                javaClass.simpleName,
                "%02d:%02d-%02d:%02d".format(startHour.value, startMinute.value, endHour.value, endMinute.value)
            )
        }
    }

    /** Narrows the end columns to the times after the start; 23:59 as start leaves none later. */
    private fun keepEndAfterStart() {
        val start = startHour.value * 60 + startMinute.value
        val earliestEnd = minOf(start + 1, 23 * 60 + 59)
        endHour.minValue = earliestEnd / 60
        endMinute.minValue = if (endHour.value == earliestEnd / 60) earliestEnd % 60 else 0
    }

    override fun show() = show(0)

    /** Shows the dialog with starts from [earliestHour]:00 on, e.g. 15 for 15:00. */
    fun show(earliestHour: Int) {
        startHour.minValue = earliestHour.coerceIn(0, 23)
        keepEndAfterStart()
        super.show()
    }
}
