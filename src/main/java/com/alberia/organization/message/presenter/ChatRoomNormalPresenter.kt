/*
 * Wraps the chat-room HTTP actions of an organization account and passes their results to a view.
 * Each public method calls the same-named method on dataClient, always putting the presenter's
 * objId first. It hands over an anonymous ResponseCallback that forwards the outcome to
 * viewInterface.onSuccess or onError. Every forwarded call carries a string tag from the Type
 * companion, so a single view can tell which request answered. A null dataClient turns each method
 * into a no-op, and a null viewInterface silently drops every result. The methods share no state
 * beyond what the base presenter holds and need no particular call order.
 */
package com.alberia.organization.message.presenter

import androidx.lifecycle.Lifecycle
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo
import com.alberia.common.extensions.replaceNull
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.message.entity.ChatRoomInitInfoEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity
import com.alberia.organization.message.entity.MsgChatRoomPushItemSuccessResponseEntity

/**
 * dataClient defaults to the application's orgHttpClient, and viewInterface defaults to null. The
 * lifecycle is handed straight to BaseDataPresenter along with both of them.
 */
class ChatRoomNormalPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle,
    dataClient: OrgBaseHttpClient = MyOrgApplication.instance.orgHttpClient
) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient?>(
        viewInterface, dataClient, lifecycle
    ) {
    /**
     * The companion is named Type, so its tags can be written either bare or as Type.X; the
     * init-info callback uses the qualified form for the same values. Each tag is only a routing
     * key that the view compares against the second argument of onSuccess or onError.
     */
    companion object Type {
        const val CHANGE_CHAT_ROOM_STATE = "CHANGE_CHAT_ROOM_STATE"  //聊天房间状态已改变

        const val AGREE_GET_PHONE = "AGREE_GET_PHONE"    //同意发送电话号码（企业操作）
        const val AGREE_GET_PHONE_NO = "AGREE_GET_PHONE_NO"    //不同意发送电话号码（企业操作）

        const val APPLY_GET_PHONE = "APPLY_GET_PHONE"    //申请交换电话号码

        const val SEND_RESUME_AGREE = "SEND_RESUME_AGREE"               //发送简历（企业同意中聊操作）
        const val SEND_RESUME_AGREE_NO = "SEND_RESUME_AGREE_NO"         //发送简历（企业不同意中聊操作）

        const val SEND_SEND_RESUME = "SEND_SEND_RESUME"         //发送简历

        const val NOT_INTERESTED = "NOT_INTERESTED"     //对该教师不感兴趣

        const val CHAT_ROOM_INIT_INFO = "CHAT_ROOM_INIT_INFO"     //聊天房间初始化信息

        const val GET_PUSH_ITEM_LIST = "GET_PUSH_ITEM_LIST"     //获取可推送的职位或套课列表

        const val PUSH_ITEM_TO_USER = "PUSH_ITEM_TO_USER"     //推送职位或套课给用户
    }

    /**
     *联系人的消息状态改变
     *聊天房间  企业给老师发送电话号码
     *chatId  联系人的userId
     *state   1=>同意  其他=>不同意
     *
     */
    fun putOrgExchangePhoneNumStatus(chatId: Any, state: String, msgInfo: MessageInfo) {
        // On success the caller's msgInfo is sent to the view instead of the server entity, so the
        // view learns which chat message card the answer belongs to.
        dataClient?.putOrgExchangePhoneNumStatus(
            objId,
            chatId,
            state,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    // This is exact string equality: "1" gives AGREE_GET_PHONE, while any other
                    // value, such as "0", "" or " 1", gives AGREE_GET_PHONE_NO.
                    if (state == "1") {
                        viewInterface?.onSuccess(msgInfo, AGREE_GET_PHONE)
                    } else {
                        viewInterface?.onSuccess(msgInfo, AGREE_GET_PHONE_NO)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Failure picks its tag by the same state test as success, so an error is
                    // routed to the same action the user took.
                    if (state == "1") {
                        viewInterface?.onError(e?.message.replaceNull(), AGREE_GET_PHONE)
                    } else {
                        viewInterface?.onError(e?.message.replaceNull(), AGREE_GET_PHONE_NO)
                    }
                }

                override fun onFailureWithData(entity: BaseHttpEntity<Any>) {
                    // Adds nothing of its own and keeps whatever ResponseCallback already does
                    // with a failure that carries a body.
                    super.onFailureWithData(entity)
                }
            })
    }

    /**
     *机构聊天房间里申请和教师交换联系方式
     *
     */
    fun applyExchangePhone2Teacher(
        chatID: Any
    ) {
        // Unlike the agree/disagree methods, success forwards the server's entity as-is and has no
        // MessageInfo to echo back.
        dataClient?.applyExchangePhone2Teacher(
            objId,
            chatID,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, APPLY_GET_PHONE)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message.replaceNull(), APPLY_GET_PHONE)
                }

                override fun onFailureWithData(entity: BaseHttpEntity<Any>) {
                    super.onFailureWithData(entity)
                }
            })
    }

    /**
     *申请发送简历  同意/不同意
     *chatId  联系人的userId
     *resumeId  简历ID
     *state    1同意    其他不同意
     *
     */
    fun sendOrgResumeAgree(chatId: String, resumeId: String, state: String, msgInfo: MessageInfo) {
        // resumeId is forwarded unchanged after chatId. The state and msgInfo handling mirrors
        // putOrgExchangePhoneNumStatus: "1" maps to SEND_RESUME_AGREE, and anything else maps to
        // SEND_RESUME_AGREE_NO.
        dataClient?.sendOrgResumeAgree(
            objId,
            chatId,
            resumeId,
            state,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    if (state == "1") {
                        viewInterface?.onSuccess(msgInfo, SEND_RESUME_AGREE)
                    } else {
                        viewInterface?.onSuccess(msgInfo, SEND_RESUME_AGREE_NO)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    if (state == "1") {
                        viewInterface?.onError(e?.message.replaceNull(), SEND_RESUME_AGREE)
                    } else {
                        viewInterface?.onError(e?.message.replaceNull(), SEND_RESUME_AGREE_NO)
                    }
                }

                override fun onFailureWithData(entity: BaseHttpEntity<Any>) {
                    super.onFailureWithData(entity)
                }
            })
    }

    /**
     *聊天房间 发送简历
     *
     */
    fun sendOrgSendResume(
        chatID: String
    ) {
        // Takes a String chatID, while the phone and not-interested calls take Any. The value is
        // passed through untouched either way.
        dataClient?.sendOrgSendResume(
            objId,
            chatID,
            object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, SEND_SEND_RESUME)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message.replaceNull(), SEND_SEND_RESUME)
                }

                override fun onFailureWithData(entity: BaseHttpEntity<Any>) {
                    super.onFailureWithData(entity)
                }
            })
    }

    /**
     *联系人的消息状态改变
     *聊天房间  企业对老师不感兴趣
     *chatId 联系人的chatId
     *
     */
    fun putOrgNotInterestedStatus(chatID: Any) {
        // Reports both outcomes under the single NOT_INTERESTED tag, with the server entity on
        // success.
        dataClient?.putOrgNotInterestedStatus(objId, chatID, object : ResponseCallback<Any> {
            override fun onSuccess(entity: Any?) {
                viewInterface?.onSuccess(entity, NOT_INTERESTED)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), NOT_INTERESTED)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<Any>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     *聊天房间 获取init
     *
     */

    fun getChatRoomInitInfo(chatID: Any) {
        // The callback is typed to ChatRoomInitInfoEntity and its onSuccess parameter is non-null,
        // so the view receives the parsed entity directly.
        dataClient?.getChatRoomInitInfo(objId, chatID, object :
            ResponseCallback<ChatRoomInitInfoEntity> {
            override fun onSuccess(entity: ChatRoomInitInfoEntity) {
                viewInterface?.onSuccess(entity, Type.CHAT_ROOM_INIT_INFO)
            }

            override fun onFailure(e: Throwable?) {
                viewInterface?.onError(e?.message.replaceNull(), Type.CHAT_ROOM_INIT_INFO)
            }

            override fun onFailureWithData(entity: BaseHttpEntity<ChatRoomInitInfoEntity>) {
                super.onFailureWithData(entity)
            }
        })
    }

    /**
     * 推送我的 我教别人 套课到教师
     * type:类型 1 职位 2 课程
     */
    fun getChatRoomPushListOfJobOrLessonOrder(type: Int) {
        // type is forwarded without checking, so a value other than 1 or 2 goes to the server
        // unchanged. The returned list entity is tagged GET_PUSH_ITEM_LIST.
        dataClient?.getChatRoomPushListOfJobOrLessonOrder(objId, type,
            object :
                ResponseCallback<MsgChatRoomOrgPushJobOrLessonListEntity> {
                override fun onSuccess(entity: MsgChatRoomOrgPushJobOrLessonListEntity) {
                    viewInterface?.onSuccess(entity, GET_PUSH_ITEM_LIST)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message.replaceNull(), GET_PUSH_ITEM_LIST)
                }

                override fun onFailureWithData(entity: BaseHttpEntity<MsgChatRoomOrgPushJobOrLessonListEntity>) {
                    super.onFailureWithData(entity)
                }
            })
    }

    /**
     * 推送职位或套课到申请人
     * 机构聊天房间里推荐  我的职位  我教别人 给我想多的老师
     * jobId
     * jobType   1 是职位   2 是其他的
     */
    fun pushJobOrLessonOrderItemToApplyUser(
        jobId: Int,
        jobType: Int,
        teacherId: String
    ) {
        // Arguments reach the client in the order objId, jobId, jobType, teacherId. Swapping the
        // two Int parameters at a call site would compile without error but push the wrong item.
        dataClient?.pushJobOrLessonOrderItemToApplyUser(
            objId,
            jobId,
            jobType,
            teacherId,
            object :
                ResponseCallback<MsgChatRoomPushItemSuccessResponseEntity> {
                override fun onSuccess(entity: MsgChatRoomPushItemSuccessResponseEntity) {
                    // The success entity is the server's confirmation object rather than the
                    // pushed item, so the view only learns that the push went through under
                    // PUSH_ITEM_TO_USER.
                    viewInterface?.onSuccess(entity, PUSH_ITEM_TO_USER)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(e?.message.replaceNull(), PUSH_ITEM_TO_USER)
                }

                override fun onFailureWithData(entity: BaseHttpEntity<MsgChatRoomPushItemSuccessResponseEntity>) {
                    super.onFailureWithData(entity)
                }
            })

    }

}
