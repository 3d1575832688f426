/*
 * Shows the student section of a lesson order detail and reports its taps to the shared click
 * listener. The edit and add buttons both send the update-student operation type with no entity
 * attached, while the learning info row sends CLICKTYPE_STU_INFO. initData switches between the
 * filled student rows and the add button according to hasStudentInfo, and hides editing once the
 * order is finished.
 */
package com.alberia.organization.lesson_order.adapter.lessonorder_item_detail

import android.view.View
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemLessonOrderItemDetailsNormalStudentLayoutBinding
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

class LessonOrderItemDetailsNormalStudentViewHolder(
    private val binding: ItemLessonOrderItemDetailsNormalStudentLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseViewHolder<LessonOrderItemEntity>(binding) {

    companion object {
        /**
         * This is the click type string sent when the learning info row is tapped, and it is
         * separate from the adapter's operation types.
         */
        val CLICKTYPE_STU_INFO = "STULEARNINGINFOVIEW"
    }

    init {
        binding.editView.setOnClickListener {
            itemClickListener?.onItemClickListener(
                LessonOrderItemDetailsAdapter.OperateEnum.UPDATE_STUDENT_ITEM.type
            )
        }
        binding.addStuView.setOnClickListener {
            itemClickListener?.onItemClickListener(
                LessonOrderItemDetailsAdapter.OperateEnum.UPDATE_STUDENT_ITEM.type
            )
        }
        binding.stuLearningInfoView.setOnClickListener {
            itemClickListener?.onItemClickListener(CLICKTYPE_STU_INFO)
        }
    }

    override fun initData(item: LessonOrderItemEntity) {
        // Editing is offered for every status except finished.
        binding.editView.visibility = if (item.status == LessonOrderItemStatusEnum.IS_FINISH.type) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val hasStuInfo = item.hasStudentInfo()
        // The five info views and the add button are exact opposites: with student info the add
        // button is hidden, and without it only the add button shows.
        binding.stuSexView.visibility = if (hasStuInfo) View.VISIBLE else View.GONE
        binding.stuAgeView.visibility = if (hasStuInfo) View.VISIBLE else View.GONE
        binding.stuStyleView.visibility = if (hasStuInfo) View.VISIBLE else View.GONE
        binding.tipview.visibility = if (hasStuInfo) View.VISIBLE else View.GONE
        binding.stuLearningInfoView.visibility = if (hasStuInfo) View.VISIBLE else View.GONE
        binding.addStuView.visibility = if (hasStuInfo) View.GONE else View.VISIBLE
        if (hasStuInfo) {
            binding.stuSexView.setRightTextAndTag(item.studentSexValue)
            // A null age shows as "0".
            binding.stuAgeView.setRightTextAndTag(item.studentAge?.toString() ?: "0")
            binding.stuStyleView.setRightTextAndTag(item.studentDisposition)
            val stuLearningInfo = StringBuilder().apply {
                append(item.testTime ?: "").append("　")
                append(item.testType ?: "").append("　")
                append(item.lastScore ?: "").append("/")
                append(item.lastTotalScore ?: "").append("\n")
                append(item.studentRequirements ?: "")
            }
            binding.stuLearningInfoView.text = stuLearningInfo.toString()
        }
    }
}
