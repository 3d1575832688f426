package com.alberia.lib_alberia.app_package.msg_module.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.ItemLongClickListener
import com.alberia.lib_alberia.app_package.msg_module.entity.MyConversationItemEntity

/**
 * Rows of a chat list. The list given to [setData] is kept (not copied), so its owner may change
 * its contents and call [setData] again. A long press reports the row's item.
 */
abstract class BaseChatListConversationAdapter<T, VH : BaseViewHolder<MyConversationItemEntity<T>>>(
    protected val itemClickListener: ItemClickListener<MyConversationItemEntity<T>>?,
    protected val itemLongClickListener: ItemLongClickListener<MyConversationItemEntity<T>>?
) : RecyclerView.Adapter<VH>() {

    private var list: List<MyConversationItemEntity<T>> = emptyList()

    abstract fun getViewHolder(parent: ViewGroup): VH

    fun setData(list: List<MyConversationItemEntity<T>>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = getViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.initData(item)
        holder.itemView.setOnLongClickListener {
            itemLongClickListener?.onItemLongClickListener(item)
            itemLongClickListener != null
        }
    }
}
