/*
 * Hosts a two-page ViewPager2 of message lists, with tabs bound to the pager, and sends refresh
 * calls on to the page fragments. initViewBinding configures the pager and installs
 * HomeMsgFragmentViewpagerAdapter. The first onResume attaches a TabLayoutMediator that takes tab
 * titles from that adapter. Refresh and tab-switch calls reach page 0 as HomeMsgChatListFragment
 * and page 1 as HomeMsgInteractListFragment by casting entries of the adapter's fragments list.
 */
package com.alberia.organization.message.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.utils.SystemUtil
import com.alberia.organization.databinding.FragmentHomeMessageBinding
import com.alberia.organization.message.adapter.HomeMsgFragmentViewpagerAdapter

class HomeMsgFragment(private val conversationProvider: ConversationProvider? = null) :
    BaseFragment<FragmentHomeMessageBinding>() {

    var mAdapter: HomeMsgFragmentViewpagerAdapter? = null

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeMessageBinding = FragmentHomeMessageBinding.inflate(inflater, container, false)
        .apply {
            viewpager.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                isSaveEnabled = true
                // Swiping is turned off, so pages change only through the tab layout.
                isUserInputEnabled = false
            }
            mAdapter = HomeMsgFragmentViewpagerAdapter(
                this@HomeMsgFragment,
                conversationProvider
            ).also {
                viewpager.adapter = it
            }
            context?.apply {
                // The top background view grows by the status bar height so that it extends behind
                // the status bar.
                val ySpace = SystemUtil.getStatusBarHeight(this)
                (topStatusnbarBgView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height += ySpace
                }
            }
        }

    override fun onNetworkReConnect() {
        refreshAllDatas()
    }

    fun changetToChatting() {
        viewBinding?.apply {
            // Posting on the tab layout delays the call into the chat list until queued UI work
            // has run. This only switches the chat list's inner tab, not the selected page.
            tablayout.post {
                ((viewBinding?.viewpager?.adapter as HomeMsgFragmentViewpagerAdapter).fragments[0] as HomeMsgChatListFragment).changetToChatting()
            }
        }
    }

    fun requestDatas() {
        // A null position, when the binding is gone, or any position other than 0 or 1 refreshes
        // nothing.
        when (viewBinding?.tablayout?.selectedTabPosition) {
            0 -> {
                (mAdapter!!.fragments[0] as HomeMsgChatListFragment).requestDatas()
            }

            1 -> {
                (mAdapter!!.fragments[1] as HomeMsgInteractListFragment).requestDatas()
            }

            else -> {}
        }
    }

    fun refreshAllDatas() {
        ((viewBinding?.viewpager?.adapter as HomeMsgFragmentViewpagerAdapter).fragments[0] as HomeMsgChatListFragment).refreshAllDatas()
        ((viewBinding?.viewpager?.adapter as HomeMsgFragmentViewpagerAdapter).fragments[1] as HomeMsgInteractListFragment).refreshDatas()
    }

    /**
     * The mediator is attached once, on the first resume, when the adapter set in initViewBinding
     * already exists.
     */
    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        viewBinding?.apply {
            TabLayoutMediator(
                tablayout, viewpager, tabConfigurationStrategy
            ).attach()
        }
    }

    private val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        viewBinding?.viewpager?.getAdapterByType<HomeMsgFragmentViewpagerAdapter>()?.let {
            tab.text = it.getItemTitle(position)
        }
    }

    override fun setListener() {

    }
}
