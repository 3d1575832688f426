/*
 * Runs the organization side of a one-to-one chat with a teacher, on top of
 * MsgChatRoomBaseActivity and its C2C chat fragment. startToChatActivity packs the launch extras,
 * activityOnCreate reads them back and wires the presenters and card listeners, and getData
 * re-pushes a job or lesson order when a jobId came in. Each presenter reply arrives in onSuccess
 * or onError, keyed by a type string, and most branches end by asking ChatRoomNormalPresenter for
 * fresh room info. That room info, kept in chatRoomInitInfoEntity, is shared by the top-bar
 * buttons, the click handler, the send callback and onRecvNewMessage to decide which actions are
 * allowed. Custom messages are built as CustomMsgInfo objects, serialized with Gson and sent
 * through TUIChatService.
 */
package com.alberia.organization.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.TUIConstants
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgContentOfJobOrLessonOrder
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInfo
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgInterviewInvitationEntity
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgSelfAndOtherMsgEntity
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnMessageReceiveEventListener
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemExchangePhoneNumCardListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemIconListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemInterviewInvitationCardListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemOfTeacherApplyCardListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemOpenResumeListener
import com.tencent.qcloud.tuikit.tuichat.ui.view.custom_msg.listener.CustomMsgItemResumeCardListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.subString2
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.SPUtil
import com.alberia.lib_alberia.activity.ReportActivity
import com.alberia.lib_alberia.app_package.msg_module.MsgChatID2UserIDUtil
import com.alberia.lib_alberia.app_package.msg_module.activity.MsgChatRoomBaseActivity
import com.alberia.lib_alberia.databinding.ActivityChatBinding
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.databinding.ViewMsgChatTopLayoutBinding
import com.alberia.organization.interview.activity.InterviewInvitationAddActivity
import com.alberia.organization.interview.activity.InterviewInvitationDetailsActivity
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.message.dialog.ChoosePushJobPositionOrLessonOrderDialog
import com.alberia.organization.message.entity.ChatRoomInitInfoEntity
import com.alberia.organization.message.entity.ConversationItemOtherInfoEntity
import com.alberia.organization.message.entity.MsgChatOrgPushCourseItemEntity
import com.alberia.organization.message.entity.MsgChatOrgPushJobPositionItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity
import com.alberia.organization.message.entity.MsgChatRoomPushItemSuccessResponseEntity
import com.alberia.organization.message.enums.MessageDictionaryEnum
import com.alberia.organization.message.presenter.ChatRoomNormalPresenter
import com.alberia.organization.message.presenter.ConversationNormalPresenter
import com.alberia.organization.organization.activity.personal.CompletePersonalInfoActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import java.lang.ref.WeakReference

/**
 * Serves as the one NormalViewInterface callback for both ChatRoomNormalPresenter and
 * ConversationNormalPresenter, so onSuccess and onError must tell replies apart by type string
 * alone. It is also the click listener for the five top-bar views and the DialogClickListener that
 * receives picks from the push dialog.
 */
