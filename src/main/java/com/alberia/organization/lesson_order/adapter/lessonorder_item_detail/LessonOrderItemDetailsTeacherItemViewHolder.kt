/*
 * Binds one teacher entry in the lesson order detail list and reports a tap on the row to the
 * shared click listener. initData stores the entity as the root view's tag and fills in the name,
 * avatar, title, tags, identity icon, subjects and photos. The root click handler set in init
 * reads that tag back and sends it with the click-teacher operation type. The subject and photo
 * areas are shown only when their data is non-empty.
 */
package com.alberia.organization.lesson_order.adapter.lessonorder_item_detail

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding

class LessonOrderItemDetailsTeacherItemViewHolder(
    private val binding: ItemHomeFirstPageJobTeacherLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseViewHolder<SimpleTeacherItemEntity>(binding) {

    private val teacherList = ArrayList<SimpleTeacherItemEntity>()

    init {
        // Both backgrounds are removed once, at construction, and initData never sets them again.
        binding.root.background = null
        binding.layout.background = null
        binding.root.setOnClickListener {
            // A tap before any initData, or a tag of another type, sends nothing.
            val entity = it.getTagById()
            if (entity is SimpleTeacherItemEntity) {
                itemClickListener?.onItemClickListener(
                    LessonOrderItemDetailsAdapter.OperateEnum.CLICK_TEACHER_ITEM.type,
                    entity
                )
            }
        }
    }

    override fun initData(item: SimpleTeacherItemEntity) {
        binding.root.setTagById(item)
        // With teachYears 5 the title reads dutiesValue followed by "+5年工作经验"; a null teachYears
        // adds nothing after dutiesValue.
        binding.teacherTitleView.text = "${item.dutiesValue}${
            if (item.teachYears != null) {
                "+${item.teachYears}年工作经验"
            } else {
                ""
            }
        }"
        binding.teacherNameView.text = item.nickName
        Glide.with(binding.teacherAvatarView).circleLoadAvatar(item.headImg)?.into(binding.teacherAvatarView)
        binding.teacherDescribeView.text = "个人优势：${item.advantage}"
        // For age 30, teachYears 5 and educationValue E this gives "30岁 | 5 | E "; without
        // teachYears, the middle value and one separator drop out.
        binding.teacherTagView.text = "${item.age}岁 | ${if (item.teachYears != null) "${item.teachYears} | " else ""}${item.educationValue} "
        // The identity icon is chosen by key, and any other or null key falls back to the third
        // icon; the icon goes in the right-hand drawable slot of the title.
        when (item.currentIdentityKey) {
            "WENHUAKELAOSHI" -> R.drawable.icon_home_first_page_item_teacher_identity_normal // 文化课老师
            "YISHUTECHANGLAOSHI" -> R.drawable.icon_home_first_page_item_teacher_identity_art // 艺术特长老师
            else -> R.drawable.icon_home_first_page_item_teacher_identity_stu
        }.let {
            binding.teacherTitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        }

        // The subject text is assigned in both cases, and only the visibility depends on whether
        // it is empty.
        if (!item.teacherGradeSubject.isNullOrEmpty()) {
            binding.teacherSubjectView.visibility = View.VISIBLE
        } else {
            binding.teacherSubjectView.visibility = View.GONE
        }
        binding.teacherSubjectView.text = item.teacherGradeSubject
        // initImageView is called only for a non-empty photo list; otherwise the picture area is
        // just hidden.
        if (!item.photos.isNullOrEmpty()) {
            binding.pictureLayout.visibility = View.VISIBLE
            binding.pictureLayout.initImageView(item.photos)
        } else {
            binding.pictureLayout.visibility = View.GONE
        }
    }

    fun setTeacherList(teacherList1: ArrayList<SimpleTeacherItemEntity>) {
        teacherList.addAll(teacherList1)
    }
}
