/*
 * Serves the 沟通中 tab of the chat list with the row views of the 全部 tab. Both click listeners go to
 * the base adapter, and a private MsgChatListAllItemAdapter is kept only to build view holders.
 */
package com.alberia.organization.message.adapter.chat

import android.view.ViewGroup
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.ItemLongClickListener
import com.alberia.lib_alberia.app_package.msg_module.adapter.BaseChatListConversationAdapter
import com.alberia.lib_alberia.app_package.msg_module.entity.MyConversationItemEntity
import com.alberia.organization.message.entity.ConversationItemOtherInfoEntity

/**
 * @description 聊天列表的沟通中分类: the same conversation rows as the 全部 list
 */
class MsgChatListRunningItemAdapter(
    itemClickListener: ItemClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>?,
    itemLongClickListener: ItemLongClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>?
) :
    BaseChatListConversationAdapter<ConversationItemOtherInfoEntity, MsgChatListAllItemAdapter.ViewHolder>(
        itemClickListener,
        itemLongClickListener
    ) {
    /** Makes the rows; their clicks go to the same listener. */
    private val rows = MsgChatListAllItemAdapter(itemClickListener, itemLongClickListener)

    /**
     * Each new row comes from the inner adapter's getViewHolder, so any layout or binding change
     * there shows here too.
     */
    override fun getViewHolder(parent: ViewGroup) = rows.getViewHolder(parent)
}
