/*
 * Binds the photo list of a TeacherResumeDetailsOfHonorItemEntity into the personal-style photo
 * layout and reports clicks on that layout through itemClickListener with PICTURE_CLICK_TYPE. The
 * listener is registered once in init and sends the tag that initData stores on each bind. Each
 * click therefore carries the entity currently bound, not the one present when the holder was
 * created.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.full_time_job.viewholder

import android.view.View
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding
import com.alberia.organization.teacherlib.adapter.item_details.resume.common.TeacherResumeDetailsOfHonorItemEntity

/**

@Description: 个人风采 和 荣誉 viewholder
 */
class TeacherItemDetailsOfFullTimeTypePersonalPhotosViewHolder(
    private val binding: ItemTeacherDetailsPhotosOfPersonalstyleAndHornorLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {


    companion object {
        // 图片点击
        const val PICTURE_CLICK_TYPE = "PICTURE_CLICK_TYPE"
    }

    init {
        binding.personalStylePhotoLayout.setOnClickListener {
            itemClickListener?.onItemClickListener(
                PICTURE_CLICK_TYPE,
                it.getTagById()
            )
        }
    }

    override fun initData(item: Any) {
        (item as? TeacherResumeDetailsOfHonorItemEntity)?.apply {
            binding.personalStylePhotoLayout.setTagById(this)

            // The count badge is visible only for more than three photos. Five photos show "5",
            // while three photos hide the badge even though its text is still set to "3".
            binding.styleNumView.visibility = if (list.size > 3) View.VISIBLE else View.GONE
            binding.styleNumView.text = list.size.toString()
            binding.personalStylePhotoLayout.initImageView(list)

        }

    }


}
