/*
 * Serves two fragments built once at construction, a chat list given the conversation provider
 * followed by an interaction list; createFragment returns those same instances by index.
 */
package com.alberia.organization.message.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.alberia.organization.message.fragment.HomeMsgChatListFragment
import com.alberia.organization.message.fragment.HomeMsgInteractListFragment

class HomeMsgFragmentViewpagerAdapter(
    fragment: Fragment,
    private val conversationProvider: ConversationProvider?,
) : FragmentStateAdapter(fragment) {
    /** 准备好的两个fragment */
    val fragments = arrayListOf<Fragment>().apply {
        add(HomeMsgChatListFragment(conversationProvider = conversationProvider))
        add(HomeMsgInteractListFragment())
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]

    /**
     * Position 0 is the chat tab; any other position, including out-of-range ones, is labelled as
     * the interaction tab.
     */
    fun getItemTitle(position: Int) = if (position == 0) "聊天" else "互动"
}
