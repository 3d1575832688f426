/*
 * Builds a bottom-anchored dialog that lets the user pick one-hour free-time slots for a single
 * day and returns the picks through a DialogClickListener. onCreate fills itemsGroup once with
 * seventeen CheckBoxes, from 06:00~07:00 to 22:00~23:00, and tags each with a JSONObject holding
 * its start and end strings. The dialog is opened with showDialog, which stores the day,
 * re-enables every slot and disables hours already passed when the day is not later than now. It
 * then ticks the given ranges by child index. The OK button reads the ticked tags back into
 * FreeTimeX objects, and dismiss clears every tick so that each opening starts only from
 * checkedList.
 */
package com.alberia.organization.teacherlib.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.alberia.common.base.BaseDialog
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.common.utils.WeekUtil
import com.alberia.common.view.CustomDispatchClickTextView
import com.alberia.organization.R
import com.alberia.organization.databinding.DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import org.json.JSONObject
import java.util.Calendar

class TeacherFilterOfPartTimeJobFreeTimeDialog(
    context: Context,
    lifecycle: Lifecycle?,
    private val dialogClickListener: DialogClickListener<Any, Any>?
) : BaseDialog<DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding>(context, lifecycle) {

    //当前弹窗日期
    private lateinit var thisDialogCalendar: Calendar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogTeacherFilterOfParttimeJobFreetimeLayoutBinding.inflate(layoutInflater)
        val binding = viewBinding ?: return
        binding.titleTextview.setDispatchClickListener(normalTextViewRightClickListener)
        //再进行判断将当前时段之前的设置为不能点击
        val hourInt = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        var thisHourInt: Int
        var thisNextHourInt: Int
        var checkBox: CheckBox
        var startTimeStr: String
        var endTimeStr: String
        // The child index equals the hour minus 6, so hour 6 is child 0 and hour 22 is child 16.
        // showDialog relies on this mapping both to disable slots and to pre-check them, so this
        // range and the addView order must stay in step.
        for (me in 6..22) {
            thisHourInt = me
            thisNextHourInt = me + 1
            checkBox = CheckBox(context).apply {
                // This first state uses only the current clock hour: at 14:xx, every slot up to
                // 14:00~15:00 is disabled. showDialog overrides it on every opening.
                isEnabled = thisHourInt > hourInt
            }
            // Pads the hour to two digits, so hour 9 gives "09:00" with the end "10:00", and the
            // label below becomes "09:00~10:00".
            startTimeStr = "${if (thisHourInt < 10) "0" else ""}${thisHourInt}:00"
            endTimeStr = if (thisNextHourInt < 10) "0$thisNextHourInt:00" else "$thisNextHourInt:00"
            checkBox.text = "$startTimeStr~$endTimeStr"
            checkBox.setTextColor(
                ContextCompat.getColorStateList(
                    checkBox.context,
                    R.color.selector_checked_613818_222222_unable_aaaaaa_textcolor
                )
            )
            // No check mark is drawn. The checked, unchecked and disabled looks come only from the
            // text-color and background selectors.
            checkBox.buttonDrawable = null
            checkBox.setBackgroundResource(R.drawable.selector_checked_faf6f0_f5f5f5_bg_805635_transparent_border)
            checkBox.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                height = checkBox.resources.getDimensionPixelSize(R.dimen.view_height_m)
            }
            checkBox.gravity = Gravity.CENTER
            // Gives each slot a distinct id offset from the group's id; for example, hour 6 gets
            // the group id + 7.
            checkBox.id = binding.itemsGroup.id + me + 1
            // getCheckedItemList reads the times only from this tag, so the label text could
            // change without changing the returned data.
            checkBox.setTagById(JSONObject().apply {
                put("startTime", startTimeStr)
                put("endTime", endTimeStr)
            })
            binding.itemsGroup.addView(checkBox)
        }
        //设置按钮点击事件
        binding.okButton.setOnClickListener(viewOnClickListener)
        //设置dialog的大小，在底部，左右填充
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        // Gravity is written onto the window's existing attributes to pin the dialog to the
        // bottom. The new params below carry only the full screen width and the wrap-content
        // height.
        lp?.gravity = Gravity.BOTTOM
        val newLp = WindowManager.LayoutParams()
        newLp.width = ScreenUtil.getScreenWidth(context)
        newLp.height = WindowManager.LayoutParams.WRAP_CONTENT
        setContentView(binding.root, newLp)
    }

    /**
     * 文字按钮右侧点击事件
     */
    private val normalTextViewRightClickListener =
        object : CustomDispatchClickTextView.NormalDispatchClickListener {
            override fun clickItemRight(view: CustomDispatchClickTextView) {
                // Only a right-side click on the title closes the dialog, and that dismiss also
                // clears the ticks.
                if (view == viewBinding?.titleTextview) {
                    dismiss()
                }
            }
        }

    override fun dispatchOnClick(v: View?) {
        when (v) {
            // Only the OK button is handled. It reports the class's simple name with the stored
            // day and the ticked ranges, and it does not close the dialog. Because
            // thisDialogCalendar is lateinit, this throws if showDialog was never called.
            viewBinding?.okButton -> {
                dialogClickListener?.onDialogClick(
                    javaClass.simpleName,
                    ReturnDataEntity(thisDialogCalendar, getCheckedItemList())
                )
            }
        }
    }

    /**
     * 获取当前选中的时间范围列表
     */
    private fun getCheckedItemList(): ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX> {
        // The list is empty when nothing is ticked or the binding is null. Ranges follow child
        // order, so they come out earliest first.
        val resultList: ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX> = arrayListOf()
        viewBinding?.apply {
            for (me in 0 until itemsGroup.childCount) {
                val thisView = itemsGroup.getChildAt(me)
                if (thisView is CheckBox && thisView.isChecked) {
                    val thisTag = thisView.getTagById()
                    if (thisTag != null && thisTag is JSONObject) {
                        resultList.add(
                            PartTimeTeacherFilterCommonEntity.FreeTimeX(
                                startTime = thisTag.getString("startTime"),
                                endTime = thisTag.getString("endTime")
                            )
                        )
                    }
                }
            }
        }
        return resultList
    }

    override fun dismiss() {
        // Ticks are cleared after the window closes, so the next showDialog starts with no
        // selection and re-applies only its checkedList.
        super.dismiss()
        viewBinding?.apply {
            if (itemsGroup != null) {
                for (me in 0 until itemsGroup.childCount) {
                    val thisChild = itemsGroup.getChildAt(me)
                    if (thisChild is CheckBox) {
                        thisChild.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * 展示当前弹窗
     * 需要提供要显示的日期
     * @param calendar Calendar 日期日历类
     * @param checkedList ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX>? 当前提供的日期的时间范围列表
     */
    fun showDialog(
        calendar: Calendar,
        checkedList: ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX>? = null
    ) {
        // create() runs onCreate on the first call, so the CheckBoxes exist before the code below
        // touches them.
        create()
        thisDialogCalendar = calendar
        viewBinding?.apply {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so weekInt is 0 to 6 when it is
            // passed to WeekUtil.
            val weekInt = thisDialogCalendar.get(Calendar.DAY_OF_WEEK) - 1
            dateView.text =
                "${thisDialogCalendar.getFormatDateString("MM月dd日")}${WeekUtil.numberToString(weekInt)}"
            // Every slot is re-enabled first because onCreate or an earlier opening may have
            // disabled slots for a different day.
            for (me in 0 until itemsGroup.childCount) {
                itemsGroup.getChildAt(me)?.isEnabled = true
            }
            //判断弹窗日期是否不晚于当前时间
            if (thisDialogCalendar.compareTo(Calendar.getInstance()) <= 0) {
                //再进行判断将当前时段之前的设置为不能点击
                val hourInt = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // For a day not later than now, slots from hour 6 through the current hour are
                // disabled. At 14:xx, theHour is 8 and children 0..8 (06:00~07:00 to 14:00~15:00)
                // are turned off. Before 06:00 the value is negative and nothing is disabled. At
                // 23:xx, index 17 lies past the last child, so getChildAt returns null and nothing
                // happens.
                val theHour = hourInt - 6
                if (theHour >= 0) {
                    for (me in 0..theHour) {
                        itemsGroup.getChildAt(me)?.isEnabled = false
                    }
                }
            }
            //判断是否需要设置已选中的项
            if (!checkedList.isNullOrEmpty()) {
                for (me in checkedList) {
                    // Maps a start hour back to its child: a start of 8 gives index 2, the
                    // 08:00~09:00 box. An index outside 0..16 makes getChildAt return null, and
                    // that entry is skipped. A disabled box can still be ticked here.
                    val newIndex = me.getStartTimeInt() - 6
                    itemsGroup.getChildAt(newIndex)?.apply {
                        if (this is CheckBox) {
                            isChecked = true
                        }
                    }
                }
            }
        }
        // The dialog is shown last, after the date, the enabled state and the ticks are all set.
        show()
    }

    /**
     * 内部回调数据
     * @property calendar Calendar 数据对应的时间
     * @property list ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX> 勾选的数据
     */
    data class ReturnDataEntity(
        val calendar: Calendar, val list: ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX>
    )
}
