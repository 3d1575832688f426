package com.alberia.common.custom.timepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.alberia.common.interfaces.OkCancelDialogListener

/**
 * Bottom dialog for picking a time of day in hour and minute columns. "确定" reports
 * ("CustomTimePickerDialog", "HH:mm") to [clickDialogOkView][OkCancelDialogListener.clickDialogOkView]
 * and leaves closing to the listener; "取消" reports and closes.
 */
class CustomTimePickerDialog(context: Context, private val listener: OkCancelDialogListener?) : Dialog(context) {

    private val hourPicker = twoDigitPicker(this, 0, 23)
    private val minutePicker = twoDigitPicker(this, 0, 59)
    private var minHour = 0
    private var minMinute = 0

    init {
        // Before the earliest time allowed, the minutes start at its minute.
        hourPicker.setOnValueChangedListener { _, _, hour -> updateMinuteRange(hour) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPickerContent("选择时间", listOf(hourPicker, minutePicker), {
            listener?.clickDialogCancelView(javaClass.simpleName)
            dismiss()
        }) {
            listener?.clickDialogOkView(javaClass.simpleName, "%02d:%02d".format(hourPicker.value, minutePicker.value))
        }
    }

    private fun updateMinuteRange(hour: Int) {
        minutePicker.minValue = if (hour == minHour) minMinute else 0
    }

    override fun show() = show(null)

    /**
     * Shows the dialog; with [earliest] = [hour, minute] no earlier time can be picked and the
     * columns start there, e.g. [15, 0] from 15:00 on.
     */
    fun show(earliest: ArrayList<Int>?) {
        minHour = earliest?.getOrNull(0)?.coerceIn(0, 23) ?: 0
        minMinute = earliest?.getOrNull(1)?.coerceIn(0, 59) ?: 0
        hourPicker.minValue = minHour
        updateMinuteRange(hourPicker.value)
        if (earliest != null) {
            hourPicker.value = minHour
            updateMinuteRange(minHour)
            minutePicker.value = minMinute
        }
        super.show()
    }
}
