package com.alberia.lib_alberia.notification.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity

/**
 * The notification list; an app makes the rows (onCreateViewHolder), clicks go to
 * [itemClickListener].
 */
abstract class NotificationListBaseAdapter(
    protected val itemClickListener: ItemClickListener<NotificationPushItemEntity>
) : RecyclerView.Adapter<NotificationListBaseAdapter.NotificationBaseViewHolder>() {

    /** A row, shown from its notification. */
    abstract class NotificationBaseViewHolder(viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        abstract fun initData(item: NotificationPushItemEntity)
    }

    private val items = ArrayList<NotificationPushItemEntity>()

    /** The first page replaces the rows, a later one adds to them. */
    fun setData(isFirstPage: Boolean, list: List<NotificationPushItemEntity>?) {
        if (isFirstPage) items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Shows [item] as read. */
    fun notifyItemToReadStatus(item: NotificationPushItemEntity) {
        item.haveRead = 1
        val index = items.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: NotificationBaseViewHolder, position: Int) {
        holder.initData(items[position])
    }

    override fun getItemCount(): Int = items.size
}
