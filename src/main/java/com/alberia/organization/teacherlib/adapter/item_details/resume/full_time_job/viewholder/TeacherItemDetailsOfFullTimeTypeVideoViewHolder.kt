/*
 * Shows one video entry as a thumbnail row. On bind, the entity is attached to the root view and a
 * cover image is loaded from a path derived from the entity's videoUrl. A click on the row sends
 * VIDEO_CLICK_TYPE and the tag read back from the root to the listener.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder

import com.bumptech.glide.Glide
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.GetOssVideoCoverImgPathByVideoUrl
import com.alberia.organization.databinding.ItemTeacherItemDetailsVideoListitemBinding
import com.alberia.organization.teacherlib.adapter.item_details.resume.common.TeacherResumeDetailsOfVideoItemEntity

class TeacherItemDetailsOfFullTimeTypeVideoViewHolder(
    private val binding: ItemTeacherItemDetailsVideoListitemBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {
    companion object {
        const val VIDEO_CLICK_TYPE = "VIDEO_CLICK_TYPE"
    }

    init {
        // The listener is set once per holder, but it reads the tag when the click happens, so a
        // recycled holder reports whichever item it was last bound to.
        binding.root.setOnClickListener { itemClickListener?.onItemClickListener(VIDEO_CLICK_TYPE, it.getTagById()) }
    }

    override fun initData(item: Any) {
        // Any other item type changes nothing, so the row keeps the previous tag and thumbnail.
        if (item is TeacherResumeDetailsOfVideoItemEntity) {
            binding.root.setTagById(item)
            // If customCenterCropLoad returns null, the safe call skips into() and no image is
            // loaded.
            Glide.with(binding.imageview).customCenterCropLoad(
                GetOssVideoCoverImgPathByVideoUrl.getImagePath(item.videoUrl)
            )?.into(binding.imageview)
        }
    }
}
