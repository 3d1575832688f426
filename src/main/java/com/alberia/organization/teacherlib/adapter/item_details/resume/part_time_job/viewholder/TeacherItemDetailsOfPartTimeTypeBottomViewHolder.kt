/*
 * Shapes a bottom row for part-time resume details: each bind clears the root's child views, sets
 * its height to 78dp and gives it a white background, whatever the item is.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder

import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemTeacherDetailsOfPartTimeJobBottomBinding

class TeacherItemDetailsOfPartTimeTypeBottomViewHolder(
    private val binding: ItemTeacherDetailsOfPartTimeJobBottomBinding,
    private val itemClickListener: ItemClickListener<Any>?
) : BaseNormalViewHolder(binding) {

    companion object {
        /**
         * Callers compare against the string value, which differs from the constant's name.
         */
        const val CLICK_HEADER_CHAT_TYPE = "CLICK_CHAT_TYPE"
        const val CLICK_HEADER_SAY_HELLO_TYPE = "CLICK_SAY_HELLO_TYPE"
        const val CLICK_DISAGREE_TYPE = "CLICK_DISAGREE_TYPE"
    }

    data class ItemClickTagEntity(val chatID: String, val realName: String, val hasSayHello: Boolean)

    override fun initData(item: Any) {
        /**
         * The children are removed on every bind, so anything added to the root earlier does not
         * survive a rebind.
         */
        binding.root.removeAllViews()
        /**
         * dp2px turns 78dp into pixels; for example, at density 2 the height becomes 156px.
         */
        binding.root.layoutParams.height = ConvertUtils.dp2px(78f)
        binding.root.setBackgroundResource(R.color.white)
    }
}
