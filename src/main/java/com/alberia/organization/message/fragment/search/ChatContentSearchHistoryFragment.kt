/*
 * Shows past search keywords with a button that asks the presenter to clear them. The caller
 * pushes keywords in with setData, which replaces the list and re-runs the visibility check; that
 * check hides both the list and the clear button when there is nothing to show. A tap on the clear
 * button only sends the request; this list stays as it is until setData is called again.
 */
package com.alberia.organization.message.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.common.base.BaseFragment
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.organization.databinding.FragmentSearchChatcontentHistoryLayoutBinding
import com.alberia.organization.message.adapter.search.ChatContentSearchHistoryListAdapter
import com.alberia.organization.message.presenter.ChatContentSearchPresenter

// The defaults give the no-argument constructor that Android rebuilds a restored fragment with.
class ChatContentSearchHistoryFragment(private val chatContentSearchPresenter: ChatContentSearchPresenter? = null,
    private val itemClickListener: ItemClickListener<Any>? = null) :BaseFragment<FragmentSearchChatcontentHistoryLayoutBinding>() {

    private val historyList = arrayListOf<String>()

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchChatcontentHistoryLayoutBinding? {
        val binding = FragmentSearchChatcontentHistoryLayoutBinding.inflate(inflater, container, false)
        binding.myRecyclerview.layoutManager = LinearLayoutManager(context)
        // A new adapter is made each time the view is created, but it always wraps the retained
        // historyList, so a recreated view shows the current keywords.
        binding.myRecyclerview.adapter = ChatContentSearchHistoryListAdapter(historyList, itemClickListener)
        return binding
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // Applies any keywords delivered through setData before the view existed.
        checkSearchHistoryIsEmpty()
    }

    override fun setListener() {
        viewBinding?.clearHistoryView?.setOnClickListener {
            // With no presenter, the default, the tap does nothing.
            chatContentSearchPresenter?.clearSearchHistory()
        }
    }

    fun setData(list: ArrayList<String>?) {
        historyList.clear()
        if (!list.isNullOrEmpty()) {
            historyList.addAll(list)
        }
        checkSearchHistoryIsEmpty()
    }

    /**
     * Without a binding nothing happens; the list is still kept and is applied on the first
     * resume.
     */
    private fun checkSearchHistoryIsEmpty() {
        viewBinding?.let { myViewBinding ->
            myViewBinding.myRecyclerview.adapter?.notifyDataSetChanged()
            if (historyList.isEmpty()) {
                myViewBinding.clearHistoryView.visibility = View.GONE
                myViewBinding.myRecyclerview.visibility = View.GONE
            } else {
                myViewBinding.clearHistoryView.visibility = View.VISIBLE
                myViewBinding.myRecyclerview.visibility = View.VISIBLE
            }
        }
    }
}
