/*
 * Styles a plain text cell for a time-range grid once, at construction, sizing it from the screen
 * width, and then fills it with a String on each bind. The size and look never change after init,
 * so initData only swaps the text.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.databinding.LayoutSimpleParentBinding
import com.alberia.common.utils.ScreenUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.organization.R

class TeacherItemDetailsOfPartTimeTypeFreeTimeItemTimeRangeViewHolder(private val binding: LayoutSimpleParentBinding) :
    BaseNormalViewHolder(binding) {

    private val itemMargingValue: Float
    private val screenWidth: Int
    private val itemWidth: Int

    init {
        itemMargingValue =
            ScreenUtil.dp2px(MyApplication.getInstance(), 1f).toFloat()
        screenWidth = ScreenUtil.getScreenWidth(MyApplication.getInstance())
        // Fits eight cells across the screen, each with a 1 dp margin on both sides (16 margins in
        // all). For example, a 1080 px screen at 3 px per dp gives (1080 - 48) / 8 = 129 px, and
        // the height set below becomes 129 / 3 = 43 px.
        itemWidth = (((screenWidth - 16 * itemMargingValue) / 8)).toInt()
        binding.textview.setPadding(0, 0, 0, 0)
        binding.textview.gravity = Gravity.CENTER
        binding.textview.background = null
        binding.textview.layoutParams.apply {
            // The cast requires the inflated layout to give the text view MarginLayoutParams; any
            // other params type throws here.
            this as ViewGroup.MarginLayoutParams
            height = itemWidth / 3
            setMargins(itemMargingValue.toInt(), itemMargingValue.toInt(), itemMargingValue.toInt(), itemMargingValue.toInt())
        }
        binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimension(R.dimen.textsize_30))
        binding.textview.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_222222))
    }

    override fun initData(item: Any) {
        // Items that are not a String are ignored, so text from the previous bind stays in place.
        if (item is String) {
            binding.textview.text = item
        }
    }
}
