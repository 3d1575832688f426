/*
 * Shows a list of chat-content search results that the caller fills through setData for a fresh
 * search and addData for later pages. The adapter is built once with the same searchList object,
 * so both methods change that list in place and then notify the RecyclerView. Each update first
 * stops the refresh indicator, then shows or hides the empty view based on the new list size. Data
 * set before the view exists is kept in the list and reaches the screen on the first resume.
 */
package com.alberia.organization.message.fragment.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.common.base.BaseFragment
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.organization.databinding.FragmentSearchChatcontentDataLayoutBinding
import com.alberia.organization.message.adapter.search.ChatContentNowSearchedDataListAdapter
import com.alberia.organization.message.entity.ChatContentSearchItemEntity

class ChatContentNowSearchedDataFragment(
    // Android rebuilds a restored fragment through the no-argument constructor these defaults give.
    private val onRefreshListener: MyCustomRecyclerView.RefreshCallback = object : MyCustomRecyclerView.RefreshCallback {
        override fun onRefresh() {}
        override fun onLoadMore() {}
    },
    private val onReloadListener: EmptyReloadTipView.ReloadListener = object : EmptyReloadTipView.ReloadListener {
        override fun reloadMethod() {}
    },
    private val itemClickListener: ItemClickListener<Any>? = null
) : BaseFragment<FragmentSearchChatcontentDataLayoutBinding> () {

    // The adapter holds this exact instance, so it must only be mutated, never reassigned.
    private val searchList = arrayListOf<ChatContentSearchItemEntity>()

    private var keyword = ""

    // Built when the fragment is constructed, not when the view is created, so items set before
    // inflation are already in the list the adapter reads.
    private val adapter = ChatContentNowSearchedDataListAdapter(itemClickListener, searchList)

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchChatcontentDataLayoutBinding? {
        val binding = FragmentSearchChatcontentDataLayoutBinding.inflate(inflater, container, false)
        binding.recyclerviewLayout.customFramelayout.setEmptyReloadListener(onReloadListener)
        binding.recyclerviewLayout.myRecyclerview.setRefreshListener(onRefreshListener)
        binding.recyclerviewLayout.myRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerviewLayout.myRecyclerview.adapter = adapter
        return binding
    }

    // With the default false this stops the refresh indicator; before the binding exists the safe
    // calls make it do nothing.
    fun setIsRefreshing(isRefresh: Boolean = false) {
        viewBinding?.recyclerviewLayout?.myRecyclerview?.setRefreshing(isRefresh)
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // Brings the empty view in line with any data that arrived through setData or addData
        // while viewBinding was still null.
        viewBinding?.recyclerviewLayout?.customFramelayout?.showOrHideEmptyView(searchList.size)
    }

    override fun setListener() {
    }

    // Replaces the whole result set; a null or empty list leaves it empty, and showOrHideEmptyView
    // then gets 0.
    fun setData(list: ArrayList<ChatContentSearchItemEntity>?) {
        setIsRefreshing()
        searchList.clear()
        if (!list.isNullOrEmpty()) {
            searchList.addAll(list)
        }
        viewBinding?.recyclerviewLayout?.myRecyclerview?.adapter?.notifyDataSetChanged()
        viewBinding?.recyclerviewLayout?.customFramelayout?.showOrHideEmptyView(searchList.size)
    }

    fun addData(list: ArrayList<ChatContentSearchItemEntity>?) {
        setIsRefreshing()
        // Taken before appending so the insert range starts at the first new row: with 10 rows and
        // a page of 10, this notifies positions 10 to 19.
        val lastDataPosition = searchList.size
        if (!list.isNullOrEmpty()) {
            searchList.addAll(list)
            // Only a non-empty page triggers a notification; an empty or null page leaves the list
            // and adapter unchanged.
            viewBinding?.recyclerviewLayout?.myRecyclerview?.adapter?.notifyItemRangeInserted(lastDataPosition, list.size)
        }
        viewBinding?.recyclerviewLayout?.customFramelayout?.showOrHideEmptyView(searchList.size)
    }

    // Stores the keyword and passes it to the adapter.
    fun setNowKeyword(nowSearchContentValue: String) {
        keyword = nowSearchContentValue
        adapter.setKeyword(nowSearchContentValue)
    }

}
