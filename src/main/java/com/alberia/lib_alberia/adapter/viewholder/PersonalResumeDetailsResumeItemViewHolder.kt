/*
 * Shows one PersonalResumeItemEntity as a single text row with its file name. Styling is done once
 * in init and the text is rebound in initData; a tap reports the item under itemClickType.
 */
package com.alberia.lib_alberia.adapter.viewholder

import android.graphics.Color
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.entity.PersonalResumeItemEntity

/** A file attached to a resume, by its name; a tap gives the listener [itemClickType] and the file. */
class PersonalResumeDetailsResumeItemViewHolder(
    private val binding: LayoutSimpleTextviewBinding,
    private val itemClickListener: ItemClickListener<Any>?,
    private val itemClickType: String
) : BaseNormalViewHolder(binding) {

    init {
        // Example: at density 2.0 this gives 28 px at the sides and 14 px above and below.
        val padding = (14 * itemView.resources.displayMetrics.density).toInt()
        binding.textview.setPadding(padding, padding / 2, padding, padding / 2)
        binding.textview.setTextColor(Color.parseColor("#7F7AFB"))
    }

    override fun initData(item: Any) {
        // Other item types leave the row unchanged, along with any earlier click listener.
        if (item !is PersonalResumeItemEntity) return
        binding.textview.text = item.fileName
        binding.root.setOnClickListener { itemClickListener?.onItemClickListener(itemClickType, item) }
    }
}
