/*
 * Binds a SimpleTeacherItemEntity into a teacher card: it builds the title, tag and advantage
 * lines, picks an identity icon from currentIdentityKey, and shows the subject and photo sections
 * only when they have content. The root click listener is set once and reads the entity back from
 * the root's tag. initData refreshes that tag on every bind, then CLICK_TEACHER_ITEM is reported
 * to the optional listener.
 */
package com.alberia.organization.job_position.adapter.item_details

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding

/**
 * 需求详情页面：老师列表
 */
class JobPositionItemDetailsTeacherItemViewHolder(
    private val binding: ItemHomeFirstPageJobTeacherLayoutBinding,
    private val itemClickListener: ItemClickListener<Any?>?
) : BaseViewHolder<SimpleTeacherItemEntity>(binding) {

    init {
        // The root background is cleared once per holder, not per bind.
        binding.root.background = null
        binding.root.setOnClickListener {
            // The entity is read at click time, so the single listener follows whichever item was
            // bound last.
            val entity = it.getTagById()
            // Missing or differently typed tags are ignored.
            if (entity != null && entity is SimpleTeacherItemEntity) {
                itemClickListener?.onItemClickListener(
                    JobPositionItemDetailsAdapter.OperateEnum.CLICK_TEACHER_ITEM.type,
                    entity
                )
            }
        }
    }

    /**
     * With teachYears 5, the title reads dutiesValue followed by "+5年工作经验". A null teachYears
     * leaves only dutiesValue, and the tag line likewise drops its years segment.
     */
    override fun initData(item: SimpleTeacherItemEntity) {
        // The tag is refreshed first on every bind so clicks report the current item.
        binding.root.setTagById(item)
        // 职称
        binding.teacherTitleView.text =
            item.dutiesValue + (if (item.teachYears != null) "+${item.teachYears}年工作经验" else "")
        // 昵称
        binding.teacherNameView.text = item.nickName
        // 头像
        Glide.with(binding.teacherAvatarView).circleLoadAvatar(item.headImg)
            ?.into(binding.teacherAvatarView)
        // 描述
        binding.teacherDescribeView.text = "个人优势：${item.advantage}"
        // 年龄、教龄、学历
        binding.teacherTagView.text = "${item.age}岁 | ${if (item.teachYears != null) "${item.teachYears} | " else ""}${item.educationValue} "
        // 老师身份
        val drawableId = when (item.currentIdentityKey) {
            "WENHUAKELAOSHI" -> {
                // Keys are compared as exact strings, and only the two listed keys get specific
                // icons.
                R.drawable.icon_home_first_page_item_teacher_identity_normal
            }

            "YISHUTECHANGLAOSHI" -> {
                R.drawable.icon_home_first_page_item_teacher_identity_art
            }

            else -> {
                // Any other key, including null, gets this icon.
                R.drawable.icon_home_first_page_item_teacher_identity_stu
            }
        }
        // The icon goes at the end of the title and replaces any end drawable already there.
        binding.teacherTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
        // A null or empty subject hides the view, and GONE collapses its space.
        binding.teacherSubjectView.visibility =
            if (item.teacherGradeSubject.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.teacherSubjectView.text = item.teacherGradeSubject
        // 照片
        if (!item.photos.isNullOrEmpty()) {
            binding.pictureLayout.visibility = View.VISIBLE
            // initImageView is called only with a non-empty photo list.
            binding.pictureLayout.initImageView(item.photos)
        } else {
            // A null or empty list hides the layout without calling initImageView.
            binding.pictureLayout.visibility = View.GONE
        }
    }
}
