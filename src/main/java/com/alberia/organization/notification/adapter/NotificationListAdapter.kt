/*
 * Supplies the list's view holders, building each row from the item layout with the click listener
 * the adapter was given.
 */
package com.alberia.organization.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.notification.adapter.NotificationListBaseAdapter
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity
import com.alberia.organization.notification.adapter.viewholder.NotificationItemViewHolder

/**
 * desc   : 消息列表适配器
 */
class NotificationListAdapter(itemClickListener: ItemClickListener<NotificationPushItemEntity>) :
    NotificationListBaseAdapter(itemClickListener) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationBaseViewHolder {
        // Every row uses the same holder whatever viewType is, so the adapter shows only one kind
        // of row.
        return NotificationItemViewHolder.inflate(
            LayoutInflater.from(parent.context),
            parent,
            itemClickListener)
    }
}
