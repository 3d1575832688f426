/*
 * Shows the conversation list after matching each conversation with extra details fetched through
 * ConversationNormalPresenter, and drops any conversation that has no details. Both fetch methods
 * pass ids to the presenter, and onSuccess dispatches the reply on its type name. Each reply is
 * merged into the inherited otherInfoMap before myCustomConversationItemList is rebuilt in place
 * and given back to the adapter. The inherited weakReferenceListener joins
 * MainActivity.conversationEventListenerList in fragmentOnCreate and leaves it in onDestroy.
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
import com.alberia.organization.message.adapter.chat.MsgChatListAllItemAdapter
import com.alberia.organization.message.entity.ConversationItemOtherInfoEntity
import com.alberia.organization.message.presenter.ConversationNormalPresenter

/**
 * 聊天列表
 */
class MsgChatListAllPartFragment(conversationProvider: ConversationProvider? = null) :
    BaseChatListFragment<ConversationItemOtherInfoEntity>(conversationProvider),
    ItemClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>,
    ItemLongClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>,
    NormalViewInterface<Any> {

    /**
     * Set in fragmentOnCreate; until then every presenter call through ?. is skipped.
     */
    private var msgNormalPresenter: ConversationNormalPresenter? = null


    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        // Registration is skipped when the inherited reference is null, and onDestroy removes the
        // same object.
        weakReferenceListener?.let {
            MainActivity.conversationEventListenerList.add(it)
        }
        msgNormalPresenter = ConversationNormalPresenter(this, lifecycle)
    }

    override fun setListener() {

    }


    override fun getAdapter(): MsgChatListAllItemAdapter {
        // The fragment serves as both the click and the long-click listener, and the adapter
        // starts from the current list.
        val adapter = MsgChatListAllItemAdapter(this, this)
        adapter.setData(myCustomConversationItemList)
        return adapter
    }

    override fun getServiceConversationOtherInfo(ids: ArrayList<String>) {
        msgNormalPresenter?.getConversationItemOtherInfoByID(ids)
    }

    override fun getServiceNewInsertConversationOtherInfo(ids: ArrayList<String>) {
        msgNormalPresenter?.getConversationItemOtherInfoOfInsertByID(ids)
    }

    /**
     * Null items are ignored; a row without extra details opens the chat with job type -1 and an
     * empty title.
     */
    override fun onItemClickListener(
        type: String?,
        itemData: MyConversationItemEntity<ConversationItemOtherInfoEntity>?
    ) {
        if (itemData == null) {
            return
        }
        activity?.run {
            OrgMsgChatRoomActivity.startToChatActivity(
                this,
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
     * The dialog and the loading flag are cleared before the type check, so replies of any type
     * stop loading.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        getViewBinding()?.myRecyclerview?.setNowIsLoading(false)
        when (type) {
            ConversationNormalPresenter.Type.CONVERSATION_ITEM_OTHER_INFO_INSERT.name -> {
                if (data is ArrayList<*>) {
                    // Non-entity elements are skipped, and entries are keyed by chatId, so a later
                    // entry for the same id overwrites an earlier one.
                    data.forEach {
                        if (it is ConversationItemOtherInfoEntity) {
                            otherInfoMap[it.chatId.replaceNull()] = it
                        }
                    }
                }
                // The map is never cleared here, so details from earlier replies also match.
                // Example: inserted [a, b] with only a in the map appends only a.
                if (otherInfoMap.isNotEmpty() && insertedConversationList.isNotEmpty()) {
                    insertedConversationList.indices.forEach { index ->
                        val insertData = insertedConversationList[index]
                        if (otherInfoMap.containsKey(insertData.id)) {
                            val itemData =
                                MyConversationItemEntity<ConversationItemOtherInfoEntity>()
                            itemData.chatId = insertData.id
                            itemData.otherInfo = otherInfoMap[insertData.id]
                            itemData.conversationInfo = insertData
                            myCustomConversationItemList.add(
                                itemData
                            )
                        }
                    }
                    // Appending can repeat chats already listed, so the list is rebuilt from
                    // getNoRepeatList2's result; clear plus addAll keeps the same list object.
                    val noRepeatList = getNoRepeatList2(
                        myCustomConversationItemList
                    )
                    myCustomConversationItemList.clear()
                    myCustomConversationItemList.addAll(noRepeatList)
                    (myAdapter as? MsgChatListAllItemAdapter)?.setData(myCustomConversationItemList)
                }
                showOrHideEmptyView()
            }

            ConversationNormalPresenter.Type.CONVERSATION_ITEM_OTHER_INFO.name -> {
                if (data is ArrayList<*>) {
                    data.forEach {
                        if (it is ConversationItemOtherInfoEntity) {
                            otherInfoMap[it.chatId.replaceNull()] = it
                        }
                    }
                }
                // With no details at all, the else branch empties the whole list.
                if (otherInfoMap.isNotEmpty()) {
                    // 倒序遍历，删除没有附加信息的会话
                    for (index in myCustomConversationItemList.indices.reversed()) {
                        val itemData = myCustomConversationItemList[index]
                        if (otherInfoMap.containsKey(itemData.chatId)) {
                            itemData.otherInfo = otherInfoMap[itemData.chatId]
                        } else {
                            myCustomConversationItemList.removeAt(index)
                        }
                    }
                    // sort() uses the entity's natural ordering, and duplicates are removed after
                    // sorting.
                    myCustomConversationItemList.sort()
                    val noRepeatList = getNoRepeatList2(
                        myCustomConversationItemList
                    )
                    myCustomConversationItemList.clear()
                    myCustomConversationItemList.addAll(noRepeatList)
                } else {
                    myCustomConversationItemList.clear()
                }
                (myAdapter as? MsgChatListAllItemAdapter)?.setData(
                    myCustomConversationItemList
                )
                showOrHideEmptyView()
            }
        }
    }


    override fun onError(error: String, type: String) {
        // A failed request leaves the list unchanged and only updates the empty view.
        showOrHideEmptyView()
    }

    override fun onError(entity: BaseHttpEntity<Any>, errorType: String?) {
        // Delegates to NormalViewInterface's default handling.
        super<NormalViewInterface>.onError(entity, errorType)
    }

    /**
     * Unregistering stops the shared listener list from calling this fragment after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        weakReferenceListener?.let {
            MainActivity.conversationEventListenerList.remove(it)
        }
    }
}
