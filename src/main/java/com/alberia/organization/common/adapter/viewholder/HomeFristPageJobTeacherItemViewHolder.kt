/*
 * Binds a SimpleTeacherItemEntity into a teacher card with a name, avatar, title with years of
 * experience and identity icon, optional expected-position and former-position rows, and an
 * optional photo strip. initData stores the entity as the root view's tag, and the click listener
 * set once in init reads that tag back. So a tap reports whichever item was last bound to this
 * reused holder. Items of any other type are ignored both when binding and when clicking.
 */
package com.alberia.organization.common.adapter.viewholder

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.valueIsNullOrEmpty
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding

class HomeFristPageJobTeacherItemViewHolder(private val binding: ItemHomeFirstPageJobTeacherLayoutBinding, private val itemClickListener: ItemClickListener<Any>?) : BaseViewHolder<Any>(binding) {
    init {
        binding.root.setOnClickListener {
            // The type check covers a tap before any SimpleTeacherItemEntity has been bound, and
            // in that case nothing is reported.
            var teacherItemEntity = it.getTagById()
            if(teacherItemEntity!=null && teacherItemEntity is SimpleTeacherItemEntity){
                itemClickListener?.onItemClickListener("CLICK_TEACHER_ITEM", teacherItemEntity)
            }
        }
    }

    override fun initData(item: Any) {
        if(item is SimpleTeacherItemEntity){
            binding.root.setTagById(item)
            // Selected only when sex is exactly 0, while null or any other value leaves it
            // unselected.
            binding.sexView.isSelected = item.sex?.let { it == 0 } ?: false
            // An attendWorkTime of 3 appends "+3年工作经验" after dutiesValue, and a null one appends
            // nothing.
            binding.teacherTitleView.text = item.dutiesValue + if(item.attendWorkTime!=null) "+${item.attendWorkTime}年工作经验" else ""
            binding.teacherNameView.text = item.getNickName
            Glide.with(binding.teacherAvatarView).circleLoadAvatar(item.headImg)?.into(binding.teacherAvatarView)
            binding.teacherDescribeView.text = item.advantage.replaceNull()
            binding.teacherTagView.text = item.subTitleFullTime
            // The icon goes in the right drawable slot, and any key other than the two listed,
            // null included, gets the stu icon.
            binding.teacherTitleView.setCompoundDrawablesWithIntrinsicBounds(0,0,when(item.currentIdentityKey){
                "WENHUAKELAOSHI" -> R.drawable.icon_home_first_page_item_teacher_identity_normal
                "YISHUTECHANGLAOSHI" -> R.drawable.icon_home_first_page_item_teacher_identity_art
                else-> R.drawable.icon_home_first_page_item_teacher_identity_stu
            },0)
            // Visibility follows valueIsNullOrEmpty, but the text is set on every bind either way.
            binding.teacherSubjectView.visibility = if(item.expectedPosition.valueIsNullOrEmpty()) View.GONE else View.VISIBLE
            binding.teacherSubjectView.text = "期望职位：${item.expectedPosition}"
            if(item.oncePositionValue.isNotNullOrEmpty()){
                binding.teacherOnceJobViewTip.visibility = View.VISIBLE
                binding.teacherOnceJobView.text = item.oncePositionValue.toString()
            }else{
                binding.teacherOnceJobViewTip.visibility = View.GONE
            }
            // Each branch sets visibility, so a reused holder does not keep showing the previous
            // item's photo strip.
            if(!item.photos.isNullOrEmpty()){
                binding.pictureLayout.visibility = View.VISIBLE
                binding.pictureLayout.initImageView(item.photos,itemClickListener)
            }else{
                binding.pictureLayout.visibility = View.GONE
            }
        }
    }
}
