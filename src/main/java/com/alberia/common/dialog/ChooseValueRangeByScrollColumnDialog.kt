package com.alberia.common.dialog

import android.app.Dialog
import android.content.Context
import android.widget.NumberPicker
import com.alberia.common.custom.timepicker.setPickerContent
import com.alberia.common.interfaces.DialogClickListener

/**
 * Bottom dialog for a range picked from two scroll columns, lower values left and upper values
 * right. When the left choice changes, [rangeStartListener] refills the right column (its picker
 * and the list behind it). "确定" closes the dialog and sends the type given to [show] with
 * arrayOf(left value, right value) to [dialogClickListener].
 */
class ChooseValueRangeByScrollColumnDialog(
    context: Context,
    private val dialogClickListener: DialogClickListener<Any, Any>?,
    private val rangeStartListener: OnRangeStartNumberChangeListener?
) : Dialog(context) {

    interface OnRangeStartNumberChangeListener {
        /** The left column moved to [startIndex]; refill [rightDisplayList] and [rightPicker]. */
        fun onValueChange(rightPicker: NumberPicker, startIndex: Int, rightDisplayList: ArrayList<String>)
    }

    private val leftPicker = NumberPicker(context).apply { descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS }
    private val rightPicker = NumberPicker(context).apply { descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS }
    private val leftDisplayList = ArrayList<String>()
    private val rightDisplayList = ArrayList<String>()
    private var type: String? = null
    private val titleView = setPickerContent("", listOf(leftPicker, rightPicker), { dismiss() }) {
        val left = leftDisplayList.getOrNull(leftPicker.value)
        val right = rightDisplayList.getOrNull(rightPicker.value)
        dismiss()
        if (left != null && right != null) dialogClickListener?.onDialogClick(type, arrayOf(left, right))
    }

    init {
        leftPicker.setOnValueChangedListener { _, _, index ->
            rangeStartListener?.onValueChange(rightPicker, index, rightDisplayList)
        }
    }

    private fun NumberPicker.showValues(values: List<String>) {
        displayedValues = null
        minValue = 0
        maxValue = (values.size - 1).coerceAtLeast(0)
        displayedValues = if (values.isEmpty()) null else values.toTypedArray()
        value = 0
    }

    /** Shows [leftList] and [rightList] from their first entries; [type] comes back with the result. */
    fun show(title: String, leftList: List<String>, rightList: List<String>, type: String) {
        this.type = type
        titleView.text = title
        leftDisplayList.clear()
        leftDisplayList.addAll(leftList)
        rightDisplayList.clear()
        rightDisplayList.addAll(rightList)
        leftPicker.showValues(leftDisplayList)
        rightPicker.showValues(rightDisplayList)
        show()
    }
}
