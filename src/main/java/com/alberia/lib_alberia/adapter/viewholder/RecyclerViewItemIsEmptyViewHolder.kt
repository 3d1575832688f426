package com.alberia.lib_alberia.adapter.viewholder

import android.graphics.Color
import android.view.Gravity
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.interfaces.ItemClickListener

/**
 * The row shown for an empty section of a list: its tip in grey; a tap gives the listener the
 * section's type and the entity.
 */
class RecyclerViewItemIsEmptyViewHolder(
    private val binding: LayoutSimpleTextviewBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {

    init {
        val padding = (14 * itemView.resources.displayMetrics.density).toInt()
        binding.textview.setPadding(padding, padding, padding, padding)
        binding.textview.gravity = Gravity.CENTER
        binding.textview.setTextColor(Color.parseColor("#999999"))
    }

    override fun initData(item: Any) {
        val entity = item as? RecyclerViewItemIsEmptyEntity
        binding.textview.text = entity?.tip ?: ""
        binding.root.setOnClickListener {
            if (entity != null) itemClickListener?.onItemClickListener(entity.type, entity)
        }
    }

    /** An empty section: its [type] and the [tip] shown. */
    data class RecyclerViewItemIsEmptyEntity(
        var type: String? = null,
        var tip: String? = null
    )
}
