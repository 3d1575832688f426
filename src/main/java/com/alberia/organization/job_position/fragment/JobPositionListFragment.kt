/*
 * Shows one status tab of the home job-position list, filtered by itemEntity.key, and loads its
 * pages through JobPositionNormalPresenter into HomeJobPositionListItemAdapter. Page one is loaded
 * on first resume, on pull-to-refresh, on reload from the empty view, on any "refreshJobPos" bus
 * event and when the fragment is shown again. Row clicks either open the detail or edit screens,
 * or open a confirm dialog. Confirming stores the row in nowOperateItemInfo and asks
 * JobPositionOperatePresenter to publish, finish or delete it, and a matching onSuccess removes
 * that row. Operations finished elsewhere arrive through JobPositionOperateManager and, for a
 * hidden or paused tab whose status they touch, set needRunCustomOperate so the tab refreshes when
 * shown again.
 */
package com.alberia.organization.job_position.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.LogUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.enums.JobPositionItemStatusEnum
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.job_position.adapter.HomeJobPositionListItemAdapter
import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.job_position.presenter.JobPositionNormalPresenter
import com.alberia.organization.job_position.presenter.JobPositionOperatePresenter
import com.alberia.organization.manager.JobPositionOperateManager

/**
 * 首页职位列表的Fragment
 */
