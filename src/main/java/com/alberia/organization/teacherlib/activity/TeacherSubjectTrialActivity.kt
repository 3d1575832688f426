/*
 * Lists a teacher's trial lectures page by page. The teacher ID comes from the intent, and a
 * presenter fetches pages using the paging state held in loadMoreUtil. getData and onRefresh both
 * ask for the first page, while onLoadMore asks for the next page only when canLoadMore allows it.
 * onSuccess replaces or appends records depending on whether the response is the first page, then
 * shows or removes the empty view based on the adapter's item count. The empty view's reload
 * button triggers a refresh, and errors call toPrePage on the paging helper.
 */
package com.alberia.organization.teacherlib.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.entity.TeacherSubjectTrialItemEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.databinding.ActivityTeacherSubjectTrialBinding
import com.alberia.organization.teacherlib.adapter.TeacherSubjectTrialTeachItemAdapter
import com.alberia.organization.teacherlib.presenter.TeacherNormalPresenter

/**
 * 教师试讲列表页面
 */
class TeacherSubjectTrialActivity : BaseActivity<ActivityTeacherSubjectTrialBinding>(),
    NormalViewInterface<Any>, MyCustomRecyclerView.RefreshCallback,
    ItemClickListener<TeacherSubjectTrialItemEntity>,
    EmptyReloadTipView.ReloadListener {

    private var teacherNormalPresenter: TeacherNormalPresenter? = null

    /**
     * Paging state shared by getData, onRefresh, onLoadMore, onSuccess and onError. Every request
     * reads its page number and page size from here.
     */
    private var loadMoreUtil: CommonPageInfo = CommonPageInfo()

    /**
     * Nullable. If the extra is missing, this stays null and is passed to the presenter as it is.
     */
    private var teacherID: String? = ""

    override fun activityOnCreate() {
        super.activityOnCreate()
        // 获取教师ID
        teacherID = intent?.getStringExtra(IntentConstants.ID_KEY)
        teacherNormalPresenter = TeacherNormalPresenter(this, lifecycle)
    }

    override fun initViewBinding(): ActivityTeacherSubjectTrialBinding {
        val binding = ActivityTeacherSubjectTrialBinding.inflate(layoutInflater)
        binding.myRecyclerview.apply {
            // 设置布局和适配器
            layoutManager = LinearLayoutManager(this@TeacherSubjectTrialActivity)
            // Starts with an empty list. This activity is passed as the click listener, and clicks
            // arrive at onItemClickListener at the end of the class.
            adapter = TeacherSubjectTrialTeachItemAdapter(
                arrayListOf(),
                this@TeacherSubjectTrialActivity
            )
            // 设置刷新监听
            setRefreshListener(this@TeacherSubjectTrialActivity)
        }
        return binding
    }

    override fun getData() {
        super.getData()
        showProgressDialog()
        //获取试讲列表
        teacherNormalPresenter?.getTrialList(
            loadMoreUtil.firstPage,
            loadMoreUtil.pageSize,
            teacherID
        )
    }

    /**
     * 获取数据成功
     * @param[data] 返回数据
     * @param[type] 请求类型
     *
     */
    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            "SUBJECT_TRIAL_LIST" -> {
                dismissProgressDialog()
                getViewBinding()?.myRecyclerview?.setNowIsLoading(false)
                (data as? PageCommonEntity<*>)?.let {
                    getViewBinding()?.run {
                        myRecyclerview.setNowIsLoading(false)
                        myRecyclerview.adapter?.let { adapter ->
                            if (adapter is TeacherSubjectTrialTeachItemAdapter) {
                                // isFirstPage decides between replacing and appending: a refresh
                                // result replaces the whole list, while a later page is added to
                                // the end.
                                if (it.isFirstPage) {
                                    adapter.setData(it.records as ArrayList<TeacherSubjectTrialItemEntity>)
                                } else {
                                    adapter.addData(it.records as ArrayList<TeacherSubjectTrialItemEntity>)
                                }
                            }
                        }
                    }
                    // The response's isLastPage flag goes to the paging helper. onLoadMore checks
                    // canLoadMore before making a request.
                    loadMoreUtil.setCanLoadMoreData(it.isLastPage)
                }

                showOrHideEmptyView()
            }
            else -> {

            }
        }
    }

    /**
     * 列表为空时显示空视图，否则移除空视图
     *
     */
    private fun showOrHideEmptyView() {
        getViewBinding()?.run {
            // A missing adapter counts as zero items, so the empty view is shown in that case too.
            if ((myRecyclerview.adapter?.itemCount ?: 0) <= 0) {
                recyclerviewLayout.showEmptyView(this@TeacherSubjectTrialActivity)
            } else {
                recyclerviewLayout.removeEmptyView()
            }
        }
    }

    /**
     * 获取数据失败
     * @param[error]获取数据失败信息
     * @param[type] 请求类型
     *
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        getViewBinding()?.myRecyclerview?.setNowIsLoading(false)
        // Called on every failed request, including first-page and refresh failures, before the
        // error toast.
        loadMoreUtil.toPrePage()
        ToastUtil.showToast(this, error)
    }

    /**
     * 刷新
     *
     */
    override fun onRefresh() {
        teacherNormalPresenter?.getTrialList(
            loadMoreUtil.firstPage,
            loadMoreUtil.pageSize,
            teacherID
        )
    }

    /**
     * 加载更多
     *
     */
    override fun onLoadMore() {
        // Returns early without any request when canLoadMore is false.
        if (!loadMoreUtil.canLoadMore) return
        // Requests needLoadPageNum, the page number the helper supplies. A response that is not
        // the first page is appended in onSuccess.
        teacherNormalPresenter?.getTrialList(
            loadMoreUtil.needLoadPageNum,
            loadMoreUtil.pageSize,
            teacherID
        )
    }

    /**
     * 重新加载按钮点击事件
     */
    override fun reloadMethod() {
        // The empty view is removed so the list shows while the first page reloads. onSuccess
        // shows it again if the result is still empty.
        getViewBinding()?.recyclerviewLayout?.removeEmptyView()
        onRefresh()
    }

    override fun setListener() {

    }

    override fun onItemClickListener(type: String?, itemData: TeacherSubjectTrialItemEntity?) {

    }
}
