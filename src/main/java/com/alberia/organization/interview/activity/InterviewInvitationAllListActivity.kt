/*
 * Shows a paged, pull-to-refresh list of interview invitations and opens a detail screen when an
 * item is tapped. The view binding routes the recycler view's refresh and load-more callbacks, and
 * the empty-view reload, back to this activity. InterviewInvitationPresenter fetches pages and
 * reports back through onSuccess or onError. The shared loadMoerInfoUtil page tracker is reset on
 * refresh, read on load-more and updated from each result. Both callbacks clear the loading flag
 * and recompute the empty view.
 */
package com.alberia.organization.interview.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomFrameLayout
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.databinding.ActivityInterviewInvitationAllListBinding
import com.alberia.organization.interview.adapter.InterviewInvitationAllListAdapter
import com.alberia.organization.interview.entity.InterviewInvitationResponseEntity
import com.alberia.organization.interview.presenter.InterviewInvitationPresenter

class InterviewInvitationAllListActivity :
    BaseActivity<ActivityInterviewInvitationAllListBinding>(),
    EmptyReloadTipView.ReloadListener, MyCustomRecyclerView.RefreshCallback, ItemClickListener<Any>,
    NormalViewInterface<Any> {


    private var interviewPresenter: InterviewInvitationPresenter? = null

    /**
     * Page tracker shared by refresh, load-more and the result callbacks; it is put on the first
     * page at construction, before getData runs.
     */
    private val loadMoerInfoUtil = CommonPageInfo().apply { toFirstPage() }


    override fun initViewBinding(): ActivityInterviewInvitationAllListBinding {
        return ActivityInterviewInvitationAllListBinding.inflate(layoutInflater)
            .apply {
                // A reload from the empty tip ends up in reloadMethod, which runs the same path as
                // a pull-down refresh.
                recyclerviewLayout.setEmptyReloadListener(this@InterviewInvitationAllListActivity)
                recyclerview.apply {
                    layoutManager =
                        LinearLayoutManager(this@InterviewInvitationAllListActivity)
                    setRefreshListener(this@InterviewInvitationAllListActivity)
                    adapter = InterviewInvitationAllListAdapter(this@InterviewInvitationAllListActivity)
                }
            }
    }


    override fun activityOnCreate() {
        super.activityOnCreate()
        // Every presenter call is null-safe, so any fetch requested before this line silently does
        // nothing.
        interviewPresenter = InterviewInvitationPresenter(this, lifecycle)
    }

    override fun setListener() {}
    override fun getData() {
        super.getData()
        interviewPresenter?.getInterviewInvitationData(true)
    }

    override fun reloadMethod() {
        onRefresh()
    }

    /**
     * RecycleView的下拉刷新
     */
    override fun onRefresh() {
        viewBinding?.recyclerview?.setRefreshing(true)
        // The tracker is reset before the request so the following result is read against the
        // first page.
        loadMoerInfoUtil.toFirstPage()
        interviewPresenter?.getInterviewInvitationData(true)
    }


    override fun onLoadMore() {
        // With no further pages, the footer's loading state is cleared here; otherwise it would
        // stay on.
        if (!loadMoerInfoUtil.canLoadMore) {
            viewBinding?.recyclerview?.setNowIsLoading(false)
            return
        }

        // Skips the request while one is already loading, so repeated scroll callbacks send no
        // duplicate fetches.
        if (viewBinding?.recyclerview?.nowIsLoadingData() == true) {
            return
        }

        // The fetch is posted to the root view's queue and runs on the main thread about 800 ms
        // later.
        viewBinding?.root?.postDelayed(testLoadMoreDataRunnable, 800)

    }

    private val testLoadMoreDataRunnable = Runnable {
        // The page number comes from needLoadPageNum at the moment the runnable runs, not when it
        // was posted.
        interviewPresenter?.getInterviewInvitationData(true, pageNum = loadMoerInfoUtil.needLoadPageNum)
    }

    private fun showOrHideEmptyView() {
        viewBinding?.recyclerviewLayout?.showOrHideEmptyView(viewBinding?.recyclerview?.adapter?.itemCount)
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {

        // Only taps tagged with this adapter's name that carry an invitation entity open the
        // detail screen; all other taps are ignored.
        if(type == "InterviewInvitationAllListAdapter"&&itemData is InterviewInvitationResponseEntity){
            InterviewInvitationDetailsActivity.toActivity(this,itemData.id)
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        viewBinding?.recyclerview?.setNowIsLoading(false)
        if (type == InterviewInvitationPresenter.Type.INTERVIEW_LIST.name) {
            if (data is PageCommonEntity<*>) {
                loadMoerInfoUtil.setCanLoadMoreData(data.isLastPage)
                // isFirstPage lets the adapter tell a first page from a later one.
                viewBinding?.recyclerview?.getAdapterByType<InterviewInvitationAllListAdapter>()
                    ?.setData(data.isFirstPage, data.records as ArrayList<InterviewInvitationResponseEntity>)
            }

            // Runs even when the payload is not a PageCommonEntity, so the empty view still
            // follows the current item count.
            showOrHideEmptyView()
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        viewBinding?.recyclerview?.setNowIsLoading(false)
        // Moves the tracker back a page after a failed request.
        loadMoerInfoUtil.toPrePage()
        showOrHideEmptyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a REQUEST_NORMAL_CODE launch that returns RESPONSE_REFRESH_CODE reloads the list.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_REFRESH_CODE) {
            onRefresh()
        }
    }

    companion object {



        fun toActivity(activity: Activity) {
            activity.startActivity(Intent(activity, InterviewInvitationAllListActivity::class.java))
        }

    }


}
