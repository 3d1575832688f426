/*
 * Shows job positions as cards in a RecyclerView and reports taps on a card or on its delete,
 * update and publish buttons to an optional ItemClickListener, along with one of the ENUM action
 * strings and the card's item. The adapter owns the backing list: initData replaces it, addData
 * appends to it and removeItemAndRefresh drops one entry, each sending the matching change
 * notification. Each ViewHolder registers its click listeners once and finds the current item
 * through a view tag that its initData rewrites on every bind. The item's status code also drives
 * the text colour, the highlight background and which action the publish button reports.
 */
package com.alberia.organization.job_position.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setDisOrNot
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemHomeRecruitListitemBinding
import com.alberia.organization.job_position.entity.JobPositionItemEntity

class HomeJobPositionListItemAdapter(private val itemClickListener: ItemClickListener<Any>?) :
    RecyclerView.Adapter<BaseViewHolder<JobPositionItemEntity>>() {

    /**
     * Each value is the action string passed as the listener's first argument, which lets one
     * callback tell the six actions apart.
     */
    enum class ENUM(val value: String) {
        TYPE_DELETE("HomeRecruitListItemAdapter_delete"),
        TYPE_UPDATE("HomeRecruitListItemAdapter_update"),
        TYPE_PUBLISH("HomeRecruitListItemAdapter_publish"),
        TYPE_FINISH("HomeRecruitListItemAdapter_finish"),
        TYPE_COPY_EDIT("HomeRecruitListItemAdapter_copy_edit"),
        TYPE_ITEM("HomeRecruitListItemAdapter_item")
    }

    /**
     * The adapter keeps its own copy of the data, changed only through initData, addData and
     * removeItemAndRefresh so the notifications stay in step with it.
     */
    private val list = arrayListOf<JobPositionItemEntity>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<JobPositionItemEntity> {
        val binding = ItemHomeRecruitListitemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<JobPositionItemEntity>, position: Int) {
        holder.initData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null argument still clears the list and refreshes, leaving an empty view; the entries are
     * copied into the adapter's own list rather than kept by reference.
     */
    fun initData(list: ArrayList<JobPositionItemEntity>?) {
        this.list.clear()
        list?.let {
            this.list.addAll(it)
        }
        this.notifyDataSetChanged()
    }

    fun addData(list: ArrayList<JobPositionItemEntity>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        // The insert starts at the old count: with 10 rows shown and 5 added, rows 10 to 14 are
        // announced as inserted.
        val position = itemCount
        this.list.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    fun removeItemAndRefresh(item: JobPositionItemEntity) {
        // indexOf matches by equals, so only the first equal entry is removed; an item not in the
        // list leaves everything unchanged.
        val position = list.indexOf(item)
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    inner class ViewHolder(private val binding: ItemHomeRecruitListitemBinding) :
        BaseViewHolder<JobPositionItemEntity>(binding) {

        /**
         * Listeners are attached once per holder, and holders are reused for other rows, so they
         * read the item from the view tag at click time instead of capturing it here.
         */
        init {
            binding.root.setOnClickListener {
                val tag = it.getTagById()
                // A view that does not carry an entity tag, such as before the first bind,
                // produces no callback.
                if (tag != null && tag is JobPositionItemEntity) {
                    itemClickListener?.onItemClickListener(ENUM.TYPE_ITEM.value, tag)
                }
            }
            binding.deleteView.setOnClickListener {
                val tag = it.getTagById()
                if (tag != null && tag is JobPositionItemEntity) {
                    itemClickListener?.onItemClickListener(ENUM.TYPE_DELETE.value, tag)
                }
            }
            binding.updateView.setOnClickListener {
                val tag = it.getTagById()
                if (tag != null && tag is JobPositionItemEntity) {
                    itemClickListener?.onItemClickListener(ENUM.TYPE_UPDATE.value, tag)
                }
            }
            binding.publishView.setOnClickListener { view ->
                if (view is TextView) {
                    val tag = view.getTagById()
                    if (tag != null && tag is JobPositionItemEntity) {
                        // The action reported depends on the item's status code
                        itemClickListener?.onItemClickListener(
                            when (tag.status) {
                                // Status 0 reports publish, 1 reports finish, and any other code,
                                // including null, reports copy-and-edit.
                                0 -> {
                                    ENUM.TYPE_PUBLISH
                                }
                                1 -> {
                                    ENUM.TYPE_FINISH
                                }
                                else -> {
                                    ENUM.TYPE_COPY_EDIT
                                }
                            }.value,
                            tag
                        )
                    }
                }
            }
        }

        override fun initData(item: JobPositionItemEntity) {
            // This tag is what the root and button click listeners read back.
            binding.root.setTagById(item)
            listOf(binding.deleteView, binding.updateView, binding.publishView).forEach { it.setTagById(item) }
            binding.titleTextview.text = item.title
            binding.titleTextview.setDisOrNot(item.status!!)
            binding.statusView.text = item.jobRewardValue
            // Status 2 turns the reward text gray; 1 and every other code use the default colour,
            // so the first branch gives the same result as the else branch.
            when (item.status) {
                1 -> {
                    binding.statusView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_default
                        )
                    )
                }
                2 -> {
                    binding.statusView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_888888
                        )
                    )
                }
                else -> {
                    binding.statusView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_default
                        )
                    )
                }
            }
            binding.jobAddressView.text = item.addressShort
            binding.jobAddressView.setDisOrNot(item.status!!)
            // circleLoadAvatar may return null, in which case the safe call skips loading into the
            // view.
            binding.avatarImageview.let {
                Glide.with(it)
                    .circleLoadAvatar(item.headImg)
                    ?.into(binding.avatarImageview)
            }
            // A missing count shows as 0 instead of the text null.
            binding.browserNumView.text = (item.viewNum ?: 0).toString()
            binding.browserNumView.setDisOrNot(item.status!!)
            binding.contactNumView.text = (item.applyNum ?: 0).toString()
            binding.contactNumView.setDisOrNot(item.status!!)
            binding.tagView.setTagsValue(item.itemTagsValue)
            binding.tagView.setItemColor(R.color.color_888888)
            item.setPositionLevel(binding.mTvOrgLeval)
            // The highlight divider, tip and text are shown or hidden together, and both branches
            // set all three because a reused holder may still carry the previous row's visibility.
            if (item.positionLightspot.isNullOrEmpty()) {
                binding.mLineBottom.visibility = View.GONE
                binding.mTvLightTip.visibility = View.GONE
                binding.mTvLightText.visibility = View.GONE
            } else {
                binding.mLineBottom.visibility = View.VISIBLE
                binding.mTvLightTip.visibility = View.VISIBLE
                binding.mTvLightText.visibility = View.VISIBLE
                binding.mTvLightText.text = item.positionLightspot
            }
            binding.mTvLightTip.setDisOrNot(item.status!!)
            binding.mTvLightText.setDisOrNot(item.status!!)
            // Status 2 gives the highlight tip its dimmed background, which matches the gray
            // reward text set above.
            if (item.status == 2) {
                binding.mTvLightTip.setBackgroundResource(R.drawable.org_light_pot_dis)
            } else {
                binding.mTvLightTip.setBackgroundResource(R.drawable.org_light_pot)
            }
            binding.teacherNameTextview.text = item.nickNameAndPosition
            binding.teacherNameTextview.setDisOrNot(item.status!!)
            binding.mTvcom.text = item.organShortName
            binding.mTvcom.setDisOrNot(item.status!!)
        }
    }
}
