/*
 * Fills the personal-information header of a teacher's detail page from a
 * TeacherItemResponseEntity and ignores any other item type. A single isTeacher flag shows or
 * hides the whole group of teaching fields together. For teachers, the teaching-area pair is then
 * narrowed further by whether its text is empty. A single authStateIsOk check sets the name badge
 * and all three verification status views together, so their selected state and text always agree.
 */
package com.alberia.organization.teacherlib.adapter.item_details.viewholder

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.replaceNull
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemTeacherItemDetailsHeaderBinding
import com.alberia.organization.teacherlib.entity.TeacherItemResponseEntity

/**
 * 老师详情-个人信息
 */
class TeacherItemHeaderViewHolder(
    private val binding: ItemTeacherItemDetailsHeaderBinding
) : BaseViewHolder<Any>(binding) {

    override fun initData(item: Any) {
        if (item is TeacherItemResponseEntity) {
            binding.apply {
                // This is computed once and applied to seven views. It is also checked again
                // before the teaching-area views are shown.
                val visible = if (item.isTeacher) View.VISIBLE else View.GONE
                teacherAddressView.visibility = visible
                teachInTipview.visibility = visible
                teachInView.visibility = visible
                teachGradeTipview.visibility = visible
                canTeachLessonView.visibility = visible
                teachAddressTipview.visibility = visible
                canTeachAddressView.visibility = visible

                teacherNameView.text = item.nickName
                teacherTagView.setTagsValue(
                    arrayListOf(
                        "${item.teachYears ?: 0}年",
                        item.dutiesValue.replaceNull(),
                        item.sexValue
                    )
                )
                teacherAddressView.text =
                    item.teacherAddressValue
                // If customCenterCropLoad returns null, no load is started and the image view
                // keeps whatever it showed before.
                Glide.with(teacherImgview)
                    .customCenterCropLoad(item.headImg)
                    ?.into(teacherImgview)
                graduatedFromView.text =
                    ((if (item.graduationSchool.isNullOrEmpty()) "" else "${item.graduationSchool} | ") + (item.educationValue))
                teachInView.text =
                    ((if (item.teachOrganization.isNullOrEmpty()) "" else "${item.teachOrganization} | ") + (item.currentTeachLesson))
                canTeachLessonView.text = item.canTeachLessonValue
                // Non-teachers skip this block, so the area pair stays hidden even if area text
                // exists.
                if (visible == View.VISIBLE) {
                    // An empty area text hides both the tip and the value, even for a teacher.
                    if (item.canTeachAreaValue.isNotEmpty()) {
                        teachAddressTipview.visibility = View.VISIBLE
                        canTeachAddressView.visibility = View.VISIBLE
                        canTeachAddressView.text =
                            item.canTeachAreaValue
                    } else {
                        teachAddressTipview.visibility = View.GONE
                        canTeachAddressView.visibility = View.GONE
                    }
                }
                if (item.authStateIsOk()) {
                    // The badge is placed at the end of the name. The else branch clears it by
                    // passing 0 for every position, so a recycled holder does not keep a previous
                    // teacher's badge.
                    teacherNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_teacher_certification_7f7afb_14dp,
                        0
                    )
                    // The selected state and the status text are always switched together for all
                    // three views.
                    nameAuthStatusview.isSelected = true
                    educationAuthStatusview.isSelected = true
                    teacherCertificationStatusview.isSelected = true
                    nameAuthStatusview.text = "已提供"
                    educationAuthStatusview.text = "已提供"
                    teacherCertificationStatusview.text = "已提供"
                } else {
                    teacherNameView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    nameAuthStatusview.isSelected = false
                    educationAuthStatusview.isSelected = false
                    teacherCertificationStatusview.isSelected = false

                    nameAuthStatusview.text = "未提供"
                    educationAuthStatusview.text = "未提供"
                    teacherCertificationStatusview.text = "未提供"
                }

                // A null advantage goes through replaceNull before it is shown.
                advantageView.text = item.advantage.replaceNull()
            }
        }
    }
}
