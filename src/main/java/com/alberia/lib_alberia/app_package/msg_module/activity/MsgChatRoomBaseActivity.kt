package com.alberia.lib_alberia.app_package.msg_module.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.SystemUtil
import com.alberia.lib_alberia.databinding.ActivityChatBinding
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUIConstants.CustomMsgType
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgSelfAndOtherMsgEntity
import com.tencent.qcloud.tuicore.custom_msg.CustomMsgTeacherExchangePhoneNumEntity
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.interfaces.OnMessageReceiveEventListener
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageInfoUtil
import java.lang.ref.WeakReference

/**
 * A one-to-one chat room: the chat of the intent's "chatId" (titled "chatName") in
 * [c2cChatFragment], driven by [c2CChatPresenter], under the top bar the app fills. The app's
 * screen hears the other side's messages through [getOnMessageReceiveEventListener] and each load
 * of the messages through [loadMsgFinish], and sends its custom messages (phone exchange, resume,
 * not suitable) with the send methods here.
 */
open class MsgChatRoomBaseActivity : BaseActivity<ActivityChatBinding>(), View.OnClickListener {
    protected var c2cChatFragment: TUIC2CChatFragment? = null
    @JvmField
    protected var c2CChatPresenter: C2CChatPresenter? = null
    protected var onMessageReceiverEventListener: WeakReference<OnMessageReceiveEventListener>? = null
    private val gson = Gson()

    fun getC2CChatPresenter(): C2CChatPresenter? = c2CChatPresenter

    /** Who hears the other side's messages in this chat; nobody unless a screen says so. */
    open fun getOnMessageReceiveEventListener(): WeakReference<OnMessageReceiveEventListener>? =
        onMessageReceiverEventListener

    override fun initViewBinding(): ActivityChatBinding? = ActivityChatBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val chatInfo = ChatInfo().apply {
            type = V2TIMConversation.V2TIM_C2C
            id = intent?.getStringExtra("chatId")
            chatName = intent?.getStringExtra("chatName")
        }
        val presenter = C2CChatPresenter()
        presenter.setChatInfo(chatInfo)
        presenter.setOnMessageReceiveEventListener(getOnMessageReceiveEventListener())
        presenter.setLoadMessageCallback(object : IUIKitCallback<List<MessageInfo>> {
            override fun onSuccess(data: List<MessageInfo>?) {
                loadMsgFinish(data?.toMutableList())
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }
        })
        c2CChatPresenter = presenter
        val fragment = TUIC2CChatFragment()
        fragment.setPresenter(presenter)
        c2cChatFragment = fragment
        viewBinding?.let {
            supportFragmentManager.beginTransaction().replace(it.chatFragmentLayout.id, fragment).commitNow()
        }
    }

    /** The chat's messages have been (re)loaded. */
    open fun loadMsgFinish(data: MutableList<MessageInfo>?) {
    }

    /** Clicks of the views this screen listens to go to [dispatchOnClick], one per 500 ms. */
    override fun onClick(v: View) {
        viewOnClickListener.onClick(v)
    }

    override fun onDestroy() {
        c2CChatPresenter?.exit()
        super.onDestroy()
    }

    fun callNumber(phoneNum: String?) {
        SystemUtil.callNumber(this, phoneNum)
    }

    /** A tip with one button. */
    fun clickDailog(msg: String?) {
        getMyOneButtonTipDialog()?.showDialog(msg)
    }

    /** Opens the resume file at [url] in a viewer of the device; [userId] is the viewing user. */
    fun openResume(userId: String?, url: String?) {
        if (url.isNullOrEmpty()) {
            showToast("简历地址为空")
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showToast("没有可以打开简历的应用")
        }
    }

    /** Asks the other side to exchange phone numbers, sending [mobile]. */
    protected fun sendExchangePhoneNumMsgMethod(chatId: String?, mobile: String, selfTipMsg: String, tipMsg: String) {
        sendCustomMsg(chatId, CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG, tipMsg, phoneNumEntity(mobile, tipMsg, selfTipMsg))
    }

    /** Answers the exchange request [msgInfo] (at [position]), which can't be answered again. */
    protected fun sendAgreeOrRefuseExchangePhoneNumMsg(
        chatId: String?, msgInfo: MessageInfo, position: Int, mobile: String,
        tipMsg: String, selfTipMsg: String, isAgree: Boolean
    ) {
        msgInfo.isEnable = false
        c2cChatFragment?.getMessageAdapter()?.notifyItemChanged(position)
        sendCustomMsg(
            chatId,
            if (isAgree) CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG_OK else CustomMsgType.TYPE_EXCHANGE_NUMBER_MSG_NO,
            tipMsg, phoneNumEntity(mobile, tipMsg, selfTipMsg)
        )
    }

    /** A resume message of [msgType] (a request) with the texts each side sees. */
    protected fun sendMessageOfResumeType(chatId: String?, msgType: String, tipMsg: String, selfTipMsg: String) {
        sendCustomMsg(chatId, msgType, tipMsg, resumeEntity(null, tipMsg, selfTipMsg))
    }

    /**
     * Answers the request to send [resume] (the message at [position], which can't be answered
     * again); the answer carries the resume.
     */
    protected fun sendAgreeOrRefuseResumeMsg(
        chatId: String?, resume: CustomMsgSelfAndOtherMsgEntity, position: Int, resumeId: String?,
        tipMsg: String, selfTipMsg: String, isAgree: Boolean
    ) {
        c2CChatPresenter?.messageList?.getOrNull(position)?.isEnable = false
        val entity = resumeEntity(resumeId, tipMsg, selfTipMsg).apply {
            url = resume.url
            resumeName = resume.resumeName
        }
        sendCustomMsg(
            chatId,
            if (isAgree) CustomMsgType.TYPE_ORG_AGREE_RESUME_SEND_MSG else CustomMsgType.TYPE_ORG_REFUSE_RESUME_SEND_MSG,
            tipMsg, entity
        )
    }

    /** Tells the other side they are not suitable. */
    protected fun sendNoInterestedMsg(chatId: String?, tipMsg: String) {
        sendCustomMsg(chatId, CustomMsgType.TYPE_NO_INTERESTED_MSG, tipMsg, resumeEntity(null, tipMsg, null))
    }

    private fun phoneNumEntity(mobile: String, tipMsg: String, selfTipMsg: String) =
        CustomMsgTeacherExchangePhoneNumEntity().apply {
            phoneNum = mobile
            this.tipMsg = tipMsg
            this.selfTipMsg = selfTipMsg
        }

    private fun resumeEntity(id: String?, tipMsg: String, selfTipMsg: String?) =
        CustomMsgSelfAndOtherMsgEntity().apply {
            this.id = id
            this.tipMsg = tipMsg
            this.selfTipMsg = selfTipMsg
        }

    private fun sendCustomMsg(chatId: String?, msgType: String, description: String, content: Any) {
        TUIChatService.getInstance().messageSender.sendMessage(
            ChatMessageInfoUtil.buildCustomMessage(msgType, description, gson.toJson(content).toByteArray()),
            chatId, false
        )
    }
}
