/*
 * Shows one wallet's bill records in a paged, pull-to-refresh list, filtered by the in/out type
 * passed in. A first resume, a refresh or a reload requests page one through WalletPresenter, and
 * scrolling to the end requests the next page. All these paths share the page number held in
 * mWalletEntity. The presenter answers through onSuccess or onError, which stop the loading state,
 * fill or extend WalletDetailAdapter, and roll back the page number on failure. initViewBinding
 * creates the presenter, and until it runs the ?. calls skip every request.
 */
package com.alberia.organization.wallet.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.base.BaseFragment
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.wallet.WalletDetailAdapter
import com.alberia.organization.wallet.entity.WalletEntity
import com.alberia.organization.wallet.presenter.WalletPresenter
import java.lang.ref.WeakReference

/**
 * 钱包账单详情
 */
class WalletDetailFragment(
    // Android rebuilds a restored fragment through the no-argument constructor these defaults give.
    private val tabName: String = "全部",
    private val outInBooksType: String? = null,
    private val walletId: String = "",
) : BaseFragment<LayoutRecyclerviewBinding>(),
    MyCustomRecyclerView.RefreshCallback,
    NormalViewInterface<Any>,
    EmptyReloadTipView.ReloadListener,
    ItemClickListener<Any> {
    private var mPresenter: WalletPresenter? = null
    /**
     * Decides whether onLoadMore may ask for another page; onSuccess updates it from each page
     * result.
     */
    private val loadMoerInfoUtil: CommonPageInfo = CommonPageInfo()
    fun getTabName(): String {
        return tabName
    }

    private var adapter: WalletDetailAdapter? = null
    fun getAdapter(): WalletDetailAdapter? {
        return adapter
    }

    fun setAdapter(adapter: WalletDetailAdapter?) {
        this.adapter = adapter
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LayoutRecyclerviewBinding {
        val binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        // The presenter gets this fragment as its view, so replies arrive in onSuccess or onError.
        mPresenter = WalletPresenter(this, lifecycle)
        binding.myRecyclerview.setLayoutManager(LinearLayoutManager(context))
        binding.myRecyclerview.setRefreshListener(this)
        return binding
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        showProgressDialog(false)
        // Starting at page 1 makes onSuccess treat the reply as a first page and replace the list.
        mWalletEntity.current = 1
        mPresenter?.getWalletDetail(mWalletEntity.current, outInBooksType, walletId)
        adapter = WalletDetailAdapter(WeakReference(this))
    }

    override fun setListener() {
    }

    override fun onRefresh() {
        viewBinding?.myRecyclerview?.isRefreshing = true
        mWalletEntity.current = 1
        mPresenter?.getWalletDetail(mWalletEntity.current, outInBooksType, walletId)
    }

    override fun onLoadMore() {
        if (!loadMoerInfoUtil.canLoadMore) {
            return
        }
        // Advanced before the request; onError steps it back so a failed page, say 3, is asked for
        // again instead of skipped.
        mWalletEntity.current++
        mPresenter?.getWalletDetail(mWalletEntity.current, outInBooksType, walletId)
    }

    private var mWalletEntity: PageCommonEntity<WalletEntity> = PageCommonEntity()

    override fun onSuccess(
        data: Any?,
        type: String,
    ) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        viewBinding?.myRecyclerview?.setAdapter(adapter)
        // Stops here when no adapter has been created yet, so nothing is shown for this reply.
        val tempAdapter = viewBinding?.myRecyclerview?.adapter ?: return
        if (tempAdapter is WalletDetailAdapter) {
            if (data is PageCommonEntity<*>) {
                if (mWalletEntity.isFirstPage()) {
                    tempAdapter.initData(data.records as ArrayList<WalletEntity>)
                    if (data.records.isNullOrEmpty()) {
                        showOrHideEmptyView()
                    }
                } else {
                    // Later pages append, so page 2's rows follow page 1's.
                    tempAdapter.addData(data.records as ArrayList<WalletEntity>)
                }
                loadMoerInfoUtil.canLoadMoreData = data.isLastPage()
            }
        } else {
            showOrHideEmptyView()
        }
    }

    override fun onError(
        error: String,
        type: String,
    ) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        // Undoes the increment from onLoadMore; a failed first page keeps current at 1.
        if (!mWalletEntity.isFirstPage()) {
            mWalletEntity.current--
        }
        showOrHideEmptyView()
    }

    override fun onItemClickListener(
        type: String?,
        itemData: Any?,
    ) {
    }

    private fun showOrHideEmptyView() {
    }

    override fun reloadMethod() {
        // Clears the empty-state view before refetching page 1.
        viewBinding?.root?.removeEmptyView()
        onRefresh()
    }
}
