/*
 * Shows a vertical list of job position entities in a RecyclerView and passes paging events back
 * to its owner. The owner pushes each page through setJobPositionList, where a first page goes to
 * the adapter's initData and later pages go to addData. The scroll listener installed at inflation
 * calls back into loadMore, which forwards this class's simple name to the injected
 * LoadMoreInterface.
 */
package com.alberia.organization.organization.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.common.base.BaseFragment
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.LoadMoreInterface
import com.alberia.lib_alberia.databinding.LayoutNormalRecyclerviewBinding
import com.alberia.lib_alberia.interfaces.RecyclerViewLoadMoreInterface
import com.alberia.lib_alberia.listener.RecyclerviewOnScrollListener
import com.alberia.organization.job_position.adapter.HomeJobPositionListItemAdapter
import com.alberia.organization.job_position.entity.JobPositionItemEntity

import java.util.ArrayList

class OrgCompanyInfoJobPositionListFragment constructor(
    // Android rebuilds a restored fragment through the no-argument constructor these defaults give.
    private val itemClickListener: ItemClickListener<Any> = object : ItemClickListener<Any> {},
    private val loadMoreInterface: LoadMoreInterface? = null
) : BaseFragment<LayoutNormalRecyclerviewBinding>(), RecyclerViewLoadMoreInterface {
    // Held by the fragment rather than the binding, so the same adapter and its items are
    // reattached whenever the view is inflated again.
    private val adapter = HomeJobPositionListItemAdapter(itemClickListener)

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutNormalRecyclerviewBinding {
        val binding = LayoutNormalRecyclerviewBinding.inflate(inflater, container, false)
        binding.myRecyclerview.let {
            it.layoutManager = LinearLayoutManager(context)

            it.adapter = adapter

            it.addOnScrollListener(RecyclerviewOnScrollListener(this))
        }
        return binding
    }

    fun setJobPositionList(firstPage: Boolean, data: ArrayList<JobPositionItemEntity>) {
        if (firstPage) {
            adapter.initData(data)
        } else {
            adapter.addData(data)
        }
    }

    override fun setListener() {

    }

    override fun loadMore() {
        // With the default null interface, as after a restore, a load-more request is dropped.
        loadMoreInterface?.loadMore(this::class.java.simpleName)
    }
}
