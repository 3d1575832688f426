package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks a day between startDate and endDate (either may be open) and writes it into a text view
 * as "yyyy-MM-dd". The picker opens at the day the view shows, else today.
 */
class ChooseDateDialog {

    interface OnTimeSelectCallBack {
        fun onTimeSelect(date: Date?, v: View?, type: String)
    }

    fun showDialog(
        activity: Activity,
        textView: TextView,
        startDate: Date?,
        endDate: Date?,
        callBack: OnTimeSelectCallBack? = null
    ) {
        val shown = Calendar.getInstance()
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(textView.text.toString().trim())?.let { shown.time = it }
        } catch (e: ParseException) {
            // nothing shown yet: today
        }
        startDate?.let { if (shown.time.before(it)) shown.time = it }
        endDate?.let { if (shown.time.after(it)) shown.time = it }
        val dialog = DatePickerDialog(activity, { _, year, month, dayOfMonth ->
            val date = Calendar.getInstance().apply {
                clear()
                set(year, month, dayOfMonth)
            }.time
            textView.text = DialogUtils.getFormatDate(date)
            callBack?.onTimeSelect(date, textView, TYPE)
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH))
        startDate?.let { dialog.datePicker.minDate = it.time }
        endDate?.let { dialog.datePicker.maxDate = it.time }
        dialog.show()
    }

    companion object {
        const val TYPE = "ChooseDateDialog"
    }
}
