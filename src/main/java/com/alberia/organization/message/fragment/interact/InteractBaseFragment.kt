/*
 * Provides a paged list of interaction records whose type code and adapter are supplied by
 * subclasses. InteractNormalPresenter fetches pages and answers through onSuccess or onError.
 * CommonPageInfo tracks which page to ask for next and is stepped back when a request fails.
 * Pull-to-refresh, the empty-view reload button, requestDatas and the CurrChatChanged event each
 * re-request the first page, while load-more asks for the next page only while canLoadMore holds.
 */
package com.alberia.organization.message.fragment.interact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseFragment
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.message.adapter.interact.InteractBaseListAdapter
import com.alberia.organization.message.entity.InteractListItemEntity
import com.alberia.organization.message.presenter.InteractNormalPresenter

abstract class InteractBaseFragment : BaseFragment<LayoutRecyclerviewBinding>(),
    NormalViewInterface<Any>, MyCustomRecyclerView.RefreshCallback,
    EmptyReloadTipView.ReloadListener {

    private var interactNormalPresenter: InteractNormalPresenter? = null
    private val loadMoerInfoUtil = CommonPageInfo()

    abstract fun getInteractType(): Int

    /**
     * onSuccess writes data through this method, so each call must return the same instance that
     * initViewBinding attached to the RecyclerView; both subclasses cache one lazily.
     */
    abstract fun getAdapter(): InteractBaseListAdapter

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        interactNormalPresenter = InteractNormalPresenter(this, lifecycle)
        // Observed with the fragment as lifecycle owner, so these reloads are tied to the
        // fragment's lifecycle; the event payload is ignored.
        LiveEventBus.get<ArrayList<*>>("CurrChatChanged")
            .observe(this) { requestDatas() }
    }

    override fun initViewBinding(inflater: LayoutInflater,
                                 container: ViewGroup?): LayoutRecyclerviewBinding {
        val viewBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false)
        viewBinding.root.setEmptyReloadListener(this)
        viewBinding.myRecyclerview.setRefreshListener(this)
        viewBinding.myRecyclerview.layoutManager = LinearLayoutManager(context)
        viewBinding.myRecyclerview.adapter = getAdapter()
        return viewBinding
    }

    override fun setListener() {

    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // This first load passes no page number, unlike every later request, which passes one from
        // loadMoerInfoUtil.
        interactNormalPresenter?.getInteractListByType(getInteractType())
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        // The nullable type check also passes for null data, which data?.let then skips, leaving
        // only the empty-view update.
        if (type == InteractNormalPresenter.Type.GET_LIST.name && data is PageCommonEntity<*>?) {
            data?.let {
                loadMoerInfoUtil.setCanLoadMoreData(it.isLastPage)
                if (!it.records.isNullOrEmpty()) {
                    val records = it.records as ArrayList<InteractListItemEntity>
                    // A first page replaces the adapter contents and later pages append. An empty
                    // first page clears the list, so rows from before a refresh disappear.
                    if (it.isFirstPage) {
                        getAdapter().setData(records)
                    } else {
                        getAdapter().addData(records)
                    }
                } else if (it.isFirstPage) {
                    getAdapter().setData(ArrayList())
                }
            }
        }
        // Whether the empty view shows is decided from the adapter's item count after the update.
        viewBinding?.root?.showOrHideEmptyView(viewBinding?.myRecyclerview?.adapter?.itemCount)
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        // Rolls the page counter back so that a later load-more asks for the page that failed
        // again.
        loadMoerInfoUtil.toPrePage()
        ToastUtil.showToast(context, error)
        viewBinding?.root?.showOrHideEmptyView(viewBinding?.myRecyclerview?.adapter?.itemCount)
    }

    override fun onError(entity: BaseHttpEntity<Any>, string: String) {
        super.onError(entity, string)
    }

    override fun onRefresh() {
        interactNormalPresenter?.getInteractListByType(
            getInteractType(), loadMoerInfoUtil.getFirstPage()
        )
    }

    fun requestDatas() {
        interactNormalPresenter?.getInteractListByType(
            getInteractType(), loadMoerInfoUtil.getFirstPage()
        )
    }

    override fun onLoadMore() {
        if (loadMoerInfoUtil.canLoadMore) {
            interactNormalPresenter?.getInteractListByType(
                getInteractType(), loadMoerInfoUtil.getNeedLoadPageNum()
            )
        }
    }

    /**
     * Removes the empty view and shows the refresh indicator before fetching the first page, so
     * the reload is visible while it runs.
     */
    override fun reloadMethod() {
        viewBinding?.root?.removeEmptyView()
        viewBinding?.myRecyclerview?.setRefreshing(true)
        onRefresh()
    }
}
