/*
 * Binds one lesson order item into the header row of the detail list and sends its edit tap back
 * through the shared click listener. initData writes the title, order number, reward, teacher,
 * course and requirement fields into the layout. It stores the item as the edit button's tag only
 * while the order is waiting to be published. The click handler set in init reads that tag back
 * and passes it to the listener with the update operation type, so a tap can report an item only
 * after initData has run. Optional rows are hidden first and shown only when their value is
 * non-empty.
 */
package com.alberia.organization.lesson_order.adapter.lessonorder_item_detail

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemLessonOrderItemDetailsHeaderLayoutBinding
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

class LessonOrderItemDetailsHeaderViewHolder(
    private val binding: ItemLessonOrderItemDetailsHeaderLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseViewHolder<LessonOrderItemEntity>(binding) {

    init {
        // The handler is registered once per holder and captures no entity; it reads the view's
        // tag when tapped, so it reports whichever item initData last stored there.
        binding.editLessonorderView.setOnClickListener {
            val entity = it.getTagById()
            // A missing tag, or a tag of another type, makes the tap do nothing.
            if (entity is LessonOrderItemEntity) {
                itemClickListener?.onItemClickListener(
                    LessonOrderItemDetailsAdapter.OperateEnum.UPDATE_DEMANDLIST_ITEM.type,
                    entity
                )
            }
        }
    }

    override fun initData(item: LessonOrderItemEntity) {
        // Every status other than waiting-to-publish hides the edit button, and the tag is written
        // only in the visible branch.
        if (item.status != LessonOrderItemStatusEnum.WAITING_PUBLISH.type) {
            binding.editLessonorderView.visibility = View.GONE
        } else {
            binding.editLessonorderView.visibility = View.VISIBLE
            binding.editLessonorderView.setTagById(item)
        }
        binding.itemTitleView.text = item.title.replaceNull()
        binding.orderNumView.text = "需求单号:${item.no}"
        binding.rewardView.text = item.lessonIncomeShowValue
        // teacher部分 ---------
        binding.teacherNameTextview.text = item.realName.replaceNull()
        // The safe call skips into when circleLoadAvatar returns null, so no image is loaded in
        // that case.
        Glide.with(binding.teacherAvatarView).circleLoadAvatar(item.headImg)?.into(binding.teacherAvatarView)
        // Null counts show as "0" rather than as empty text; the same holds for the apply count
        // below.
        binding.browserNumView.text = item.viewNum?.toString() ?: "0"
        binding.contactNumView.text = item.applyNum?.toString() ?: "0"
        binding.courseTypeView.setRightTextAndTag(item.classTypeValue)
        binding.stuLevelView.setRightTextAndTag(item.studentDegreeValue.replaceNull())
        binding.stuGradeView.setRightTextAndTag(item.studentGradeValue.replaceNull())
        binding.courseWayView.setRightTextAndTag(item.teachMethodValue)
        // 线下地址
        binding.courseAddressView.visibility = View.GONE
        // The address row is reset to GONE just above and shown only for a non-empty value, so a
        // holder bound again does not keep an earlier item's address on screen.
        if (item.workAddressValue.isNotNullOrEmpty()) {
            binding.courseAddressView.visibility = View.VISIBLE
            binding.courseAddressView.setRightTextAndTag("工作地点：${item.workAddressValue}")
        }
        // 线上上门类型
        binding.courseAddressTypeView.visibility = View.GONE
        if (item.teachLessonAddressTypeValue.isNotNullOrEmpty()) {
            binding.courseAddressTypeView.visibility = View.VISIBLE
            binding.courseAddressTypeView.setRightTextAndTag(item.teachLessonAddressTypeValue.replaceNull())
        }
        // A null or empty remark clears the text and shows a hint instead, so an earlier item's
        // remark is not left behind.
        if (item.lessonRemark.isNullOrEmpty()) {
            binding.lessonorderRequireView.text = ""
            binding.lessonorderRequireView.hint = "未完善课单需求内容"
        } else {
            binding.lessonorderRequireView.text = item.lessonRemark
        }
        binding.teacherSexView.setRightTextAndTag(item.teacherSexValue)
        binding.teacherEducationView.setRightTextAndTag(item.formatEducation)
        binding.teacherExperienceView.setRightTextAndTag(item.formatExperience)
        binding.teacherStyleView.setRightTextAndTag(item.teacherStyleValue.replaceNull())
        // Both job description views are hidden for every item bound here.
        binding.jobDescribeTipview.visibility = View.GONE
        binding.jobDescribeView.visibility = View.GONE
        // 开课时间
        binding.courseStartTimeView.visibility = View.GONE
        // takeIf turns an empty value into null, so let runs only for a non-empty start time;
        // otherwise the row stays GONE from the reset above, and the free-time row below works the
        // same way.
        item.firstTeachTimeVlaue.takeIf { it.isNotNullOrEmpty() }?.let {
            binding.courseStartTimeView.visibility = View.VISIBLE
            binding.courseStartTimeView.setRightTextAndTag(it)
        }
        // 首次可上门
        binding.courseFreeTimeView.visibility = View.GONE
        item.nextTeachFreeTimeFullValue.takeIf { it.isNotNullOrEmpty() }?.let {
            binding.courseFreeTimeView.visibility = View.VISIBLE
            binding.courseFreeTimeView.setRightTextAndTag(it)
        }
    }

}
