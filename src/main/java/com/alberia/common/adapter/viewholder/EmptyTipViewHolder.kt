package com.alberia.common.adapter.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.databinding.LayoutSimpleTextviewBinding

/** The one row of an empty list: [tip] under an icon [iconResId] of [iconSize] px. */
class EmptyTipViewHolder(
    binding: LayoutSimpleTextviewBinding,
    tip: String,
    iconResId: Int,
    iconSize: Int
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.textview.text = tip
        val icon = ContextCompat.getDrawable(binding.textview.context, iconResId)?.apply {
            setBounds(0, 0, iconSize, iconSize)
        }
        binding.textview.setCompoundDrawables(null, icon, null, null)
    }
}
