/*
 * Shows a conversation list that keeps only the chats for which the server returned extra info.
 * The base chat list fragment supplies the conversations, and ConversationNormalPresenter fetches
 * that info by chat ID. Replies arrive in onSuccess, which merges them into the shared
 * otherInfoMap, edits myCustomConversationItemList in place, sorts it and pushes it to the
 * adapter. The fragment's weak listener joins MainActivity's conversation listener list on create
 * and leaves it on destroy, so those two calls must stay paired.
 */
package com.alberia.organization.message.fragment.chat

import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.ItemLongClickListener
import com.alberia.lib_alberia.app_package.msg_module.entity.MyConversationItemEntity
import com.alberia.lib_alberia.app_package.msg_module.fragment.BaseChatListFragment
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.message.adapter.chat.MsgChatListRunningItemAdapter
import com.alberia.organization.message.entity.ConversationItemOtherInfoEntity
import com.alberia.organization.message.presenter.ConversationNormalPresenter

class MsgChatListRunningPartFragment constructor(
 conversationProvider: ConversationProvider? = null,
) :
    BaseChatListFragment<ConversationItemOtherInfoEntity>(conversationProvider),
    ItemClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>,
    ItemLongClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>, NormalViewInterface<Any> {

    private var msgNormalPresenter: ConversationNormalPresenter? = null

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        // Registration happens only when the base class has provided a listener, and onDestroy
        // removes that same reference.
        weakReferenceListener?.let {
            MainActivity.conversationEventListenerList.add(it)
        }
        msgNormalPresenter = ConversationNormalPresenter(this, lifecycle)
    }

    override fun setListener() {
    }

    /**
     * Builds a new adapter on each call, seeded with the shared item list, with this fragment as
     * both the click and the long-click listener.
     */
    override fun getAdapter(): MsgChatListRunningItemAdapter {
        return MsgChatListRunningItemAdapter(
            this, this
        ).also { it.setData(myCustomConversationItemList) }
    }

    override fun getServiceConversationOtherInfo(ids: ArrayList<String>) {
        msgNormalPresenter?.getRunningItemsOtherInfoByID(ids)
    }

    override fun getServiceNewInsertConversationOtherInfo(ids: ArrayList<String>) {
        msgNormalPresenter?.getRunningItemsOtherInfoOfInsertByID(ids)
    }

    override fun onItemClickListener(
        type: String?,
        itemData: MyConversationItemEntity<ConversationItemOtherInfoEntity>?
    ) {
        // A null item opens nothing, but missing otherInfo does not block the chat: it falls back
        // to jobType -1 and an empty title.
        itemData ?: return
        activity?.let {
            OrgMsgChatRoomActivity.startToChatActivity(
                it,
                itemData.chatId,
                itemData.conversationInfo?.title.replaceNull(),
                itemData.otherInfo?.jobType ?: -1,
                itemData.otherInfo?.title ?: "",
                null
            )
        }
    }

    override fun onItemLongClickListener(itemData: MyConversationItemEntity<ConversationItemOtherInfoEntity>?) {
    }

    /**
     * Both reply types first clear the progress dialog and the loading state, so the list becomes
     * usable again even if the data is empty or has an unexpected shape.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        if (type == ConversationNormalPresenter.Type.CONVERSATION_ITEM_OTHER_INFO_INSERT.name) {
            // Entries that are not ConversationItemOtherInfoEntity are skipped, and a later entry
            // with the same chat ID overwrites an earlier one.
            if (data is ArrayList<*>) {
                for (item in data) {
                    (item as? ConversationItemOtherInfoEntity)?.let {
                        otherInfoMap[it.chatId.replaceNull()] = it
                    }
                }
            }
            // otherInfoMap is not cleared between replies, so an inserted conversation qualifies
            // if info for it arrived in any earlier reply, not only in this one.
            if (otherInfoMap.isNotEmpty() && insertedConversationList.isNotEmpty()) {
                for (index in insertedConversationList.size - 1 downTo 0) {
                    val item = insertedConversationList[index]
                    // The none check keeps a conversation from being listed twice when an insert
                    // is reported again. For example, inserting A while A is already shown adds
                    // nothing.
                    if (otherInfoMap.containsKey(item.id) && myCustomConversationItemList.none { it.chatId == item.id }) {
                        myCustomConversationItemList.add(
                            MyConversationItemEntity<ConversationItemOtherInfoEntity>().also {
                                it.chatId = item.id
                                it.otherInfo = otherInfoMap[item.id]
                                it.conversationInfo = item
                            }
                        )
                    }
                }
                // Sorting after the loop makes the order of the adds irrelevant to what is
                // displayed.
                myCustomConversationItemList.sort()
                (myAdapter as? MsgChatListRunningItemAdapter)?.setData(
                    myCustomConversationItemList
                )
            }
            showOrHideEmptyView()
        } else if (type == ConversationNormalPresenter.Type.CONVERSATION_RUNNING_ITEM_OTHER_INFO.name) {
            if (data is ArrayList<*>) {
                for (item in data) {
                    (item as? ConversationItemOtherInfoEntity)?.let {
                        otherInfoMap[it.chatId.replaceNull()] = it
                    }
                }
            }
            // With no info at all, every conversation is dropped and the empty view takes over.
            if (otherInfoMap.isEmpty()) {
                myCustomConversationItemList.clear()
            } else {
                // Walking backward keeps the indices of items not yet visited stable while
                // removeAt shifts the later ones. For [A, B, C] with info for A and C, C is
                // updated, B removed and A updated, giving [A, C].
                for (index in myCustomConversationItemList.size - 1 downTo 0) {
                    val item = myCustomConversationItemList[index]
                    if (otherInfoMap.containsKey(item.chatId)) {
                        item.otherInfo = otherInfoMap[item.chatId]
                    } else {
                        myCustomConversationItemList.removeAt(index)
                    }
                }
                myCustomConversationItemList.sort()
            }
            (myAdapter as? MsgChatListRunningItemAdapter)?.setData(myCustomConversationItemList)
            showOrHideEmptyView()
        }
    }

    /**
     * Failures only re-evaluate the empty view; the list and the map are left as they were.
     */
    override fun onError(error: String, type: String) {
        showOrHideEmptyView()
    }

    override fun onError(entity: BaseHttpEntity<Any>, string: String) {
        super.onError(entity, string)
    }

    override fun onDestroy() {
        super.onDestroy()
        weakReferenceListener?.let {
            MainActivity.conversationEventListenerList.remove(it)
        }
    }
}
