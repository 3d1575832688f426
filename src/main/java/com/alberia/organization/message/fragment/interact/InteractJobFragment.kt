/*
 * Specializes the paged interaction list with type code 2 and an InteractJobListAdapter, and opens
 * a chat room when a row is clicked.
 */
package com.alberia.organization.message.fragment.interact

import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.message.activity.OrgMsgChatRoomActivity
import com.alberia.organization.message.adapter.interact.InteractBaseListAdapter
import com.alberia.organization.message.adapter.interact.InteractJobListAdapter
import com.alberia.organization.message.entity.InteractListItemEntity

class InteractJobFragment : InteractBaseFragment(),
    ItemClickListener<InteractListItemEntity> {
    private var jobAdapter: InteractJobListAdapter? = null

    override fun getInteractType(): Int {
        return 2
    }

    /**
     * Created on the first call and then reused, because the base class reads the adapter both
     * when binding the view and when delivering each page.
     */
    override fun getAdapter(): InteractBaseListAdapter {
        if (jobAdapter == null) {
            jobAdapter = InteractJobListAdapter(
                this
            )
        }
        return jobAdapter!!
    }

    override fun onItemClickListener(type: String?, itemData: InteractListItemEntity?) {
        itemData ?: return
        // Passes the same 2 that getInteractType returns, in the slot where the running chat list
        // passes otherInfo.jobType; a null item opens nothing.
        OrgMsgChatRoomActivity.startToChatActivity(
            activity,
            itemData.chatId,
            itemData.nickName,
            2,
            itemData.title,
            null
        )
    }
}
