/*
 * Binds one job-intention item to a row that shows its lesson title, preference tags and keywords,
 * and reports row clicks through itemClickListener with JOB_INTENTION_ITEM_CLICK. The click
 * listener is set once per holder. initData stores the bound item as the root view's tag, and the
 * listener reads that tag at click time, so a recycled row reports the item it currently shows.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder

import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemTeacherJobWantedItemviewBinding
import com.alberia.organization.teacherlib.entity.TeacherJobIntentionItemEntity

/**

@Description: 求职意向 viewholder
 */
class TeacherItemDetailsOfFullTimeTypeJobWantedViewHolder(
    private val binding: ItemTeacherJobWantedItemviewBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {

    companion object {
        const val JOB_INTENTION_ITEM_CLICK = "JOB_INTENTION_ITEM_CLICK"
    }

    init {
        binding.root.setOnClickListener {
            itemClickListener?.onItemClickListener(
                JOB_INTENTION_ITEM_CLICK,
                it.getTagById()
            )
        }
    }


    override fun initData(item: Any) {
        (item as? TeacherJobIntentionItemEntity)?.apply {
            binding.root.setTagById(this)
            binding.titleTextview.text = lessonValue
            binding.flagLayout.setTagsValue(getJobIntentionPreferences())
            binding.tagView.text = getJobIntentionKeywords()
        }
    }


}
