/*
 * Binds one trial-lesson entry of a teacher's detail list, showing its title, two tags, play count
 * and rounded cover, and forwards taps on the row. initData stores the bound entry as the root's
 * tag. The single click handler set in init reads that tag and sends the entry it finds with the
 * ITEM key.
 */
package com.alberia.organization.teacherlib.adapter.item_details.viewholder

import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.cornerCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemTeacherItemDetailsSubjectTrialLayoutBinding
import com.alberia.organization.teacherlib.entity.TeacherTryTeachListVO

class TeacherItemSubjectTrailViewHolder(
    private val binding: ItemTeacherItemDetailsSubjectTrialLayoutBinding,
    private val subjectTrialList: ArrayList<TeacherTryTeachListVO>,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseViewHolder<Any>(binding) {

    /**
     * Each constant's type string is the key passed to the listener, so taps from this holder can
     * be told apart from other holders' keys.
     */
    enum class ClickType(val type: String) {
        ITEM("TeacherItemSubjectTrailViewHolder_ITEM"),
        MORE("TeacherItemSubjectTrailViewHolder_MORE")
    }

    init {
        binding.root.setOnClickListener {
            // The tag is read at click time, so a recycled holder sends the entry it currently
            // shows. Taps before any trial entry is bound send nothing.
            val bean = it.getTagById()
            if (bean is TeacherTryTeachListVO) {
                // With a null listener, taps are ignored.
                itemClickListener?.onItemClickListener(ClickType.ITEM.type, bean)
            }
        }
    }

    override fun initData(item: Any) {
        if (item is TeacherTryTeachListVO) {
            binding.root.setTagById(item)
            binding.titleView.text = item.title.replaceNull()
            binding.tagView.setTagsValue(
                arrayListOf(
                    item.lessonTypeValue.replaceNull(),
                    item.lessonValue.replaceNull()
                )
            )
            // A null playNum is shown as 0 plays.
            binding.playTimesView.text = "播放${item.playNum ?: 0}次"
            // If cornerCenterCropLoad returns null, no load is started and the cover keeps its
            // previous image.
            Glide.with(binding.coverImageview)
                .cornerCenterCropLoad(item.cover)
                ?.into(binding.coverImageview)
        }
    }
}
