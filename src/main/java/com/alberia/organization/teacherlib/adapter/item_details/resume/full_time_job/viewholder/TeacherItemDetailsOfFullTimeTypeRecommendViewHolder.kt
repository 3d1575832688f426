/*
 * Binds a RecommendEntity into a recommended-teacher card on the full-time detail page and reports
 * card clicks with FULL_TIME_RECOMMEND_CLICK_TYPE. The root's click listener is set once and sends
 * the root tag, which initData replaces with the current entity on each bind. The subject,
 * previous-position and photo blocks are each set to visible or GONE on every bind, so a recycled
 * card does not keep another teacher's sections.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.valueIsNullOrEmpty
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding
import com.alberia.organization.teacherlib.entity.RecommendEntity

/**

@Description: 全职详情页 老师推荐 viewholder
 */
class TeacherItemDetailsOfFullTimeTypeRecommendViewHolder(
    private val binding: ItemHomeFirstPageJobTeacherLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {


    companion object {
        // 全职详情页老师推荐点击
        const val FULL_TIME_RECOMMEND_CLICK_TYPE = "FULL_TIME_RECOMMEND_CLICK_TYPE"
    }

    init {
        binding.root.setOnClickListener {
            itemClickListener?.onItemClickListener(
                FULL_TIME_RECOMMEND_CLICK_TYPE,
                it.getTagById(),
            )
        }
    }

    override fun initData(item: Any) {
        (item as? RecommendEntity)?.apply {

            binding.root.setTagById(this)
            binding.sexView.isSelected = sex == 0
            // attendWorkTime 5 appends "+5年工作经验".
            binding.teacherTitleView.text =
                dutiesValue + if (attendWorkTime != null) "+" + attendWorkTime + "年工作经验" else ""

            binding.teacherNameView.text = getUserName()

            Glide.with(binding.teacherAvatarView)
                .circleLoadAvatar(headImg)?.into(binding.teacherAvatarView)

            binding.teacherDescribeView.text = advantage.replaceNull()
            // The tag line joins age, work years, education and address with " / ". For age 30, 5
            // years and no education value, it reads "30岁 / 5年 /  / " followed by the address,
            // keeping an empty slot for education.
            binding.teacherTagView.text =
                "${getAge()}岁 / ${attendWorkTime}年 / ${educationValue ?: ""} / ${getAddress()}"

            // Only the keys WENHUAKELAOSHI and YISHUTECHANGLAOSHI get their own icons. Any other
            // key, null included, falls back to the stu icon, which is then drawn on the right of
            // the title.
            val currentIdentityKeyIcon = when (currentIdentityKey) {
                "WENHUAKELAOSHI" -> {
                    R.drawable.icon_home_first_page_item_teacher_identity_normal
                }
                "YISHUTECHANGLAOSHI" -> {
                    R.drawable.icon_home_first_page_item_teacher_identity_art
                }
                else -> {
                    R.drawable.icon_home_first_page_item_teacher_identity_stu
                }
            }
            binding.teacherTitleView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                currentIdentityKeyIcon,
                0
            )


            binding.teacherSubjectView.visibility =
                if (expectedPosition.valueIsNullOrEmpty()) View.GONE else View.VISIBLE
            binding.teacherSubjectView.text = "期望职位：${expectedPosition}"


            // Hidden first so that a card without oncePositionValue is reset to GONE, even if this
            // holder showed a previous position before.
            binding.teacherOnceJobView.visibility = View.GONE
            if (oncePositionValue.isNotNullOrEmpty()) {
                binding.teacherOnceJobView.visibility = View.VISIBLE
                binding.teacherOnceJobView.text = "曾任职位：${oncePositionValue}"
            }


            if (photos.isNullOrEmpty()) {
                binding.pictureLayout.visibility = View.GONE
            } else {
                binding.pictureLayout.visibility = View.VISIBLE
                binding.pictureLayout.initImageView(photos)
            }


        }
    }


}
