/*
 * Shows one status-filtered, paged list of lesson orders and lets the user publish, delete,
 * finish, edit or open each item. Pages are requested through the presenter with the status key
 * and two sort values, and the results come back in onSuccess or onError keyed by a request-type
 * string. Publish, delete and finish go from an item click, to a confirmation dialog, to
 * clickDialogOkView; that step stores the item in nowOperateItemInfo so onSuccess can remove it.
 * The fragment registers with LessonOrderOperateManager in fragmentOnCreate and unregisters in
 * onDestroy; operations done elsewhere only flag it with setNeedRunCustomOperate, and
 * runCustomOperateOnShowInWindowAgain refreshes from the first page.
 */
package com.alberia.organization.lesson_order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseFragment
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.databinding.LayoutRecyclerviewBinding
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.lesson_order.adapter.LessonOrderItemAdapter
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.presenter.LessonOrderNormalOperatePresenter
import com.alberia.organization.manager.LessonOrderOperateManager
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity

/**
 * 课时订单的的fragment
 */
class LessonOrderFragment(val orderStatusItem: DicItemEntity) : BaseFragment<LayoutRecyclerviewBinding>(),
    NormalViewInterface<Any>,
    ItemClickListener<Any>,
    OkCancelDialogListener,
    MyCustomRecyclerView.RefreshCallback,
    EmptyReloadTipView.ReloadListener,
    LessonOrderOperateManager.LessonOrderOperateListener {

    /**
     * The no-argument constructor delegates with a freshly built DicItemEntity as the status item.
     */
    constructor(): this(DicItemEntity())
    /** 获取需求列表的presenter */
    private var demandListPresenter: LessonOrderNormalOperatePresenter? = null

    /**
     * Holds the item whose publish, delete or finish request is in flight. onSuccess removes it
     * from the adapter, so it must be set before the request is sent; a second confirmation before
     * the first reply overwrites it.
     */
    private var nowOperateItemInfo: LessonOrderItemEntity? = null
    //分页方便的对象
    private var loadMoreUtil = CommonPageInfo()

    //创建时间排序
    var createTimeOrderBy: Int = 2

    //最后报名时间排序
    var deadTimeOrderBy: Int = 0

    /**
     * Registration here is paired with removal in onDestroy, and the presenter receives this
     * fragment's lifecycle.
     */
    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        //增加操作的监听
        LessonOrderOperateManager.addListener(this)

        demandListPresenter =
            LessonOrderNormalOperatePresenter(MyOrgApplication.instance.orgHttpClient, this, lifecycle)
    }

    /**
     * Wires the refresh and load-more callbacks and passes this fragment to the adapter as the
     * click listener. The "refreshKeDan" observer is bound to viewLifecycleOwner, so it ends with
     * the view; any posted value reloads the list, whatever its Boolean value.
     */
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutRecyclerviewBinding {
        val tempViewBinding = LayoutRecyclerviewBinding.inflate(inflater, container, false)

        tempViewBinding.myRecyclerview.setRefreshListener(this)

        tempViewBinding.myRecyclerview.setLayoutManager(
            LinearLayoutManager(
                context)
        )
        val demandItemAdapter = LessonOrderItemAdapter(this)
        tempViewBinding.myRecyclerview.setAdapter(demandItemAdapter)
        //收到刷新课单的通知时重新加载列表
        LiveEventBus.get("refreshKeDan", Boolean::class.java).observe(viewLifecycleOwner) {
            onRefresh()
        }
        return tempViewBinding
    }

    override fun setListener() {

    }

    /**
     * Always asks for firstPage with the current status key and both sort values, so changing
     * createTimeOrderBy or deadTimeOrderBy takes effect on the next refresh.
     */
    override fun onRefresh() {
        viewBinding?.myRecyclerview?.setRefreshing(true)

        demandListPresenter?.getLessonOrder(loadMoreUtil.firstPage,
            loadMoreUtil.pageSize,
            orderStatusItem.key.toInt(),
            createTimeOrderBy,
            deadTimeOrderBy)
    }

    /**
     * needLoadPageNum is the next page to request; onError rolls it back with toPrePage so a
     * failed page is retried.
     */
    override fun onLoadMore() {
        if (!loadMoreUtil.canLoadMore) {
            return
        }

        demandListPresenter?.getLessonOrder(loadMoreUtil.needLoadPageNum,
            loadMoreUtil.pageSize,
            orderStatusItem.key.toInt(),
            createTimeOrderBy,
            deadTimeOrderBy)
    }

    /**
     * The first load shows a progress dialog instead of the pull-to-refresh indicator.
     */
    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        showProgressDialog(false)
        demandListPresenter?.getLessonOrder(loadMoreUtil.firstPage,
            loadMoreUtil.pageSize,
            orderStatusItem.key.toInt(),
            createTimeOrderBy,
            deadTimeOrderBy)
    }

    /**
     * Reloads from the first page behind a progress dialog when the fragment comes back into view
     * after being flagged.
     */
    override fun runCustomOperateOnShowInWindowAgain() {
        super.runCustomOperateOnShowInWindowAgain()
        showProgressDialog(false)
        onRefresh()
    }

    /**
     * The dialog and loading state are cleared for every request type, including those that reach
     * the empty else branch.
     */
    override fun onSuccess(responseData: Any?, httpRequestType: String) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)

        when (httpRequestType) {
            "GET_DATA_LIST" -> {
                // If the adapter is missing, this returns before showOrHideEmptyView runs.
                val demandItemAdapter = viewBinding?.myRecyclerview?.adapterByType as LessonOrderItemAdapter? ?: return
                if (responseData is PageCommonEntity<*>) {
                    // isFirstPage tells the adapter whether this page starts the list, and
                    // setCanLoadMoreData gets isLastPage, which controls the canLoadMore check in
                    // onLoadMore.
                    demandItemAdapter.setData(responseData.isFirstPage, responseData.records as ArrayList<LessonOrderItemEntity>?)
                    loadMoreUtil.setCanLoadMoreData(responseData.isLastPage)
                }

                showOrHideEmptyView()
            }
            "DELETE" -> {
                // Removes the item remembered in clickDialogOkView instead of reloading the list.
                viewBinding?.myRecyclerview?.adapterByType?.let { adapter ->
                    (adapter as LessonOrderItemAdapter).removeItem(nowOperateItemInfo)
                }
                showOrHideEmptyView()

            }
            "ONLY_PUBLISH" -> {
                viewBinding?.myRecyclerview?.adapterByType?.let { adapter ->
                    (adapter as LessonOrderItemAdapter).removeItem(nowOperateItemInfo)
                }
                showOrHideEmptyView()
            }
            "FINISH" -> {
                viewBinding?.myRecyclerview?.adapterByType?.let { adapter ->
                    (adapter as LessonOrderItemAdapter).removeItem(nowOperateItemInfo)
                }
                showOrHideEmptyView()
            }
            else -> {

            }
        }

    }

    /**
     * Only list loads are rolled back; failed item operations leave the list and
     * nowOperateItemInfo unchanged.
     */
    override fun onError(errorMsg: String, httpRequestType: String) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        when (httpRequestType) {
            "GET_DATA_LIST" -> {
                loadMoreUtil.toPrePage()
                showOrHideEmptyView()
            }
            else -> {

            }
        }
    }

    /**
     * A null adapter counts as zero items, so the empty view is shown; its reload button calls
     * reloadMethod.
     */
    private fun showOrHideEmptyView() {
        viewBinding?.let { binding ->
            if ((binding.myRecyclerview.adapter?.itemCount ?: 0) <= 0) { //当展示条目为0时,显示异常界面
                binding.root.showEmptyView(this)
            } else {
                //如果有异常界面,移除它
                binding.root.removeEmptyView()
            }
        }
    }

    override fun onItemClickListener(clickViewFlag: String?, itemData: Any?) {
        // Until the organization's authentication has succeeded, every click shows the auth dialog
        // on the top activity and nothing else runs.
        if (!MyOrgApplication.instance.authStatusIsSuccess()) { //当前不是认证成功状态
            val activity = ActivityStackUtil.peek()
            activity?.showAuthStatusDialog(OrgAuthInfoActivity::class.java)
            return
        }

        when (clickViewFlag) {
            "PUBLISH" -> {
                //发布需求单
                getMyBaseOkCancelDialog()?.let { dialog ->
                    dialog.setDialogClickListener(this)
                    // The flag and the item travel with the dialog and come back in
                    // clickDialogOkView, which dispatches on them.
                    dialog.showDialog("确认发布该需求单？", clickViewFlag, itemData)
                }
            }
            "DELETE" -> { //删除
                getMyBaseOkCancelDialog()?.let { dialog ->
                    dialog.setDialogClickListener(this)
                    dialog.showDialog("确认删除该需求单？", clickViewFlag, itemData)
                }
            }
            "FINISH" -> { //截止
                getMyBaseOkCancelDialog()?.let { dialog ->
                    dialog.setDialogClickListener(this)
                    dialog.showDialog("确认立即截止该需求单？", clickViewFlag, itemData)
                }
            }
            "SIMPLE_UPDATE" -> { //修改需求
                if (itemData is LessonOrderItemEntity) {
                    toPublishLessonOrderActivity(itemData)
                }
            }
            "ITEM_INFO" -> { //课单的详情
                if (itemData is LessonOrderItemEntity) {
                    // A null id is passed through replaceNull before opening the details screen.
                    LessonOrderItemDetailsActivity.toDetailsActivity(activity, itemData.id.replaceNull())
                }
            }
        }
    }

    /**
     * Opens the create/publish screen with the item and a true Boolean extra.
     */
    private fun toPublishLessonOrderActivity(lessonOrderItemEntity: LessonOrderItemEntity) {
        val bundle = Bundle()
        bundle.putSerializable(IntentConstants.ITEM_INFO_KEY, lessonOrderItemEntity)
        bundle.putBoolean(IntentConstants.BOOLEAN_KEY, true)
        LessonOrderCreateOrPublishActivity.toActivity(this@LessonOrderFragment.activity, bundle)
    }

    /**
     * For each confirmed flag, the item is remembered first and the request is sent only when its
     * id is non-null. With a null id nowOperateItemInfo is still overwritten, but no request goes
     * out.
     */
    override fun clickDialogOkView(clickViewFlag: Any?, data: Any?) {
        getBaseOkCancelDialog()?.dismiss()

        if (clickViewFlag == "PUBLISH") {
            if (data is LessonOrderItemEntity) {
                //发布需求单
                nowOperateItemInfo = data
                data.id?.let { orderID ->
                    demandListPresenter?.publishLessonOrderItemByID(orderID)
                }
            }
        }

        if (clickViewFlag == "DELETE") {
            if (data is LessonOrderItemEntity) {
                //删除
                nowOperateItemInfo = data
                data.id?.let { orderID ->
                    demandListPresenter?.deleteLessonOrderItemByID(orderID)
                }
            }
        }

        if (clickViewFlag == "FINISH") {
            if (data is LessonOrderItemEntity) {
                //结束
                nowOperateItemInfo = data
                data.id?.let { orderID ->
                    demandListPresenter?.finishLessonOrderItemByID(orderID)
                }
            }
        }
    }

    override fun clickDialogCancelView(clickViewFlag: Any?) {

    }

    /**
     * Clears the empty view first so the list is visible again while the refresh runs.
     */
    override fun reloadMethod() {
        viewBinding?.root?.removeEmptyView()
        onRefresh()
    }

    /**
     * Unregisters from the manager so it no longer holds this fragment after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        LessonOrderOperateManager.removeListener(this)
    }

    /**
     * Each branch only sets the flag when the fragment is hidden or paused, where !(isVisible &&
     * !isPause()) is true. A visible, running fragment does nothing here.
     */
    override fun lessonOrderOperateFinish(operateFlag: String) {
        when (operateFlag) {
            "UPDATE" -> { //有修改操作
                //未发布的需求列表需要更新，且需要在当前页展示时更新，否则就记录下需要更新
                if (operateFlag == "UPDATE" && orderStatusItem.key == LessonOrderItemStatusEnum.WAITING_PUBLISH.type.toString()) {
                    // For example, "UPDATE" on a fragment whose key is WAITING_PUBLISH and that is
                    // currently paused sets the flag; if it is visible and running, the condition
                    // is false and nothing happens.
                    if (!(isVisible && !isPause())) { //不在显示或者在暂停阶段
                        setNeedRunCustomOperate(true)
                    }
                }
            }
            "SAVE" -> { //保存草稿,未发布的需求列表需要更新
                if (operateFlag == "SAVE" && orderStatusItem.key == LessonOrderItemStatusEnum.WAITING_PUBLISH.type.toString()) {
                    if (!(isVisible && !isPause())) { //不在显示或者在暂停阶段
                        setNeedRunCustomOperate(true)
                    }
                }
            }
            "PUBLISH" -> { //发布,发布中的需求列表需要更新
                // Only the list whose key is IS_PUBLISHING reacts to "PUBLISH"; every other status
                // ignores it.
                if (operateFlag == "PUBLISH" && orderStatusItem.key == LessonOrderItemStatusEnum.IS_PUBLISHING.type.toString()) {
                    if (!(isVisible && !isPause())) { //不在显示或者在暂停阶段
                        setNeedRunCustomOperate(true)
                    }
                }
            }
            "ONLY_PUBLISH" -> { //马上发布,未发布/发布中的列表需要展示
                // "ONLY_PUBLISH" flags both the waiting-to-publish and the publishing lists.
                if (operateFlag == "ONLY_PUBLISH" && arrayOf(LessonOrderItemStatusEnum.WAITING_PUBLISH.type.toString(),
                        LessonOrderItemStatusEnum.IS_PUBLISHING.type.toString())
                        .contains(orderStatusItem.key)) {
                    if (!(isVisible && !isPause())) { //不在显示或者在暂停阶段
                        setNeedRunCustomOperate(true)
                    }
                }
            }
            "FINISH" -> { //截止,只有截止的需求列表需要更新
                if (operateFlag == "FINISH" && arrayOf(LessonOrderItemStatusEnum.IS_FINISH.type.toString(),
                        LessonOrderItemStatusEnum.IS_PUBLISHING.type.toString())
                        .contains(orderStatusItem.key)) {
                    // The outer check also admits IS_PUBLISHING, but only the IS_FINISH list gets
                    // flagged. For example, "FINISH" reaching a paused IS_PUBLISHING fragment sets
                    // nothing.
                    if (orderStatusItem.key == LessonOrderItemStatusEnum.IS_FINISH.type.toString()) {
                        if (!(isVisible && !isPause())) { //不在显示或者在暂停阶段
                            setNeedRunCustomOperate(true)
                        }
                    }
                }
            }
        }
    }
}
