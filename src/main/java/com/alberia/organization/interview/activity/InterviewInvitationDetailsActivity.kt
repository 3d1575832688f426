/*
 * Shows one interview invitation, loaded by id through InterviewInvitationPresenter, and lets the
 * organization call or message the teacher, cancel the invitation or open its edit screen. The
 * presenter answers through onSuccess and onError, keyed by the name of a request type. A details
 * answer fills the views, an evaluation answer reloads the details, and a cancel answer hides the
 * actions and sends a custom IM message to the teacher. Any of these changes, and a refresh result
 * from the edit screen, sets a flag, so finish returns RESPONSE_REFRESH_CODE to the screen that
 * opened this one.
 */
package com.alberia.organization.interview.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInterviewInvitationEntity
import com.tencent.qcloud.tuikit.tuichat.V2MessageSenderManager
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityInterviewInvitationDetailsBinding
import com.alberia.organization.interview.dialog.InterviewAwaitEvaluateDialog
import com.alberia.organization.interview.entity.InterviewInvitationItemDetailsResponseEntity
import com.alberia.organization.interview.presenter.InterviewInvitationPresenter
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import java.util.Date

class InterviewInvitationDetailsActivity : BaseActivity<ActivityInterviewInvitationDetailsBinding>(), NormalViewInterface<Any> {

