/*
 * Backs a single-choice list of job positions or courses to push into a chat. The setters replace
 * the shared list with either the position list or the course list from the same entity, and the
 * view type picked per item decides which holder renders it. Each holder tags its root view with
 * its entity and routes taps to one shared listener, which moves the selected flag from the
 * previous entity to the tapped one and refreshes both rows. selectedItem then reads the choice
 * back by scanning for the flagged entity.
 */
package com.alberia.organization.message.adapter.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.base.adapter.BaseBottomLoadingAdapter
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.BaseClickListener
import com.alberia.lib_alberia.entity.BaseStatusOfSelectedItemEntity
import com.alberia.organization.databinding.ItemOrgChoosePushItemOfJobPositionLayoutBinding
import com.alberia.organization.databinding.ItemOrgChoosePushItemOfLessonOrderLayoutBinding
import com.alberia.organization.message.entity.MsgChatOrgPushCourseItemEntity
import com.alberia.organization.message.entity.MsgChatOrgPushJobPositionItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity

/** 聊天列表发岗位和课程的列表的adapter */
class MsgChatChoosePushItemAdapter(private val itemClickListener: ItemClickListener<Any>?) :
    BaseBottomLoadingAdapter(loadingMore = false) {
    /** 数据 */
    private val list =
        arrayListOf<BaseStatusOfSelectedItemEntity>()

    /** 当前选中的item */
    private var nowSelectedItemEntity: BaseStatusOfSelectedItemEntity? = null

    /** 只能选岗位 */
    inner class ChooseJobPositionItemViewHolder(
        private val binding: ItemOrgChoosePushItemOfJobPositionLayoutBinding,
        private val baseClickListener: BaseClickListener
    ) : BaseViewHolder<BaseStatusOfSelectedItemEntity>(binding) {
        /**
         * Every row holder shares the adapter's single click listener, so the selection logic
         * lives in one place.
         */
        init {
            binding.root.setOnClickListener(baseClickListener)
        }

        override fun initData(item: BaseStatusOfSelectedItemEntity) {
            (item as? MsgChatOrgPushJobPositionItemEntity)?.run {
                // The click listener reads this tag back to find the tapped entity, and the
                // isSelected flag on the root lets the layout style the chosen row.
                binding.root.setTagById(this)
                binding.root.isSelected = isSelected
                binding.titleTextview.text = title.replaceNull()
                // Tags appear in this fixed order: education, experience, position type, job name.
                binding.tagsView.setTagsValue(
                    arrayListOf(
                        this.education.replaceNull(),
                        this.experience.replaceNull(),
                        this.positionTypeValue,
                        this.jobName.replaceNull(),
                    )
                )
                binding.addressTextview.text = addressValue
            }
        }
    }

    /** 只能选择课程 */
    inner class ChooseLessonOrderItemViewHolder(
        private val binding: ItemOrgChoosePushItemOfLessonOrderLayoutBinding,
        private val baseClickListener: BaseClickListener
    ) : BaseViewHolder<BaseStatusOfSelectedItemEntity>(binding) {
        init {
            binding.root.setOnClickListener(baseClickListener)
        }

        override fun initData(item: BaseStatusOfSelectedItemEntity) {
            (item as? MsgChatOrgPushCourseItemEntity)?.run {
                binding.root.setTagById(this)
                binding.root.isSelected = isSelected
                binding.titleTextview.text = title.replaceNull()
                // Course rows show both parts of typeAndMethod, then the job name.
                binding.tagsView.setTagsValue(
                    arrayListOf(
                        this.typeAndMethod.first,
                        this.typeAndMethod.second,
                        this.jobName.replaceNull(),
                    )
                )
                binding.addressTextview.text = addressValue
            }
        }
    }

    //***************************************BaseBottomAdapterExt********************************************

    /** 创建holdview */
    override fun customCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ChooseJobPositionItemViewHolder(
                binding = ItemOrgChoosePushItemOfJobPositionLayoutBinding.inflate(
                    inflater,
                    parent,
                    false
                ),
                baseClickListener = this@MsgChatChoosePushItemAdapter.baseClickListener
            )
        } else ChooseLessonOrderItemViewHolder(
            binding = ItemOrgChoosePushItemOfLessonOrderLayoutBinding.inflate(
                inflater,
                parent,
                false
            ),
            baseClickListener = this@MsgChatChoosePushItemAdapter.baseClickListener
        )
    }

    override fun customGetItemCount() = list.size

    /**
     * Job position entities get type 0 and every other entity, courses included, gets type 1;
     * customCreateViewHolder maps 0 to the position holder and anything else to the course holder.
     */
    override fun customGetItemViewType(position: Int) =
        if (list[position] is MsgChatOrgPushJobPositionItemEntity) 0 else 1

    /** 渲染数据 */
    override fun customBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Generics are erased at runtime, so this cast only checks for BaseViewHolder; each
        // holder's initData then ignores items that are not its own entity subtype.
        if (holder is BaseViewHolder<*>) {
            (holder as? BaseViewHolder<BaseStatusOfSelectedItemEntity>)?.initData(list[position])
        }
    }

    private val baseClickListener = object : BaseClickListener() {
        override fun dispatchOnClick(v: View) {
            // A tap finds its entity through the view tag rather than the adapter position.
            v.getTagById()?.run {
                (this as? BaseStatusOfSelectedItemEntity)?.let { item ->
                    if (!item.isSelected) {
                        // Tapping an already selected row does nothing, so once something is
                        // chosen exactly one row stays selected; e.g. picking row 3 after row 1
                        // clears row 1's flag and redraws it, then flags and redraws row 3.
                        if (nowSelectedItemEntity != null) {
                            nowSelectedItemEntity?.isSelected = false
                            notifyItemChanged(list.indexOf(nowSelectedItemEntity))
                        }
                        item.isSelected = true
                        nowSelectedItemEntity = item
                        // The outside listener is told only when the selection moves to a new
                        // item; it must call selectedItem to learn which one.
                        notifyItemChanged(list.indexOf(this))
                        //通知外部
                        itemClickListener?.onItemClickListener()
                    }
                }
            }
        }

    }

    //------------------------------------数据处理----------------------------------------------
    fun setData(data: MsgChatRoomOrgPushJobOrLessonListEntity?) {
        // Each call replaces the previous contents; a null entity or an empty position list leaves
        // the list empty.
        list.clear()
        data?.let {
            if (!it.positionList.isNullOrEmpty()) list.addAll(it.positionList!!)
        }
        notifyDataSetChanged()
    }

    /** 课程的 */
    fun setLessData(data: MsgChatRoomOrgPushJobOrLessonListEntity?) {
        list.clear()
        // With the safe calls inside, this acts like data?.let: a null argument or an empty course
        // list adds nothing, and the !! is reached only after the non-empty check.
        data.let {
            if (!it?.courseList.isNullOrEmpty()) list.addAll(it?.courseList!!)
        }
        notifyDataSetChanged()
    }

    /** 岗位的 */
    fun setPosData(data: MsgChatRoomOrgPushJobOrLessonListEntity?) {
        // Same as setData: fills the list with positions only.
        list.clear()
        data.let {
            if (!it?.positionList.isNullOrEmpty()) list.addAll(it?.positionList!!)
        }
        notifyDataSetChanged()
    }

    /** 获取选中item */
    val selectedItem get() = list.firstOrNull { it.isSelected }
}
