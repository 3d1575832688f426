/*
 * Shows lesson-booking interaction entries using the same row layout as the job adapter. initData
 * loads the avatar through Glide and sets the nickname, the title with its reward range, the first
 * message and the apply time. It also tags the root view with the item. The single click listener
 * created in init reads that tag, so clicks always refer to the item currently bound to the row
 * rather than the one from when the holder was created.
 */
package com.alberia.organization.message.adapter.interact

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemInteractJobOrLessonorderLayoutBinding
import com.alberia.organization.message.entity.InteractListItemEntity

/**
 * 互动消息 -> 课程预约 列表适配器
 */
class InteractLessonListAdapter(private val itemClickListener: ItemClickListener<InteractListItemEntity>?): InteractBaseListAdapter() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InteractListItemEntity> {
        return ViewHolder(ItemInteractJobOrLessonorderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ItemInteractJobOrLessonorderLayoutBinding): BaseViewHolder<InteractListItemEntity>(binding) {

        init {
            binding.root.setOnClickListener {
                with(it.getTagById<Any?>()) {
                    // Clicks are dropped when the tag is missing or is not an
                    // InteractListItemEntity, and the listener's first argument is always null.
                    if (this != null && this is InteractListItemEntity) {
                        itemClickListener?.onItemClickListener(null, this)
                    }
                }
            }
        }

        override fun initData(item: InteractListItemEntity) {
            binding.root.setTagById(item)
            // Glide is bound to the avatar view. The safe call means nothing is loaded when
            // customCenterCropLoad yields null.
            Glide.with(binding.avatarImageview).customCenterCropLoad(item.headImg)?.into(binding.avatarImageview)
            binding.titleView.text = item.nickName.replaceNull()
            // The argument 1 is the only difference from the job adapter's binding, which passes 2
            // to getRewardRange.
            binding.jobLessonorderView.text = "${item.title.replaceNull()} ${item.getRewardRange(1)}"
            binding.tipMsgView.text = item.firstMsg.replaceNull()
            binding.timeView.text = item.applyTimeString.replaceNull()
        }
    }
}
