/*
 * Feeds a RecyclerView with interview invitations grouped under date header rows, on top of a
 * bottom-loading base adapter. setData sorts each page of entities and flattens it into one mixed
 * list of date strings and entity objects. The view type of a row depends on whether it is a
 * String. Date rows bind through DateViewHolder, and entity rows bind through ViewHolder, which
 * styles the status label and passes clicks to itemClickListener using the entity kept in the root
 * view's tag. The first page replaces the list and redraws everything, while later pages append
 * and announce only the inserted range.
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
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.BaseClickListener
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemInterviewInvitationNormalItemlayoutBinding
import com.alberia.organization.interview.entity.InterviewInvitationResponseEntity

/**
 * 面试邀请 全部列表 Adapter
 *
 */

class InterviewInvitationAllListAdapter(
    private val itemClickListener: ItemClickListener<Any>?
) : BaseBottomLoadingAdapter() {

    /**
     * View type for date header rows, which must differ from interviewItemType because
     * customGetItemViewType returns one of the two.
     */
    private var dateItemType = 0

    private val interviewItemType = 1

    /**
     * Holds String dates and InterviewInvitationResponseEntity objects in display order, and each
     * date string is added at most once.
     */
    private val list = ArrayList<Any>()

    override fun customCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than dateItemType, interviewItemType included, gets the invitation
        // item layout.
        return when (viewType) {
            dateItemType -> {
                DateViewHolder(
                    LayoutSimpleTextviewBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                ViewHolder(
                    ItemInterviewInvitationNormalItemlayoutBinding.inflate(
                        inflater, parent,
                        false
                    )
                )
            }
        }
    }

    override fun customBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateViewHolder -> {
                holder.initData(list[position])
            }
            is ViewHolder -> {
                holder.initData(list[position])
            }
        }
    }

    override fun customGetItemCount(): Int = list.size

    override fun customGetItemViewType(position: Int): Int {
        // A row's type is decided at runtime: a String is a date header and anything else is an
        // invitation.
        return if (list[position] is String) dateItemType else interviewItemType
    }

    /**
     * firstPage selects between replacing all rows and appending a further page below the existing
     * ones.
     */
    fun setData(firstPage: Boolean, arrayList: ArrayList<InterviewInvitationResponseEntity>) {
        if (firstPage) {
            // Resets the bottom-loading flag before the full refresh so the base adapter does not
            // keep counting a loading row from an earlier load.
            setNowIsShowingBottomLoading(false)
            list.clear()
            dispatchData(arrayList)
            notifyDataSetChanged()
        } else {
            hideLoadMoreView()
            // Captures the size before appending so that only the new rows are announced. For
            // example, with 5 rows present and a page of 2 entities that brings one new date, the
            // list grows to 8 and notifyItemRangeInserted(5, 3) is sent.
            val index = list.size
            dispatchData(arrayList)
            notifyItemRangeInserted(index, list.size - index)
        }
    }

    /**
     * 数据按日期分类
     */
    private fun dispatchData(list: ArrayList<InterviewInvitationResponseEntity>) {
        // Sorts the caller's list in place by the entity's natural ordering, and only within this
        // page, not across pages already shown.
        list.sort()
        list.forEach {
            // contains scans the whole accumulated list. A date that already has a header from an
            // earlier page gets no second header, and its new entities are appended at the current
            // end of the list rather than under that header.
            if (!this.list.contains(it.interviewDate)) {
                this.list.add(it.interviewDate)
            }
            this.list.add(it)
        }
    }

    inner class ViewHolder(private val binding: ItemInterviewInvitationNormalItemlayoutBinding) :
        BaseViewHolder<Any>(binding) {

        /**
         * Reads the entity from the view tag at click time, so this one listener stays correct
         * after the holder is rebound to another row.
         */
        private val myClickListener: View.OnClickListener = object : BaseClickListener() {
            override fun dispatchOnClick(v: View) {
                // Taps on a row whose tag is missing or is not an invitation entity are ignored.
                v.getTagById()?.let {
                    if (it is InterviewInvitationResponseEntity) {
                        itemClickListener?.onItemClickListener(
                            this@InterviewInvitationAllListAdapter.javaClass.simpleName,
                            it
                        )
                    }
                }
            }
        }

        init {
            // Replaces the inflated layout params with margin params: the small margin above and
            // below, and the large margin on the left and right.
            binding.root.layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    val verticalMargin = itemView.resources.getDimensionPixelSize(R.dimen.margin_s)
                    val horizontalMargin =
                        itemView.resources.getDimensionPixelSize(R.dimen.margin_l)
                    setMargins(
                        horizontalMargin,
                        verticalMargin,
                        horizontalMargin,
                        verticalMargin
                    )
                }
            binding.root.setOnClickListener(myClickListener)
        }

        override fun initData(item: Any) {
            // The tag is set before the type check so that the click listener always sees the item
            // of the current binding.
            binding.root.setTagById(item)

            if (item is InterviewInvitationResponseEntity) {
                binding.interviewUsernameView.text = item.teacherName
                Glide.with(binding.avatarImageview)
                    .customCenterCropLoad(item.teacherHeadImg)
                    ?.into(binding.avatarImageview)
                binding.positionView.text =
                    String.format(
                        "%s · %s",
                        item.interviewCourseOrPositionName,
                        item.interviewCourseOrPositionSalaryRange
                    )
                binding.timeView.text = item.showTime
                // Resets the selected state and grey text color on every bind, because recycled
                // holders would otherwise keep the highlight of a previous status.
                binding.root.isSelected = false
                binding.statusView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_aaaaaa
                    )
                )
                // Status 0 and 1 turn the label purple and mark the row selected, 3 turns it
                // green, and 2 and any other value keep the grey default.
                binding.statusView.text =
                    when (item.interviewStatus) {
                        0 -> {
                            binding.statusView.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_7f7afb
                                )
                            )
                            binding.root.isSelected = true
                            "待接受"
                        }
                        1 -> {
                            binding.statusView.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_7f7afb
                                )
                            )
                            binding.root.isSelected = true
                            "待开始"
                        }
                        2 -> "已取消"
                        3 -> {
                            binding.statusView.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.color_27c580
                                )
                            )
                            "待评价"
                        }
                        else -> "已结束"
                    }
            }
        }
    }

    inner class DateViewHolder(
        private val binding: LayoutSimpleTextviewBinding
    ) : BaseViewHolder<Any>(binding) {

        init {
            binding.textview.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_222222
                )
            )
            binding.textview.typeface = Typeface.DEFAULT_BOLD
            binding.textview.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                itemView.resources.getDimension(R.dimen.textsize_44)
            )
            binding.textview.gravity = Gravity.CENTER_VERTICAL
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Fixes the header height at view_height_l instead of WRAP_CONTENT, with the
            // horizontal margins and no vertical margins.
            lp.height = itemView.resources.getDimensionPixelSize(R.dimen.view_height_l)
            itemView.resources.getDimensionPixelSize(R.dimen.margin_l).let {
                lp.setMargins(it, 0, it, 0)
            }
            binding.textview.layoutParams = lp
        }

        /**
         * Binds only String items. replaceNull guards the text before it is shown, and the tag is
         * set so the header row carries its date.
         */
        override fun initData(item: Any) {
            if (item is String) {
                binding.root.setTagById(item)
                binding.textview.text = item.replaceNull()
            }
        }
    }
}
