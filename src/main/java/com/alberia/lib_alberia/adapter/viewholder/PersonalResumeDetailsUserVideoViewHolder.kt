/*
 * Lays out a resume's video covers in rows of three with addPictureRows. Each url is mapped to its
 * cover path for display, but taps report the original url. initData skips the rebuild when the
 * list equals the one last shown, so rebinding the same data doesn't recreate the rows.
 */
package com.alberia.lib_alberia.adapter.viewholder

import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.GetOssVideoCoverImgPathByVideoUrl
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.databinding.ItemPersonalResumeDetailsVideoItemlayoutBinding
import com.alberia.lib_alberia.entity.PersonalResumeDetailsOfUserVideoItemEntity

/**
 * A resume's videos by their covers, three to a row; a tapped one gives the listener
 * PERSONAL_RESUME_WONDERFUL_VIDEO_ITEM_DETAIL and its url.
 */
class PersonalResumeDetailsUserVideoViewHolder(
    private val binding: ItemPersonalResumeDetailsVideoItemlayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {

    /**
     * A copy of the last list drawn. Because it is a copy, a later change to the entity's own list
     * still fails the comparison and triggers a redraw.
     */
    private var shown: List<String>? = null

    override fun initData(item: Any) {
        if (item !is PersonalResumeDetailsOfUserVideoItemEntity || XMTUtils.isEqual(shown, item.list)) return
        shown = ArrayList(item.list)
        val covers = item.list.map { GetOssVideoCoverImgPathByVideoUrl.getImagePath(it) }
        // covers is aligned one-to-one with item.list, so the tapped index picks the matching
        // video url.
        addPictureRows(binding.videoLayout, covers) { index ->
            itemClickListener?.onItemClickListener(PERSONAL_RESUME_WONDERFUL_VIDEO_ITEM_DETAIL, item.list[index])
        }
    }

    companion object {
        const val PERSONAL_RESUME_WONDERFUL_VIDEO_ITEM_DETAIL = "PERSONAL_RESUME_WONDERFUL_VIDEO_ITEM_DETAIL"
    }
}
