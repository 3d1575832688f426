package com.alberia.lib_alberia.adapter.viewholder

import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding
import com.alberia.lib_alberia.entity.UserWorkExperienceItemEntity

/**
 * One teaching job of a resume: where, when (yyyy.MM - yyyy.MM), stage and subject with the post,
 * and what was achieved; a tap gives the listener [itemClickType] and the job.
 */
class PersonalResumeDetailsJobExperienceViewHolder(
    private val binding: ItemPersonalResumeDetailsOfFullTimeJobTeachExperienceBinding,
    private val itemClickListener: ItemClickListener<Any>?,
    private val itemClickType: String
) : BaseNormalViewHolder(binding) {

    override fun initData(item: Any) {
        if (item !is UserWorkExperienceItemEntity) return
        binding.organizationView.text = item.teachOrganization
        binding.timeView.text = listOf(item.teachStartTime, item.teachEndTime)
            .joinToString(" - ") { XMTUtils.string2string(it, "yyyy-MM-dd", "yyyy.MM").ifEmpty { "至今" } }
        binding.subjectView.text = listOf(item.lessonTypeValue, item.lessonValue, item.teacherPositionValue)
            .filterNot { it.isNullOrEmpty() }.joinToString(" | ")
        binding.achievementView.text = item.achievement
        binding.root.setOnClickListener { itemClickListener?.onItemClickListener(itemClickType, item) }
    }
}
