/*
 * Binds the art-student section of a lesson order item: sex, age, disposition, requirements and a
 * horizontal strip of artwork photos. The constructor creates the photo adapter once, with each
 * item a third of the screen wide. It also wires both the edit and add-student buttons to the same
 * UPDATE_STUDENT_ITEM event on the shared listener. initData switches between the filled-in fields
 * and the add-student button depending on whether the item has student info, and hides editing for
 * finished items.
 */
package com.alberia.organization.lesson_order.adapter.lessonorder_item_detail

import android.view.View

import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.lib_alberia.adapter.ImageListViewHorizontalAdapter
import com.alberia.organization.databinding.ItemLessonOrderItemDetailsArtStudentLayoutBinding
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

class LessonOrderItemDetailsArtStudentViewHolder(
    private val binding: ItemLessonOrderItemDetailsArtStudentLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) :
    BaseViewHolder<LessonOrderItemEntity>(binding) {

    /**
     * Runs once per holder, so rebinding only replaces data. The photo adapter also reports clicks
     * through itemClickListener.
     */
    init {
        binding.imgListview.adapter = ImageListViewHorizontalAdapter(
            itemClickListener,
            false,
            itemWidth = ScreenUtil.getScreenWidth(itemView.context) / 3
        )
        // Edit and add send the same event; at most one is shown at a time, depending on whether
        // student info exists.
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
    }

    override fun initData(item: LessonOrderItemEntity) {
        binding.editView.visibility = if (item.status == LessonOrderItemStatusEnum.IS_FINISH.type)
            View.GONE else View.VISIBLE
        // Without student info, every detail view is hidden and only the add button is shown.
        val showStu = item.hasStudentInfo()
        binding.stuSexView.visibility = if (showStu) View.VISIBLE else View.GONE
        binding.stuAgeView.visibility = if (showStu) View.VISIBLE else View.GONE
        binding.stuStyleView.visibility = if (showStu) View.VISIBLE else View.GONE
        binding.stuRequireView.visibility = if (showStu) View.VISIBLE else View.GONE
        binding.tipview1.visibility = if (showStu) View.VISIBLE else View.GONE
        binding.imgListview.visibility = if (showStu) View.VISIBLE else View.GONE
        binding.addStuView.visibility = if (showStu) View.GONE else View.VISIBLE
        if (showStu) {
            binding.stuSexView.setRightTextAndTag(item.studentSexValue)
            // A missing age is displayed as 0.
            binding.stuAgeView.setRightTextAndTag((item.studentAge ?: 0).toString())
            binding.stuStyleView.setRightTextAndTag(item.studentDisposition)
            binding.stuRequireView.setRightTextAndTag(item.studentRequirements)
            // The photo label and strip are checked again after the block above: student info
            // without photos hides both. The list is still passed to the adapter even when it is
            // empty or null.
            if (item.artWorksPhotos.isNullOrEmpty()) {
                binding.tipview1.visibility = View.GONE
                binding.imgListview.visibility = View.GONE
            } else {
                binding.tipview1.visibility = View.VISIBLE
                binding.imgListview.visibility = View.VISIBLE
            }
            (binding.imgListview.getAdapterByType() as? ImageListViewHorizontalAdapter)
                ?.setImageList(item.artWorksPhotos)
        }
    }
}