    companion object {
        /**
         * Starts for result with REQUEST_NORMAL_CODE so the caller can receive the refresh code
         * set in finish; leaving updateId at its default 0 makes the screen adopt the first
         * updateId it loads.
         */
        fun toActivity(activity: Activity, interviewId: Int, updateId: Int = 0) {
            val intent = Intent(activity, InterviewInvitationDetailsActivity::class.java)
            intent.putExtra(IntentConstants.ID_KEY, interviewId)
            intent.putExtra(IntentConstants.ID_KEY2, updateId)
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }

    /**
     * Passed to every presenter request and to the evaluation dialog; 0 when the extra is missing.
     */
    private var interviewId: Int = 0
    private var interviewUpdateId: Int = 0
    /**
     * Null until the first details answer arrives; before that the click handlers pass null values
     * on and canOperate returns false.
     */
    private var interviewItemInfo: InterviewInvitationItemDetailsResponseEntity? = null
    /**
     * Created on first use by getEvaluationDialog and reused afterwards, so the same dialog both
     * asks the question and shows the finish tip.
     */
    private var interviewEvaluateDialog: InterviewAwaitEvaluateDialog? = null

    private var interviewPresenter: InterviewInvitationPresenter? = null

    override fun initViewBinding(): ActivityInterviewInvitationDetailsBinding {
        return ActivityInterviewInvitationDetailsBinding.inflate(layoutInflater)
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        interviewId = intent?.getIntExtra(IntentConstants.ID_KEY, 0) ?: 0
        interviewUpdateId = intent?.getIntExtra(IntentConstants.ID_KEY2, 0) ?: 0
        // Every later presenter call goes through a safe call, so it does nothing if the presenter
        // was never created.
        interviewPresenter = InterviewInvitationPresenter(this, lifecycle)
    }


    override fun getData() {
        super.getData()
        interviewPresenter?.getInterviewInvitationItemDetails(interviewId)
    }

    override fun onError(entity: BaseHttpEntity<Any?>?, type: String?) {
        // Hands this overload to the interface's default implementation.
        super<NormalViewInterface>.onError(entity, type)
    }

    override fun onError(error: String, type: String) {
        // Closes the progress dialog that was opened before a cancel request or an evaluation
        // reload.
        dismissProgressDialog()
        ToastUtil.showToast(this@InterviewInvitationDetailsActivity, error)
    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        viewBinding?.apply {
            when (v) {
                phoneView -> {
                    // Dials teacherMobile, while setViewData tags the phone view with
                    // contactUserPhone instead.
                    SystemUtil.callNumber(this@InterviewInvitationDetailsActivity, interviewItemInfo?.teacherMobile)
                }
                messageView -> {
                    // Prefers the teacher's nickname when it is not empty and falls back to the
                    // real name otherwise.
                    val name = if (interviewItemInfo?.teacherNickName.isNotNullOrEmpty()) {
                        interviewItemInfo?.teacherNickName
                    } else {
                        interviewItemInfo?.teacherName
                    }
                    OrgMsgChatRoomActivity.startToChatActivity(
                        this@InterviewInvitationDetailsActivity,
                        interviewItemInfo?.teacherTxId,
                        name,
                        interviewItemInfo?.torganizationInterview?.interviewCourseOrPositionType ?: 1,
                        interviewItemInfo?.torganizationInterview?.interviewCourseOrPositionName ?: "",
                        null
                    )
                }
                cancelView -> {
                    if (canOperate()) {
                        // The progress dialog is closed again by onSuccess or onError.
                        showProgressDialog(false)
                        interviewPresenter?.cancelInterviewInvitation(interviewId)
                    }
                }
                okView -> {
                    if (canOperate()) {
                        // When this screen gets RESPONSE_REFRESH_CODE for REQUEST_NORMAL_CODE,
                        // onActivityResult reloads the details.
                        InterviewInvitationAddActivity.toUpdateActivity(
                            this@InterviewInvitationDetailsActivity,
                            interviewId
                        )
                    }
                }
            }
        }
    }

    override fun setListener() {
        viewBinding?.apply {
            // All four views send their clicks to dispatchOnClick, which tells them apart by
            // identity.
            phoneView.setOnClickListener(this@InterviewInvitationDetailsActivity)
            messageView.setOnClickListener(this@InterviewInvitationDetailsActivity)
            cancelView.setOnClickListener(this@InterviewInvitationDetailsActivity)
            okView.setOnClickListener(this@InterviewInvitationDetailsActivity)
        }
    }


    /**
     * Allows cancel or edit only while the invitation's current updateId on the server matches
     * interviewUpdateId. That value is fixed at launch or on the first load, and taken again after
     * an edit made from this screen, so any other later change to the invitation blocks both
     * actions and shows a toast.
     */
    private fun canOperate(): Boolean {
        var operate = false
        interviewItemInfo?.apply {
            torganizationInterview?.apply {
                // This updateId belongs to torganizationInterview; if either nested object is
                // null, operate stays false.
                operate = interviewUpdateId == updateId
            }
        }
        if (!operate) {
            ToastUtil.showToast(this@InterviewInvitationDetailsActivity, "当前面试邀请已经被修改过，无法进行操作！")
        }
        return operate
    }

    /**
     * Set after an evaluation, a cancel or an edit refresh, and read only in finish.
     */
    private var itemDetailsHasChanged = false

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        // The type string is compared with the enum constant names of
        // InterviewInvitationPresenter.Type.
        if (type == InterviewInvitationPresenter.Type.INTERVIEW_DETAILS.name) {
            (data as? InterviewInvitationItemDetailsResponseEntity)?.apply {
                interviewItemInfo = this
                // An updateId of 0 from the intent means "none given", so the first loaded
                // updateId is used. Other reloads never overwrite it, so canOperate keeps
                // comparing against that value.
                if (interviewUpdateId == 0) {
                    interviewUpdateId = interviewItemInfo?.torganizationInterview?.updateId ?: 0
                }
                setViewData()
            }
        } else if (type == InterviewInvitationPresenter.Type.EVALUATION.name) {
            // The reload calls setViewData, which shows this same dialog again if the status is
            // still 3 or 5.
            getEvaluationDialog().showFinishTip()
            itemDetailsHasChanged = true
            showProgressDialog(false)
            interviewPresenter?.getInterviewInvitationItemDetails(interviewId)
        } else if (type == InterviewInvitationPresenter.Type.CANCEL.name) {
            viewBinding?.apply {
                // The buttons are hidden here directly because no reload follows a cancel.
                cancelView.isVisible = false
                okView.isVisible = false
            }
            itemDetailsHasChanged = true
            // The message is built from interviewItemInfo as it was loaded before the cancel, so
            // it carries the pre-cancel updateId.
            sendCancelInterviewMsg()
            // The dialog cannot be dismissed by the back key or an outside touch, so it must be
            // closed through its button.
            getMyOneButtonTipDialog()?.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                showDialog("取消成功")
            }
        }
    }



    private fun sendCancelInterviewMsg() {
        val mCustomMsgInfo1: CustomMsgInfo<CustomMsgInterviewInvitationEntity> = CustomMsgInfo()
        mCustomMsgInfo1.msgType = "TYPE_ORG_CANCEL_INTERVIEW"
        val mCustomMsgInterviewInvitationEntity = CustomMsgInterviewInvitationEntity()
        interviewItemInfo?.apply {
            // If torganizationInterview is null, id and updateId become the text "null", because
            // Kotlin's toString on a null receiver returns that text.
            mCustomMsgInterviewInvitationEntity.id = torganizationInterview?.id.toString()
            mCustomMsgInterviewInvitationEntity.updateId = torganizationInterview?.updateId.toString()
            mCustomMsgInterviewInvitationEntity.interviewDate = torganizationInterview?.interviewDate
            mCustomMsgInterviewInvitationEntity.interviewBeginTime = torganizationInterview?.interviewBeginTime
            mCustomMsgInterviewInvitationEntity.interviewBeginTimeEnd = torganizationInterview?.interviewBeginTimeEnd
            mCustomMsgInterviewInvitationEntity.companyAddress = torganizationInterview?.companyAddress
            mCustomMsgInterviewInvitationEntity.interviewRequirements = torganizationInterview?.interviewRequirements
            mCustomMsgInterviewInvitationEntity.contactUserName = torganizationInterview?.contactUserName
            mCustomMsgInterviewInvitationEntity.contactUserPhone = torganizationInterview?.contactUserPhone
            mCustomMsgInterviewInvitationEntity.interviewCourseOrPositionName = torganizationInterview?.interviewCourseOrPositionName
        }

        mCustomMsgInfo1.msgContent = mCustomMsgInterviewInvitationEntity
        val msg: MessageInfo =
            ChatMessageInfoUtil.buildCustomMessage(
                mCustomMsgInfo1.msgType,
                "取消了面试邀请",
                Gson().toJson(mCustomMsgInfo1.msgContent).toByteArray()
            )
        val chatInfo = ChatInfo()
        // A one-to-one conversation with the teacher's IM id. The null callback means the send
        // result is never observed.
        chatInfo.type = V2TIMConversation.V2TIM_C2C
        chatInfo.chatName = interviewItemInfo?.teacherName.replaceNull()
        chatInfo.id = interviewItemInfo?.teacherTxId
        V2MessageSenderManager.getInstance().sendMessage(
            msg,
            chatInfo,
            null
        )
    }

    private fun setViewData() {
        interviewItemInfo?.apply {
            val iStatus = torganizationInterview?.interviewStatus
            viewBinding?.apply {
                Glide.with(avatarImageview).customCenterCropLoad(teacherHeadImg)?.into(avatarImageview)
                interviewerNameView.text = teacherName
                phoneView.setTagById(torganizationInterview?.contactUserPhone)
                // String concatenation turns null parts into text, so a missing date gives a value
                // such as "null 10:00".
                interviewTimeView.setRightTextAndTag(torganizationInterview?.interviewDate + " " + interviewItemInfo?.showTime)
                interviewPositionView.setRightTextAndTag(torganizationInterview?.interviewCourseOrPositionName + "·" + torganizationInterview?.interviewCourseOrPositionSalaryRange)
                interviewAddressView.setRightTextAndTag(torganizationInterview?.companyAddress)
                interviewRequireView.setRightTextAndTag(torganizationInterview?.interviewRequirements)

                // Both buttons are shown only for status 0 or 1, and cancel always follows ok.
                okView.isVisible = arrayOf(0, 1).contains(torganizationInterview?.interviewStatus)
                cancelView.isVisible = okView.isVisible

                // Statuses 3 and 5 open the evaluation dialog on every load.
                if (arrayOf(3, 5).contains(torganizationInterview?.interviewStatus)) {
                    getEvaluationDialog().show()
                }

                // 面试开始前6个小时能取消
                val beginTime =
                    TimeUtils.string2Date(torganizationInterview?.interviewBeginTime, "yyyy-MM-dd HH:mm:ss").let { date ->
                        if (isNull(date)) {
                            TimeUtils.string2Date(torganizationInterview?.interviewBeginTime, "yyyy-MM-dd HH:mm")
                        } else {
                            date
                        }
                    }
                // Start time minus now in whole hours; for example, a start 5.5 hours away
                // truncates to 5, and a start already past gives a negative value, so both pass
                // the check below.
                val diff = beginTime?.let { TimeUtils.getTimeSpan(it, Date(), TimeConstants.HOUR) }
                if (diff != null && diff < 6) {
                    // Only status 1 disables cancel inside the window; status 0 keeps it enabled.
                    if (iStatus == 1) {
                        cancelView.isEnabled = false
                    }
                }

                // Status 8 hides both buttons, whatever the earlier rules decided.
                if (torganizationInterview?.interviewStatus == 8) {
                    okView.isVisible = false
                    cancelView.isVisible = okView.isVisible
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_REFRESH_CODE) {
            itemDetailsHasChanged = true
            // Resetting to 0 makes onSuccess adopt the updateId of the edited invitation, so
            // canOperate allows further actions.
            interviewUpdateId = 0
            interviewPresenter?.getInterviewInvitationItemDetails(interviewId)
        }
    }

    private fun getEvaluationDialog(): InterviewAwaitEvaluateDialog {
        // The question text takes the interviewer name from the view when the dialog is created;
        // setViewData fills that name before it first calls this method.
        this@InterviewInvitationDetailsActivity.interviewEvaluateDialog =
            this@InterviewInvitationDetailsActivity.interviewEvaluateDialog ?: run {
                val interviewer = viewBinding?.interviewerNameView?.text?.trim()
                InterviewAwaitEvaluateDialog(
                    this@InterviewInvitationDetailsActivity,
                    interviewId.toString(),
                    interviewPresenter, "【$interviewer】是否来公司参加了面试？",
                    "来了",
                    "没来",
                    R.drawable.img_interview_evaluate_finish_tip2,
                    ""
                )
            }

        // Non-null because it was assigned on the statement just above.
        return this@InterviewInvitationDetailsActivity.interviewEvaluateDialog!!
    }


    override fun finish() {
        if (itemDetailsHasChanged) {
            // When nothing changed, no result is set, so the caller gets the default result.
            setResult(IntentConstants.RESPONSE_REFRESH_CODE)
        }
        super.finish()
    }
}
