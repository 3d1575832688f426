/*
 * Binds one notification to a list row and reports taps on it. initData stores the bound item as a
 * tag on the row's root view, and the click listener set in init reads that tag. A recycled holder
 * therefore always reports the item it shows now. The row shows the title, creation time and
 * content, and a dot while the item is unread.
 */
package com.alberia.organization.notification.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.DateUtil
import com.alberia.lib_alberia.databinding.ItemNotificationLayoutBinding
import com.alberia.lib_alberia.notification.adapter.NotificationListBaseAdapter
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity
import java.util.Date

class NotificationItemViewHolder(
    private val viewBinding: ItemNotificationLayoutBinding,
    private val itemClickListener: ItemClickListener<NotificationPushItemEntity>,
) :
    NotificationListBaseAdapter.NotificationBaseViewHolder(viewBinding) {
    init {
        // Set only once per holder; the item comes from the tag rather than a captured variable,
        // because the holder is rebound to other items.
        viewBinding.root.setOnClickListener {
            val item = it.getTagById()
            if (item is NotificationPushItemEntity) {
                // Only the item is passed, so the listener's type argument keeps its default.
                itemClickListener.onItemClickListener(itemData = item)
            }
        }
    }

    override fun initData(item: NotificationPushItemEntity) {
        viewBinding.root.setTagById(item)
        viewBinding.tipTextview.text = item.title
        // createTime is used as epoch milliseconds, since that is what the Date constructor
        // expects.
        viewBinding.timeTextview.text = DateUtil.getDateString_yyyyMMddHHmm(Date(item.createTime))
        viewBinding.notificationTextview.text = item.content
        // Only haveRead == 1 hides the unread dot; 0 or any other value shows it.
        viewBinding.tipPointView.visibility = if (item.haveRead == 1) View.GONE else View.VISIBLE
    }

    companion object {
        fun inflate(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            itemClickListener: ItemClickListener<NotificationPushItemEntity>,
        ): NotificationItemViewHolder {
            val viewBinding =
                ItemNotificationLayoutBinding.inflate(layoutInflater, parent, false)
            return NotificationItemViewHolder(viewBinding, itemClickListener)
        }
    }
}
