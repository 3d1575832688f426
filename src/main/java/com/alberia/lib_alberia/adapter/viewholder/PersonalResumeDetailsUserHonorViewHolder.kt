package com.alberia.lib_alberia.adapter.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.customview.LayoutPersonalResumeDetailsUserHonorPicture
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsUserHonorLayoutBinding
import com.alberia.lib_alberia.entity.PersonalResumeDetailsOfHonorItemEntity

/**
 * A resume's pictures (personal photos or honours), three to a row; a tapped picture gives the
 * listener its index in the whole list and the list (onItemClickListener2).
 */
class PersonalResumeDetailsUserHonorViewHolder(
    private val binding: ItemPersonalResumeDetailsUserHonorLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {

    private var shown: List<String>? = null

    override fun initData(item: Any) {
        if (item !is PersonalResumeDetailsOfHonorItemEntity || XMTUtils.isEqual(shown, item.list)) return
        shown = ArrayList(item.list)
        addPictureRows(binding.photoLayout, item.list) { index ->
            itemClickListener?.onItemClickListener2(PERSONAL_RESUME_ITEM_TYPE_HONOR_IMAGE, index, item.list)
        }
    }

    companion object {
        const val PERSONAL_RESUME_ITEM_TYPE_HONOR_IMAGE = "PERSONAL_RESUME_ITEM_TYPE_HONOR_IMAGE"
    }
}

/**
 * Fills [container] with rows of three of [images]; a tap on the picture at index i of
 * [images] calls [onClick] with i.
 */
internal fun addPictureRows(container: LinearLayout, images: List<String?>, onClick: (Int) -> Unit) {
    container.removeAllViews()
    val gap = (8 * container.resources.displayMetrics.density).toInt()
    for (start in images.indices step 3) {
        val row = LayoutPersonalResumeDetailsUserHonorPicture(container.context)
        row.initImageView(images.subList(start, minOf(start + 3, images.size)))
        listOf(row.binding.imageview1, row.binding.imageview2, row.binding.imageview3).forEachIndexed { i, view ->
            if (start + i < images.size) view.setOnClickListener { onClick(start + i) }
        }
        container.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            if (start > 0) topMargin = gap
        })
    }
}
