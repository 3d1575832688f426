/*
 * Shows each greeting as one row with the greeter's round avatar, name, job title with fee range,
 * the greeting text and its time. setData replaces the rows, and each bind stores the row's item
 * as the root view's tag. The one click listener, set when a holder is created, reads that tag and
 * passes the item to the caller's listener.
 */
package com.alberia.organization.message.adapter.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemMsgChatListGreetItemlayoutBinding
import com.alberia.organization.message.entity.MsgChatListGreetItemEntity

/**
 * @description 聊天列表的打招呼分类: teachers who greeted and are not answered yet
 */
class MsgChatListGreetItemAdapter(private val itemClickListener: ItemClickListener<MsgChatListGreetItemEntity>?) :
    RecyclerView.Adapter<MsgChatListGreetItemAdapter.ViewHolder>() {

    /**
     * The adapter's own list; setData copies into it, so later changes to the caller's list are
     * not shown until setData runs again.
     */
    private val list = ArrayList<MsgChatListGreetItemEntity>()

    /** Replaces the rows with [data]; null leaves the list empty. */
    fun setData(data: List<MsgChatListGreetItemEntity>?) {
        list.clear()
        data?.let { list.addAll(it) }
        // The whole list is redrawn, since rows may be added, removed or reordered.
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemMsgChatListGreetItemlayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(list[position])
    }

    inner class ViewHolder(private val binding: ItemMsgChatListGreetItemlayoutBinding) :
        BaseViewHolder<MsgChatListGreetItemEntity>(binding) {
        init {
            // Attached once per holder; reading the tag at click time reports whichever item the
            // recycled row shows now.
            binding.root.setOnClickListener {
                (it.getTagById() as? MsgChatListGreetItemEntity)?.let { item ->
                    itemClickListener?.onItemClickListener(null, item)
                }
            }
        }

        override fun initData(item: MsgChatListGreetItemEntity) {
            // The tag must be set here, before any click, for the listener in init to find the
            // row's item.
            binding.root.setTagById(item)
            Glide.with(binding.conversationIcon).circleLoadAvatar(item.oppositeUserHeadImg)?.into(binding.conversationIcon)
            binding.conversationTitle.text = item.oppositeUserNickName.replaceNull()
            // The title and fee range are joined by one space; the range text comes from the item.
            binding.conversationJobView.text = "${item.title.replaceNull()} ${item.getRewardRange()}"
            // Like the other chat lists, an unread greeting gets the "[新消息]" prefix.
            binding.conversationLastMsg.text =
                (if (item.lastMsgHaveRead == 0) "[新消息]" else "") + item.greetMsg.replaceNull()
            binding.conversationTime.text = item.showTime.replaceNull()
        }
    }
}
