/*
 * Shows part-time teachers for the lesson orders an organization has published. Each order becomes
 * a tab, and a radio group picks which teacher list to load for the selected tab. The presenter
 * first loads the titles in fragmentFirstInOnResume. onSuccess then rebuilds the tabs, and adding
 * the first tab selects it, which runs replaceContentData to request page one of teachers. Filter
 * and page state live in filterRequestEntity, which is shared by tab selection, radio changes,
 * refresh, load more and error rollback. Replies come back through onSuccess and onError, keyed by
 * the type strings "GET_ORG_PUB_DATA" and "GET_TEACHER_LIST".
 */
package com.alberia.organization.teacherlib.fragment

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.alberia.common.base.BaseFragment
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.extensions.toIntValue
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomEmptyTipView
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.customview.RecycleViewHelper
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.databinding.ActivityTeacherListOfLessonOrderBinding
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.manager.LessonOrderOperateManager
import com.alberia.organization.message.fragment.JobPositionOrLessonOrderManagerActivty
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import com.alberia.organization.teacherlib.activity.search.TeacherSearchActivity
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherFilterOfPartTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterPartTimePresenter

/**
 * 家教列表主界面（兼职教师）
 */
class HomeTeacherListOfPartTimeFragment :
    BaseFragment<ActivityTeacherListOfLessonOrderBinding>(),
    EmptyReloadTipView.ReloadListener,
    MyCustomRecyclerView.RefreshCallback,
    ItemClickListener<Any>,
    NormalViewInterface<Any>,
    LessonOrderOperateManager.LessonOrderOperateListener {

    companion object {
        /**
         * When the title list has more than this many entries, moreView is shown. For example, 4
         * titles make it visible and 3 keep it hidden.
         */
        const val TITLE_MAX_COUNT = 3
    }

    /**
     * Lists the same titles as the tabs inside mMoreContentLayout, so a tab can be picked from a
     * vertical list when there are too many to scan.
     */
    private var mTitleAdapter: TitleAdapter? = null

    /** 目前选中的title */
    private var nowSelectedLessonOrderItem: HomeMainOrgPublishItemTitleEntity? = null

    /** 旧的title集合 */
    private var oldDatas: ArrayList<HomeMainOrgPublishItemTitleEntity>? = null

    /** 课程集合 */
    private val lessonOrderList = arrayListOf<HomeMainOrgPublishItemTitleEntity>()

    /** 门户老师列表 */
    private var teacherFilterPartTimePresenter: TeacherFilterPartTimePresenter? = null

    /**
     * Holds the course id, teacherType, page position and filter chosen in
     * TeacherFilterOfPartTimeJobActivity. The same instance is mutated and reused for every
     * teacher-list request.
     */
    private var filterRequestEntity = TeacherFilterPartTimePresenter.FilterRequestEntity()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ActivityTeacherListOfLessonOrderBinding.inflate(layoutInflater).apply {
            // Pushes the search, add and more views down by the status bar height so they sit
            // below it.
            val statusHeight = SystemUtil.getStatusBarHeight(context)
            (searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                0,
                statusHeight, 0, 0
            )
            (addView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                0,
                statusHeight, 0, 0
            )
            (moreView.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                0,
                statusHeight, 0, 0
            )

            // This fragment is the reload, refresh/load-more and item-click target for the list
            // and its adapter.
            recyclerviewLayout.setEmptyReloadListener(this@HomeTeacherListOfPartTimeFragment)
            recyclerview.setRefreshListener(this@HomeTeacherListOfPartTimeFragment)
            recyclerview.setLayoutManager(LinearLayoutManager(context))
            recyclerview.setAdapter(TeacherListOfLessonOrderItemAdapter(this@HomeTeacherListOfPartTimeFragment))

            tablayout.addOnTabSelectedListener(onTabSelectedChangeListener)

            //子组件的初始化
            mTitleAdapter = TitleAdapter()
            // The title adapter is attached to mContentView with a divider. Its click handler is
            // set later, in setListener.
            RecycleViewHelper.iniSimpleRecyclerView(
                requireActivity(),
                mContentView,
                mTitleAdapter
            ) {//添加分割线
                RecycleViewHelper.dividerItemDecorationVNo(requireActivity(), mContentView)
            }
        }

    /**
     * Selecting a tab enlarges its text and loads teachers for the matching entry in
     * lessonOrderList. Unselecting shrinks it back.
     */
    private val onTabSelectedChangeListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            //设置对应的字体大小,选中的为48
            updateTabItemTextSize(tab, true)
            // Tab positions line up with lessonOrderList because setTabLayoutData adds to both in
            // the same order. Falls back to position 0 if the binding is gone.
            val position = viewBinding?.tablayout?.selectedTabPosition ?: 0
            nowSelectedLessonOrderItem = lessonOrderList[position]
            this@HomeTeacherListOfPartTimeFragment.replaceContentData()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabItemTextSize(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}

    }

    /**
     * Only acts on tabs whose custom view is a TextView, as created in setTabLayoutData. It
     * switches between the 48 and 42 dimension sizes in pixels.
     */
    private fun updateTabItemTextSize(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab ?: return
        val view = tab.customView
        if (view != null && view is TextView) {
            view.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(if (isSelected) R.dimen.textsize_48 else R.dimen.textsize_42)
            )
        }
    }


    /**
     * Returns false if either list is null or the sizes differ. Otherwise it checks that every old
     * showTitle appears somewhere in the new list, ignoring order and every other field. For
     * example, [A,B] against [B,A] counts as equal.
     */
    private fun isListEqua(
        oldTatas: ArrayList<HomeMainOrgPublishItemTitleEntity>?,
        newDatas: ArrayList<HomeMainOrgPublishItemTitleEntity>?
    ): Boolean {
        if (oldTatas.isNull() || newDatas.isNull()) {
            return false
        }
        if (oldTatas!!.size != newDatas!!.size) {
            return false
        }

        for (bean1 in oldTatas) {
            var isContains = false
            for (bean2 in newDatas) {
                if (bean1?.showTitle == bean2?.showTitle) {
                    isContains = true
                    break
                }
            }
            if (!isContains) {
                return false
            }
        }
        return true
    }

    /**
     * Reloads only the title list. Teachers reload when the rebuilt tabs trigger a selection.
     */
    fun refreshAll() {
        teacherFilterPartTimePresenter?.getOrgPublishPartTimeJob()
    }

    override fun onNetworkReConnect() {
        // Retries only when no titles have been loaded yet, so a reconnect does not disturb an
        // existing screen.
        if (oldDatas.isNullOrEmpty()) {
            refreshAll()
        }
    }

    /**
     * 替换内容部分的数据
     */
    private fun replaceContentData() {
        // Resets paging and filter data before each new course query. teacherType is read back
        // from the radio group state rather than kept from earlier.
        viewBinding?.recyclerviewLayout?.removeEmptyView()
        val orderData = nowSelectedLessonOrderItem
        if (orderData != null) {
            filterRequestEntity.toFirstPage()
            // 清除数据
            filterRequestEntity.clearData()
            // Type 1 asks for the latest teachers by course. Type 2 and anything else, including
            // null, ask for teachers linked to the lesson order.
            filterRequestEntity.id = orderData.id.toIntValue()
            filterRequestEntity.teacherType = getTeacherTypeValue()
            showProgressDialog(false)
            //请求门户老师
            when (filterRequestEntity.teacherType) {
                1 -> {
                    teacherFilterPartTimePresenter?.getLatestTeacherPageByCourse(filterRequestEntity)
                }
                2 -> {// 刷新这个订单的关联老师列表
                    teacherFilterPartTimePresenter?.getTeacherListByLessonOrder(filterRequestEntity)
                }
                else -> {
                    teacherFilterPartTimePresenter?.getTeacherListByLessonOrder(
                        filterRequestEntity
                    )
                }
            }
        }
    }

    /**
     * Maps the checked radio button to a teacher type, the same way onCheckedChangeListener does:
     * radio1 gives null, radio2 gives 2 and radio3 gives 1. No checked button also gives null.
     */
    private fun getTeacherTypeValue(): Int? {
        var currenTeacherTypeId: Int? = null
        currenTeacherTypeId = when (viewBinding?.radiogroup?.checkedRadioButtonId) {
            viewBinding?.radio1?.id -> {
                null
            }
            viewBinding?.radio2?.id -> {
                2
            }
            viewBinding?.radio3?.id -> {
                1
            }
            else -> {
                null
            }
        }
        return currenTeacherTypeId
    }


    /**
     * The listener registered here is removed in onDestroy. Without that,
     * LessonOrderOperateManager would keep calling a destroyed fragment.
     */
    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        LessonOrderOperateManager.addListener(this)
        teacherFilterPartTimePresenter = TeacherFilterPartTimePresenter(this, lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        LessonOrderOperateManager.removeListener(this)

    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // The dialog shown here is dismissed in onSuccess or onError once a reply arrives.
        showProgressDialog(false)
        teacherFilterPartTimePresenter?.getOrgPublishPartTimeJob()
    }

    override fun runCustomOperateOnShowInWindowAgain() {
        super.runCustomOperateOnShowInWindowAgain()
        fragmentFirstInOnResume()
    }

    /**
     * A created demand list reloads the titles. A returned filter entity replaces the current
     * filter and restarts the teacher list from page one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE) {
            if (resultCode == LessonOrderCreateOrPublishActivity.RESPONSE_CODE_CREATE_DEMANDLIST) {
                fragmentFirstInOnResume()
            }
            if (resultCode == IntentConstants.RESPONSE_NORMAL_CODE && data != null) {
                val commonFilterEntity =
                    data.getParcelableExtra<PartTimeTeacherFilterCommonEntity>(IntentConstants.ITEM_INFO_KEY)
                if (commonFilterEntity != null) {
                    filterRequestEntity.commonFilterEntity = commonFilterEntity
                    onRefresh()
                }

            }
        }
    }

    /**
     * 设置监听
     */
    override fun setListener() {
        viewBinding?.apply {
            this.searchView.setOnClickListener(viewOnClickListener)
            this.filterView.setOnClickListener(viewOnClickListener)
            this.radiogroup.setOnCheckedChangeListener(onCheckedChangeListener)
            this.emptyTipView.setButtonClickListener(emptyViewButtonClickListener)
            // Clicking "more" toggles the title list overlay, and tapping mContentViewOther closes
            // it.
            addView.singleClikcListener {
                JobPositionOrLessonOrderManagerActivty.toActivity(activity, 1)
            }
            moreView.singleClikcListener {
                if (mMoreContentLayout.visibility == View.VISIBLE) {
                    mMoreContentLayout.visibility = View.GONE
                } else {
                    mMoreContentLayout.visibility = View.VISIBLE
                }
            }

            this.mContentViewOther.singleClikcListener {
                this.mMoreContentLayout?.visibility = View.GONE
            }
        }

        //子组件item的点击回调
        mTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            viewBinding?.tablayout?.getTabAt(position)?.let {
                it.select()
            }
            viewBinding?.mMoreContentLayout?.visibility = View.GONE
        }
    }

    /**
     * Handles the search and filter views, both of which are registered with viewOnClickListener
     * in setListener.
     */
    override fun dispatchOnClick(v: View?) {
        super.dispatchOnClick(v)
        viewBinding?.apply {
            when (v) {
                this.filterView -> {
                    toFilterActivity()
                }
                this.searchView -> {
                    toSearchTeacherListActivity()
                }
            }
        }
    }

    private fun toSearchTeacherListActivity() {
        TeacherSearchActivity.toActivity(activity, 1)
    }

    /**
     * 跳转到筛选activity
     */
    private fun toFilterActivity() {
        // Passes the current filter so the filter screen can start from it. The result comes back
        // in onActivityResult.
        TeacherFilterOfPartTimeJobActivity.toActivity(
            activity,
            filterRequestEntity.commonFilterEntity
        )
    }

    override fun reloadMethod() {
        onRefresh()
    }

    /**
     * Restarts the list from page one for the current teacherType. It does nothing while no course
     * tab is selected.
     */
    override fun onRefresh() {
        // With teacherType null (radio1, all) the list comes from the same request as type 2.
        when (filterRequestEntity.teacherType) {//和选择的单选类型绑定
            1 -> {
                if (nowSelectedLessonOrderItem != null) {
                    filterRequestEntity.toFirstPage()
                    teacherFilterPartTimePresenter?.getLatestTeacherPageByCourse(filterRequestEntity)
                }
            }
            2, null -> {//关联订单老师列表
                if (nowSelectedLessonOrderItem != null) {
                    filterRequestEntity.toFirstPage()
                    teacherFilterPartTimePresenter?.getTeacherListByLessonOrder(filterRequestEntity)
                }
            }
        }
    }

    /**
     * Requests the next page with the same type routing as onRefresh. When no more data is
     * available, it clears nowIsLoading so the list stops its loading state.
     */
    override fun onLoadMore() {
        if (filterRequestEntity.canLoadMore) {
            filterRequestEntity.toNextPage()
            when (filterRequestEntity.teacherType) {//和选择的单选类型绑定
                1 -> {
                    teacherFilterPartTimePresenter?.getLatestTeacherPageByCourse(filterRequestEntity)
                }
                2, null -> {//关联订单老师列表

                    teacherFilterPartTimePresenter?.getTeacherListByLessonOrder(filterRequestEntity)
                }
            }
        } else {
            viewBinding?.recyclerview?.nowIsLoading = false
        }
    }

    /**
     * 单选监听
     */
    private val onCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            viewBinding?.recyclerviewLayout?.removeEmptyView()
            // radio3 maps to type 1 and radio2 to type 2, so the button order does not match the
            // numbers.
            when (checkedId) {
                R.id.radio1 -> {
                    filterRequestEntity.teacherType = null
                }
                R.id.radio2 -> filterRequestEntity.teacherType = 2
                R.id.radio3 -> filterRequestEntity.teacherType = 1
            }
            //清除数据
            (viewBinding?.recyclerview?.getAdapterByType() as TeacherListOfLessonOrderItemAdapter?)
                ?.clearData()
            onRefresh()
        }

    /**
     * Opens teacher details with the selected course id and subject plus the tapped teacher's id.
     * Only HomeFirstPageLessonOrderTeacherItemEntity items are handled.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        when (type) {
            "CLICK_TEACHER_ITEM" -> {//门户老师列表
                itemData ?: return
                if (itemData is HomeFirstPageLessonOrderTeacherItemEntity) {
                    TeacherItemDetailsOfPartTimeJobActivity.toActivity(
                        activity,
                        nowSelectedLessonOrderItem?.id,//当前选中的课程id
                        nowSelectedLessonOrderItem?.subjectValue,//当前选中的科目
                        itemData.teacherId.replaceNull().toString()
                    )
                }
            }
        }
    }

    override fun onItemClickListener2(type: String?, position: Int, itemData: Any?) {
        super.onItemClickListener2(type, position, itemData)
    }

    /**
     * Titles identical to oldDatas by showTitle skip the rebuild, which keeps the current tab,
     * selection and teacher list.
     */
    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            "GET_ORG_PUB_DATA" -> {//获取机构发布的职位列表和课程列表
                //先做判断是否刷新了数据
                if (oldDatas != null && data != null && data is ArrayList<*> && isListEqua(
                        oldDatas,
                        data as ArrayList<HomeMainOrgPublishItemTitleEntity>
                    )
                ) {//数据没有修改,不用刷新ui
                    dismissProgressDialog()
                    return
                }

                // Tabs and lessonOrderList are cleared together so that positions stay aligned
                // when setTabLayoutData refills them.
                viewBinding?.tablayout?.removeAllTabs()
                lessonOrderList.clear()

                if (data != null && data is ArrayList<*>) {
                    data as ArrayList<HomeMainOrgPublishItemTitleEntity>
                    // The count here is the raw list size, including items that setTabLayoutData
                    // later skips.
                    if (data.size > TITLE_MAX_COUNT) {//title数量超过,展示更多按钮
                        viewBinding?.moreView?.visibility = View.VISIBLE
                    } else {
                        viewBinding?.moreView?.visibility = View.GONE
                    }
                    //给子item赋值数据
                    mTitleAdapter?.setNewInstance(data)
                    // Remembered for the next comparison and for the emptiness checks in
                    // onNetworkReConnect and onError.
                    oldDatas = data
                    setTabLayoutData(data)
                }
                showOrHideJobIsEmptyView()
            }
            "GET_TEACHER_LIST" -> {//获取老师列表
                // A first page replaces the adapter data and later pages append to it.
                // canLoadMoreData is taken from data.isLastPage.
                dismissProgressDialog()
                viewBinding?.recyclerview?.apply {
                    nowIsLoading = false
                    if (data is PageCommonEntity<*>) {
                        filterRequestEntity.canLoadMoreData = data.isLastPage
                        val mAdapter =
                            getAdapterByType() as TeacherListOfLessonOrderItemAdapter?
                        if (data.isFirstPage) {
                            mAdapter?.initData(data.records)
                        } else {
                            mAdapter?.addData(data.records)
                        }
                    }
                    viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(recyclerView)
                }
            }
        }
    }

    /**
     * A failed title load clears the tabs only if none were loaded before, so earlier tabs survive
     * a refresh error.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(context, error)
        when (type) {
            "GET_ORG_PUB_DATA" -> {
                // 如果数据为空，则提示
                if (oldDatas.isNullOrEmpty()) {
                    viewBinding?.tablayout?.removeAllTabs()
                    lessonOrderList.clear()
                    showOrHideJobIsEmptyView()
                }
            }
            else -> {
                // Any other failure steps the page back, undoing toNextPage from onLoadMore, and
                // stops the loading state.
                filterRequestEntity.toPrePage()
                viewBinding?.recyclerview?.nowIsLoading = false
                viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(viewBinding?.recyclerview?.recyclerView)
            }
        }
    }

    /**
     * 显示或者隐藏岗位为空的视图
     */
    private fun showOrHideJobIsEmptyView() {
        viewBinding?.let {
            // With no tabs no teacher request will follow, so the dialog is dismissed here. When
            // tabs exist, the teacher-list reply dismisses it.
            val isEmpty = it.tablayout.tabCount <= 0
            if (isEmpty) {
                dismissProgressDialog()
            }
            it.normalLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
            it.emptyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }

    }

    /**
     * 给tableLayout添加Tab
     */
    private fun setTabLayoutData(datas: ArrayList<*>?) {
        // Adds a white text tab for each title item except those where itemIsJobTeacher is true.
        // Each text view is tagged with its entity.
        val tablayout = viewBinding?.tablayout ?: return
        tablayout.removeAllTabs()
        datas?.forEach { item ->
            if (item is HomeMainOrgPublishItemTitleEntity) {
                if (item.itemIsJobTeacher()) {//岗位属于兼职老师,直接跳过
                } else {//添加 tab
                    context?.let { ctx ->
                        val newTab = tablayout.newTab()
                        val tabTextView = TextView(ctx).apply {
                            this.gravity = Gravity.CENTER
                            this.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@HomeTeacherListOfPartTimeFragment.resources.getDimension(R.dimen.textsize_42)
                            )
                            this.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    R.color.color_ffffff
                                )
                            )
                            this.setTextAndTag(item.showTitle, tag = item)
                        }
                        newTab.customView = tabTextView
                        // Must come before addTab. Adding the first tab to an empty TabLayout
                        // selects it and calls onTabSelected, which reads lessonOrderList at that
                        // position.
                        lessonOrderList.add(item)
                        tablayout.addTab(newTab)
                    }
                }
            }
        }
    }


    /**
     * Only the PUBLISH, FINISH and ONLY_PUBLISH operations reload the titles. While the fragment
     * is hidden, it sets needRunCustomOperate instead of reloading.
     */
    override fun lessonOrderOperateFinish(operate: String) {
        if (operate in listOf(
                "PUBLISH",
                "FINISH",
                "ONLY_PUBLISH"
            )
        ) {
            if (this.isVisible) {
                fragmentFirstInOnResume()
            } else {
                needRunCustomOperate = true
            }
        }
    }

    /**
     * The empty-state button opens the lesson order creation screen.
     */
    private val emptyViewButtonClickListener = object : CustomEmptyTipView.ClickListener {
        override fun onClickButton() {
            LessonOrderCreateOrPublishActivity.toActivity(activity)
        }
    }
}
