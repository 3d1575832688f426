/*
 * Shows one album section of a teacher's detail list as a title above a horizontally scrolling
 * image list. The image adapter is built once in init, using the constructor's type for the cell
 * width, the video flag and the chapterId. After that, initData only swaps the title and the list,
 * taking them from whichever of the three album wrappers it is given.
 */
package com.alberia.organization.teacherlib.adapter.item_details.viewholder

import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.lib_alberia.adapter.ImageListViewHorizontalAdapter
import com.alberia.organization.databinding.ItemTeacherItemDetailsAlbumLayoutBinding
import com.alberia.organization.teacherlib.adapter.item_details.TeacherItemDetailsAdapter

class TeacherItemAlbumViewHolder(
    private val binding: ItemTeacherItemDetailsAlbumLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>,
    private val type: String
) : BaseViewHolder<Any>(binding) {

    init {
        val context = itemView.context
        // Each cell is 65% of the screen width, truncated to an int. For example, a 1080 px screen
        // gives 702 px.
        val itemWidth = (ScreenUtil.getScreenWidth(context) * 0.65).toInt()
        // type "5" is the video album
        val isVideo = type == "5"
        // The adapter is created once per holder and never stored in a field. initData finds it
        // again through getAdapterByType.
        binding.recyclerview.adapter = ImageListViewHorizontalAdapter(
            itemClickListener,
            false,
            itemWidth = itemWidth,
            ratioString = "260:175",
            isVideo = isVideo,
            chapterId = type
        )
    }

    override fun initData(item: Any) {
        // An unrecognised item keeps this empty list and gets an empty title.
        var items: ArrayList<Any> = arrayListOf()
        val title = when (item) {
            is TeacherItemDetailsAdapter.ItemAlbumPersonal -> {
                items = item.list
                item.title
            }

            is TeacherItemDetailsAdapter.ItemAlbumHonor -> {
                items = item.list
                item.title
            }
            is TeacherItemDetailsAdapter.ItemAlbumVideo -> {
                items = item.list
                item.title
            }
            else -> ""
        }
        // If the lookup finds no ImageListViewHorizontalAdapter, the ?. skips the list update and
        // only the title changes.
        binding.albumtitleView.text = title
        (binding.recyclerview.getAdapterByType<ImageListViewHorizontalAdapter>())?.setImageListWithAny(items)
    }
}
