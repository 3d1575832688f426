/*
 * Binds a list row for a teaching-experience entry; initData ignores the item, so the row keeps
 * its layout exactly as inflated.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder

import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.organization.databinding.ItemTeacherItemDetailsTeachExperienceBinding

class TeacherItemDetailsOfFullTimeTypeTeachExperienceViewHolder(
    private val binding: ItemTeacherItemDetailsTeachExperienceBinding
) : BaseNormalViewHolder(binding) {

    override fun initData(item: Any) {

    }
}