class OrgMsgChatRoomActivity : MsgChatRoomBaseActivity(),
    NormalViewInterface<Any>, View.OnClickListener,
    OnMessageReceiveEventListener,
    DialogClickListener<Any,Any>{
    /**
     * Handles the conversation-level calls: reporting the first reply and fetching extra item info
     * for this chat.
     */
    private var msgNormalPresenter: ConversationNormalPresenter? = null
    /**
     * Nullable because getStringExtra can return null. Most calls pass it through replaceNull(),
     * while the LiveEventBus post, the conversation-info request and the resume request use it
     * with !!.
     */
    private var chatId:String? = ""
    private var teacherId:String = ""
    /**
     * Set in initViewBinding. Every later use is null-safe, so a null binding leaves the custom
     * top bar inert.
     */
    private var topView: ViewMsgChatTopLayoutBinding? = null
    /**
     * 1 means lesson order and 2 means job position, as setCurrChatTitle, the push result and
     * onDialogClick use it. Null until an extra, a pushed item or a received card sets it.
     */
    private var jobType: Int? = null
    /**
     * When present at launch, getData pushes this item to the teacher. It is later replaced from
     * received cards and from conversation info.
     */
    private var jobId:Int? = null
    /**
     * Reused as the title text and as the name passed to the detail, invitation and phone-call
     * screens.
     */
    private var chatName:String = ""
    /**
     * Latest room state from the server. It stays null until the first CHAT_ROOM_INIT_INFO
     * success, and several gates treat null as "not known yet": the first-reply checks in
     * dispatchOnClick only block when it is non-null.
     */
    private var chatRoomInitInfoEntity: ChatRoomInitInfoEntity? = null
    private var chatRoomNormalPresenter: ChatRoomNormalPresenter? = null
    /**
     * Label shown after the item kind in the "当前沟通" line; setCurrChatTitle interpolates it as is.
     */
    private var currChat:String? = null
    /**
     * Created on the first tap of the push button and then reused, so its jobType is fixed at
     * creation time.
     */
    private var pushJobPositionOrLessonOrderDialog: ChoosePushJobPositionOrLessonOrderDialog? = null

    companion object{
        /**
         * Every key written here is read back in activityOnCreate. chatType is always 1, and jobId
         * is only put when non-null, so hasExtra("jobId") stays false and getData pushes nothing.
         * A null context starts nothing.
         */
        fun startToChatActivity(
            context: Context?,
            chatID: String?,
            showName: String?,
            jobType:Int,
            currChat:String,
            jobId:Int?
        ) {
            val bundle = Bundle()
            bundle.putInt("chatType",1)
            bundle.putString("chatId", chatID)
            bundle.putString("chatName", showName.replaceNull())
            bundle.putInt("jobType", jobType)
            bundle.putString("currChat",currChat)
            if (jobId != null){
                bundle.putInt("jobId", jobId)
            }
            context?.let {
                val intent = Intent(context, OrgMsgChatRoomActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Wraps this activity in a WeakReference on the first call and caches it in the base field, so
     * every later call returns the same reference.
     */
    override fun getOnMessageReceiveEventListener(): WeakReference<OnMessageReceiveEventListener> {
        if (onMessageReceiverEventListener == null) {
            onMessageReceiverEventListener = WeakReference(this)
        }
        return onMessageReceiverEventListener!!
    }

    override fun onError(entity: BaseHttpEntity<Any>?, s: String?) {
        super<NormalViewInterface>.onError(entity, s)
    }

    /**
     * Swaps the base top layout for ViewMsgChatTopLayoutBinding, recolors the status bar and gives
     * the report button this module's background. When the base returns null, nothing is inflated
     * and topView stays null.
     */
    override fun initViewBinding(): ActivityChatBinding? {
        val binding = super.initViewBinding()
        binding?.let {
            window?.statusBarColor = ContextCompat.getColor(this,R.color.color_ffffff)
            it.topLayout.removeAllViews()
            topView = ViewMsgChatTopLayoutBinding.inflate(layoutInflater)
            it.mTvReport.setBackgroundResource(R.drawable.login_org_bg)
            it.topLayout.addView(topView?.root)
        }
        return binding
    }

    /**
     * Presenters are created with this lifecycle before any request can be made. The card
     * listeners and the send callback are registered on the fragment and presenter from the base
     * class, and they are only hooked up when those already exist at this point.
     */
    override fun activityOnCreate() {
        super.activityOnCreate()
        // getTipMsgPresenterCallback is a property initialized when the object is constructed, so
        // it is non-null by the time this runs.
        getNormalTipMsgPresenter = GetDictionaryPresenter(callback = getTipMsgPresenterCallback, lifecycle = lifecycle)
        chatRoomNormalPresenter = ChatRoomNormalPresenter(this, lifecycle)
        c2cChatFragment?.setJobCardListener(jobCardViewClickListener)
        c2cChatFragment?.setExchangeNumCardListener(exchangePhoneNumCardListener)//交换电话卡片
        c2cChatFragment?.setOpenResumeListener(openResumeListener)//打开简历
        c2cChatFragment?.setIconClickListener(mCustomMsgItemIconListener)
        c2cChatFragment?.setResumeCardListener(resumeCardViewListener)//接收简历
        c2cChatFragment?.setInterviewInvitationCardListener(interviewInvitationCardListener)//面邀卡片
        msgNormalPresenter = ConversationNormalPresenter(this, lifecycle)
        c2CChatPresenter?.setMessageSendCallback(msgSendCallback)

        topView?.titleView?.setClickListener(object : NormalTitleViewClickListener {
            override fun clickTitleBarLeft() {
                finish()
            }

            override fun clickTitleBarCenter() {
                toUserDatail()
            }
        })
        intent?.let {
            if (it.hasExtra("chatId")) {
                chatId = it.getStringExtra("chatId")
            }
            if (it.hasExtra("chatName")){
                // An extra present but null falls back to "聊天详情". The title is only set when the
                // key exists, so launches without it keep the layout's default text.
                chatName = it.getStringExtra("chatName")
                    .replaceNull("聊天详情")
                topView?.titleView?.setTitleText(chatName)
            }
            if (it.hasExtra("jobType")) {
                // The -1 default only applies if the key holds a non-int value, because hasExtra
                // already confirmed the key exists.
                jobType = it.getIntExtra("jobType", -1)
            }
            if (it.hasExtra("currChat")) {
                currChat = it.getStringExtra("currChat")
            }
            if (it.hasExtra("jobId")) {
                jobId = it.getIntExtra("jobId", -1)
            }
        }
    }

    /**
     * Runs the launch push before building the title. Because startToChatActivity always writes
     * jobType, a jobId from that path comes with a jobType for the !!.
     */
    override fun getData() {
        super.getData()
        jobId?.let {
            changeChatJob(it, jobType!!)
        }
        viewBinding?.mChatTitle?.text = "当前沟通: "
        setCurrChatTitle()
    }

    /**
     * Example: jobType 2 with currChat "Math" shows "当前沟通: 职位/Math", and the push button reads
     * 推荐职位. Any jobType other than 1 or 2 leaves the prefix empty and the button text unchanged.
     */
    private fun setCurrChatTitle() {
        var jobDTypeStr = ""
        if (jobType == 2) {
            topView?.tuijianzhiweiTipView?.text = "推荐职位"
            jobDTypeStr = "职位"
        } else if (jobType == 1) {
            topView?.tuijianzhiweiTipView?.text = "推荐课单"
            jobDTypeStr = "课单"
        }
        viewBinding?.mChatTitle?.text = "当前沟通: ${jobDTypeStr}/${currChat}"

    }

    private fun putChatRoomStatus(it: MessageInfo) {
        try {
            val extension = String(it.customElemData)
            if (extension.isNotNullOrEmpty() && !TUIConstants.CustomMsgType.customMsgTypeList().contains(extension)) {
                Gson().fromJson<CustomMsgInfo<*>>(
                    extension,
                    CustomMsgInfo::class.java
                ).msgType
            }
        } catch (e: Exception) {
            //解析失败时忽略
        }
    }

    /**聊天窗口消息加载完成回调**/
    override fun loadMsgFinish(data: MutableList<MessageInfo>?) {
        // Fetches room info only while none has arrived. The request runs on a new thread after
        // 200 ms, so each message load before the first success schedules another request.
        super.loadMsgFinish(data)
        if (chatRoomInitInfoEntity.isNull()){
            Thread{
                Thread.sleep(200)
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }.start()
        }
    }

    /**
     * The report button goes through singleClikcListener. The five top-bar views all route to this
     * activity, and dispatchOnClick tells them apart by identity.
     */
    override fun setListener() {
        super.setListener()
        viewBinding?.mTvReport?.singleClikcListener {
            ReportActivity.toActivity(this)
        }
        topView?.let {
            it.jiaohuandianhuaTipView.setOnClickListener(this)
            it.suoqujianliTipView.setOnClickListener(this)
            it.tuijianzhiweiTipView.setOnClickListener(this)
            it.yaoqingmianshiTipView.setOnClickListener(this)
            it.buheshiTipView.setOnClickListener(this)
        }
    }

    /**
     * Dispatches on the type string each presenter passes back. Branches without a match are
     * ignored.
     */
    override fun onSuccess(data: Any?, type: String) {
        when(type){
            "CHAT_ROOM_INIT_INFO" ->{
                // Called on every room-info success, but needGetTipMsg limits the dictionary
                // request to the first call.
                getCommonTipMsgInfo()
                if (data is ChatRoomInitInfoEntity){
                    chatRoomInitInfoEntity = data
                    // receiveUserReturn 0 means the teacher has not replied yet, so all five
                    // buttons are shown selected. Otherwise each button is cleared and then
                    // derived from its own status field.
                    if (chatRoomInitInfoEntity?.receiveUserReturn == 0){//对方还未首次回复
                        topView?.jiaohuandianhuaTipView?.isSelected = true//换电话
                        topView?.suoqujianliTipView?.isSelected = true//索取简历
                        topView?.tuijianzhiweiTipView?.isSelected = true//推荐职位
                        topView?.yaoqingmianshiTipView?.isSelected = true//邀请面试
                        topView?.buheshiTipView?.isSelected = true//不合适
                    }else{
                        topView?.jiaohuandianhuaTipView?.isSelected = false
                        topView?.suoqujianliTipView?.isSelected = false
                        topView?.tuijianzhiweiTipView?.isSelected = false
                        topView?.yaoqingmianshiTipView?.isSelected = false
                        topView?.buheshiTipView?.isSelected = false
                        // Also copies the status into a static on C2CChatPresenter that the chat
                        // views can read. A null status is stored as 0 there.
                        C2CChatPresenter.exchangeMobileStatus = chatRoomInitInfoEntity?.exchangeMobileStatus?:0
                        //换电话索取中
                        topView?.jiaohuandianhuaTipView?.isSelected = chatRoomInitInfoEntity?.exchangeMobileStatus == 0
                        if (chatRoomInitInfoEntity?.exchangeMobileStatus == 0){
                            topView?.jiaohuandianhuaTipView?.text = "索取中"
                        }else{
                            topView?.jiaohuandianhuaTipView?.text = if (chatRoomInitInfoEntity?.exchangeMobileStatus == 1) "打电话" else "索取电话"
                        }
                        // resumeSendingStatus 0 marks the request as pending (索取中); any other
                        // value shows 索取简历.
                        topView?.suoqujianliTipView?.isSelected = chatRoomInitInfoEntity?.resumeSendingStatus == 0
                        if (topView?.suoqujianliTipView?.isSelected == true){
                            topView?.suoqujianliTipView?.text = "索取中"
                        }else{
                            topView?.suoqujianliTipView?.text = "索取简历"
                        }
                        val interestedStatusTag =  chatRoomInitInfoEntity?.interestedStatus
                        // interestedStatus 2 or 4 counts as "already marked". dispatchOnClick
                        // checks the same pair before sending another not-interested request.
                        topView?.buheshiTipView?.isSelected = interestedStatusTag == 2 || interestedStatusTag == 4
                    }
                }
            }

            "PUSH_ITEM_TO_USER" ->{
                // Builds one card from whichever item the response carries. If both are present,
                // the lesson block runs last, so its fields and jobType 1 win. If neither is
                // present, an empty card is still sent and currChat becomes "".
                if (data is MsgChatRoomPushItemSuccessResponseEntity){
                    val jobPositionItem = data.pubPositionPageVO
                    val lessonOrderItem = data.pubCoursePageVO
                    var jobDTypeStr = ""
                    val chatMsg = CustomMsgInfo<CustomMsgContentOfJobOrLessonOrder>()
                    chatMsg.msgType = "TYPE_ORG_CHANGE_JOB_MSG"
                    val msgContent = CustomMsgContentOfJobOrLessonOrder()
                    jobPositionItem?.let {
                        msgContent.id = it.id?.toString()
                        msgContent.isLessonOrder = false
                        msgContent.title = it.title
                        msgContent.reward = it.jobRewardValue
                        // tags is the response's own list, so the inserts change it in place.
                        // Education goes in front after experience. Example: tags [A,B],
                        // experience E and education D end as [D,E,A,B].
                        val tags = it.jobPositionTags
                        if (it.formatExperience.replaceNull().isNotNullOrEmpty()){
                            tags.add(0, it.formatExperience.replaceNull())
                        }
                        if (it.formatEducation.replaceNull().isNotNullOrEmpty()){
                            tags.add(0,it.formatEducation.replaceNull())
                        }
                        msgContent.tags = tags.toTypedArray()
                        msgContent.address = it.jobAddressValue.first
                        msgContent.detailsValue = it.positionDetails.replaceNull().subString2(0,400,"...")
                        msgContent.pubTeacherAvatar = it.headImg.replaceNull()
                        msgContent.pubTeacherName = it.realName.replaceNull()
                        msgContent.tipMsg = "向您推荐了新的职位，如果觉得合适，赶快与我沟通吧！"
                        jobDTypeStr = "${it.positionValue}"
                        jobType = 2
                    }
                    lessonOrderItem?.let {
                        msgContent.id = it.id.replaceNull().toString()
                        msgContent.isLessonOrder = true
                        msgContent.title = it.title.replaceNull()
                        msgContent.reward = it.lessonIncomeShowValue
                        msgContent.tags = it.itemTagsValue?.toTypedArray()
                        msgContent.address = it.workAddressValue
                        msgContent.detailsValue = it.lessonRemark.replaceNull().subString2(0,400,"...")
                        msgContent.pubTeacherAvatar = it.headImg.replaceNull()
                        msgContent.pubTeacherName = it.realName.replaceNull()
                        // The applicant fields are only filled when a cached org user exists. The
                        // name falls back from realName to nickName, then to "未命名".
                        if (MyOrgApplication.getInstance().appCacheInfo.orgUserInfo != null){
                            msgContent.applyForUserAvatar = it.headImg.replaceNull()
                            msgContent.applyForUserName = it.realName ?: it.nickName.replaceNull("未命名")
                        }
                        msgContent.tipMsg = "向您推荐了新的课单，如果觉得合适，赶快与我沟通吧！"
                        jobDTypeStr = "${it.subjectValue}"
                        jobType = 1
                    }
                    chatMsg.msgContent = msgContent
                    // Sends a custom message whose type is TYPE_ORG_CHANGE_JOB_MSG, whose
                    // description is the tip text and whose data is the Gson JSON of the content
                    // as bytes. onRecvNewMessage parses the same JSON shape from incoming cards.
                    TUIChatService.getInstance()
                        .messageSender
                        .sendMessage(
                            ChatMessageInfoUtil.buildCustomMessage(
                                chatMsg.msgType,
                                msgContent.tipMsg ?: "向您推荐了新的职位，如果觉得合适，赶快与我沟通吧！",
                                Gson().toJson(chatMsg.msgContent).toByteArray()
                            ),
                            chatId,
                            false
                        )
                    //设置当前沟通名称
                    currChat = jobDTypeStr
                    // Runs after the send call, so the title switches to the new item right away.
                    // The event bus post and the room refresh then follow.
                    setCurrChatTitle()
                    //刷新会话列表
                    LiveEventBus.get<ArrayList<*>>("CurrChatChanged").post(arrayListOf(chatId!!))
                    //刷新该会话
                    chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                }
            }

            "GET_PUSH_ITEM_LIST" ->{
                // Only fills the dialog when it already exists. A reply that arrives before the
                // first push tap is dropped.
                if (data is MsgChatRoomOrgPushJobOrLessonListEntity){
                    pushJobPositionOrLessonOrderDialog?.setData(data)
                }
            }

            "NOT_INTERESTED" -> {//不合适
                // The button is marked selected before the refresh returns, so it shows the new
                // state even if the later room fetch fails.
                topView?.buheshiTipView?.isSelected = true
                dismissProgressDialog()
                sendNoInterestedMsg(
                    chatId,
                    "综合考虑，您不太适合这个职位，感谢您的关注，希望以后有机会再合作。"
                )
                //刷新会话
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }

            "CHANGE_CHAT_ROOM_STATE" -> {
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }

            // Sets the flag locally so that msgSendCallback stops reporting the first reply while
            // the refetch is still in flight.
            ConversationNormalPresenter.Type.REPLY_TO_RUNNING.name->{//回复工作人员
                chatRoomInitInfoEntity?.receiveUserReturn = 1
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }

            /******************简历******************/
            "SEND_RESUME_AGREE"->{//发送简历  同意
                // "1" is saved for agree and "2" for refuse, keyed by the message id under
                // CustomMsgItemResumeCardView. These are the same codes resumeCardViewListener
                // sends to the presenter.
                if (data is MessageInfo){
                    SPUtil.save(
                        this,data.id,
                        "1","CustomMsgItemResumeCardView"
                    )
                    val customMsg = data.entity as CustomMsgInfo<*>
                    val msgContent = customMsg.msgContent as CustomMsgSelfAndOtherMsgEntity
                    // This overload always returns a fresh copy, so the agree message is always
                    // sent.
                    getResumeEntity(msgContent)?.let {
                        sendAgreeOrRefuseResumeMsg(chatId,msgContent,data.position,it.id,"机构同意您发送简历","已经同意对方发送简历",true)
                    }
                    //刷新会话
                    chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                }
            }
            "SEND_RESUME_AGREE_NO"->{//发送简历  不同意
                if (data is MessageInfo){
                    SPUtil.save(
                        this,data.id,
                        "2","CustomMsgItemResumeCardView"
                    )
                    val customMsg = data.entity as CustomMsgInfo<*>
                    val msgContent = customMsg.msgContent as CustomMsgSelfAndOtherMsgEntity
                    getResumeEntity(msgContent)?.let {
                        sendAgreeOrRefuseResumeMsg(chatId,msgContent,data.position,it.id,"机构拒绝您发送简历","已经拒绝对方发送简历",false)
                    }
                    //刷新会话
                    chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                }
            }
            "SEND_SEND_RESUME"->{//索取简历
                // Sends the resume request message once the server has accepted it, then refreshes
                // so the button shows 索取中.
                sendMessageOfResumeType(chatId,"TYPE_ORG_REQUEST_RESUME_MSG","您好，我想要一份您的附件简历到我的邮箱，您是否同意？","您向老师发起了索取简历的请求！")
                //刷新会话
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }

            /**************换电话***************/
            "AGREE_GET_PHONE" ->{
                // The org's cached mobile goes out with the agree message. If no org user is
                // cached, an empty string is sent.
                val data = data as MessageInfo
                SPUtil.save(this,data.id,"1","CustomMsgExchangePhoneNumCardView")
                sendAgreeOrRefuseExchangePhoneNumMsg(
                    chatId,data,data.position,
                    MyOrgApplication.getInstance().appCacheInfo.orgUserInfo?.mobile.replaceNull(),
                    "机构已经同意与您交换电话！","同意了老师交换电话的请求！",true
                )
                //刷新会话
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }

            "AGREE_GET_PHONE_NO" -> {//不同意交换电话
                val data = data as MessageInfo
                SPUtil.save(this,data.id,"2","CustomMsgExchangePhoneNumCardView")
                sendAgreeOrRefuseExchangePhoneNumMsg(
                    chatId,data,data.position,"",
                    "抱歉，机构暂不愿与您交换电话！","拒绝了老师交换电话的请求！",false
                )
                //刷新会话
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }

            "APPLY_GET_PHONE" ->{
                // If the teacher has already agreed (status 1), this dials their number instead of
                // sending a request.
                exchangePhoneNumMethod(chatId)
                //刷新会话
                chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
            }
            // Reply to getConversationItemOtherInfoByID, requested when a card for a different
            // item arrives. jobId, jobType and chatName are replaced, but only the "当前沟通" line is
            // redrawn here; the title bar keeps its text.
            ConversationNormalPresenter.Type.CONVERSATION_ITEM_OTHER_INFO.name->{
                if (data is ConversationItemOtherInfoEntity){
                    jobId = data.jobId
                    jobType = data.jobType
                    chatName = data.title.replaceNull()
                    setCurrChatTitle()
                }
            }

        }
    }

    /**
     * Keeps every dictionary list except ORGAN_CHAT_COMMON_WORDS, keyed by its type name. A
     * repeated key overwrites the earlier list.
     */
    private val tipMsgMap = HashMap<String,ArrayList<DicItemEntity>>()
    /**
     * Cleared on the first call to getCommonTipMsgInfo, before the request returns, so a failed
     * request is not retried.
     */
    private var needGetTipMsg = true
    private var getNormalTipMsgPresenter: GetDictionaryPresenter? = null
    /**
     * ORGAN_CHAT_COMMON_WORDS lists are reduced to their value strings and saved as a JSON array,
     * using the package name as both key and store name. An empty or null list saves nothing and
     * keeps whatever was saved before.
     */
    private val getTipMsgPresenterCallback = object :
        NormalViewInterface<HashMap<String,ArrayList<DicItemEntity>>>{
        override fun onError(
            entity: BaseHttpEntity<HashMap<String, ArrayList<DicItemEntity>>>?,
            s: String?
        ) {
            super<NormalViewInterface>.onError(entity, s)
        }

        override fun onSuccess(data: HashMap<String, ArrayList<DicItemEntity>>?, type: String) {
            data?.let {
                        for(item in it){
                            when(item.key){
                                MessageDictionaryEnum.ORGAN_CHAT_COMMON_WORDS.name->{
                                    item.value.let {
                                        if (it.isNullOrEmpty().not()){
                                            val list = ArrayList<String>()
                                            it.forEach { item->
                                                list.add(item.value)
                                            }
                                            SPUtil.save(this@OrgMsgChatRoomActivity,
                                                applicationInfo.packageName,
                                                Gson().toJson(list),
                                                applicationInfo.packageName)
                                        }
                                    }
                                }
                                else ->{
                                    tipMsgMap[item.key] = item.value
                                }
                            }
                        }
            }
        }

        override fun onError(error: String, type: String) {
        }
    }
    /**
     * Requests every MessageDictionaryEnum name in a single call. The flag flips first, so
     * overlapping callers cannot start a second request.
     */
    private fun getCommonTipMsgInfo(){
        if (needGetTipMsg.not()) {
            return
        }else{
            needGetTipMsg = false
        }
        val typeList = ArrayList<String>()
        MessageDictionaryEnum.values().forEach {
            typeList.add(it.name)
        }
        getNormalTipMsgPresenter?.getDictionaryList(typeList)
    }

    /**
     * A failed room-info fetch still triggers the dictionary request, so the common phrases load
     * whether or not the room info arrives.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        when(type){
            "CHAT_ROOM_INIT_INFO" -> {
                getCommonTipMsgInfo()
            }
        }
    }
    /**
     * The invitation screen gets the teacher's user id, derived from the chat id, together with
     * chatName.
     */
    private fun interviewInvitationMethod() {
        //邀请面试
        InterviewInvitationAddActivity.toActivity(
            this,MsgChatID2UserIDUtil.chatID2UserID(chatId),chatName
        )
    }
    /**机构主动换电话*/
    private fun exchangePhoneNumMethod(chatId: String?) {
        // Status 1 means the room info already holds the teacher's mobile, so it is dialed. Any
        // other status, including null or room info that has not loaded, sends a new exchange
        // request carrying the org's mobile.
        if (chatRoomInitInfoEntity?.exchangeMobileStatus == 1){//对方已同意
            callNumber(chatRoomInitInfoEntity?.teacherMobile)
        }else {
            sendExchangePhoneNumMsgMethod(
                chatId,
                MyOrgApplication.getInstance().appCacheInfo.orgUserInfo?.mobile.replaceNull(),
                "向老师发起了交换电话的申请，等待老师同意中...",
                "想与您交换电话，是否同意与机构交换电话？。"
            )
        }
    }

    /**
     * Asks the presenter to push the item to the teacher, whose id is derived from chatId. A
     * success comes back as PUSH_ITEM_TO_USER, which sends the card and refreshes the title.
     */
    private fun changeChatJob(jobId:Int,jobType:Int){
        chatRoomNormalPresenter?.pushJobOrLessonOrderItemToApplyUser(jobId, jobType,MsgChatID2UserIDUtil.chatID2UserID(chatId),)
    }

    /**
     * Refreshes room state and the cached card status for each kind of incoming custom message, so
     * the top bar and the older cards match what the teacher did.
     */
    override fun onRecvNewMessage(message: MessageInfo?) {
        message?.let{ info->
            if (chatRoomInitInfoEntity?.receiveUserReturn == 0){
                // While the teacher has not replied, every incoming message schedules a room
                // refetch one second later on the main thread. That refetch is what clears the
                // all-selected top bar.
                Handler(mainLooper).postDelayed({
                    chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                },1000)
            }
            // 0x80 is the custom-message kind, as msgSendCallback also checks. The type string is
            // read from customElemData and the body from customElemExtension.
            if (info.msgType == 0x80) {
                val type = String(info.customElemData)
                val msg = String(info.customElemExtension)
                val chatMsgInfo = CustomMsgInfo<String>()
                chatMsgInfo.msgType = type
                chatMsgInfo.msgContent = msg
                when(chatMsgInfo.msgType){
                    "TYPE_TEACHER_AGREE_RESUME_REQUEST_MSG",
                    "TYPE_TEACHER_REFUSE_RESUME_REQUEST_MSG",
                    "TYPE_TEACHER_REQUEST_SEND_MSG",
                    -> {
                        chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                        // Records the new resume state for this message and sets the latest resume
                        // card's enabled state through the base class's presenter.
                        getC2CChatPresenter()?.saveResume(info,chatMsgInfo.msgType,true)
                        getC2CChatPresenter()?.setLastResumeEnable()
                    }
                    "TYPE_ORG_AGREE_RESUME_SEND_MSG",
                    "TYPE_ORG_REFUSE_RESUME_SEND_MSG" ->{
                        //本地收到消息时，保存当前简历状态
                        chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                        getC2CChatPresenter()?.saveResume(info,chatMsgInfo.msgType,true)
                        getC2CChatPresenter()?.setLastResumeEnable()
                        //reloadAdapter
                        c2cChatFragment?.getMessageAdapter()?.notifyDataSetChanged()
                    }

                    "TYPE_ORG_CHANGE_JOB_MSG",//换职位沟通
                    "TYPE_TEACHER_APPLY_MSG" ->{//老师申请机构

                        // Switches items only when room info is loaded and the card id differs
                        // from its jobId as a string. Example: card "15" against jobId 12
                        // switches. A null jobId becomes "null", so any card id differs from it.
                        val customMsg = Gson().fromJson(String(info.getCustomElemExtension()), CustomMsgContentOfJobOrLessonOrder::class.java)
                        //判断当前会话与之前会话是否不是同一职位
                        if (chatRoomInitInfoEntity != null && customMsg.id != chatRoomInitInfoEntity?.jobId.toString()){
                            jobType = if (customMsg.isLessonOrder) 1 else 2
                            jobId = customMsg.id?.toInt()
                            val tags:Array<String?> = customMsg.tags!!
                            // For a job card built by PUSH_ITEM_TO_USER with both education and
                            // experience, index 2 is the first original tag. With two tags or
                            // fewer, currChat keeps its previous value.
                            if (tags.size > 2){
                                currChat = customMsg.tags?.get(2)
                            }
                            setCurrChatTitle()
                            changeChatJob(jobId = jobId!!,jobType = jobType!!)
                            chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                            msgNormalPresenter?.getConversationItemOtherInfoByID(arrayListOf(chatId!!))
                        }

                    }

                    "TYPE_EXCHANGE_NUMBER_MSG",
                    "TYPE_EXCHANGE_NUMBER_MSG_OK",
                    "TYPE_EXCHANGE_NUMBER_MSG_NO"-> {
                        //本地收到消息时，保存当前交换电话状态
                        chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                        // Records the exchange-card state for this message and redraws the list so
                        // the older exchange cards reflect it.
                        getC2CChatPresenter()?.saveExchange(info,chatMsgInfo.msgType,true)
                        getC2CChatPresenter()?.setLastExchangeEnable()
                        //reloadAdapter
                        c2cChatFragment?.getMessageAdapter()?.notifyDataSetChanged()
                    }
                    "TYPE_NO_INTERESTED_MSG" -> {
                        //刷新本地是否合适状态
                        chatRoomNormalPresenter?.getChatRoomInitInfo(chatID = chatId.replaceNull())
                    }
                }
            }
        }
    }


    /**
     * jobType 2 opens the full-time detail screen and 1 the part-time one; any other value does
     * nothing. The job id comes from the room info, so it is null until that has loaded.
     */
    fun toUserDatail(){
        var chatIDToUserId = MsgChatID2UserIDUtil.chatID2UserID(chatId.replaceNull())
        if (jobType == 2){
            TeacherItemDetailsOfFullTimeJobActivity.
            toActivity(this,chatRoomInitInfoEntity?.jobId?.toString(),chatName,chatIDToUserId,false,true)
        }else if (jobType == 1){
            TeacherItemDetailsOfPartTimeJobActivity.
            toActivity(this,chatRoomInitInfoEntity?.jobId?.toString(),chatName,chatIDToUserId,false,true)
        }
    }


    /******************************卡片消息***************************************/

    /**职业老师申请工作人员的岗位信息**/
    private val jobCardViewClickListener = CustomMsgItemOfTeacherApplyCardListener { data ->
        data?.let {
            val id = it.id.replaceNull()
            if (id.isIntNumber()){
                if (it.isLessonOrder == true) {//true:课程;false职位
                    LessonOrderItemDetailsActivity.toDetailsActivity(this, id.toInt())
                } else {
                    JobPositionItemDetailsActivity.toDetailsActivity(this, id.toInt())
                }
            }
        }
    }

    /**
     * Sends "1" to agree or "2" to refuse along with the card's message. These are the same codes
     * the AGREE_GET_PHONE branches save locally.
     */
    private val exchangePhoneNumCardListener = object :
        CustomMsgItemExchangePhoneNumCardListener {
        override fun clickOkExchange(msgInfo: MessageInfo, position: Int) {
            //我的交换电话状态
            chatRoomNormalPresenter?.putOrgExchangePhoneNumStatus(chatId.replaceNull(), "1",msgInfo)
        }

        override fun clickNoExchange(msgInfo: MessageInfo, position: Int) {
            //我的交换电话状态
            chatRoomNormalPresenter?.putOrgExchangePhoneNumStatus(chatId.replaceNull(), "2",msgInfo)
        }
    }

    /**
     * Opens the resume URL from the card, passing the cached org user id as a string.
     */
    private val openResumeListener = object :CustomMsgItemOpenResumeListener{
        override fun clickOpen(msgInfo: MessageInfo?) {
            getResumeEntity(msgInfo)?.let {
                openResume(
                    MyOrgApplication.getInstance().appCacheInfo?.orgUserInfo?.userId.toString(),it.url)
            }
        }
    }

    /**
     * The left avatar opens the teacher's details through toUserDatail; the right avatar opens the
     * org user's own profile.
     */
    private val mCustomMsgItemIconListener = object :CustomMsgItemIconListener{
        override fun clickLeftIcon(msgInfo: MessageInfo?) {
            toUserDatail()
        }

        override fun clickRightIcon(msgInfo: MessageInfo?) {
            //自己的用户信息
            CompletePersonalInfoActivity.toActivity(this@OrgMsgChatRoomActivity)
        }
    }

    /**
     * After each successful send in a chatType 2 room where the teacher has not replied yet,
     * reports the reply state. REPLY_TO_RUNNING then sets the local flag so later sends skip the
     * report.
     */
    private val msgSendCallback = object :IUIKitCallback<MessageInfo>{
        override fun onSuccess(data: MessageInfo?) {
            if (chatRoomInitInfoEntity != null
                && chatRoomInitInfoEntity?.chatType == 2){
                if (chatRoomInitInfoEntity?.receiveUserReturn == 0){//对方还未首次回复，发送消息后，告诉后台我已经首次回复对方
                    msgNormalPresenter?.putConversationReplyState(chatId.replaceNull())
                }
            }
            data?.let {
                if (it.msgType == 0x80){//自定义消息类型
                    putChatRoomStatus(it)
                }
            }

        }

        override fun onError(module: String?, errCode: Int, errMsg: String?) {

        }

    }


    /**简历卡片监听器**/
    private val resumeCardViewListener = object : CustomMsgItemResumeCardListener(){
        override fun resumeCardViewClickOk(
            msgInfo: CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity>,
            messageInfo: MessageInfo
        ) {
            super.resumeCardViewClickOk(msgInfo, messageInfo)
            getResumeEntity(msgInfo.msgContent)?.let {
                chatRoomNormalPresenter?.sendOrgResumeAgree(chatId.replaceNull(),it.id,"1",messageInfo)
            }
        }

        override fun resumeCardViewClickNo(
            msgInfo: CustomMsgInfo<CustomMsgSelfAndOtherMsgEntity>,
            messageInfo: MessageInfo
        ) {
            super.resumeCardViewClickNo(msgInfo, messageInfo)
            getResumeEntity(msgInfo.msgContent)?.let {
                chatRoomNormalPresenter?.sendOrgResumeAgree(chatId.replaceNull(),it.id,"2",messageInfo)
            }
        }
    }

    /**面邀卡片事件点击监听*/
    private val interviewInvitationCardListener = object :
        CustomMsgItemInterviewInvitationCardListener(){
        // The invitation ids become 0 when they are not integer strings, so the detail screen
        // always gets numbers.
        override fun clickInterviewCardView(
            msgInfo: CustomMsgInfo<CustomMsgInterviewInvitationEntity>?,
            position: Int
        ) {
            super.clickInterviewCardView(msgInfo, position)
            msgInfo?.let {
                InterviewInvitationDetailsActivity.toActivity(this@OrgMsgChatRoomActivity,
                    it.msgContent.id.takeIf { s -> s.isIntNumber() }?.toInt()?:0,
                    it.msgContent.updateId.takeIf { s -> s.isIntNumber() }?.toInt()?:0)
                //去面邀详情
            }
        }

        // Reopens the invitation form for the same teacher, reusing the old invitation id (0 if it
        // is not numeric) and chatName.
        override fun orgResendInterviewInvitation(
            msgInfo: CustomMsgInfo<CustomMsgInterviewInvitationEntity>?,
            position: Int
        ) {
            msgInfo?.let {
                InterviewInvitationAddActivity.toResendInvitationActivity(this@OrgMsgChatRoomActivity,
                    MsgChatID2UserIDUtil.chatID2UserID(chatId),it.msgContent.id.takeIf { s -> s.isIntNumber() }?.toInt()?:0,chatName)
            }
        }
    }

    /**
     * Returns the card content only when the entity is a CustomMsgInfo holding a
     * CustomMsgSelfAndOtherMsgEntity. The inner return exits the function itself, and every other
     * case yields null.
     */
    private fun getResumeEntity(msgInfo: MessageInfo?): CustomMsgSelfAndOtherMsgEntity?{
        return msgInfo?.entity?.let {
            if (it is CustomMsgInfo<*>){
                if (it.msgContent is CustomMsgSelfAndOtherMsgEntity){
                    return it.msgContent as CustomMsgSelfAndOtherMsgEntity
                }else{
                    null
                }
            }else{
                null
            }
        }
    }

    /**
     * Always returns a new entity. Null input gives all-null fields, so callers' ?.let blocks
     * always run.
     */
    private fun getResumeEntity(msgInfo: CustomMsgSelfAndOtherMsgEntity?): CustomMsgSelfAndOtherMsgEntity{
        val entity = CustomMsgSelfAndOtherMsgEntity()
        entity.url = msgInfo?.url
        entity.resumeName = msgInfo?.resumeName
        entity.id = msgInfo?.id
        entity.tipMsg = msgInfo?.tipMsg
        entity.selfTipMsg = msgInfo?.selfTipMsg
        return entity
    }

    /***************点击事件***************/
    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        when(v){
            topView?.jiaohuandianhuaTipView -> {//交换电话
                // Status 1 asks for confirmation, then dials the teacher's mobile from the room
                // info. Status 0 only shows a hint.
                if (chatRoomInitInfoEntity?.exchangeMobileStatus == 1){//已同意
                    getMyBaseOkCancelDialog()?.let {dialog->
                        dialog.setDialogClickListener(object : OkCancelDialogListener{
                            override fun clickDialogOkView(type: Any?, data: Any?) {
                                getBaseOkCancelDialog()?.dismiss()
                                callNumber(chatRoomInitInfoEntity?.teacherMobile)
                            }

                            override fun clickDialogCancelView(type: Any?) {
                            }
                        })
                        dialog.showDialog("是否拨打【${chatName}】电话【${chatRoomInitInfoEntity?.teacherMobile}】")
                    }
                }else{
                    if (chatRoomInitInfoEntity?.exchangeMobileStatus == 0){//机构请求中
                        clickDailog("电话交换请求中,等待操作")
                    }else{
                        if (chatRoomInitInfoEntity != null && chatRoomInitInfoEntity?.receiveUserReturn == 0){
                            clickDailog("对方首次回复后,才可交换电话")
                            return
                        }
                        chatRoomNormalPresenter?.applyExchangePhone2Teacher(chatID = chatId.replaceNull())
                    }
                }
            }
            topView?.suoqujianliTipView -> {//索要简历
                // An org email is required before a resume can be requested. The check reads the
                // cached org user, and a missing user counts as no email.
                if (MyOrgApplication.getInstance().appCacheInfo.orgUserInfo?.email.isNullOrEmpty()){//判断机构用户的邮箱不能为空
                    showToast("请先完善邮箱信息")
                    return
                }
                if (chatRoomInitInfoEntity != null
                    && chatRoomInitInfoEntity.let { it?.resumeSendingStatus } == 0){
                    clickDailog("简历请求中,等待操作")//简历请求中
                }else{
                    if (chatRoomInitInfoEntity != null && chatRoomInitInfoEntity?.receiveUserReturn == 0){
                        clickDailog("对方首次回复后,才可索要简历")
                        return
                    }
                    chatRoomNormalPresenter?.sendOrgSendResume(chatID = chatId!!)
                }
            }
            topView?.tuijianzhiweiTipView -> {//推荐职位
                if (pushJobPositionOrLessonOrderDialog == null){
                    // The dialog is given this activity as its click target and the room
                    // presenter. Its picks return through onDialogClick.
                    pushJobPositionOrLessonOrderDialog = ChoosePushJobPositionOrLessonOrderDialog(
                        this,
                        this.lifecycle,
                        jobType ?: -1,
                        chatRoomNormalPresenter,
                        this)

                }
                pushJobPositionOrLessonOrderDialog?.show()
            }
            topView?.yaoqingmianshiTipView -> {//邀请面试
                interviewInvitationMethod()
            }
            topView?.buheshiTipView -> {//不合适
                // Uses the same 2-or-4 test as the top-bar state in onSuccess, so a second
                // not-interested request is refused locally.
                if (chatRoomInitInfoEntity?.interestedStatus == 2 || chatRoomInitInfoEntity?.interestedStatus == 4){
                    clickDailog("已通知对方不合适")
                }else{
                    if (chatRoomInitInfoEntity != null && chatRoomInitInfoEntity?.receiveUserReturn == 0){
                        clickDailog("对方首次回复后,才可发送不合适")
                        return
                    }
                    chatRoomNormalPresenter?.putOrgNotInterestedStatus(chatID = chatId.replaceNull())
                }
            }
        }
    }

    /**
     * When a screen opened with REQUEST_NORMAL_CODE returns RESPONSE_REFRESH_CODE, new messages
     * are reloaded into the chat.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_REFRESH_CODE){
            c2CChatPresenter?.loadNewMessages()
        }
    }

    /**
     * "PUSH_TYPE_JOB" pushes with jobType 2 and "PUSH_TYPE_LESSON_ORDER" with 1. Both lead to
     * PUSH_ITEM_TO_USER on success. Other types, or data of the wrong class, are ignored.
     */
    override fun onDialogClick(type: Any?, data: Any?) {
        if (type == "PUSH_TYPE_JOB"){
            if (data is MsgChatOrgPushJobPositionItemEntity){
                changeChatJob(data.id.replaceNull(), 2)
            }
        }else if (type == "PUSH_TYPE_LESSON_ORDER"){
            if (data is MsgChatOrgPushCourseItemEntity){
                changeChatJob(data.id.replaceNull(), 1)
            }
        }
    }
}
