/*
 * Binds a teacher's resume details to the header row of a full-time resume page: avatar, sex icon,
 * name, tag line, job state and advantage text. The avatar click listener is set once in init and
 * reads mTeacherResumeDetailsResponseEntity at click time. initData must therefore store the item
 * before a click can report its headImg, and a click before any bind reports null.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder

import com.bumptech.glide.Glide
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding
import com.alberia.organization.R
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity

/**

@Description:全职老师详情header viewholder 个人信息
 */
class TeacherItemDetailsOfFullTimeTypeHeaderViewHolder(
    private val binding: ItemPersonalResumeDetailsOfFullTimeTypeHeaderBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {


    // 老师简历实体实体
    var mTeacherResumeDetailsResponseEntity: TeacherResumeDetailsResponseEntity? = null


    companion object {
        // 头像点击
        const val PERSON_FULL_DETAIL_HEADER = "PERSON_FULL_DETAIL_HEADER"
    }


    init {
        binding.avatarImageview.singleClikcListener {
            itemClickListener?.onItemClickListener(
                PERSON_FULL_DETAIL_HEADER,
                mTeacherResumeDetailsResponseEntity?.headImg
            )
        }
    }


    override fun initData(item: Any) {
        (item as? TeacherResumeDetailsResponseEntity)?.apply {
            mTeacherResumeDetailsResponseEntity = this
            // Clears the compound drawables in all four relative positions of the edit view on
            // every bind.
            binding.editPersonalAdvantageView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            Glide.with(binding.avatarImageview)
                .customCenterCropLoad(this.headImg, false)?.into(binding.avatarImageview)

            // Sex 0 selects the female icon, and every other value selects the male icon.
            if (sex == 0) {
                binding.mSex.setImageResource(R.drawable.female)
            } else {
                binding.mSex.setImageResource(R.drawable.male)
            }
            binding.usernameView.text = name
            binding.usertagView.text = ageWorkEdu

            // The job-state line is written only when jobStateValue is present. It is joined with
            // inductionTimeValue by a dash, so values A and B give "A-B".
            if (jobState != null && jobState?.jobStateValue != null) {
                binding.userJobstateView.text =
                    jobState?.jobStateValue + "-" + jobState?.inductionTimeValue
            }
            binding.personalAdvantageView.text = advantage.replaceNull()

        }
    }

}
