/*
 * Shows the paged list of teachers who applied for one job position, identified by the id and name
 * passed as extras. getData reads the extras, builds the presenter with this activity as its view
 * and requests the first page. Refresh, the empty-view reload and load-more all call the same
 * presenter method with different page numbers. Results return through onSuccess or onError, which
 * fill or extend the adapter, update the shared paging helper and toggle the empty view.
 */
package com.alberia.organization.job_position.activity

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.common.base.BaseActivity
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ActivityLessonOrPositionApplyListBinding
import com.alberia.organization.job_position.presenter.JobPositionNormalPresenter
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter

/**
 * 职位应聘记录
 */
class JobPositionApplyListActivity : BaseActivity<ActivityLessonOrPositionApplyListBinding>(),
    EmptyReloadTipView.ReloadListener,
    MyCustomRecyclerView.RefreshCallback,
    ItemClickListener<Any>,
    NormalViewInterface<Any> {

    companion object {
        /**
         * Uses the same keys that getData reads, and without these extras the id falls back to -1
         * and the name to empty.
         */
        fun startActivity(contex: Activity, positionId: Int, positionValue: String) {
            val intent = Intent(contex, JobPositionApplyListActivity::class.java)
            intent.putExtra("positionId", positionId)
            intent.putExtra("positionValue", positionValue)
            contex.startActivity(intent)
        }
    }

    private var jobPositionPresenter: JobPositionNormalPresenter? = null
    /**
     * Paging state shared by every request and result path: firstPage for fresh loads,
     * needLoadPageNum for load-more, and canLoadMore set from each result.
     */
    private val loadMoerInfoUtil = CommonPageInfo()

    var positionId = -1
    var positionValue = ""

    //获取职位应聘记录的第一页
    private fun requestDatas() {
        // Only this first load shows the progress dialog, and onRefresh sends the same request
        // without it.
        showProgressDialog(false)
        jobPositionPresenter?.getApplyPosForTeacherList(
            positionId,
            loadMoerInfoUtil.firstPage,
            loadMoerInfoUtil.pageSize
        )
    }

    override fun onError(entity: BaseHttpEntity<Any>?, s: String?) {
        super.onError(entity, s)
    }

    override fun onItemClickListener2(s: String?, position: Int, itemData: Any?) {
        super.onItemClickListener2(s, position, itemData)
    }

    override fun getData() {
        super.getData()
        //上方标题栏设置
        viewBinding?.titleView?.setTitleText("职位应聘记录")
        positionId = intent.getIntExtra("positionId", -1)
        positionValue = intent.getStringExtra("positionValue") ?: ""
        jobPositionPresenter = JobPositionNormalPresenter(
            MyOrgApplication.instance.orgHttpClient,
            this,
            lifecycle
        )
        //进入页面时加载第一页
        requestDatas()
    }

    /**
     * The empty-view reload button behaves exactly like pull-to-refresh, restarting at the first
     * page.
     */
    override fun reloadMethod() {
        onRefresh()
    }

    override fun onRefresh() {
        // 教师 - 职位应聘记录
        jobPositionPresenter?.getApplyPosForTeacherList(
            positionId,
            loadMoerInfoUtil.firstPage,
            loadMoerInfoUtil.pageSize
        )
    }


    override fun onLoadMore() {
        // Returns early while the paging helper reports that no more pages may be loaded.
        if (!loadMoerInfoUtil.canLoadMore) return
        // 教师 - 职位应聘记录
        jobPositionPresenter?.getApplyPosForTeacherList(
            positionId,
            loadMoerInfoUtil.needLoadPageNum,
            loadMoerInfoUtil.pageSize
        )
    }

    //根据返回的分页数据刷新列表
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        val recyclerview = viewBinding?.recyclerview ?: return
        recyclerview.setNowIsLoading(false)
        // A null result empties the list instead of leaving stale rows.
        if (data == null) {
            val adapter = recyclerview.adapterByType as TeacherListOfJobPositionItemAdapter?
            adapter?.clearData()
        } else if (data is PageCommonEntity<*>) {
            val adapter = recyclerview.adapterByType as TeacherListOfJobPositionItemAdapter?
            if (data.isFirstPage) {
                adapter?.initData(data.records)
            } else {
                adapter?.addData(data.records)
            }
            // The page's isLastPage flag decides whether onLoadMore may send another request.
            loadMoerInfoUtil.setCanLoadMoreData(data.isLastPage)
        }
        // Runs for every result, including types that neither branch handles, so the empty view
        // follows the recycler's current contents.
        viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(recyclerview.recyclerView)

    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(
            this,
            error
        )
        // Stepped back after every failure, whether the failed request was for a first page or a
        // later one.
        loadMoerInfoUtil.toPrePage()
        viewBinding?.let {
            it.recyclerview.setNowIsLoading(false)
            it.recyclerviewLayout.showOrHideEmptyViewByRecyclerView(it.recyclerview.recyclerView)
        }
    }


    override fun setListener() {
    }

    //view绑定就直接设置监听和adapter
    override fun initViewBinding(): ActivityLessonOrPositionApplyListBinding {
        val binding = ActivityLessonOrPositionApplyListBinding.inflate(layoutInflater)
        binding.recyclerviewLayout.setEmptyReloadListener(this)
        binding.recyclerview.setRefreshListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Installs the adapter type that onSuccess casts adapterByType to, and a different adapter
        // here would break those casts.
        binding.recyclerview.setAdapter(TeacherListOfJobPositionItemAdapter(this))
        return binding
    }


    //点击列表那一项 跳转到教师应聘详情页
    override fun onItemClickListener(type: String?, itemData: Any?) {
        // Only SimpleTeacherItemEntity rows navigate, and the id is sent as text, "-1" when none
        // was passed.
        if (itemData is SimpleTeacherItemEntity) {
            TeacherItemDetailsOfFullTimeJobActivity.toActivity(
                this,
                positionId.toString(),
                positionValue,
                itemData.teacherId?.toString()
            )
        }
    }


}
