package com.alberia.lib_alberia.adapter.viewholder

import android.view.View
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding
import com.alberia.lib_alberia.entity.JobIntention
import com.alberia.lib_alberia.utils.FormatRewardValueUtil

/**
 * One wanted job of a resume: the position and its kind, the wanted salary, the keywords and
 * preferences; a tap gives the listener [itemClickType] and the job. [isCanEdit] shows the edit mark.
 */
class PersonalResumeDetailsFullTimeTypeJobWantedViewHolder(
    private val binding: ItemPersonalResumeDetailsOfFullTimeJobJobWantedLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?,
    private val itemClickType: String,
    isCanEdit: Boolean
) : BaseNormalViewHolder(binding) {

    init {
        binding.editView.visibility = if (isCanEdit) View.VISIBLE else View.GONE
    }

    override fun initData(item: Any) {
        if (item !is JobIntention) return
        binding.jobNameView.text = item.lessonValue
        binding.lessonTypeView.text = item.lessonTypeValue
        binding.salaryView.text = FormatRewardValueUtil.getJobFormatRewardRange(
            item.salaryRangeStart?.toIntOrNull(), item.salaryRangeEnd?.toIntOrNull()
        ).ifEmpty { "面议" }
        binding.tagsView.setTagsValue(
            item.positionKeywordList.orEmpty().map { it.value } + item.positionPreferenceList.orEmpty().map { it.value }
        )
        binding.root.setOnClickListener { itemClickListener?.onItemClickListener(itemClickType, item) }
    }
}
