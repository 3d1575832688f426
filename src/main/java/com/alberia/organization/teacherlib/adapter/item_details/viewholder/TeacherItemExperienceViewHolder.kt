/*
 * Binds one teaching-history entry of a teacher's detail list and reports taps to the shared click
 * listener. The constructor's list is the whole experience list. initData uses the entry's
 * position in that list to show the section tip only on the first entry, and a "more" link there
 * when the list has three or more entries. The bound entry is stored as the root's tag, so the
 * click handler set once in init can send it with the ITEM key. MORE is sent without an entry.
 */
package com.alberia.organization.teacherlib.adapter.item_details.viewholder

import android.view.View
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemTeacherItemDetailsTeachExperienceBinding
import com.alberia.organization.teacherlib.entity.TeacherTeachHistoryVOS

class TeacherItemExperienceViewHolder(
    private val binding: ItemTeacherItemDetailsTeachExperienceBinding,
    private val exeperienceList: ArrayList<TeacherTeachHistoryVOS>,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseViewHolder<Any>(binding) {

    /**
     * These keys are passed as the first argument to onItemClickListener, so one listener can tell
     * a row tap from a "more" tap.
     */
    companion object {
        const val ITEM = "TeacherItemExperienceViewHolder_ITEM"
        const val MORE = "TeacherItemExperienceViewHolder_MORE"
    }

    init {
        binding.root.setOnClickListener {
            // The tag is read at click time, so a recycled holder reports the entry it currently
            // shows.
            val bean = it.getTagById()
            if (bean is TeacherTeachHistoryVOS) {
                itemClickListener?.onItemClickListener(ITEM,bean)
            }
        }

        binding.moreView.setOnClickListener {
            itemClickListener?.onItemClickListener(MORE)
        }
    }

    override fun initData(item: Any) {
        if (item is TeacherTeachHistoryVOS) {
            binding.root.setTagById(item)
            binding.tipview.visibility =
                if (exeperienceList.indexOf(item) == 0) View.VISIBLE else View.GONE
            // Only the first entry sets moreView. For example, a list of 3 shows it and a list of
            // 2 hides it.
            if (exeperienceList.indexOf(item) == 0) {
                binding.moreView.visibility = if (exeperienceList.size >=3) View.VISIBLE else View.GONE
            }

            binding.schoolNameView.text = item.teachOrganization.replaceNull()
            binding.schoolTimeView.text = item.getTeachTimeValue()
            binding.tagView.setTagsValue(
                arrayListOf(
                    item.lessonTypeValue.replaceNull(),
                    item.lessonValue.replaceNull()
                )
            )
            // A null or empty achievement leaves the description blank instead of showing the
            // label alone.
            binding.jobDescribeView.text = if (item.achievement.isNullOrEmpty()) "" else "工作描述：${item.achievement}"
        }
    }
}
