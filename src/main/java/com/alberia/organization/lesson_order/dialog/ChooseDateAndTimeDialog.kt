/*
 * Bottom-sheet dialog that reads a date from its embedded date picker and one or two times from a
 * shared time-picker dialog, then reports them to a listener as two Date values. Callers open it
 * with show(type, title), which stores the mode and clears both time fields. In the "endTime" mode
 * only one time is required; hiding the end row is done separately by updateBottomTime. Each time
 * view holds the shown text plus an "hour:minute" tag, and the start view's tag is what end-time
 * checks compare against.
 */
package com.alberia.organization.lesson_order.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.alberia.common.base.BaseDialog
import com.alberia.common.custom.timepicker.CustomTimePickerDialog
import com.alberia.common.extensions.getTagStringById
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.DateUtil
import com.alberia.common.utils.ScreenUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.organization.databinding.DialogLessonOrderChooseDateTimeLayoutBinding
import java.util.Calendar
import java.util.Date

class ChooseDateAndTimeDialog(context: Context, private var dialogClickListener: DialogClickListener<String, ArrayList<Date>>?) :
    BaseDialog<DialogLessonOrderChooseDateTimeLayoutBinding>(context) {

    /**
     * Created lazily by getTimepicker and reused for every start and end pick.
     */
    private var timePickerDialog: CustomTimePickerDialog? = null
    /**
     * Set by show: "endTime" means a single deadline time, and any other value needs both times.
     * It is passed back as the first argument of onDialogClick.
     */
    private var type = "0"
    /**
     * Set before each picker opens so the one shared picker callback knows which view to fill.
     */
    private var isStartTime: Boolean = true

    private val okCancelDialogListener = object : OkCancelDialogListener {
        override fun clickDialogOkView(type: Any?, data: Any?) {
            if (type == "CustomTimePickerDialog") {
                timePickerDialog?.dismiss()
                // Only a string whose first two colon-separated parts are integers is used;
                // "09:30" gives hour 9 and minute 30, with the raw string kept for display.
                // Anything else just closes the picker.
                if (data is String && data.contains(":")) {
                    val stringBuilder = data.split(":")
                    if (stringBuilder.size > 1) {
                        if (stringBuilder[0].isIntNumber() && stringBuilder[1].isIntNumber()) {
                            val hourOfDay = stringBuilder[0].toInt()
                            val minute = stringBuilder[1].toInt()
                            setTimeViewData(data, hourOfDay, minute)
                            return
                        }
                    }
                }
            }
        }

        override fun clickDialogCancelView(type: Any?) {}
    }

    override fun onDestroy() {
        // Dropping the listener means no later button press can reach the destroyed owner.
        dialogClickListener = null;
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogLessonOrderChooseDateTimeLayoutBinding.inflate(layoutInflater)
        viewBinding?.let { ui ->
            //设置window属性
            val mLayoutParams = window?.attributes
            mLayoutParams?.gravity = Gravity.BOTTOM //显示在底部
            // A fresh LayoutParams sizes the content to full screen width and wrap-content height,
            // while the bottom gravity goes on the window's own attributes.
            val mLayoutParams2 = WindowManager.LayoutParams()
            mLayoutParams2.width = ScreenUtil.getScreenWidth(context);
            mLayoutParams2.height = WindowManager.LayoutParams.WRAP_CONTENT;
            setContentView(ui.root, mLayoutParams2);

            ui.resetButton.setOnClickListener(this::clickResetButton)
            ui.okButton.setOnClickListener(this::clickOkButton)
            ui.startTimeview.setOnClickListener {
                showTimePickerDialog("start")
            }
            ui.endTimeview.setOnClickListener {
                // Any source other than "start" selects the end-time view.
                showTimePickerDialog("")
            }
        }
    }

    private fun showTimePickerDialog(source: String) {
        isStartTime = source == "start"
        getTimepicker()
        timePickerDialog?.show()
    }

    private fun clickResetButton(view: View) {
        viewBinding?.let { ui ->
            ui.startTimeview.setTextAndTag("", "")
            ui.endTimeview.setTextAndTag("", "")
            ui.datepicker.resetMethod()
        }
    }

    private fun clickOkButton(view: View) {
        viewBinding?.let { ui ->
            ui.datepicker.date?.let { calendar ->
                val startTime = ui.startTimeview.getTextString()
                val endTime = ui.endTimeview.getTextString()
                if (startTime.isNullOrEmpty()) {
                    ToastUtil.showToast(context, if (type != "endTime") "请选择开始时间" else "请选截止时间")
                    return
                } else if (type != "endTime" && endTime.isNullOrEmpty()) {
                    ToastUtil.showToast(context, "请选择结束时间")
                    return
                }

                //根据选择时间变化日期
                val mCalendar = Calendar.getInstance()
                // One calendar is reused: its time fields are cleared and then set from the start
                // text. startTimeDate is a snapshot taken before the end time is applied. If the
                // end text parses to null, the calendar keeps the start time and both Dates match.
                calendar.clear(Calendar.HOUR_OF_DAY)
                calendar.clear(Calendar.MINUTE)
                calendar.clear(Calendar.SECOND)
                DateUtil.fromStrToDate(startTime, "HH:mm")?.let {
                    mCalendar.time = it
                    calendar.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY))
                    calendar.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE))
                }
                val startTimeDate = calendar.time
                DateUtil.fromStrToDate(endTime, "HH:mm")?.let {
                    mCalendar.time = it
                    calendar.set(Calendar.HOUR_OF_DAY, mCalendar.get(Calendar.HOUR_OF_DAY))
                    calendar.set(Calendar.MINUTE, mCalendar.get(Calendar.MINUTE))
                }
                val endTimeDate = calendar.time
                ui.startTimeview.text = ""
                ui.endTimeview.text = ""

                dialogClickListener?.onDialogClick(type, arrayListOf(startTimeDate, endTimeDate))
            } ?: run {
                ToastUtil.showToast(context, "请选择日期")
            }
        }
    }

    private fun getTimepicker() {
        timePickerDialog = timePickerDialog ?: CustomTimePickerDialog(context, okCancelDialogListener)
    }

    fun show(type: String, title: String = "") {
        this.type = type
        // The reset comes after super.show because the binding is inflated in onCreate, which runs
        // on the first show; before that, viewBinding is null.
        super.show()
        viewBinding?.let { ui ->
            ui.titleTextview.text = title
            ui.startTimeview.setTextAndTag("", "")
            ui.endTimeview.setTextAndTag("", "")
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden end row's space, so the layout does not shift
     * between modes.
     */
    fun updateBottomTime() {
        viewBinding?.let { ui ->
            if (type == "endTime") {
                ui.startTipTimeview.text = "截止时间"
                ui.endTimeview.visibility = View.INVISIBLE
                ui.endTipTimeview.visibility = View.INVISIBLE
            } else {
                ui.startTipTimeview.text = "开始时间"
                ui.endTimeview.visibility = View.VISIBLE
                ui.endTipTimeview.visibility = View.VISIBLE
            }
        }
    }

    private fun setTimeViewData(showData: String, hourOfDay: Int, minute: Int) {
        // A new start time stores an unpadded tag (9:05 becomes "9:5") and clears the end view, so
        // an old end time cannot stay earlier than the new start.
        if (isStartTime) {
            viewBinding?.startTimeview?.setTextAndTag(showData, "$hourOfDay:$minute")
            viewBinding?.endTimeview?.setTextAndTag("", "")
        } else {
            viewBinding?.let { ui ->
                ui.startTimeview.getTagStringById()?.let { tag ->
                    if (tag.isEmpty()) {
                        ToastUtil.showToast(context, "请先选择开始时间！")
                        return
                    } else {
                        if (tag.contains(":")) {
                            val stringBuilder = tag.split(":")
                            // The end time must be strictly later than the start: with a start tag
                            // of "9:30", an end of 9:30 is rejected and 9:45 is accepted. Only the
                            // text is set on the end view, not its tag.
                            if (stringBuilder[0].toInt() > hourOfDay) {
                                ToastUtil.showToast(context, "结束时间必需大于开始时间！")
                                return
                            } else if (stringBuilder[0].toInt() == hourOfDay && stringBuilder[1].toInt() >= minute) {
                                ToastUtil.showToast(context, "结束时间必需大于开始时间！")
                                return
                            }
                        }
                    }
                } ?: kotlin.run {
                    ToastUtil.showToast(context, "请先选择开始时间！")
                    return
                }
                ui.endTimeview.text = showData
            }
        }
    }
}