class JobPositionListFragment(private val itemEntity: DicItemEntity) :
    BaseFragment<LayoutRecyclerviewBinding>(), MyCustomRecyclerView.RefreshCallback,
    EmptyReloadTipView.ReloadListener, ItemClickListener<Any>, NormalViewInterface<Any>,
    OkCancelDialogListener,
    JobPositionOperateManager.JobOperateListener {
    /**
     * Lets the fragment be instantiated without arguments; such an instance always shows the
     * waiting-publish tab, whatever tab it was before.
     */
    constructor() : this(
        DicItemEntity(
            value = "待发布",
            key = JobPositionItemStatusEnum.WAITING_PUBLISH.type.toString()
        )
    )

    /**
     * Paging state shared by onLoadMore, onSuccess (which updates the can-load-more flag from each
     * list response) and onError (which calls toPrePage).
     */
    private val loadMoerInfoUtil = CommonPageInfo()

    /**
     * Built in fragmentOnCreate with this fragment as the view and its lifecycle; until then every
     * ?. call on it does nothing.
     */
    private var jobPositionPresenter: JobPositionNormalPresenter? = null

    private var jobPositionOperatePresenter: JobPositionOperatePresenter? = null

    // 当前操作中的item实体
    private var nowOperateItemInfo: JobPositionItemEntity? = null

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewBinding {
        val binding = LayoutRecyclerviewBinding.inflate(inflater, container, false)

        binding.myRecyclerview.setRefreshListener(this)
        binding.myRecyclerview.setLayoutManager(LinearLayoutManager(context))
        // The adapter gets this fragment as its ItemClickListener, so every row action comes back
        // through onItemClickListener with a type string.
        binding.myRecyclerview.setAdapter(HomeJobPositionListItemAdapter(this))

        // 监听刷新
        LiveEventBus.get("refreshJobPos", Boolean::class.java)
            .observe(this) {
                // The posted Boolean is ignored: any event reloads page one. Observing with this
                // fragment as owner ties the subscription to its lifecycle.
                onRefresh()
            }

        return binding
    }

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        // Registration makes jobOperateFinish receive operations completed on other screens.
        JobPositionOperateManager.addListener(this)
        jobPositionPresenter = JobPositionNormalPresenter(
            MyOrgApplication.instance.orgHttpClient, this, lifecycle
        )
        jobPositionOperatePresenter = JobPositionOperatePresenter(
            MyOrgApplication.instance.orgHttpClient, this, lifecycle
        )
    }

    /**
     * Only the first resume loads here, with a blocking progress dialog; later shows are handled
     * by runCustomOperateOnShowInWindowAgain.
     */
    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        showProgressDialog(false)
        jobPositionPresenter?.getJobPositionList(
            pageNum = loadMoerInfoUtil.getFirstPage(),
            pageSize = loadMoerInfoUtil.getPageSize(),
            status = itemEntity.key
        )
    }

    /**
     * Paired with the needRunCustomOperate flag set in jobOperateFinish: reloads page one once the
     * hidden tab is shown again.
     */
    override fun runCustomOperateOnShowInWindowAgain() {
        super.runCustomOperateOnShowInWindowAgain()
        showProgressDialog(false)
        onRefresh()
    }

    /**
     * Always requests the first page, and onSuccess replaces the adapter data when the response
     * says isFirstPage.
     */
    override fun onRefresh() {
        jobPositionPresenter?.getJobPositionList(
            pageNum = loadMoerInfoUtil.getFirstPage(),
            pageSize = loadMoerInfoUtil.getPageSize(),
            status = itemEntity.key
        )
    }

    override fun onLoadMore() {
        // Skips the request when the paging helper says no more pages. Its flag comes from the
        // last list response in onSuccess.
        if (!loadMoerInfoUtil.getCanLoadMore()) return
        jobPositionPresenter?.getJobPositionList(
            pageNum = loadMoerInfoUtil.getNeedLoadPageNum(),
            pageSize = loadMoerInfoUtil.getPageSize(),
            status = itemEntity.key
        )
    }

    /**
     * The empty view is removed before reloading; showOrHideEmptyView adds it back if the reload
     * still yields no rows.
     */
    override fun reloadMethod() {
        viewBinding?.root?.removeEmptyView()
        onRefresh()
    }

    override fun setListener() {
    }

    /**
     * Data that is not a JobPositionItemEntity is ignored. Delete, finish and publish act only
     * after confirmation: the dialog carries the click type and the row as customData, and both
     * come back in clickDialogOkView.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        if (itemData is JobPositionItemEntity) {
            if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_ITEM.value) {
                // 跳转到职位详情页面
                toJobPositionDetailsActivity(itemData)
            } else if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_UPDATE.value) {
                // 跳转到编辑页面
                toUpdateActivity(itemData)
            } else if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_COPY_EDIT.value) {
                // 复制编辑职位
                toUpdateActivity(itemData, true)
            } else if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_DELETE.value) {
                // 删除当前职位
                myBaseOkCancelDialog?.run {
                    setDialogClickListener(this@JobPositionListFragment)
                    showDialog("确定删除当前职位？", type = type, customData = itemData)
                }
            } else if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_FINISH.value) {
                // 停止当前职位的招聘
                myBaseOkCancelDialog?.run {
                    setDialogClickListener(this@JobPositionListFragment)
                    showDialog("确定停止当前职位的招聘？", type = type, customData = itemData)
                }
            } else if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_PUBLISH.value) {
                // 发布当前职位
                myBaseOkCancelDialog?.run {
                    setDialogClickListener(this@JobPositionListFragment)
                    showDialog("确定发布当前职位？", type = type, customData = itemData)
                }
            }
        }
    }

    private fun toJobPositionDetailsActivity(item: JobPositionItemEntity) {
        // Details receive item.id through replaceNull, while toUpdateActivity substitutes 0 for a
        // missing id.
        JobPositionItemDetailsActivity.toDetailsActivity(activity, item.id.replaceNull())
    }

    private fun toUpdateActivity(item: JobPositionItemEntity, isCopyEdit: Boolean = false) {
        JobPositionCreateAndSaveOrPublishActivity.toActivity(
            activity, item.id ?: 0, isCopyEdit
        )
    }

    /**
     * The type string names the request that answered. The loading flag and progress dialog are
     * cleared for every response before branching.
     */
    override fun onSuccess(data: Any?, type: String) {
        viewBinding?.myRecyclerview?.let {
            it.nowIsLoading = false
        }
        dismissProgressDialog()
        when (type) {
            "GET_JOB_LIST" -> {
                // records is cast unchecked to ArrayList; a first page replaces the rows, and any
                // later page is appended.
                if (data is PageCommonEntity<*>) {
                    (viewBinding?.myRecyclerview?.adapterByType as HomeJobPositionListItemAdapter?)?.run {
                        if (data.isFirstPage) {
                            this.initData(data.records as ArrayList<JobPositionItemEntity>)
                        } else {
                            this.addData(data.records as ArrayList<JobPositionItemEntity>)
                        }
                    }
                    loadMoerInfoUtil.setCanLoadMoreData(data.isLastPage)
                }
            }

            "DELETE" -> {
                // DELETE, ONLY_PUBLISH and FINISH all drop the row confirmed in clickDialogOkView,
                // because a published or finished job no longer has this tab's status, just as a
                // deleted job is gone.
                removeNowOperateItem()
            }

            "ONLY_PUBLISH" -> {
                // 从数据列表中将当前状态为待发布的职位移除
                removeNowOperateItem()
            }

            "FINISH" -> {
                removeNowOperateItem()
            }
        }
        // Runs after every success, so removing the last row also brings up the empty view.
        showOrHideEmptyView()
    }

    // 从数据列表中将当前操作中的职位移除
    private fun removeNowOperateItem() {
        // With no confirmed row nothing is removed. The field is not cleared afterwards, so it
        // keeps pointing at the last confirmed row until the next confirmation.
        nowOperateItemInfo?.run {
            (viewBinding?.myRecyclerview?.adapterByType as HomeJobPositionListItemAdapter?)
                ?.removeItemAndRefresh(this)
        }
    }

    override fun onError(error: String, type: String) {
        viewBinding?.myRecyclerview?.let {
            it.nowIsLoading = false
        }
        dismissProgressDialog()
        // Only list failures call toPrePage and recheck the empty view; a failed publish, finish
        // or delete leaves the rows unchanged.
        if (type == "GET_JOB_LIST") loadMoerInfoUtil.toPrePage()
        if (type == "GET_JOB_LIST") showOrHideEmptyView()
    }

    private fun showOrHideEmptyView() {
        viewBinding?.run {
            // A missing adapter counts as zero rows. The empty view gets this fragment as its
            // ReloadListener, so its reload action calls reloadMethod.
            if ((myRecyclerview.adapter?.itemCount ?: 0) <= 0) {
                this.root.showEmptyView(this@JobPositionListFragment)
            } else {
                this.root.removeEmptyView()
            }
        }
    }

    override fun clickDialogOkView(type: Any?, data: Any?) {
        baseOkCancelDialog?.dismiss()
        if (data is JobPositionItemEntity) {
            // Stored before the request is sent, so onSuccess knows which row to remove; a second
            // confirmation before the first response replaces it.
            nowOperateItemInfo = data
            showProgressDialog(false)
            if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_PUBLISH.value) {
                // 发布职位
                data.id?.run {
                    jobPositionOperatePresenter?.publishJobItemByID(this)
                }
            } else if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_FINISH.value) {
                // 停止职位招聘
                data.id?.run {
                    jobPositionOperatePresenter?.finishJobItemByID(this)
                }
            } else if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_DELETE.value) {
                // 删除职位
                data.id?.run {
                    jobPositionOperatePresenter?.deleteJobItemByID(this)
                }
            }
        }
    }

    override fun clickDialogCancelView(type: Any?) {
    }

    /**
     * Each branch sets the flag only when this tab is not visible or is paused, and its status key
     * is one the operation changes. A visible, resumed tab is left as it is.
     */
    override fun jobOperateFinish(operate: String, customInfo: Any?) {
        when (operate) {
            "UPDATE" -> {
                // Diagnostic logs of the visibility state that the condition below depends on.
                LogUtil.error("visibile" + this.isVisible, this.toString())
                LogUtil.error("isHidden" + this.isHidden, this.toString())
                LogUtil.error(
                    "lifecycle.currentState.name" + this.lifecycle.currentState.name,
                    this.toString()
                )
                // 当前Fragment不可见或已暂停时，标记为再次显示时刷新
                if (customInfo is Int && (!this.isVisible || this.isPause) && itemEntity.key == customInfo.toString()) {
                    // 更新状态重新进入时刷新
                    // 此处的customInfo应该是职位的状态
                    this.needRunCustomOperate = true
                }
            }

            "SAVE" -> {
                // 当前Fragment不可见或已暂停时，标记为再次显示时刷新
                if ((!this.isVisible || this.isPause) && arrayOf(
                        JobPositionItemStatusEnum.WAITING_PUBLISH.type.toString()
                    ).contains(
                        itemEntity.key
                    )
                ) {
                    // 需要显示到待发布里来
                    this.needRunCustomOperate = true
                }
            }

            "PUBLISH" -> {
                // 当前Fragment不可见或已暂停时，标记为再次显示时刷新
                if ((!this.isVisible || this.isPause) && arrayOf(
                        JobPositionItemStatusEnum.IS_PUBLISHING.type.toString()
                    ).contains(
                        itemEntity.key
                    )
                ) {
                    // A plain publish can only add rows to the publishing tab.
                    this.needRunCustomOperate = true
                }
            }

            "UPDATE_PUBLISH" -> {
                // 当前Fragment不可见或已暂停时，标记为再次显示时刷新
                if ((!this.isVisible || this.isPause) && arrayOf(
                        JobPositionItemStatusEnum.IS_PUBLISHING.type.toString(),
                        JobPositionItemStatusEnum.WAITING_PUBLISH.type.toString()
                    ).contains(
                        itemEntity.key
                    )
                ) {
                    // Publishing an edited job moves it between waiting-publish and publishing, so
                    // both tabs are flagged.
                    this.needRunCustomOperate = true
                }
            }

            "ONLY_PUBLISH" -> {
                // 当前Fragment不可见或已暂停时，标记为再次显示时刷新
                if ((!this.isVisible || this.isPause) && arrayOf(
                        JobPositionItemStatusEnum.IS_PUBLISHING.type.toString(),
                        JobPositionItemStatusEnum.WAITING_PUBLISH.type.toString()
                    ).contains(
                        itemEntity.key
                    )
                ) {
                    // Same pair as UPDATE_PUBLISH: the job leaves waiting-publish and enters
                    // publishing.
                    this.needRunCustomOperate = true
                }
            }

            "FINISH" -> {
                // 当前Fragment不可见或已暂停时，标记为再次显示时刷新
                if ((!this.isVisible || this.isPause) && arrayOf(
                        JobPositionItemStatusEnum.IS_PUBLISHING.type.toString(),
                        JobPositionItemStatusEnum.IS_FINISH.type.toString()
                    ).contains(
                        itemEntity.key
                    )
                ) {
                    // Finishing moves a job from the publishing tab to the finished tab, so both
                    // are flagged.
                    this.needRunCustomOperate = true
                }
            }
        }
    }
}
