/*
 * Draws the header of a free-time grid, with a "this week" tab and a "next week" tab, each above a
 * date strip. The constructor fixes the sizes, fills the next-week strip and selects the
 * current-week tab as a default. initData then sets the selection from the entity's
 * nowSelectedWeek. Clicking the unselected tab swaps the selection and sends the matching click
 * type and the bound entity to the listener.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.toMondayCalendar
import com.alberia.common.extensions.toNextWeekDateCalendar
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.BaseClickListener
import com.alberia.organization.databinding.ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding
import com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.TeacherItemDetailsOfPartTimeTypeAdapter
import java.util.Calendar

class TeacherItemDetailsOfPartTimeTypeFreeTimeHeaderViewHolder(
    private val binding: ItemTeacherDetailsOfPartTimeJobFreetimeHeaderViewBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {
    companion object {
        const val clickNowWeekView = "clickNowWeekView"
        const val clickNextWeekView = "clickNextWeekView"
    }

    /**
     * Both tabs share this one listener. The when block tells them apart by view identity, and any
     * view other than nextWeekView is handled as the current-week tab.
     */
    private val baseClickListener = object : BaseClickListener() {
        override fun dispatchOnClick(v: View) {
            val tag = v.getTagById()
            // Clicks before the first bind carry no entity tag and are ignored. Clicking the tab
            // that is already selected also does nothing, so the listener never gets the same
            // choice twice.
            if (tag != null && tag is TeacherItemDetailsOfPartTimeTypeAdapter.FreeTimeHeaderEntity && !v.isSelected) {
                when (v) {
                    binding.freetimeHeader.nextWeekView -> {
                        // Selection is switched on the views only. This code never writes
                        // nowSelectedWeek, so a later rebind restores whatever value the entity
                        // holds at that time.
                        v.isSelected = true
                        binding.freetimeHeader.nowWeekView.isSelected = false
                        itemClickListener?.onItemClickListener(
                            clickNextWeekView,
                            binding.root.getTagById()
                        )
                    }
                    else -> {
                        v.isSelected = true
                        binding.freetimeHeader.nextWeekView.isSelected = false
                        itemClickListener?.onItemClickListener(
                            clickNowWeekView,
                            binding.root.getTagById()
                        )
                    }
                }
            }
        }
    }

    init {
        // The next-week dates are worked out once, when the holder is built, from the current time
        // passed through toMondayCalendar and toNextWeekDateCalendar(1). A bind does not recompute
        // them.
        binding.freetimeHeader.nextWeekDateview.setChildViewData(
            Calendar.getInstance().toMondayCalendar().toNextWeekDateCalendar(1)
        )
        binding.freetimeHeader.nextWeekDateview.canClickDateItem = false
        binding.freetimeHeader.nowWeekDateview.canClickDateItem = false
        // This is the selection shown until initData applies the entity's value.
        binding.freetimeHeader.nowWeekView.isSelected = true
        binding.freetimeHeader.nowWeekView.setOnClickListener(baseClickListener)
        binding.freetimeHeader.nextWeekView.setOnClickListener(baseClickListener)
        (binding.freetimeHeader.weekEmptyView.layoutParams as ViewGroup.MarginLayoutParams).height = ConvertUtils.dp2px(30f)
        (binding.freetimeHeader.nowWeekView.layoutParams as ViewGroup.MarginLayoutParams).height = ConvertUtils.dp2px(40f)
        (binding.freetimeHeader.nowWeekDateview.layoutParams as ViewGroup.MarginLayoutParams).height = ConvertUtils.dp2px(35f)
        (binding.freetimeHeader.nextWeekView.layoutParams as ViewGroup.MarginLayoutParams).height = ConvertUtils.dp2px(40f)
        (binding.freetimeHeader.nextWeekDateview.layoutParams as ViewGroup.MarginLayoutParams).height = ConvertUtils.dp2px(35f)
        binding.freetimeHeader.mTimeFreeTip.layoutParams.apply {
            height = ConvertUtils.dp2px(15f)
            width = ConvertUtils.dp2px(15f)
        }
        binding.freetimeHeader.mTimeFreeNoTip.layoutParams.apply {
            height = ConvertUtils.dp2px(15f)
            width = ConvertUtils.dp2px(15f)
        }
    }


    override fun initData(item: Any) {
        if (item is TeacherItemDetailsOfPartTimeTypeAdapter.FreeTimeHeaderEntity) {
            binding.root.setTagById(item)
            binding.freetimeHeader.nowWeekView.apply {
                setTagById(item)
                // A nowSelectedWeek of 0 selects the current-week tab and 1 selects the next-week
                // tab. Any other value leaves both tabs unselected.
                isSelected = item.nowSelectedWeek == 0
            }
            binding.freetimeHeader.nextWeekView.apply {
                setTagById(item)
                isSelected = item.nowSelectedWeek == 1
            }
        }
    }
}
