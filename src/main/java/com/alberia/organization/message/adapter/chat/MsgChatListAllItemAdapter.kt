package com.alberia.organization.message.adapter.chat

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationMessageInfoUtil
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.ItemLongClickListener
import com.alberia.lib_alberia.app_package.msg_module.adapter.BaseChatListConversationAdapter
import com.alberia.lib_alberia.app_package.msg_module.entity.MyConversationItemEntity
import com.alberia.organization.databinding.ItemMsgChatListConversationItemlayoutBinding
import com.alberia.organization.message.entity.ConversationItemOtherInfoEntity
import java.util.Date

/**
 * @description 聊天列表的全部分类
 *
 */
class MsgChatListAllItemAdapter(
    itemClickListener: ItemClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>?,
    itemLongClickListener: ItemLongClickListener<MyConversationItemEntity<ConversationItemOtherInfoEntity>>?
) :
    BaseChatListConversationAdapter<ConversationItemOtherInfoEntity, MsgChatListAllItemAdapter.ViewHolder>(
        itemClickListener,
        itemLongClickListener
    ) {
    override fun getViewHolder(parent: ViewGroup) = ViewHolder(
        ItemMsgChatListConversationItemlayoutBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    )

    inner class ViewHolder(private val binding: ItemMsgChatListConversationItemlayoutBinding) :
        BaseViewHolder<MyConversationItemEntity<ConversationItemOtherInfoEntity>>(
            binding
        ) {
        init {
            binding.root.setOnClickListener {
                // The item is recovered from the tag set in initData, so clicks always report the
                // currently bound conversation.
                it.getTagById()?.run {
                    if (this is MyConversationItemEntity<*>) {
                        @Suppress("UNCHECKED_CAST")
                        itemClickListener?.onItemClickListener(
                            null,
                            (this as MyConversationItemEntity<ConversationItemOtherInfoEntity>)
                        )
                    }
                }
            }
        }

        override fun initData(item: MyConversationItemEntity<ConversationItemOtherInfoEntity>) {
            // The tag is set before the conversationInfo null check, so a row with no info can
            // still be clicked.
            binding.root.setTagById(item)
            item.conversationInfo?.let { info ->
                binding.conversationIcon.setConversation(info)
                binding.conversationTitle.text = info.title

                // Counts above 99 are capped: 150 shows "99+", 5 shows "5", and 0 hides the badge.
                if (info.unRead > 0) {
                    binding.conversationUnread.visibility = View.VISIBLE
                    binding.conversationUnread.text =
                        if (info.unRead.replaceNull() > 99) "99+" else info.unRead.replaceNull()
                            .toString()
                } else binding.conversationUnread.visibility = View.GONE

                // A non-empty draft takes priority over the last message for both the preview text
                // and the time.
                if (info.draft?.draftText.isNotNullOrEmpty()) {
                    binding.conversationLastMsg.text = info.draft.draftText
                    // The stored time is multiplied by 1000 because Date expects milliseconds. For
                    // example, 1 becomes 1000 ms.
                    binding.conversationTime.text = DateTimeUtil.getTimeFormatText(
                        Date(info.draft.draftTime * 1000)
                    )
                } else if (info.lastMessage != null) {
                    // This prefix is added only while the last message is unread, and it is empty
                    // otherwise.
                    val ifRead =
                        if (info.lastMessage.isRead) "" else "[新消息]"
                    // 128: 自定义消息
                    if (info.lastMessage.msgType == 128) {
                        val jsonObject =
                            ConversationMessageInfoUtil.getConversationDisplayString(info.lastMessage)
                        if (jsonObject != null) {
                            binding.conversationLastMsg.text = ifRead + jsonObject
                        }
                    } else if (info.lastMessage.extra != null) {
                        // 对 Emoji 表情进行渲染
                        val lastMessage =
                            ConversationCommonHolder.emojiJudge(info.lastMessage.extra.toString())
                        // On API 24 and above, the two-argument fromHtml is used with legacy mode.
                        // Older devices use the one-argument form. The prefix is parsed as HTML
                        // along with the message.
                        binding.conversationLastMsg.text =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                                ifRead + lastMessage,
                                Html.FROM_HTML_MODE_LEGACY
                            ) else Html.fromHtml(
                                ifRead + lastMessage
                            )
                    }

                    // The time is set from the last message even when neither text branch above
                    // changed the preview.
                    binding.conversationTime.text = DateTimeUtil.getTimeFormatText(
                        Date(info.lastMessage.msgTime * 1000)
                    )
                }
            }

            // The job line is the title, a space, then the reward value. It is left untouched when
            // otherInfo is null.
            item.otherInfo?.let {
                binding.conversationJobView.text = "${it.title} ${it.jobRewardValue}"
            }
        }
    }
}
