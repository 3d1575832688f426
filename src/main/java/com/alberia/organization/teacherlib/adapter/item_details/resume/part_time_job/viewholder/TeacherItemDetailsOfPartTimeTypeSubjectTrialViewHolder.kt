/*
 * Shows a list of subject trial entries one at a time on demand. initData puts the first entry
 * into mLlItemLayout, and each tap on mMorePicLl appends the next entry until none are left.
 * allDatas and displayCount hold the list being shown and the index of the last entry appended,
 * and initData and updateData both read and reset them. A repeat bind with a list that
 * equalCallBack finds equal is ignored, so entries already revealed stay on screen.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.customview.LayoutPersonalResumeDetailsTeacheVideoItemView
import com.alberia.lib_alberia.entity.PersonalResumeDetailsUserSubjectTrialItemEntity
import com.alberia.lib_alberia.entity.UserSubjectTrialItemEntity
import com.alberia.organization.databinding.ItemTeacherItemDetailsSubjectTrialLayout2Binding

class TeacherItemDetailsOfPartTimeTypeSubjectTrialViewHolder(
    private val binding: ItemTeacherItemDetailsSubjectTrialLayout2Binding,
    private val itemClickListener: ItemClickListener<Any>?,
    private val itemClickType: String,
    private val isRealOnly: Boolean
) :
    BaseNormalViewHolder(binding) {

    /**
     * Index into allDatas of the newest appended entry; it is reset to 0 on every bind that
     * rebuilds the views.
     */
    var displayCount = 0
    /**
     * Starts as an empty list set in init, then holds the reference to the bound list rather than
     * a copy of it.
     */
    var allDatas: ArrayList<UserSubjectTrialItemEntity>

    companion object {
        const val SUBJECT_TRIAL_CLICK = "SUBJECT_TRIAL_CLICK"
    }

    override fun initData(item: Any) {
        if (item is PersonalResumeDetailsUserSubjectTrialItemEntity) {
            // Returning here keeps the entries the user already revealed; without it, every rebind
            // would collapse the list back to its first entry.
            if (XMTUtils.isEqual(
                    allDatas,
                    item.list,
                    this::equalCallBack
                )
            ) {
                return
            }
            displayCount = 0
            // Removes views left from a previous, different list before the new list's first entry
            // is added.
            binding.mLlItemLayout?.removeAllViews()
            val data = item.list[displayCount]
            allDatas = item.list
            // The more button appears only when a second entry exists to reveal.
            if (allDatas.size > 1) {
                binding.mMorePicLl.visibility = View.VISIBLE
                displayCount = 0
            } else {
                binding.mMorePicLl.visibility = View.GONE
            }
            // The first view hides its separator line and is built with isLoadMore false, unlike
            // the views that updateData appends.
            binding.mLlItemLayout.addView(getItemView(data, false).apply {
                setLineVisible(View.GONE)
            })
        }
    }

    init {
        // Root taps forward the constructor's itemClickType, not SUBJECT_TRIAL_CLICK, along with
        // the root view's tag.
        binding.root.setOnClickListener {
            itemClickListener?.onItemClickListener(
                itemClickType,
                it.getTagById()
            )
        }
        binding.mMorePicLl.setOnClickListener {
            updateData()
        }

        allDatas = ArrayList()
    }

    /**
     * Compares the listed fields one by one; entries that differ only in a field not listed count
     * as equal, which makes initData skip the rebind.
     */
    fun equalCallBack(t1: UserSubjectTrialItemEntity, t2: UserSubjectTrialItemEntity): Boolean {
        return t1.id == t2.id && t1.title == t2.title
                && t1.lessonTypeType == t2.lessonTypeType
                && t1.lessonTypeKey == t2.lessonTypeKey
                && t1.lessonTypeValue == t2.lessonTypeValue
                && t1.lessonType == t2.lessonType
                && t1.lessonKey == t2.lessonKey
                && t1.lessonValue == t2.lessonValue
                && t1.videoUrl == t2.videoUrl
                && t1.cover == t2.cover
                && t1.playNum == t2.playNum
                && t1.createTime == t2.createTime
                && t1.subjectKey == t2.subjectKey
                && t1.subjectType == t2.subjectType
                && t1.subjectValue == t2.subjectValue
                && t1.subjectTypeKey == t2.subjectTypeKey
                && t1.subjectTypeType == t2.subjectTypeType
                && t1.subjectTypeValue == t2.subjectTypeValue
                && t1.subjectTypeTypeKey == t2.subjectTypeTypeKey
                && t1.subjectTypeTypeType == t2.subjectTypeTypeType
                && t1.subjectTypeTypeValue == t2.subjectTypeTypeValue
    }

    private fun updateData() {
        displayCount++
        val data = allDatas[displayCount]
        // The entries left after this one decide the button. With 3 entries, the first tap sets
        // displayCount to 1 and leaves 3 - 2 = 1, so the button stays. The second tap sets it to 2
        // and leaves 0, so the button hides before a tap could run past the last index.
        if (allDatas.size.minus(displayCount + 1) > 0) {
            binding.mMorePicLl.visibility = View.VISIBLE
        } else {
            binding.mMorePicLl.visibility = View.GONE
        }
        // Views are only added here, never removed, so revealed entries pile up below the first
        // one.
        binding.mLlItemLayout.addView(getItemView(data, true))
    }

    private fun getItemView(
        item: UserSubjectTrialItemEntity,
        isLoadMore: Boolean
    ): LayoutPersonalResumeDetailsTeacheVideoItemView {
        // Each entry gets a new view that fills the row's width and receives isRealOnly from the
        // constructor.
        return LayoutPersonalResumeDetailsTeacheVideoItemView(
            binding.mLlItemLayout.context,
            isRealOnly
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setDatas also receives the holder's click listener, so the entry view is handed the
            // same listener that root taps use.
            setDatas(item, isLoadMore, itemClickListener)
        }
    }
}
