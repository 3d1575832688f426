/*
 * Binds one EducationExperienceItemEntity into the education row, turning coded fields into
 * labels. universityLevle becomes a level tag, eduLevel a degree name from EDU_LEVELS and
 * eduLevelType an admission label, and only the non-empty parts are joined.
 */
package com.alberia.lib_alberia.adapter.viewholder

import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.databinding.ItemEducationExperienceLayoutBinding
import com.alberia.lib_alberia.entity.EducationExperienceItemEntity

/**
 * One school of a resume: its name and level (985 / 211), the years, the degree (with 统招 /
 * 非统招) and major, and the time there; a tap gives the listener [itemClickType] and the school.
 */
class PersonalResumeDetailsFullTimeTypeEducationExperienceViewHolder(
    private val binding: ItemEducationExperienceLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?,
    private val itemClickType: String
) : BaseNormalViewHolder(binding) {

    override fun initData(item: Any) {
        // Items of any other type are ignored, so the row keeps its previous text.
        if (item !is EducationExperienceItemEntity) return
        val schoolLevel = when (item.universityLevle) {
            985 -> "985"
            211 -> "211"
            1196 -> "211+985"
            else -> ""
        }
        // Example: name "A" with level 211 gives "A  211". An unknown level drops the tag and its
        // spaces.
        binding.schoolView.text = listOf(item.universityName, schoolLevel).filterNot { it.isNullOrEmpty() }.joinToString("  ")
        // A missing end year shows as 至今; a missing start year leaves the left side blank.
        binding.timeView.text = "${item.startYear ?: ""} - ${item.endYear ?: "至今"}"
        // eduLevel counts from 1, so 5 gives 本科. Null, 0 or a value above 7 give an empty degree.
        val degree = EDU_LEVELS.getOrNull((item.eduLevel ?: 0) - 1).orEmpty()
        val admission = when (item.eduLevelType) {
            1 -> "统招"
            2 -> "非统招"
            else -> ""
        }
        // Example: eduLevel 5, type 1 and major "Math" give "本科-统招 | Math". With no major, only
        // the degree part is left.
        binding.majorView.text = listOf(listOf(degree, admission).filterNot { it.isEmpty() }.joinToString("-"), item.major.orEmpty())
            .filterNot { it.isEmpty() }.joinToString(" | ")
        binding.experienceView.text = item.schoolExperience
        binding.root.setOnClickListener { itemClickListener?.onItemClickListener(itemClickType, item) }
    }

    private companion object {
        val EDU_LEVELS = listOf("初中及以下", "中专/中技", "高中", "大专", "本科", "硕士", "博士")
    }
}
