/*
 * The activity is the view of its own NotificationPresenter. Paging state lives in pageNum and
 * isLastPage, both set only from list answers. Refreshes always ask for page 1, and load-more asks
 * for the page after pageNum. Each page's records go to the adapter with its isFirstPage flag, so
 * the adapter decides whether to replace or append. Errors of any type end the loading state and
 * show a toast.
 */
package com.alberia.lib_alberia.notification.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.base.BaseActivity
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.p.NotificationPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.notification.adapter.NotificationListBaseAdapter
import com.alberia.lib_alberia.notification.entity.NotificationPushItemEntity
import com.alberia.organization.databinding.ActivityNotificationBinding

/**
 * The user's notifications, newest first, a page at a time: pulled down it loads again, scrolled
 * to its end it loads the next page. An app gives the list's adapter (initAdapterValue) and
 * handles the taps on its rows.
 */
abstract class NotificationBaseActivity : BaseActivity<ActivityNotificationBinding>(),
    ItemClickListener<NotificationPushItemEntity>, NormalViewInterface<Any>, MyCustomRecyclerView.RefreshCallback {

    var adapter: NotificationListBaseAdapter? = null
        private set
    private var presenter: NotificationPresenter? = null
    /**
     * Number of the last page received, taken from the answer's current field rather than from the
     * number that was asked for.
     */
    private var pageNum = 1
    private var isLastPage = false

    abstract fun initAdapterValue(): NotificationListBaseAdapter

    override fun initViewBinding(): ActivityNotificationBinding = ActivityNotificationBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Without a binding the setup stops here; with no presenter, getData and the refresh
        // callbacks then request nothing.
        val binding = viewBinding ?: return
        binding.titleView.setTitleText("通知")
        binding.titleView.setClickListener(this)
        val adapter = initAdapterValue().also { adapter = it }
        binding.recyclerview.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerview.setAdapter(adapter)
        binding.recyclerview.setRefreshListener(this)
        presenter = NotificationPresenter(this, lifecycle)
    }

    override fun getData() {
        onRefresh()
    }

    override fun onRefresh() {
        viewBinding?.recyclerview?.isRefreshing = true
        presenter?.getNotificationList(1, PAGE_SIZE)
    }

    override fun onLoadMore() {
        // With page 3 loaded and more pages left, this asks for page 4 of 20 items; on the last
        // page it only ends the loading state.
        if (isLastPage) viewBinding?.recyclerview?.setNowIsLoading(false)
        else presenter?.getNotificationList(pageNum + 1, PAGE_SIZE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(data: Any?, type: String) {
        // The presenter also has an unread-count request, and answers of any type other than the
        // list are ignored here.
        if (type != NotificationPresenter.TYPE_LIST) return
        viewBinding?.recyclerview?.setNowIsLoading(false)
        val page = data as? PageCommonEntity<NotificationPushItemEntity> ?: return
        pageNum = page.current
        isLastPage = page.isLastPage
        adapter?.setData(page.isFirstPage, page.records)
    }

    override fun onError(error: String, type: String) {
        viewBinding?.recyclerview?.setNowIsLoading(false)
        ToastUtil.showToast(this, error)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
