/*
 * Holds the footer row of the teacher detail list. initData binds nothing, so the layout shows as
 * inflated.
 */
package com.alberia.organization.teacherlib.adapter.item_details.viewholder

import com.alberia.common.base.BaseViewHolder
import com.alberia.organization.databinding.ItemTeacherItemDetailsFooterBinding

class TeacherItemFooterViewHolder(
    private val binding: ItemTeacherItemDetailsFooterBinding
) : BaseViewHolder<Any>(binding) {

    override fun initData(item: Any) {
    }
}
