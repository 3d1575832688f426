/*
 * Drives the form for creating, editing or re-sending an interview invitation. One of three
 * companion starters sets the extras, activityOnCreate turns them into mode flags, and getData
 * asks InterviewInvitationPresenter for either an existing invitation or default values. The
 * presenter answers through onSuccess/onError, which fill the form or show a result dialog. Date,
 * time and address come from pickers and a child activity, and the last specific time and last
 * range time are kept apart so that switching the radio group restores each one. OK submits
 * through the presenter, and the result dialog's listener sets a refresh result and closes the
 * screen.
 */
package com.alberia.organization.interview.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import com.blankj.utilcode.util.TimeUtils
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.custom.timepicker.CustomTimePickerDialog
import com.alberia.common.custom.timepicker.CustomTimeRangePickerDialog
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setLimitText
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.DateUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.dialog.ChooseDateDialog
import com.alberia.lib_alberia.dialog.DialogUtils
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityInterviewInvitationAddBinding
import com.alberia.organization.interview.entity.InterviewInvitationDefaultDataEntity
import com.alberia.organization.interview.entity.InterviewInvitationItemDetailsResponseEntity
import com.alberia.organization.interview.presenter.InterviewInvitationPresenter
import com.alberia.organization.interview.presenter.InterviewInvitationPresenter.Type
import com.alberia.organization.organization.activity.address.CompanyAddressManagerActivity
import com.alberia.organization.organization.entity.CompanyAddressEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * @Description: 面试邀请 - 新增或修改或重新发起
 */
