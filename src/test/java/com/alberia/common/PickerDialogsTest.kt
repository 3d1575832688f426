/*
 * Opens the time, time-range and value-range picker dialogs on a Robolectric activity, finds their
 * NumberPicker columns by walking the dialog window, presses the confirm label and checks what
 * reaches the listener. OkCancelDialogListener results are collected as (type, obj) pairs in
 * results, so each test expects exactly one entry.
 */
package com.alberia.common

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.alberia.common.custom.timepicker.CustomTimePickerDialog
import com.alberia.common.custom.timepicker.CustomTimeRangePickerDialog
import com.alberia.common.dialog.ChooseValueRangeByScrollColumnDialog
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickerDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = ArrayList<Pair<Any?, Any?>>()
    private val okListener = object : OkCancelDialogListener {
        override fun clickDialogOkView(type: Any?, obj: Any?) {
            results.add(type to obj)
        }
    }

    /**
     * Flattens the view tree depth-first, parent first, so pickers come back in their child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun Dialog.pickers() = views(window!!.decorView).filterIsInstance<NumberPicker>()

    /**
     * Clicks the first TextView whose text equals the confirm label; first throws if the dialog
     * shows none.
     */
    private fun Dialog.pressOk() = views(window!!.decorView).first { it is TextView && it.text == "确定" }.performClick()

    @Test
    fun timePickerStartsAtTheEarliestTimeAndReportsHourAndMinute() {
        val dialog = CustomTimePickerDialog(activity, okListener)
        // The list holds the earliest hour and minute, which become the pickers' minimum values;
        // pressing OK without scrolling returns that time as "HH:mm", with the class name as the
        // type.
        dialog.show(arrayListOf(15, 30))
        val (hour, minute) = dialog.pickers()
        assertEquals(15, hour.minValue)
        assertEquals(30, minute.minValue)
        dialog.pressOk()
        assertEquals("CustomTimePickerDialog" to "15:30", results.single())
    }

    @Test
    fun timeRangePickerKeepsTheEndAfterTheStart() {
        val dialog = CustomTimeRangePickerDialog(activity, okListener)
        // Starting at hour 15 with nothing scrolled, the end is one minute after the start, giving
        // "15:00-15:01".
        dialog.show(15)
        dialog.pressOk()
        assertEquals("CustomTimeRangePickerDialog" to "15:00-15:01", results.single())
    }

    @Test
    fun valueRangeDialogSendsTheChosenPairAndCloses() {
        var result: Any? = null
        val dialog = ChooseValueRangeByScrollColumnDialog(activity, object : DialogClickListener<Any, Any> {
            override fun onDialogClick(type: Any?, data: Any?) {
                result = listOf(type, (data as Array<*>).toList())
            }
        }, null)
        dialog.show("选择薪资要求", listOf("3k", "5k", "8k"), listOf("5k", "8k", "12k"), "salary_range")
        // The second column set to index 2 picks "12k" while the first stays at index 0, "3k"; the
        // listener gets the tag passed to show as its type and the two values as an array.
        dialog.pickers()[1].value = 2
        dialog.pressOk()
        assertEquals(listOf("salary_range", listOf("3k", "12k")), result)
        assertFalse(dialog.isShowing)
    }
}
