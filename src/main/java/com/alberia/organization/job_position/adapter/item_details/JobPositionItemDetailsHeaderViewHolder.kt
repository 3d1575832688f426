/*
 * Renders the header of the job position details list from a JobPositionItemEntity: title, order
 * number, reward, owner name and avatar, counters, and a set of labelled fields. The edit view's
 * click listener is attached once and recovers the entity from the view's tag. initData stores
 * that tag only for unfinished items, so a click forwards UPDATE_JOBPOSITION_ITEM with the entity
 * last bound as editable. Finished items hide the edit view entirely.
 */
package com.alberia.organization.job_position.adapter.item_details

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.ItemJobpositionItemDetailsHeaderLayoutBinding
import com.alberia.organization.job_position.entity.JobPositionItemEntity

/**
 * 需求详情页面：头布局
 */
class JobPositionItemDetailsHeaderViewHolder(
    private val binding: ItemJobpositionItemDetailsHeaderLayoutBinding,
    private val itemClickListener: ItemClickListener<Any?>?
) : BaseViewHolder<JobPositionItemEntity>(binding) {

    init {
        // 编辑工单信息
        binding.editLessonorderView.setOnClickListener {
            // The tag is read at click time rather than captured, so one listener serves every
            // entity this recycled holder binds.
            val entity = it.getTagById()
            // Clicks with no tag, or with a tag of another type, are ignored.
            if (entity != null && entity is JobPositionItemEntity) {
                // With a null itemClickListener the click is dropped.
                itemClickListener?.onItemClickListener(
                    JobPositionItemDetailsAdapter.OperateEnum.UPDATE_JOBPOSITION_ITEM.type,
                    entity
                )
            }
        }
    }

    /**
     * All text fields are written on every bind. A null viewNum or applyNum is shown as 0.
     */
    override fun initData(item: JobPositionItemEntity) {
        // Finished items leave the tag as it was, but the view is GONE, so it cannot be clicked.
        if (item.isFinish) {
            // 编辑工单信息
            binding.editLessonorderView.visibility = View.GONE
        } else {
            // 编辑工单信息
            binding.editLessonorderView.visibility = View.VISIBLE
            // The tag is set only on this path, so the listener only sees entities that were
            // visible as editable.
            binding.editLessonorderView.setTagById(item)
        }
        // 标题
        binding.itemTitleView.text = replaceNull(item.title)
        // 需求单号
        binding.orderNumView.text = "需求单号:${item.no}"
        // 课程悬赏
        binding.rewardView.text = item.jobRewardValue
        // 负责人姓名
        binding.teacherNameTextview.text = replaceNull(item.realName)
        // 头像
        Glide.with(binding.teacherAvatarView).circleLoadAvatar(item.headImg)
            ?.into(binding.teacherAvatarView)
        // 浏览量
        binding.browserNumView.text = (item.viewNum ?: 0).toString()
        // 应聘数量
        binding.contactNumView.text = (item.applyNum ?: 0).toString()
        // 职位名称
        binding.jobNameView.setRightTextAndTag(replaceNull(item.positionValue))
        // 工作类型
        binding.jobTypeView.setRightTextAndTag(item.jobTypeValue?.value)
        // 课程悬赏
        binding.jobRewardView.setRightTextAndTag(item.jobRewardValue)
        // 工作地点
        binding.jobAddressView.setRightTextAndTag(item.jobAddressValue.first)
        // 性别
        binding.sexView.setRightTextAndTag(item.sexValue)
        // 学历
        binding.educationView.setRightTextAndTag(replaceNull(item.educationValue))
        // 经验
        binding.experienceView.setRightTextAndTag(replaceNull(item.experienceValue))
        // 职位描述
        binding.jobDescribeView.text = item.positionDetails
    }
}
