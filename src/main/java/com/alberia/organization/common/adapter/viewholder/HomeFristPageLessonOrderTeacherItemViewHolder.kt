/*
 * Binds a HomeFirstPageLessonOrderTeacherItemEntity into a teacher card with an avatar, name, tag
 * line, four optional labelled rows and a short summary of upcoming free dates. initData stores
 * the bound entity as the root view's tag, and the click listener set once in init reads it back
 * and reports it under CLICK_TEACHER_ITEM. Every optional row gets its visibility set on each
 * bind, so a reused holder carries no rows over from an earlier item. A private helper builds a
 * spannable name followed by coloured badge labels.
 */
package com.alberia.organization.common.adapter.viewholder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.customspan.CustomRoundRectBgSpan
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageLessonorderTeacherLayoutBinding

class HomeFristPageLessonOrderTeacherItemViewHolder(private val binding: ItemHomeFirstPageLessonorderTeacherLayoutBinding, private val itemClickListener: ItemClickListener<Any>?) : BaseViewHolder<Any>(binding) {
    init {
        binding.root.setOnClickListener {
            val teacherItemEntity = it.getTagById()
            if (teacherItemEntity != null && teacherItemEntity is HomeFirstPageLessonOrderTeacherItemEntity) {
                itemClickListener?.onItemClickListener("CLICK_TEACHER_ITEM", teacherItemEntity)
            }
        }
    }

    override fun initData(item: Any) {
        if (item is HomeFirstPageLessonOrderTeacherItemEntity) {
            binding.root.setTagById(item)
            // True only for sex 0, and null maps to false.
            binding.sexView.isSelected = item.sex?.let { it == 0 } ?: false
            binding.teacherNameView.text = item.getNickName.replaceNull()
            Glide.with(binding.teacherAvatarView).circleLoadAvatar(item.headImg)?.into(binding.teacherAvatarView)
            binding.teacherTagView.text = item.subTitleParttime
            // Each of the four rows below follows the same rule: a null or empty value hides the
            // row, and otherwise the value is shown after its fixed label prefix.
            if (item.subjectsValues.isNullOrEmpty()) {
                binding.mTvSubject.visibility = View.GONE
            } else {
                binding.mTvSubject.visibility = View.VISIBLE
                binding.mTvSubject.text = "可授科目: " + item.subjectsValues
            }
            if (item.teachingStyleValue.isNullOrEmpty()) {
                binding.mTvStyle.visibility = View.GONE
            } else {
                binding.mTvStyle.visibility = View.VISIBLE
                binding.mTvStyle.text = "讲课风格: " + item.teachingStyleValue
            }
            if (item.goodTeachingStudentValue.isNullOrEmpty()) {
                binding.mTvGoodAt.visibility = View.GONE
            } else {
                binding.mTvGoodAt.visibility = View.VISIBLE
                binding.mTvGoodAt.text = "善教学生: " + item.goodTeachingStudentValue
            }
            if (item.advantage.isNullOrEmpty()) {
                binding.mTvAdvance.visibility = View.GONE
            } else {
                binding.mTvAdvance.visibility = View.VISIBLE
                binding.mTvAdvance.text = "个人优势: " + item.advantage
            }
            // This checks teacherFreeTimeList, but the text comes from getSimpleFreeTime, so the
            // built string can still be empty; the check further down handles that case by hiding
            // the view.
            if (!item.teacherFreeTimeList.isNullOrEmpty()) {
                binding.teacherFreeTimeView.visibility = View.VISIBLE
                var freeTime = ""
                // only the first three free dates are shown
                item.getSimpleFreeTime().forEachIndexed { index, s ->
                    if (index >= 3) return@forEachIndexed
                    // Returning from the lambda skips only that entry, so for dates 5, 6, 7 and 8
                    // this builds "5日可排课; 6日可排课; 7日可排课; " and the fourth date adds nothing.
                    freeTime = "$freeTime${s}日可排课; "
                }
                // Drops the trailing separator, which leaves "5日可排课; 6日可排课; 7日可排课" in the example
                // above.
                if (freeTime.endsWith("; ")) {
                    freeTime = freeTime.substring(0, freeTime.length - 2)
                }
                // An empty result hides the view even though it was made visible above, and the
                // label text is set in both cases.
                if (freeTime.isNotNullOrEmpty()) {
                    binding.teacherFreeTimeView.visibility = View.VISIBLE
                } else {
                    binding.teacherFreeTimeView.visibility = View.GONE
                }
                binding.teacherFreeTimeView.text = "近期空闲: $freeTime"
            } else {
                binding.teacherFreeTimeView.visibility = View.GONE
            }
        }
    }

    /**
     * Starts with the user name plus two spaces, then appends up to three badge strings back to
     * back, skipping any that are empty. Each badge gets a CustomRoundRectBgSpan built from a pair
     * of colour resources and the textsize_32 dimension, plus a normal StyleSpan over the same
     * range.
     */
    private fun getFormatUserNameShowValue(context: Context, userName: String, isAccpetAuditon: String, onLineValue: String, offLineValue: String): SpannableStringBuilder {
        val formattedUserName = SpannableStringBuilder("$userName  ")
        if (isAccpetAuditon.isNotNullOrEmpty()) {
            formattedUserName.append(isAccpetAuditon)
            // The start is found by searching the whole builder for the badge text. For a
            // three-character name with no earlier match, the builder is five characters long, so
            // a two-character badge appended here spans 5 to 7.
            val startIndex = formattedUserName.indexOf(isAccpetAuditon)
            formattedUserName.setSpan(
                CustomRoundRectBgSpan(ContextCompat.getColor(context, R.color.color_5027c580), ContextCompat.getColor(context, R.color.color_27c580), context.resources.getDimensionPixelSize(R.dimen.textsize_32)),
                startIndex,
                startIndex + isAccpetAuditon.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // INCLUSIVE_EXCLUSIVE means text inserted at the start of the range joins the span,
            // while text added after it, such as the next badge, does not.
            formattedUserName.setSpan(StyleSpan(Typeface.NORMAL), startIndex, startIndex + isAccpetAuditon.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (onLineValue.isNotNullOrEmpty()) {
            formattedUserName.append(onLineValue)
            val startIndex = formattedUserName.indexOf(onLineValue)
            formattedUserName.setSpan(
                CustomRoundRectBgSpan(ContextCompat.getColor(context, R.color.color_507f7afb), ContextCompat.getColor(context, R.color.color_7f7afb), context.resources.getDimensionPixelSize(R.dimen.textsize_32)),
                startIndex,
                startIndex + onLineValue.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            formattedUserName.setSpan(StyleSpan(Typeface.NORMAL), startIndex, startIndex + onLineValue.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (offLineValue.isNotNullOrEmpty()) {
            formattedUserName.append(offLineValue)
            val startIndex = formattedUserName.indexOf(offLineValue)
            formattedUserName.setSpan(
                CustomRoundRectBgSpan(ContextCompat.getColor(context, R.color.color_50e66ecb), ContextCompat.getColor(context, R.color.color_e66ecb), context.resources.getDimensionPixelSize(R.dimen.textsize_32)),
                startIndex,
                startIndex + offLineValue.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            formattedUserName.setSpan(StyleSpan(Typeface.NORMAL), startIndex, startIndex + offLineValue.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return formattedUserName
    }
}
