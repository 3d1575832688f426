/*
 * Shows lesson-order teacher items on the home page. initData accepts every
 * HomeFirstPageLessonOrderTeacherItemEntity in the input without further filtering. Normal rows
 * get the lesson-order view holder instead of the base adapter's job-teacher default. The base
 * adapter still handles the "see more" row and the empty placeholders.
 */
package com.alberia.organization.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.organization.common.adapter.viewholder.HomeFristPageLessonOrderTeacherItemViewHolder
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageLessonorderTeacherLayoutBinding

class HomeFirstPageListItemOfLessonOrderTeacherAdapter(itemClickListener: ItemClickListener<Any>?,
                                                       myReloadListener: EmptyReloadTipView.ReloadListener?):HomeFirstPageBaseTeacherItemAdapter(itemClickListener,myReloadListener) {


    override fun initData(dataList: Any?) {
        // Clearing first means null or non-ArrayList input ends with an empty list and a single
        // placeholder row.
        list.clear()
        if(dataList is ArrayList<*>){
            for(d in dataList){
                if(d is HomeFirstPageLessonOrderTeacherItemEntity){
                    list.add(d)
                }
            }
        }
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseViewHolder<Any>
        when (viewType) {
            normalType -> {
                // Replaces the base adapter's fallback holder for normalType; all other types are
                // still created by the base adapter.
                holder = HomeFristPageLessonOrderTeacherItemViewHolder(ItemHomeFirstPageLessonorderTeacherLayoutBinding.inflate(inflater,parent,false),itemClickListener)
            }
            else -> {
                holder = super.onCreateViewHolder(parent, viewType)
            }
        }
        return holder
    }

    /**
     * Only lesson-order teacher rows are bound; the position index is safe because normal rows
     * appear only at positions below both five and list.size.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        if(holder is HomeFristPageLessonOrderTeacherItemViewHolder){//老师Item
            if(list.isNotEmpty()){
                val d = list[position]
                holder.initData(d)
            }
        }
    }


}
