/*
 * Shows a fixed, centered label row that is bound to no data, so its whole look is set up once in
 * init. Tapping it reports the CLICK_PUB_JOB_MORE key to the listener, with no item attached.
 */
package com.alberia.organization.common.adapter.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R

class HomeFirstPageSeeMoreItemViewHolder(private val binding: LayoutSimpleTextviewBinding,private val itemClickListener: ItemClickListener<Any>?) : BaseViewHolder<Any>(binding) , View.OnClickListener {
    init {
        binding.textview.gravity  = Gravity.CENTER
        binding.textview.text = "更多推荐 >"
        binding.textview.setBackgroundResource(R.color.color_ffffff)
        // The dimension is read in pixels, so COMPLEX_UNIT_PX stops it from being scaled a second
        // time, as sp would be.
        binding.textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.resources.getDimension(R.dimen.textsize_44))
        binding.textview.setTextColor(ContextCompat.getColorStateList(itemView.context,R.color.selector_pressed_7f7afb_textcolor))
        // The fixed height from view_height_xl overrides the WRAP_CONTENT passed to the
        // constructor, and the same margin_m value is used above and below the label.
        binding.textview.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            height = itemView.resources.getDimensionPixelSize(R.dimen.view_height_xl)
            val margin = itemView.resources.getDimensionPixelSize(R.dimen.margin_m)
            setMargins(0,margin,0,margin)
        }
        binding.textview.setOnClickListener(this)
    }

    /**
     * Nothing to bind here, because the label never changes with the item.
     */
    override fun initData(item: Any) {
    }

    override fun onClick(v: View?) {
        // The listener is optional, and when it is null the tap does nothing.
        itemClickListener?.onItemClickListener("CLICK_PUB_JOB_MORE")
    }
}
