package com.alberia.common

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import org.robolectric.RuntimeEnvironment
import com.alberia.common.custom.datepicker.view.CustomDatePickerView
import com.alberia.common.view.CustomHorizontalMultiLineRadioGroup
import com.alberia.common.view.CustomRangeSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun View.layoutAt(width: Int, height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun View.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun rangeSeekBarReportsTheDraggedRangeKeepingLeftAtMostRight() {
        val reports = ArrayList<List<Int>>()
        val bar = CustomRangeSeekBar(context)
        bar.setOnProgressChangedListener(object : CustomRangeSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(view: CustomRangeSeekBar, maxProgress: Int, leftProgress: Int, rightProgress: Int) {
                reports.add(listOf(maxProgress, leftProgress, rightProgress))
            }
        })
        bar.setMaxProgress(84)
        bar.setProgress(0, 84)
        assertTrue("setting from code reports nothing", reports.isEmpty())
        bar.layoutAt(1000, 200)
        val y = bar.height / 2f
        val radius = 10 * context.resources.displayMetrics.density
        val x = { progress: Int -> radius + (1000 - 2 * radius) * progress / 84 }

        bar.touch(MotionEvent.ACTION_DOWN, x(0), y)
        bar.touch(MotionEvent.ACTION_MOVE, x(14), y)
        bar.touch(MotionEvent.ACTION_UP, x(14), y)
        assertEquals(listOf(84, 14, 84), reports.last())

        // The right thumb cannot pass the left one.
        bar.touch(MotionEvent.ACTION_DOWN, x(84), y)
        bar.touch(MotionEvent.ACTION_MOVE, x(5), y)
        assertEquals(listOf(84, 14, 14), reports.last())
    }

    @Test
    fun multiLineRadioGroupWrapsRowsKeepsOneRadioAndSeveralCheckBoxes() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.common_lineChildNum, "3").build()
        val group = CustomHorizontalMultiLineRadioGroup(context, attrs)
        val radios = (0 until 4).map { i -> RadioButton(context).apply { id = 1000 + i; text = "r$i" } }
        val boxes = (0 until 2).map { i -> CheckBox(context).apply { id = 2000 + i } }
        (radios + boxes).forEach { group.addView(it) }
        group.layoutAt(900, 2000)

        assertEquals(300, radios[0].width)
        assertEquals(0, radios[2].top)
        assertTrue("the fourth child starts the second row", radios[3].top >= radios[0].bottom)
        assertEquals(0, radios[3].left)

        radios[1].performClick()
        radios[3].performClick()
        assertEquals(1003, group.checkedRadioButtonId)
        assertFalse(radios[1].isChecked)
        boxes.forEach { it.performClick() }
        assertTrue(boxes.all { it.isChecked })
        assertEquals(1003, group.checkedRadioButtonId)
    }

    @Test
    fun datePickerGivesTheTappedDayUntilReset() {
        val picker = CustomDatePickerView(context)
        assertNull(picker.date)
        picker.layoutAt(700, 5000)
        val row = 40 * context.resources.displayMetrics.density
        val today = Calendar.getInstance()
        val firstColumn = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
            .let { (it.get(Calendar.DAY_OF_WEEK) + 5) % 7 }
        // The 10th of the shown (current) month.
        val cell = firstColumn + 9
        picker.touch(MotionEvent.ACTION_UP, (cell % 7) * 100 + 50f, (cell / 7 + 2) * row + row / 2)
        val date = picker.date!!
        assertEquals(today.get(Calendar.YEAR), date.get(Calendar.YEAR))
        assertEquals(today.get(Calendar.MONTH), date.get(Calendar.MONTH))
        assertEquals(10, date.get(Calendar.DAY_OF_MONTH))
        assertEquals(0, date.get(Calendar.HOUR_OF_DAY))

        picker.resetMethod()
        assertNull(picker.date)
    }
}