class InterviewInvitationAddActivity : BaseActivity<ActivityInterviewInvitationAddBinding>(),
    NormalViewInterface<Any> {
    companion object {

        /**
         * Create mode: neither BOOLEAN_KEY nor ID_KEY is set, so interviewId stays 0 and
         * isResendPage stays false in activityOnCreate.
         */
        fun toActivity(activity: Activity, interviewerId: String, chatName: String?) {
            val intent = Intent(activity, InterviewInvitationAddActivity::class.java)
            intent.putExtra(IntentConstants.UID_KEY, interviewerId)
            intent.putExtra(IntentConstants.NAME_KEY, chatName.replaceNull())
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }

        /**
         * Edit mode: only the invitation id is passed, and activityOnCreate then skips reading the
         * interviewer id and name.
         */
        fun toUpdateActivity(activity: Activity, interviewId: Int) {
            val intent = Intent(activity, InterviewInvitationAddActivity::class.java)
            intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
            intent.putExtra(IntentConstants.ID_KEY, interviewId)
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }

        /**
         * Resend mode: a non-empty interviewer id together with a positive invitation id makes
         * isResendPage true. The existing details are loaded, but OK still goes through
         * addInterviewInvitation because isUpdatePage stays false.
         */
        fun toResendInvitationActivity(activity: Activity, interviewerId: String, interviewId:Int, chatName: String?) {
            val intent = Intent(activity, InterviewInvitationAddActivity::class.java)
            intent.putExtra(IntentConstants.UID_KEY, interviewerId)
            intent.putExtra(IntentConstants.ID_KEY, interviewId)
            intent.putExtra(IntentConstants.NAME_KEY, chatName.replaceNull())
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }

    /**
     * 是否为修改界面
     */
    private var isUpdatePage = false

    /**
     * 是否为重新发起面试邀请界面
     */
    private var isResendPage = false

    /**
     * 面试者信息
     */
    private var interviewerId = ""

    /**
     * 面试者名字
     */
    private var interviewerName = ""

    /**
     * 面试Id：要修改的面试Id号
     */
    private var interviewId = 0

    /**
     * 修改内容
     */
    private var updateItemInfo: InterviewInvitationItemDetailsResponseEntity? = null

    /**
     * 选择日期弹窗
     */
    var mChooseDateDialog: ChooseDateDialog? = null
    /**
     * Both pickers are created lazily by getTimePickerDialog/getTimeRangePickerDialog and reused,
     * so a picker keeps its state between openings.
     */
    private var timePickerDialog: CustomTimePickerDialog? = null
    private var timeRangePickerDialog: CustomTimeRangePickerDialog? = null

    /**
     * mSeleteTime1 holds the last confirmed specific time ("HH:mm") and mSeleteTime2 the last
     * confirmed range ("HH:mm-HH:mm"). Each is written only in clickDialogOkView and read when the
     * radio group switches mode.
     */
    private var mSeleteTime1 = ""
    private var mSeleteTime2 = ""

    override fun initViewBinding(): ActivityInterviewInvitationAddBinding =
        ActivityInterviewInvitationAddBinding.inflate(layoutInflater).apply {
            // Ties the requirement input to the mLimit view with a cap of 200 characters.
            setLimitText(mLimit, interviewRequireView, 200)
        }

    private var interviewInvitationPresenter: InterviewInvitationPresenter? = null
    override fun activityOnCreate() {
        super.activityOnCreate()
        // The edit flag decides which extras are read, because toUpdateActivity sends no
        // interviewer id or name.
        isUpdatePage = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false) ?: false
        if (isUpdatePage)
            interviewId = intent?.getIntExtra(IntentConstants.ID_KEY, 0) ?: 0
        else {
            interviewerId = intent?.getStringExtra(IntentConstants.UID_KEY) ?: ""
            interviewerName = intent?.getStringExtra(IntentConstants.NAME_KEY) ?: ""
            interviewId = intent?.getIntExtra(IntentConstants.ID_KEY, 0) ?: 0
            // Both a positive id and an interviewer id are required, so toActivity (id 0) always
            // ends up in create mode.
            isResendPage = interviewId > 0 && interviewerId.isNotNullOrEmpty()
        }
        interviewInvitationPresenter = InterviewInvitationPresenter(this, lifecycle)
    }

    override fun getData() {
        super.getData()
        // Edit and resend both start from the stored invitation and share the same title. Only
        // create mode asks for default address and contact data.
        if (isUpdatePage || isResendPage) {
            viewBinding?.titleView?.setTitleText("修改面试邀请")
            interviewInvitationPresenter?.getInterviewInvitationItemDetails(interviewId)
        } else {
            viewBinding?.titleView?.setTitleText("新增面试邀请")
            interviewInvitationPresenter?.getInterviewInvitationDefaultData()
        }
    }

    override fun setListener() {
        viewBinding?.apply {
            chooseInterviewDateView.setOnClickListener(this@InterviewInvitationAddActivity)
            chooseInterviewTimeView.setOnClickListener(this@InterviewInvitationAddActivity)
            chooseInterviewAddressView.setOnClickListener(this@InterviewInvitationAddActivity)
            cancelView.setOnClickListener(this@InterviewInvitationAddActivity)
            okView.setOnClickListener(this@InterviewInvitationAddActivity)
            // Switching between specific time and time range puts back the value last confirmed
            // for that mode, or an empty string if none has been confirmed yet.
            timeRadiogroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    group: RadioGroup?,
                    checkedId: Int,
                ) {
                    if (checkedId == R.id.specific_radio) viewBinding?.chooseInterviewTimeView?.setText(
                        mSeleteTime1
                    )
                    if (checkedId == R.id.range_radio) viewBinding?.chooseInterviewTimeView?.setText(
                        mSeleteTime2
                    )
                }

            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with these two codes is read as an address pick from
        // CompanyAddressManagerActivity.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
            setAreaViewData(data)
        }
    }

    /**
     * The picked CompanyAddressEntity is stored as the view's tag next to its display text. If
     * there is no intent or no parcelable, the address view is left unchanged.
     */
    private fun setAreaViewData(data: Intent?) {
        data?.getParcelableExtra<CompanyAddressEntity>(IntentConstants.ITEM_INFO_KEY)
            ?.let { companyAddressEntity ->
                viewBinding?.chooseInterviewAddressView?.setRightTextAndTag(
                    companyAddressEntity.getCompanyShowAddress(),
                    companyAddressEntity
                )
            }
    }

    private val onOkCancelDialogListener = object : OkCancelDialogListener {
        override fun clickDialogOkView(
            type: Any?,
            data: Any?,
        ) {
            // Validation applies only to string results. data is "HH:mm" for a specific time or
            // "HH:mm-HH:mm" for a range, and for a range only the end time is checked. Example:
            // range "14:00-15:30" gives 1530; if the chosen date is today and the clock shows
            // 15:45 (1545), then 1530 <= 1545, a toast appears and the method returns before the
            // picker is dismissed.
            if (data is String) {
                val mTime1 =
                    viewBinding?.chooseInterviewDateView?.rightView?.text?.toString()?.trim()?.let {
                        // The chosen date and today's date are both passed through
                        // DialogUtils.getFormatDate with dashes stripped, so the equality check
                        // compares like with like.
                        DialogUtils.getFormatDate(TimeUtils.getDate(it, SimpleDateFormat("yyyy-MM-dd"), 1L, 1))
                    }?.replace("-", "")
                val mTime2 = DialogUtils.getFormatDate(Calendar.getInstance().time).replace("-", "")
                //面试结束时间不能小于当前时间
                val compareTime = if (data.contains("-")) {
                    data.split("-")[1].replace(":", "").toInt()
                } else {
                    data.replace(":", "").toInt()
                }
                // The comparison is <=, so an end time equal to the current minute is also
                // rejected. On any date other than today, every time is accepted.
                if (compareTime <= TimeUtils.date2String(Date(), "HH:mm").replace(":", "")
                        .toInt() && mTime2 == mTime1
                ) {
                    ToastUtil.showToast(this@InterviewInvitationAddActivity, "面试时间不能小于当前时间")
                    return
                }
            }
            // The type string tells which picker confirmed. Only that picker is dismissed, and
            // only its slot (mSeleteTime1 or mSeleteTime2) is updated.
            if (type == "CustomTimePickerDialog") {
                timePickerDialog?.dismiss()
                if (data is String) {
                    mSeleteTime1 = data
                    viewBinding?.chooseInterviewTimeView?.setText(data)
                }
            } else if (type == "CustomTimeRangePickerDialog") {
                timeRangePickerDialog?.dismiss()
                if (data is String) {
                    mSeleteTime2 = data
                    viewBinding?.chooseInterviewTimeView?.setText(data)
                }
            }
        }

        // Cancelling leaves the form and the stored times unchanged.
        override fun clickDialogCancelView(type: Any?) {
        }
    }

    /**
     * Reuses one instance per activity, and both pickers share onOkCancelDialogListener.
     */
    private fun getTimePickerDialog(): CustomTimePickerDialog {
        (timePickerDialog ?: (
                CustomTimePickerDialog(this, onOkCancelDialogListener))).also { timePickerDialog = it }
        return timePickerDialog!!
    }

    private fun getTimeRangePickerDialog(): CustomTimeRangePickerDialog {
        (timeRangePickerDialog ?: (
                CustomTimeRangePickerDialog(this, onOkCancelDialogListener))).also { timeRangePickerDialog = it }
        return timeRangePickerDialog!!
    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        viewBinding?.let { viewBinding ->
            when (v) {
                viewBinding.chooseInterviewDateView -> {
                    // The current date is captured before the dialog opens and normalised the same
                    // way as the date the callback receives. The callback then clears the time
                    // only when the day really changes. With no date chosen yet, oldDate is "", so
                    // any pick clears the time.
                    var oldDate = ""
                    viewBinding.chooseInterviewDateView.rightView.text.toString().trim()
                        .takeIf { it.isNotEmpty() }?.let {
                            oldDate = DialogUtils.getFormatDate(
                                TimeUtils.getDate(
                                    it, SimpleDateFormat("yyyy-MM-dd"), 1L, 1
                                )
                            ).replace("-", "")
                        }
                    (mChooseDateDialog ?: ChooseDateDialog())
                        .also { mChooseDateDialog = it }
                        ?.showDialog(this,
                            viewBinding.chooseInterviewDateView.rightView,
                            TimeUtils.getNowDate(),
                            null,
                            object : ChooseDateDialog.OnTimeSelectCallBack {
                                override fun onTimeSelect(date: Date?, v: View?, type: String) {
                                    // 如果日期发生改变，则清空时间
                                    val newDate = DialogUtils.getFormatDate(date).replace("-", "")
                                    if (newDate != oldDate) {
                                        viewBinding.chooseInterviewTimeView.setText("")
                                    }
                                }
                            })
                }

                viewBinding.chooseInterviewTimeView -> {
                    val mTime1 =
                        viewBinding.chooseInterviewDateView.rightView.text.toString().trim()
                    // A time can only be chosen after a date, because the allowed hours depend on
                    // whether the date is today.
                    if (mTime1.isEmpty()) {
                        ToastUtil.showToast(this@InterviewInvitationAddActivity, "请选择面试日期")
                    } else {
                        // Today is formatted as yyyy-MM-dd so it can be compared directly with the
                        // raw text of the date field.
                        val time = TimeUtils.getString(
                            System.currentTimeMillis(),
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd"),
                            1L,
                            1
                        )
                        if (viewBinding.specificRadio.isChecked) {
                            if (mTime1 == time) {
                                val hour = TimeUtils.getString(
                                    System.currentTimeMillis(),
                                    TimeUtils.getSafeDateFormat("HH"),
                                    1L,
                                    1
                                )
                                // For today, the picker starts at the next full hour: at 14:20 it
                                // receives [15, 0]. From 23:00 on, hour + 1 would be 24, so [23,
                                // 50] is passed instead.
                                if (hour.toInt() + 1 < 24) getTimePickerDialog().show(arrayListOf(hour.toInt() + 1,
                                    0)) else getTimePickerDialog().show(
                                    arrayListOf(23,
                                    50))
                            } else getTimePickerDialog().show()
                        } else {
                            if (mTime1 == time) {
                                val hour = TimeUtils.getString(
                                    System.currentTimeMillis(),
                                    TimeUtils.getSafeDateFormat("HH"),
                                    1L,
                                    1
                                )
                                // The range picker gets the next hour as its start in the same
                                // way. At 23:xx it receives 23 itself, since 24 is not a valid
                                // hour.
                                if (hour.toInt() + 1 < 24) getTimeRangePickerDialog().show(hour.toInt() + 1) else getTimeRangePickerDialog().show(
                                    hour.toInt())
                            } else getTimeRangePickerDialog().show()
                        }
                    }
                }

                viewBinding.chooseInterviewAddressView -> {
                    CompanyAddressManagerActivity.toActivity(this, true)
                }

                viewBinding.okView -> {
                    // The progress dialog is closed again in onSuccess, onError or
                    // showAddFinishTipDialog. Only edit mode calls update, which needs
                    // updateItemInfo from the details request; create and resend both call add
                    // with interviewerId.
                    showProgressDialog(false)
                    if (isUpdatePage) interviewInvitationPresenter?.updateInterviewInvitation(updateItemInfo,
                        viewBinding) else interviewInvitationPresenter?.addInterviewInvitation(viewBinding,
                        interviewerId)
                }

                viewBinding.cancelView -> {
                    finish()
                }
            }
        }
    }

    override fun onSuccess(
        data: Any?,
        type: String,
    ) {
        dismissProgressDialog()
        // The details response is kept in updateItemInfo, which a later update submission sends
        // back to the presenter.
        if (type == Type.INTERVIEW_DETAILS.name) {
            dismissProgressDialog()
            (data as? InterviewInvitationItemDetailsResponseEntity)?.let {
                updateItemInfo = it
                setViewData()
            }
        } else if (type == Type.DEFAULTDATA.name) {
            (data as? InterviewInvitationDefaultDataEntity)?.let { setDefaultViewData(it) }
        } else if (type == Type.ADD.name) {
            // The success dialog for an add appears only when the presenter returns an Int; any
            // other payload leaves the screen as it is.
            if (data is Int) showAddFinishTipDialog()
        } else if (type == Type.UPDATE.name) {
            dismissProgressDialog()
            // The dialog cannot be cancelled by back press or an outside tap, so the user must
            // press its button. tipDialogListener then sets the refresh result and finishes.
            getMyOneButtonTipDialog()?.let { dialog ->
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setDialogClickListener(tipDialogListener)
                dialog.showDialog("面试邀请修改成功", null, type)
            }
        }
    }

    override fun onError(
        error: String,
        type: String,
    ) {
        // Every string-form error, whatever its type, closes the progress dialog and shows the
        // message as a toast.
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    /**
     * The callback can arrive off the main thread, so the result dialog is posted to the UI
     * thread. Success shows the success dialog; an error shows the failure one.
     */
    private val messageTIMSendCallback = object : IUIKitCallback<MessageInfo> {
        override fun onSuccess(data: MessageInfo?) {
            BackgroundTasks.getInstance().runOnUiThread {
                this@InterviewInvitationAddActivity.showAddFinishTipDialog()
            }
        }

        override fun onError(
            module: String?,
            errCode: Int,
            errMsg: String?,
        ) {
            BackgroundTasks.getInstance().runOnUiThread {
                this@InterviewInvitationAddActivity.showAddFinishTipDialog(false)
            }
        }
    }

    /**
     * Delegates explicitly to NormalViewInterface's own onError for the entity-based error form.
     */
    override fun onError(error: BaseHttpEntity<Any>?, type: String?) {
        super<NormalViewInterface>.onError(error, type)
    }

    /**
     * 面试邀请日期
     */
    private fun getInterviewInvitationFormatDate(): String {
        // Turns the stored "yyyy-MM-dd" date text into the "yyyy年MM月dd日" form, or returns "" when
        // the binding is null.
        return viewBinding?.let { viewBinding ->
            DateUtil.getDateString(
                DateUtil.fromStrToDate(
                    viewBinding.chooseInterviewDateView.rightTextValue, "yyyy-MM-dd"
                ), "yyyy年MM月dd日"
            )
        } ?: ""
    }

    /**
     * 显示添加结果提示框
     */
    private fun showAddFinishTipDialog(isSuccess: Boolean = true) {
        // On failure the dialog type is "failed", so tipDialogListener returns without setting a
        // result or finishing, and the user can try again.
        dismissProgressDialog()
        getMyOneButtonTipDialog()?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setDialogClickListener(tipDialogListener)
            dialog.showDialog(
                if (isSuccess) "面试邀请成功" else "面试邀请失败",
                null,
                if (isSuccess) Type.ADD.name else "failed"
            )
        }
    }

    /**
     * 修改或重新发起需要设置界面值
     */
    private fun setViewData() {
        // Fills the form only when the details have loaded and the binding exists; otherwise
        // nothing changes.
        updateItemInfo?.let { interviewBean ->
            viewBinding?.let { viewBinding ->
                viewBinding.chooseInterviewDateView.setRightTextAndTag(
                    interviewBean.torganizationInterview.interviewDate
                )
                // interviewTimeType 1 means a specific time, and any other value selects the range
                // radio.
                viewBinding.specificRadio.isChecked =
                    interviewBean.torganizationInterview.interviewTimeType == 1
                viewBinding.rangeRadio.isChecked = !viewBinding.specificRadio.isChecked
                // The time text is set after the radios, so any radio-group callback that swaps in
                // the empty stored time runs first and does not overwrite the loaded value.
                viewBinding.chooseInterviewTimeView.text = interviewBean.showTime
                viewBinding.chooseInterviewAddressView.setRightTextAndTag(
                    interviewBean.torganizationInterview.companyAddress,)
                viewBinding.interviewRequireView.setTextSelection(
                    interviewBean.torganizationInterview.interviewRequirements
                )
                viewBinding.contactNameView.setTextSelection(
                    interviewBean.torganizationInterview.contactUserName
                )
                viewBinding.contactPhoneView.setTextSelection(
                    interviewBean.torganizationInterview.contactUserPhone
                )
            }
        }
    }

    /**
     * Create mode pre-fills only the address and the contact name and phone; date, time and
     * requirements start empty.
     */
    private fun setDefaultViewData(entity: InterviewInvitationDefaultDataEntity) {
        viewBinding?.let { viewBinding ->
            viewBinding.chooseInterviewAddressView.setRightTextAndTag(
                entity.companyAddress,)
            viewBinding.contactNameView.setTextAndTag(
                entity.contactUserName
            )
            viewBinding.contactPhoneView.setTextAndTag(
                entity.contactUserPhone
            )
        }
    }


    /**
     * 结果提示框点击：成功时设置刷新结果并关闭界面
     */
    private val tipDialogListener = object : DialogClickListener<Any, Any> {
        override fun onDialogClick(
            type: Any?,
            data: Any?,
        ) {
            // A failed add leaves the screen open with the form as entered.
            if (type == "failed") return
            // Only a successful add or update tells the caller to refresh. Any other type just
            // closes the screen.
            if (listOf(Type.UPDATE.name, Type.ADD.name).contains(type)) {
                setResult(IntentConstants.RESPONSE_REFRESH_CODE)
            }
            finish()
        }

    }
}
