/*
 * Fills one recommended-teacher row from a RecommendEntity and reports taps on it. initData stores
 * the entity as the root view's tag, and the click listener set up in init reads that tag back, so
 * a tap forwards the entity bound most recently together with RECOMMEND_CLICK_TYPE. Each optional
 * detail line gets a fixed label prefix and is shown only when its value is non-empty; otherwise
 * it is hidden.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemHomeFirstPageLessonorderTeacherLayoutBinding
import com.alberia.organization.teacherlib.entity.RecommendEntity

@SuppressLint("SetTextI18n")
class TeacherItemDetailsOfPartTimeTypeRecommendViewHolder(
    private val binding: ItemHomeFirstPageLessonorderTeacherLayoutBinding,
    private val itemClickListener: ItemClickListener<Any>?
) :
    BaseNormalViewHolder(binding) {
    init {
        // The listener is set once per holder, but its payload is read at tap time through
        // getTagById, so a recycled holder reports whichever item initData bound last.
        binding.root.setOnClickListener {
            itemClickListener?.onItemClickListener(
                RECOMMEND_CLICK_TYPE,
                it.getTagById()
            )
        }
    }

    companion object {
        const val RECOMMEND_CLICK_TYPE = "RECOMMEND_CLICK_TYPE"
    }

    override fun initData(item: Any) {
        if (item is RecommendEntity) {
            // Must stay in step with the click listener, since this tag is the only item data the
            // listener passes on.
            binding.root.setTagById(item)
            // The selected state carries sex: 0 selects the view and any other value deselects it,
            // so how it looks comes from the view's selected state.
            binding.sexView.isSelected = item.sex == 0
            binding.teacherNameView.text = item.getUserName().replaceNull()
            Glide.with(binding.teacherAvatarView)
                .circleLoadAvatar(item.headImg)
                ?.into(binding.teacherAvatarView)
            binding.teacherTagView.text = item.getSubTitleParttime()

            // Each optional line sets visibility in both branches, so a recycled row hides a line
            // shown for a previous item when this item's value is null or empty.
            if (item.subjectsValues.isNullOrEmpty()) {
                binding.mTvSubject.visibility = View.GONE
            } else {
                binding.mTvSubject.visibility = View.VISIBLE
                binding.mTvSubject.text = "可授科目: ${item.subjectsValues}"
            }

            if (item.teachingStyleValue.isNullOrEmpty()) {
                binding.mTvStyle.visibility = View.GONE
            } else {
                binding.mTvStyle.visibility = View.VISIBLE
                binding.mTvStyle.text = "讲课风格: ${item.teachingStyleValue}"
            }

            if (item.goodTeachingStudentValue.isNullOrEmpty()) {
                binding.mTvGoodAt.visibility = View.GONE
            } else {
                binding.mTvGoodAt.visibility = View.VISIBLE
                binding.mTvGoodAt.text = "善教学生: ${item.goodTeachingStudentValue}"
            }

            if (item.advantage.isNullOrEmpty()) {
                binding.mTvAdvance.visibility = View.GONE
            } else {
                binding.mTvAdvance.visibility = View.VISIBLE
                binding.mTvAdvance.text = "个人优势: ${item.advantage}"
            }

            if (item.teacherFreeTimeList.isNullOrEmpty()) {
                binding.teacherFreeTimeView.visibility = View.GONE
            } else {
                binding.teacherFreeTimeView.visibility = View.VISIBLE
                // Built by walking the list in order and comparing each entry only with the one
                // just before it, so same-day entries merge only when they are adjacent.
                var freeTimeString = ""
                // An entry on the same day as the previous one only appends its time
                item.teacherFreeTimeList.forEachIndexed { index, targetEntity ->
                    if (index == 0) {
                        freeTimeString = "${targetEntity.dayOfMonth}日 ${targetEntity.hourAndMinute}"
                    } else {
                        val otherEntity = item.teacherFreeTimeList[index - 1]
                        freeTimeString += if (targetEntity.compareOtherFreeTimeIsOneDay(otherEntity)) {
                            " ${targetEntity.hourAndMinute}"
                        } else {
                            " 　" +
                                    "${targetEntity.dayOfMonth}日 ${targetEntity.hourAndMinute}"
                        }
                    }
                }

                binding.teacherFreeTimeView.text = "近期空闲: $freeTimeString"
            }
        }
    }
}
