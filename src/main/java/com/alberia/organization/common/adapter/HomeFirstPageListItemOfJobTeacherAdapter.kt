/*
 * Shows job-teacher items on the home page. initData keeps only SimpleTeacherItemEntity entries
 * whose positionValue is not empty. Normal rows use the job-teacher view holder, and the base
 * adapter handles the "see more" row and the empty placeholders.
 */
package com.alberia.organization.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.organization.common.adapter.viewholder.HomeFristPageJobTeacherItemViewHolder
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ItemHomeFirstPageJobTeacherLayoutBinding

class HomeFirstPageListItemOfJobTeacherAdapter(itemClickListener: ItemClickListener<Any>?,
                                               myReloadListener: EmptyReloadTipView.ReloadListener?):HomeFirstPageBaseTeacherItemAdapter(itemClickListener,myReloadListener) {


    override fun initData(dataList: Any?) {
        // The list is cleared first, so null or non-ArrayList input leaves it empty and the base
        // adapter shows one placeholder row.
        list.clear()
        if(dataList is ArrayList<*>){
            for(d in dataList){
                if(d is SimpleTeacherItemEntity&&!d.positionValue.isNullOrEmpty()){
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
                holder = HomeFristPageJobTeacherItemViewHolder(ItemHomeFirstPageJobTeacherLayoutBinding.inflate(inflater,parent,false),itemClickListener)
            }
            else -> {
                holder = super.onCreateViewHolder(parent, viewType)
            }
        }
        return holder
    }

    /**
     * Only teacher rows receive data; placeholder and "see more" holders are left unbound. Normal
     * rows exist only at positions below both five and list.size, so list[position] stays in
     * range.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Any>, position: Int) {
        if(holder is HomeFristPageJobTeacherItemViewHolder){//老师Item
            if(list.isNotEmpty()){
                val d = list[position]
                holder.initData(d)
            }
        }
    }


}
