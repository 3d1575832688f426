/*
 * Shows the interviews still waiting for a selected day, beneath a calendar strip. getData asks
 * the presenter for calendar data from today to an end date built by toNextWeekDateCalendar with
 * 10. The CALENDAR_LIST success fills the calendar and then requests the INTERVIEW_LIST for
 * nowSelectedDate. Pull-to-refresh, load-more, the empty-view reload and date changes all query by
 * that shared date, while loadMoerInfoUtil tracks paging. Results come back through onSuccess and
 * onError, told apart by the presenter's Type names.
 */
package com.alberia.organization.interview.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getFormatDateString
import com.alberia.common.extensions.getNowDateCalendar
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.toNextWeekDateCalendar
import com.alberia.common.extensions.valueIsNullOrEmpty
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.interfaces.OnItemSelectedChangeListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomRecyclerviewTimeLineDecoration
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.databinding.ActivityInterviewInvitationManagerBinding
import com.alberia.organization.interview.adapter.InterviewInvitationAwaitListAdapter
import com.alberia.organization.interview.entity.InterviewInvitationResponseEntity
import com.alberia.organization.interview.presenter.InterviewInvitationPresenter
import java.util.ArrayList
import java.util.Calendar

/**
 * 待面试的界面
 */
class InterviewInvitationAwaitActivity : BaseActivity<ActivityInterviewInvitationManagerBinding>(),EmptyReloadTipView.ReloadListener,
    ItemClickListener<Any>,MyCustomRecyclerView.RefreshCallback, NormalViewInterface<Any>,
    OnItemSelectedChangeListener<Calendar>{
    /**
     * Created in activityOnCreate; until then every call goes through ?. and is silently skipped.
     */
    private var interviewPresenter:InterviewInvitationPresenter? = null
    /**
     * Empty until the first calendar response or date pick; onSuccess swaps an empty value for
     * today before the first list request.
     */
    private var nowSelectedDate :String = ""
    /**
     * Paging state: reset by toFirstPage, read through needLoadPageNum and canLoadMore, stepped
     * back by toPrePage on list errors, and set from each page's isLastPage.
     */
    private val loadMoerInfoUtil = CommonPageInfo().apply {
        toFirstPage()
    }

    /**
     * Registers the activity as the listener for calendar selection, empty-view reload, refresh
     * and load-more, and the adapter's item clicks.
     */
    override fun initViewBinding(): ActivityInterviewInvitationManagerBinding =
        ActivityInterviewInvitationManagerBinding.inflate(layoutInflater).apply {
            calendarView.setOnCalendarItemSelectedChangeListener(this@InterviewInvitationAwaitActivity)
            recyclerviewLayout.setEmptyReloadListener(this@InterviewInvitationAwaitActivity)
            recyclerview.layoutManager = LinearLayoutManager(this@InterviewInvitationAwaitActivity)
            recyclerview.setRefreshListener(this@InterviewInvitationAwaitActivity)
            recyclerview.adapter = InterviewInvitationAwaitListAdapter(this@InterviewInvitationAwaitActivity)
            recyclerview.setLayerType(View.LAYER_TYPE_SOFTWARE,null)
            recyclerview.itemDecoration = CustomRecyclerviewTimeLineDecoration(this@InterviewInvitationAwaitActivity)
        }

    override fun activityOnCreate() {
        super.activityOnCreate()
        interviewPresenter = InterviewInvitationPresenter(this,this.lifecycle)
    }

    /**
     * Requests the calendar range; the list itself loads only after that response arrives.
     */
    override fun getData() {
        super.getData()
        // 得到日历的数据，加面试的数量
        interviewPresenter?.getDateListOfInterviewInvitation(
            getNowDateCalendar(Calendar.getInstance()).getFormatDateString(),
            toNextWeekDateCalendar(Calendar.getInstance(),10).getFormatDateString()
        )
    }

    override fun setListener() {
        viewBinding?.titleView?.setClickListener(object : NormalTitleViewClickListener{
            override fun clickTitleBarLeft() {
                finish()
            }

            override fun clickTitleBarRight() {
                // 查看更多面试邀请界面
                InterviewInvitationAllListActivity.toActivity(this@InterviewInvitationAwaitActivity)
            }

            override fun clickTitleBarCenter() {
            }
        })
    }

    /**
     * The empty view's reload button behaves exactly like a pull-to-refresh.
     */
    override fun reloadMethod() {
        onRefresh()
    }

    // =================================== 下拉刷新和加载更多 ===================================
    override fun onRefresh() {
        viewBinding?.recyclerview?.setRefreshing(true)
        // Resets paging so a later load-more continues from the start of the new date's list.
        loadMoerInfoUtil.toFirstPage()
        interviewPresenter?.getInterviewInvitationData(isInvitation = false,interviewDate = nowSelectedDate.replaceNull())
    }

    override fun onLoadMore() {
        // With no further pages, only the loading indicator is stopped and nothing is requested.
        if (!loadMoerInfoUtil.canLoadMore) {
            viewBinding?.recyclerview?.setNowIsLoading(false)
            return
        }
        // Skips the call while a load is already running, so the same page is not requested twice.
        if (viewBinding?.recyclerview?.nowIsLoadingData() == true) {
            return
        }
        // Waits 800 ms, posted on the root view, then asks for needLoadPageNum for the current
        // date.
        viewBinding?.root?.postDelayed({
            interviewPresenter?.getInterviewInvitationData(isInvitation = false, interviewDate = nowSelectedDate.replaceNull(),loadMoerInfoUtil.needLoadPageNum)
        },800)
    }
    // =================================== 下拉刷新和加载更多 ===================================


    // =========================== 点击列表item =================================
    override fun onItemClickListener(type: String?, itemData: Any?) {
        // The type string is compared with a literal adapter name, and only
        // InterviewInvitationResponseEntity items open the details screen.
        if (type == "InterviewInvitationAwaitListAdapter") {
            if (itemData is InterviewInvitationResponseEntity) {
                InterviewInvitationDetailsActivity.toActivity(this,interviewId = itemData.id)
            }
        }
    }
    // =========================== 点击列表item =================================



    // =====================  网络请求回调 ========================
    override fun onSuccess(data: Any?, type: String) {
        // Both response kinds first close the progress dialog and clear the list's loading flag.
        dismissProgressDialog()
        viewBinding?.recyclerview?.setNowIsLoading(false)
        if (type == InterviewInvitationPresenter.Type.CALENDAR_LIST.name) {
            if (data is ArrayList<*>) {
                // The default of today applies only on the first calendar response, so a later
                // calendar reload keeps the user's chosen date.
                if (nowSelectedDate.valueIsNullOrEmpty()) {
                    nowSelectedDate = Calendar.getInstance().getFormatDateString()
                }
                viewBinding?.calendarView?.setCalendarData(castCalendarData(data))
                // Chains the list request for the selected date, so every calendar fetch also
                // reloads the list.
                interviewPresenter?.getInterviewInvitationData(isInvitation = false, interviewDate = nowSelectedDate)
            }
        } else if (type == InterviewInvitationPresenter.Type.INTERVIEW_LIST.name) {
            if (data is PageCommonEntity<*>) {
                // 没有数据了
                loadMoerInfoUtil.setCanLoadMoreData(data.isLastPage)
                // Unchecked cast of the records; a first page replaces the adapter data and later
                // pages append to it.
                val list = data.records as ArrayList<InterviewInvitationResponseEntity>
                if (data.isFirstPage) {
                    viewBinding?.recyclerview?.getAdapterByType<InterviewInvitationAwaitListAdapter>()?.setData(list)
                } else {
                    viewBinding?.recyclerview?.getAdapterByType<InterviewInvitationAwaitListAdapter>()?.addData(list)
                }
            }
            // Only list responses re-evaluate the empty view; a calendar success leaves it as it
            // was.
            showOrHideEmptyView()
        }
    }

    // 未检查的类型转换，目标类型由调用处推断
    @Suppress("UNCHECKED_CAST")
    private fun <T> castCalendarData(data: Any): T = data as T

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        viewBinding?.recyclerview?.setNowIsLoading(false)
        // On a list error the page counter is stepped back, so the next load-more asks for the
        // same page again.
        if (type == InterviewInvitationPresenter.Type.INTERVIEW_LIST.name) loadMoerInfoUtil.toPrePage()
        ToastUtil.showToast(this, error)
        showOrHideEmptyView()
    }

    private fun showOrHideEmptyView() {
        // Passes the adapter's item count, which is null if no adapter is attached.
        viewBinding?.recyclerviewLayout?.showOrHideEmptyView(viewBinding?.recyclerview?.adapter?.itemCount)
    }
    // =====================  网络请求回调 ========================


    // ====================  选择的时间的变化的回调 ====================
    override fun onSelectedChange(data: Calendar?, view: View) {
        // Clears the old date's items at once, so they don't stay visible while the new date
        // loads.
        viewBinding?.recyclerview?.setRefreshing(true)
        viewBinding?.recyclerview?.getAdapterByType<InterviewInvitationAwaitListAdapter>()?.clear()
        // A null calendar becomes the replaceNull result rather than a formatted date.
        nowSelectedDate = data?.getFormatDateString().replaceNull()
        onRefresh()
    }
    // ====================  选择的时间的变化的回调 ====================



    companion object {
        /**
         * Starts the screen with no extras; a null activity makes this a no-op.
         */
        fun toActivity(activity: Activity?) {
            activity?.apply {
                ActivityCompat.startActivity(
                    activity,
                    Intent(activity,InterviewInvitationAwaitActivity::class.java),
                    null
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a child started with REQUEST_NORMAL_CODE that returns RESPONSE_REFRESH_CODE
        // triggers a reload. Re-fetching the calendar also reloads the list through onSuccess.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_REFRESH_CODE) {
            interviewPresenter?.getDateListOfInterviewInvitation(
                getNowDateCalendar(Calendar.getInstance()).getFormatDateString(),
                toNextWeekDateCalendar(Calendar.getInstance(),10).getFormatDateString()
            )
        }
    }

}
