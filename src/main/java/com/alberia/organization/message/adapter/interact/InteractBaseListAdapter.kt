/*
 * Holds a private list of InteractListItemEntity and turns it into RecyclerView rows. Subclasses
 * supply the holder through getViewHolder, and each bind passes the entry at that position to the
 * holder's initData. Callers replace everything with setData or append a page with addData; both
 * copy the entries, so later changes to the caller's list are not seen.
 */
package com.alberia.organization.message.adapter.interact

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseViewHolder
import com.alberia.organization.message.entity.InteractListItemEntity

/**
 * 互动信息列表基类
 */
abstract class InteractBaseListAdapter: RecyclerView.Adapter<BaseViewHolder<InteractListItemEntity>>() {

    private val list = ArrayList<InteractListItemEntity>()

    abstract fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InteractListItemEntity>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<InteractListItemEntity> {
        return getViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<InteractListItemEntity>, position: Int) {
        holder.initData(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(list1: ArrayList<InteractListItemEntity>) {
        list.clear()
        list.addAll(list1)
        notifyDataSetChanged()
    }

    fun addData(list1: ArrayList<InteractListItemEntity>) {
        // Only the appended range is announced, starting at the old size. For example, 10 existing
        // rows plus 5 new ones inserts positions 10 to 14.
        val startPosition = list.size
        list.addAll(list1)
        notifyItemRangeInserted(startPosition, list1.size)
    }

}
