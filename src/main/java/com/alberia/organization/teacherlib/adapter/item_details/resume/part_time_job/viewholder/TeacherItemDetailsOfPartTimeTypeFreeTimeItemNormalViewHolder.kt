/*
 * Draws one cell of the free-time grid. The constructor sizes the cell from the screen width,
 * assuming 8 columns with a 1dp margin on every side. The text is cleared and a selector
 * background is applied. Binding copies the entity's selected state and disables cells whose start
 * time has already passed.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder

import android.view.Gravity
import android.view.ViewGroup
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.databinding.LayoutSimpleParentBinding
import com.alberia.common.extensions.setTagById
import com.alberia.common.utils.ScreenUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.freetime.TeacherFreeTimeItemEntity
import com.alberia.organization.R
import java.util.Calendar

class TeacherItemDetailsOfPartTimeTypeFreeTimeItemNormalViewHolder(
    private val binding: LayoutSimpleParentBinding
) : BaseNormalViewHolder(binding) {
    private val itemMargingValue = ScreenUtil.dp2px(MyApplication.instance, 1f)
    private val screenWidth: Int = ScreenUtil.getScreenWidth(MyApplication.instance)
    /**
     * The 16 margins are 8 columns × 2 sides. For example, on a 1080px screen at density 3, the
     * margin is 3px and the width is (1080 - 48) / 8 = 129.
     */
    private val itemWidth = ((screenWidth - (16 * itemMargingValue)) / 8).toInt()

    init {
        binding.textview.apply {
            setPadding(0, 0, 0, 0)
            gravity = Gravity.CENTER
            text = ""
            layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                // The height is a third of the computed width, for example 129 / 3 = 43px; the
                // cell's width itself is not set here.
                height = itemWidth / 3
                setMargins(
                    itemMargingValue.toInt(),
                    itemMargingValue.toInt(),
                    itemMargingValue.toInt(),
                    itemMargingValue.toInt()
                )
            }
            setBackgroundResource(R.drawable.selector_selected_corner_4dp_73cea6_ffffff_dddddd_bg)
        }

    }

    override fun initData(item: Any) {
        if (item is TeacherFreeTimeItemEntity) {
            binding.textview.apply {
                setTagById(item)
                // isEnabled is reset on every bind, so a recycled cell does not keep a past cell's
                // disabled state.
                isEnabled = true
                isSelected = item.isSelected
                // Calendar is Comparable, so < means starting before now. A null start leaves the
                // cell enabled.
                if (item.itemStartCalendar != null && item.itemStartCalendar!! < Calendar.getInstance()) {
                    binding.textview.isEnabled = false
                }
            }
        }
    }
}
