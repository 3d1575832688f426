/*
 * Shows lesson orders in a vertical RecyclerView, takes pages from its owner through
 * setLessonOrderList and asks for more through loadMore, which RecyclerviewOnScrollListener
 * reaches via this fragment. A second scroll listener, kept as one field instance, refreshes the
 * on-screen rows with an "update" payload each time scrolling settles. The fragment removes and
 * re-adds that listener around the view's lifetime so it is not registered twice on the same
 * RecyclerView.
 */
package com.alberia.organization.organization.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.getObjId
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.LoadMoreInterface
import com.alberia.common.utils.LogUtil
import com.alberia.lib_alberia.databinding.LayoutNormalRecyclerviewBinding
import com.alberia.lib_alberia.interfaces.RecyclerViewLoadMoreInterface
import com.alberia.lib_alberia.listener.RecyclerviewOnScrollListener
import com.alberia.organization.lesson_order.adapter.LessonOrderItemAdapter
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

import java.util.ArrayList

class OrgCompanyInfoLessonOrderListFragment constructor(
    // Android rebuilds a restored fragment through the no-argument constructor these defaults give.
    private val itemClickListener: ItemClickListener<Any> = object : ItemClickListener<Any> {},
    private val loadMoreInterface: LoadMoreInterface? = null
) : BaseFragment<LayoutNormalRecyclerviewBinding>(), RecyclerViewLoadMoreInterface {
    private val adapter = LessonOrderItemAdapter(itemClickListener)

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutNormalRecyclerviewBinding {
        val binding = LayoutNormalRecyclerviewBinding.inflate(inflater, container, false)
        binding.myRecyclerview.let {
            it.layoutManager = LinearLayoutManager(context)

            it.adapter = adapter

            it.addOnScrollListener(RecyclerviewOnScrollListener(this))


            // Added here too; onCreateView below removes it first and adds it back, keeping a
            // single registration.
            it.addOnScrollListener(onRecyclerViewScrollListener)
        }
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // RecyclerView keeps scroll listeners in a list without checking for duplicates, so
        // removing before adding stops a second copy if initViewBinding already added this one.
        getViewBinding()?.myRecyclerview?.removeOnScrollListener(onRecyclerViewScrollListener)
        getViewBinding()?.myRecyclerview?.addOnScrollListener(onRecyclerViewScrollListener)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the field listener from the old RecyclerView so it no longer fires after the
        // view is gone.
        getViewBinding()?.myRecyclerview?.removeOnScrollListener(onRecyclerViewScrollListener)
    }

    private val onRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only acts while this list is backed by LessonOrderItemAdapter; any other adapter is
            // ignored.
            when (recyclerView.adapter) {
                is LessonOrderItemAdapter -> {
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager
                        // Skips the refresh while a smooth scroll is still moving the list.
                        if (layoutManager != null && !layoutManager.isSmoothScrolling) {
                            if (layoutManager is LinearLayoutManager) {
                                val firstPosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                val lastPosition =
                                    layoutManager.findLastVisibleItemPosition()
                                // Both positions are -1 (RecyclerView.NO_POSITION) when nothing is
                                // visible, so an empty list sends no update; for example first 3
                                // and last 7 give notifyItemRangeChanged(3, 5, "update"), touching
                                // rows 3 through 7 only.
                                if (firstPosition >= 0 && lastPosition >= 0) {
                                    val startIndex = firstPosition
                                    val endIndex = lastPosition
                                    LogUtil.error("${this.getObjId()}startIndex====${startIndex}   endIndex====${endIndex}")
                                    //  once scrolling stops, refresh the visible items with a partial-update payload
                                    recyclerView.adapter?.notifyItemRangeChanged(
                                        startIndex,
                                        endIndex - startIndex + 1,
                                        "update"
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    // Both branches call setData with firstPage as its flag, so the first page and later pages
    // differ only in that argument.
    fun setLessonOrderList(firstPage: Boolean, data: ArrayList<LessonOrderItemEntity>) {
        if (firstPage) {
            adapter.setData(true, data)
        } else {
            adapter.setData(false, data)
        }
    }

    override fun setListener() {

    }

    override fun loadMore() {
        // Sends this class's simple name, letting one LoadMoreInterface shared by several list
        // fragments tell which one asked; nothing happens when no interface was given.
        loadMoreInterface?.loadMore(this::class.java.simpleName)
    }
}
