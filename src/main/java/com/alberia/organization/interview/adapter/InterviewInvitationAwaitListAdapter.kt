/*
 * Shows interview invitations in a RecyclerView, grouped under hour header rows. setData replaces
 * the rows and addData appends them; both pass through dispatchHttpData, which fills one mixed
 * list of header strings and invitation entities. The view type, the holder that binds a row and
 * the isDateTime answer given to the timeline decoration all depend on whether a list element is a
 * String. Tapping an invitation row sends the entity tagged on its root view, together with this
 * adapter's simple class name, to the optional click listener.
 */
package com.alberia.organization.interview.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.base.adapter.BaseBottomLoadingAdapter
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.extensions.clearMinuteLevel
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.DateUtil
import com.alberia.common.view.BaseClickListener
import com.alberia.common.view.CustomRecyclerviewTimeLineDecoration
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemInterviewInvitationNormalItemlayoutBinding
import com.alberia.organization.interview.entity.InterviewInvitationResponseEntity
import java.util.Calendar

class InterviewInvitationAwaitListAdapter(
    private val itemClickListener: ItemClickListener<Any>?,
) : BaseBottomLoadingAdapter(),
    CustomRecyclerviewTimeLineDecoration.CheckItemViewIsDateTimeInterface {
    /**
     * View type ids returned by customGetItemViewType: String elements map to 0 and every other
     * element maps to 1.
     */
    private val dateItemType = 0
    private val interviewItemType = 1
    /**
     * Holds header strings and InterviewInvitationResponseEntity values in display order; only
     * dispatchHttpData adds to it.
     */
    private val list = ArrayList<Any>()

    fun setData(l: ArrayList<InterviewInvitationResponseEntity>?) {
        list.clear()
        dispatchHttpData(l)
        notifyDataSetChanged()
    }

    fun addData(l: ArrayList<InterviewInvitationResponseEntity>?) {
        // Size is taken before appending, so the inserted range covers exactly the headers and
        // entities this batch adds; a null or empty batch gives a count of zero.
        val start = list.size
        dispatchHttpData(l)
        notifyItemRangeInserted(start, list.size - start)
    }

    // Sorts the entries and puts a time header string before the first entry of each hour
    private fun dispatchHttpData(l: ArrayList<InterviewInvitationResponseEntity>?) {
        // Sorts the caller's list in place, one batch at a time, so entries appended by addData
        // are not merged in order with rows already shown.
        l?.sort()
        l?.forEach {
            // An entry for which fromStrToDate returns null is skipped entirely and gets neither a
            // header nor a row.
            DateUtil.fromStrToDate(it.interviewBeginTime)?.let { date ->
                val calendar: Calendar = Calendar.getInstance().apply { time = date }
                // The header text is the calendar after clearMinuteLevel, formatted as HH:mm.
                calendar.clearMinuteLevel()
                calendar.getFormatDateString("HH:mm").let { entry ->
                    if (!list.contains(entry)) {
                        list.add(entry)
                    }
                }
                list.add(it)
            }
        }
    }

    /**
     * Indexes outside the list, such as -1 or list.size, return false instead of throwing.
     */
    override fun isDateTime(index: Int): Boolean {
        return if (list.size > index && index >= 0) {
            (list[index] is String)
        } else {
            false
        }
    }

    override fun customCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Any view type other than 0 gets an invitation row holder.
        return when (viewType) {
            dateItemType ->
                DateViewHolder(
                    LayoutSimpleTextviewBinding.inflate(inflater, parent, false),
                )

            else ->
                ViewHolder(
                    ItemInterviewInvitationNormalItemlayoutBinding.inflate(inflater, parent, false),
                )
        }
    }

    override fun customBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The holder's class, which follows from the view type, decides which initData binds the
        // element.
        when (holder) {
            is DateViewHolder -> holder.initData(list[position])
            is ViewHolder -> holder.initData(list[position])
        }
    }

    override fun customGetItemCount(): Int {
        return list.size
    }

    override fun customGetItemViewType(position: Int): Int {
        return when (list[position]) {
            is String -> dateItemType
            else -> interviewItemType
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    inner class DateViewHolder(
        private val binding: LayoutSimpleTextviewBinding,
    ) : BaseViewHolder<Any>(binding) {
        /**
         * Styles the shared plain text layout in code once per holder: colour, bold face, and a
         * text size read in pixels from a dimension resource.
         */
        init {
            binding.textview.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_222222))
            binding.textview.typeface = Typeface.DEFAULT_BOLD
            binding.textview.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.resources.getDimension(R.dimen.textsize_44),
            )
            binding.textview.gravity = Gravity.CENTER_VERTICAL
            // New params replace those from the inflated layout, keeping full width but fixing the
            // height to view_height_l.
            binding.textview.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                height = itemView.resources.getDimensionPixelSize(R.dimen.view_height_l)
            }
        }

        override fun initData(item: Any) {
            if (item is String) {
                binding.root.setTagById(item)
                binding.textview.text = item.replaceNull()
            }
        }
    }

    inner class ViewHolder(
        private val binding: ItemInterviewInvitationNormalItemlayoutBinding,
    ) : BaseViewHolder<Any>(binding) {
        init {
            binding.root.setOnClickListener(
                object : BaseClickListener() {
                    override fun dispatchOnClick(v: View) {
                        // Reads the tag set in initData, so a recycled holder reports the entity
                        // it currently shows; header rows have no click listener.
                        v.getTagById<Any>()?.let { any ->
                            if (any is InterviewInvitationResponseEntity) {
                                itemClickListener?.onItemClickListener(
                                    this@InterviewInvitationAwaitListAdapter.javaClass.simpleName,
                                    any,
                                )
                            }
                        }
                    }
                },
            )
        }

        override fun initData(item: Any) {
            binding.root.setTagById(item)
            if (item is Boolean) {
                binding.root.isSelected = item
            }
            if (item is InterviewInvitationResponseEntity) {
                binding.interviewUsernameView.text = item.teacherName
                Glide.with(binding.avatarImageview)
                    .customCenterCropLoad(item.teacherHeadImg)
                    ?.into(binding.avatarImageview)
                binding.positionView.text =
                    "${item.interviewCourseOrPositionName} · ${item.interviewCourseOrPositionSalaryRange}"
                binding.timeView.text = item.showTime
                // Selection and status colour are reset before the status switch, because recycled
                // holders would otherwise keep the previous row's state; only status 0 and 1 set
                // selection back to true.
                binding.root.isSelected = false
                binding.statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_aaaaaa))
                binding.statusView.text =
                    when (item.interviewStatus) {
                        // Status 1 shows "to start" and status 0 "awaiting acceptance", both
                        // purple and selected; 3 is green "awaiting review"; 2 "cancelled" and 7
                        // "rejected" are grey.
                        1 -> {
                            binding.statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_7f7afb))
                            binding.root.isSelected = true
                            "待开始"
                        }

                        2 -> {
                            binding.statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_aaaaaa))
                            "已取消"
                        }

                        0 -> {
                            binding.statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_7f7afb))
                            binding.root.isSelected = true
                            "待接受"
                        }

                        3 -> {
                            binding.statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_27c580))
                            "待评价"
                        }

                        7 -> {
                            binding.statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_aaaaaa))
                            "已拒绝"
                        }

                        else -> {
                            // Every status other than 0, 1, 2, 3 and 7 is shown in grey as ended.
                            binding.statusView.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_aaaaaa))
                            "已结束"
                        }
                    }
            }
        }
    }
}
