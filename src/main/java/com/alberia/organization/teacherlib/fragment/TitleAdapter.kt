/*
 * Binds title entries to rows that each have a divider line, hides the divider on the last row,
 * and limits the list's height to seven rows.
 */
package com.alberia.organization.teacherlib.fragment

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alberia.organization.R
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity

class TitleAdapter :
    BaseQuickAdapter<HomeMainOrgPublishItemTitleEntity, BaseViewHolder>(R.layout.title_more_item) {

    override fun convert(holder: BaseViewHolder, item: HomeMainOrgPublishItemTitleEntity) {
        val mLine = holder.getView<View>(R.id.mLine)
        // Only the row at the last index hides its divider; INVISIBLE keeps the space, so all rows
        // stay the same height.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            mLine.visibility = View.INVISIBLE
        } else {
            mLine.visibility = View.VISIBLE
        }
        holder.setText(R.id.mTvText, item?.title)

        // Posted so the row has been measured first; with more than seven items the RecyclerView
        // height becomes seven rows, e.g. 48px rows give 336px.
        holder.itemView.post {
            if (data.size > 7) {
                val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                lp.height = holder.itemView.height * 7
                recyclerView.layoutParams = lp
            }
        }
    }
}
