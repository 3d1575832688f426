/*
 * Lists chat search results and colours the search keyword wherever it first appears in a row's
 * name or title. The list passed to the constructor stays owned by the caller, and the adapter
 * reads it directly, so the caller must notify after changing it. initData reads keyword through
 * getTextColorSpan, so setKeyword must run before rows bind. setKeyword itself triggers no redraw.
 * Clicks report the tagged ChatContentSearchItemEntity together with this adapter's class name.
 */
package com.alberia.organization.message.adapter.search

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemChatcontentSearchDataItemlayoutBinding
import com.alberia.organization.message.entity.ChatContentSearchItemEntity

/**
 * 当前已搜索数据列表  适配器
 */
class ChatContentNowSearchedDataListAdapter(private val itemClickListener: ItemClickListener<Any>?, private val list: ArrayList<ChatContentSearchItemEntity>): RecyclerView.Adapter<ChatContentNowSearchedDataListAdapter.ViewHolder>() {

    private var keyword = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemChatcontentSearchDataItemlayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setKeyword(keyword1: String) {
        keyword = keyword1
    }

    // highlights the first occurrence of the keyword
    private fun getTextColorSpan(value: String): SpannableString {
        // The match is case-sensitive. For example, keyword "ab" in "xAbab" is found at index 3,
        // so characters 3 and 4 are coloured.
        val index = value.indexOf(keyword)
        return if (index >= 0) {
            SpannableString(value).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#7f7afb")), index, index+keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else SpannableString(value)
    }

    inner class ViewHolder(private val binding: ItemChatcontentSearchDataItemlayoutBinding): BaseViewHolder<ChatContentSearchItemEntity>(binding) {

        init {
            binding.root.setOnClickListener {
                with(it.getTagById<Any?>()) {
                    if (this != null && this is ChatContentSearchItemEntity) {
                        // The first argument is this adapter's simple class name. A listener
                        // shared between lists can use it to tell which list was clicked.
                        itemClickListener?.onItemClickListener(ChatContentNowSearchedDataListAdapter::class.java.simpleName, this)
                    }
                }
            }
        }

        override fun initData(item: ChatContentSearchItemEntity) {
            binding.root.setTagById(item)
            Glide.with(binding.avatarImageview).customCenterCropLoad(item.headImg)?.into(binding.avatarImageview)
            binding.nicknameView.text = getTextColorSpan(item.displayName.replaceNull())
            // jobType 1 shows the title alone. Any other value appends rewardValue, and the
            // keyword is searched in the combined string, so a match inside the reward part is
            // coloured too.
            if (item.jobType == 1) {
                binding.applyTitleView.text = getTextColorSpan(item.title.replaceNull())
            } else {
                binding.applyTitleView.text = getTextColorSpan("${item.title.replaceNull()} ${item.rewardValue}")
            }
        }
    }
}
