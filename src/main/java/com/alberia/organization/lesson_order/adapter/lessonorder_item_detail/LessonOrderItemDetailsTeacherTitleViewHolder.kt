/*
 * Renders a section header row in a list. The constructor styles the shared simple text item once,
 * as a white, bold, black, start-aligned title over a grey backing, and sets a plain default
 * title. initData swaps in a version with a headcount only when bound with an Int; any other item
 * leaves the text the row already shows.
 */
package com.alberia.organization.lesson_order.adapter.lessonorder_item_detail

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.alberia.common.base.BaseViewHolder
import com.alberia.lib_alberia.databinding.ItemSimpleBinding
import com.alberia.organization.R

class LessonOrderItemDetailsTeacherTitleViewHolder(private val binding: ItemSimpleBinding) :
    BaseViewHolder<Any>(binding) {

    init {
        binding.root.setBackgroundResource(R.color.color_f5f5f5)
        // Padding is in pixels, and the 15 px at the bottom lets the grey root show as a gap
        // beneath the white text.
        binding.root.setPadding(0, 0, 0, 15)
        binding.textview.setBackgroundResource(R.color.color_ffffff)
        binding.textview.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        binding.textview.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            itemView.resources.getDimension(R.dimen.textsize_48)
        )
        binding.textview.typeface = Typeface.DEFAULT_BOLD
        binding.textview.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.color_000000
            )
        )
        binding.textview.text = "抢单老师"
        val marginL = itemView.resources.getDimension(R.dimen.margin_l).toInt()
        binding.textview.setPadding(marginL, 0, 0, 0)
    }

    override fun initData(item: Any) {
        if (item is Int) {
            // Index 4 is just past the four-character title, so both spans cover only the
            // bracketed count: item 3 gives "抢单老师(3 人)", with "(3 人)" drawn at 70% size in red.
            val mStringBuilder = SpannableString("抢单老师($item 人)")
            mStringBuilder.setSpan(
                RelativeSizeSpan(0.7f),
                4,
                mStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#f45649")),
                4,
                mStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.textview.text = mStringBuilder
        }
    }

}
