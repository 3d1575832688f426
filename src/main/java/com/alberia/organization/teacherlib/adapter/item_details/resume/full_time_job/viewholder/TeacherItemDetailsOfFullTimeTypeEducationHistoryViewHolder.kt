/*
 * Binds one education-history, advantage and honor item into a detail-list row, pairing each of
 * three text blocks with its tip label. initData ignores any item that is not a
 * TeacherEduHistoryAndAdvantageAndHonorEntity and leaves the views as they were. For each block,
 * the label and the text are both shown when the block has content and both set to GONE otherwise,
 * so a recycled row does not keep a block from an earlier item.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder

import android.view.View
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.organization.databinding.ItemTeacherDetailsEducationAdvantageHonorLayoutBinding
import com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.TeacherItemDetailsOfFullTimeTypeAdapter.TeacherEduHistoryAndAdvantageAndHonorEntity

/**

@Description: 学历经历   专长、荣誉 viewholder
 */
class TeacherItemDetailsOfFullTimeTypeEducationHistoryViewHolder(
    private val binding: ItemTeacherDetailsEducationAdvantageHonorLayoutBinding,
) : BaseNormalViewHolder(binding) {

    override fun initData(item: Any) {
        (item as? TeacherEduHistoryAndAdvantageAndHonorEntity)?.apply {

            if (!eduHistoryList.isNullOrEmpty()) {
                binding.eduHistoryTipview.visibility = View.VISIBLE
                binding.eduHistoryView.visibility = View.VISIBLE
                // Each entry becomes one line joined by " | ". For a university A, education value
                // B, an empty level type and a university level C, the line is "A | B | C院校" plus
                // a newline. The text therefore also ends with a newline after the last entry.
                val builder = StringBuilder("")

                eduHistoryList?.forEach {
                    builder.append(it.universityName)
                        .append(" | ")
                        .append(it.getEducationShowValue())
                    // The level-type and university-level segments are optional: an entry that
                    // passes neither check yields only "A | B".
                    if (it.getEducationLevelType().isNotNullOrEmpty()) {
                        builder.append(" | ")
                            .append(it.getEducationLevelType())
                    }
                    if (it.universityLevelShowValue.isNotNullOrEmpty()) {
                        builder.append(" | ")
                            .append("${it.universityLevelShowValue}院校")
                    }
                    builder.append("\n")
                }

                binding.eduHistoryView.text = builder
            } else {
                binding.eduHistoryTipview.visibility = View.GONE
                binding.eduHistoryView.visibility = View.GONE
            }

            if (advantage.isNotNullOrEmpty()) {
                binding.advantageTipview.visibility = View.VISIBLE
                binding.advantageView.visibility = View.VISIBLE
                binding.advantageView.text = advantage
            } else {
                binding.advantageTipview.visibility = View.GONE
                binding.advantageView.visibility = View.GONE
            }
            if (honor.isNotNullOrEmpty()) {
                binding.honorTipview.visibility = View.VISIBLE
                binding.honorView.visibility = View.VISIBLE
                binding.honorView.text = honor
            } else {
                binding.honorTipview.visibility = View.GONE
                binding.honorView.visibility = View.GONE
            }

        }
    }

}
