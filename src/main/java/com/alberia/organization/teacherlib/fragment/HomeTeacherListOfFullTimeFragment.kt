/*
 * Shows the teachers who match each full-time job position the organization has published, with
 * one tab per position. The presenter first loads the position list, and onSuccess turns it into
 * tabs, a matching dropdown list and jobPositionList, kept in the same order. Choosing a tab
 * stores the job's id in filterRequestEntity and asks the presenter for the first page of
 * teachers; pages come back through onSuccess or onError, keyed by a type string.
 * filterRequestEntity is the single request state that the radio group, filter screen, refresh and
 * load-more all change before sending. fragmentOnCreate must run before fragmentFirstInOnResume,
 * because the presenter and the default filter are created there.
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
import com.alberia.common.base.BaseActivity
import com.alberia.common.base.BaseFragment
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomEmptyTipView
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.customview.RecycleViewHelper
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ActivityTeacherListOfJobPositionBinding
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.manager.JobPositionOperateManager
import com.alberia.organization.message.fragment.JobPositionOrLessonOrderManagerActivty
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.activity.search.TeacherSearchActivity
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherFilterOfFullTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter
import com.alberia.organization.teacherlib.entity.FullTimeTeacherCommonFilterEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterFullTimePresenter

/**
 * Acts as its own refresh callback, item-click listener, presenter view, empty-view reload
 * listener and job-operation listener, so every reply and event lands in the methods below.
 */
class HomeTeacherListOfFullTimeFragment : BaseFragment<ActivityTeacherListOfJobPositionBinding>()
    , MyCustomRecyclerView.RefreshCallback, ItemClickListener<Any>, NormalViewInterface<Any>,
    EmptyReloadTipView.ReloadListener, JobPositionOperateManager.JobOperateListener {

    /**
     * Changing the radio choice sets which teacher list the shared filter asks for. It then
     * empties the current list and reloads from the first page.
     */
    private val onCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio1 -> {
                    //搜索全职教师库
                    filterRequestEntity.teacherType = 1

                }

                R.id.radio2 -> {
                    //搜索兼职教师库
                    filterRequestEntity.teacherType = 1


                }

                R.id.radio3 -> {
                    //搜索展示过我的企业教师
                    filterRequestEntity.teacherType = 2


                }
            }
            //切换后清空
            viewBinding?.recyclerview?.getAdapterByType<TeacherListOfJobPositionItemAdapter>()?.clearData()

            //刷新
            requestDatas()
        }

    override fun onError(entity: BaseHttpEntity<Any?>?, fromTag: String?) {
        super<NormalViewInterface>.onError(entity, fromTag)
    }
    /**
     * Holds the job items in tab order, so a tab index maps directly to its item. It is cleared
     * and refilled together with the tabs.
     */
    private val jobPositionList = arrayListOf<HomeMainOrgPublishItemTitleEntity>()
    /**
     * Tab index asked for from outside through setFromHome. It is cleared once a tab has been
     * handled, so a later rebuild falls back to the first tab.
     */
    var mHomePos: Int? = null
    /**
     * Stays false until the tabs are first built. Until then the tab listener ignores selections,
     * and setTabLayoutData makes the first request itself.
     */
    private var isInit = false
    //mTitleAdapter
    private var mTitleAdapter: TitleAdapter? = null
    //现在选中的工作
    private var nowSelectedJobItem: HomeMainOrgPublishItemTitleEntity? = null
    //之前的列表
    private var oldDatas: ArrayList<HomeMainOrgPublishItemTitleEntity>? = null

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityTeacherListOfJobPositionBinding {
        val view = ActivityTeacherListOfJobPositionBinding.inflate(inflater, container, false)
        // The three header views are pushed below the status bar only when their layout params
        // support margins; other params are left unchanged.
        val statusBarHeight = SystemUtil.getStatusBarHeight(context)
        view.searchView.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.setMargins(0, statusBarHeight, 0, 0)
            }
        }
        view.addView.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.setMargins(0, statusBarHeight, 0, 0)
            }
        }

        view.moreView.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.setMargins(0, statusBarHeight, 0, 0)
            }
        }
        view.recyclerviewLayout.setEmptyReloadListener(this)
        view.recyclerview.setRefreshListener(this)
        view.recyclerview.setLayoutManager(LinearLayoutManager(context))
        view.recyclerview.setAdapter(TeacherListOfJobPositionItemAdapter(this))
        // Registered here, but it acts only after isInit becomes true.
        view.tablayout.addOnTabSelectedListener(onTabSelectedChangeListener)
        mTitleAdapter = TitleAdapter()
        RecycleViewHelper.iniSimpleRecyclerView(requireActivity(), view.mContentView, mTitleAdapter!!) {
            RecycleViewHelper.dividerItemDecorationVNo(requireActivity(), view.mContentView)
        }
        return view
    }
    /**
     * Reloads the position list; the reply is handled under "GET_ORG_PUB_DATA".
     */
    fun refreshAll() {
        teacherFilterFullTimePresenter?.getOrgPublishFullTimeJob()
    }
    override fun onNetworkReConnect() {
        // Reloads only when no position list has been received yet, whether it was never loaded or
        // came back empty.
        if (oldDatas.isNullOrEmpty()) {
            refreshAll()
        }
    }
    fun setFromHome(currPos: Int) {
        mHomePos = currPos
        // If the tabs already exist, the stored index is selected now; otherwise setTabLayoutData
        // uses mHomePos when it builds them.
        viewBinding?.tablayout?.getTabAt(currPos)?.select()
    }

    /**
     * tab被选中的时候
     */
    private val onTabSelectedChangeListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Ignores the automatic selection made while the first set of tabs is added.
            if (!isInit) {
                return
            }
            requestItemDatas(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            //恢复选中的大小
            updateTabItemTextSize(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

    }

    /**
     * 切换entity
     */
    fun requestItemDatas(tab: TabLayout.Tab?) {
        // A null tab does nothing, for example when getTabAt got an index out of range.
        if (tab != null) {
            //更新选中的分类item的大小
            updateTabItemTextSize(tab, true)
            // Uses the TabLayout's current selection as the index into jobPositionList, which
            // lines up because tabs were added in the same order as its entries.
            val index = viewBinding?.tablayout?.selectedTabPosition ?: 0
            //设置tab对应的entity
            nowSelectedJobItem = jobPositionList[index]
            mHomePos = null
            //替换内容内容
            replaceContentData()
        }
    }

    /**
     * 替换当前内容为当前tab对应的分类
     */
    private fun replaceContentData() {
        // Always restarts at the first page for the new job id. Type 2 asks for the list by job
        // position, and any other type asks for the latest teacher page.
        nowSelectedJobItem?.let {
            filterRequestEntity.toFirstPage()
            filterRequestEntity.id = it.id
            if (filterRequestEntity.teacherType == 1) {
                teacherFilterFullTimePresenter?.getLatestTeacherPageByPosition(filterRequestEntity)
            } else if (filterRequestEntity.teacherType == 2) {
                teacherFilterFullTimePresenter?.getTeacherListByJobPosition(filterRequestEntity)
            } else {
                teacherFilterFullTimePresenter?.getLatestTeacherPageByPosition(filterRequestEntity)
            }
        }
    }

    private var teacherFilterFullTimePresenter: TeacherFilterFullTimePresenter? = null
    /**
     * Shared request state (teacher type, job id, page, common filter) that every request path
     * changes and sends.
     */
    private var filterRequestEntity = TeacherFilterFullTimePresenter.FilterRequestEntity()
    override fun fragmentOnCreate() {
        super.fragmentOnCreate()

        // Paired with removeListener in onDestroy, so job operations done elsewhere reach
        // jobOperateFinish while the fragment exists.
        JobPositionOperateManager.addListener(this)
        teacherFilterFullTimePresenter = TeacherFilterFullTimePresenter(this, lifecycle)

        val entity = FullTimeTeacherCommonFilterEntity()
        // Ages 16 to 100 are the default range; toFilterActivity treats an end of 100 as "no
        // filter chosen".
        entity.teacherAgeStart = 16
        entity.teacherAgeEnd = 100
        filterRequestEntity.commonFilterEntity = entity
    }

    override fun onDestroy() {
        super.onDestroy()
        JobPositionOperateManager.removeListener(this)
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // Also used to reload when the fragment is shown again and after job operations.
        showProgressDialog(false)
        teacherFilterFullTimePresenter?.getOrgPublishFullTimeJob()
    }

    override fun runCustomOperateOnShowInWindowAgain() {
        super.runCustomOperateOnShowInWindowAgain()
        fragmentFirstInOnResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE) {

            //当创建岗位之后
            if (resultCode == JobPositionCreateAndSaveOrPublishActivity.RESPONSE_CODE_CREATE_JOB_POSITION) {
                showProgressDialog(false)
                teacherFilterFullTimePresenter?.getOrgPublishFullTimeJob()

            }
            if (resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {

                //筛选条件设置回来
                data?.getParcelableExtra<FullTimeTeacherCommonFilterEntity>(IntentConstants.ITEM_INFO_KEY)?.let {
                    filterRequestEntity.commonFilterEntity = it
                    onRefresh()
                }
            }

        }
    }

    override fun setListener() {
        viewBinding?.let { binding ->
            binding.returnImageview.setOnClickListener(viewOnClickListener)
            binding.searchView.setOnClickListener(viewOnClickListener)
            binding.filterView.setOnClickListener(viewOnClickListener)
            binding.radiogroup.setOnCheckedChangeListener(onCheckedChangeListener)
            binding.emptyTipView.setButtonClickListener(emptyViewButtonClickListener)
            // Opens the manager screen with the argument 2.
            binding.addView.singleClikcListener {
                JobPositionOrLessonOrderManagerActivty.toActivity(activity, 2)
            }
            // Toggles the dropdown of all positions.
            binding.moreView.singleClikcListener {
                if (binding.mMoreContentLayout.visibility == View.VISIBLE) {
                    binding.mMoreContentLayout.visibility = View.GONE
                } else {
                    binding.mMoreContentLayout.visibility = View.VISIBLE
                }
            }
            // Tapping the area outside the dropdown closes it.
            binding.mContentViewOther.singleClikcListener {
                binding.mMoreContentLayout.visibility = View.GONE
            }
        }
        // Dropdown positions match tab positions because both hold only items that pass
        // itemIsJobTeacher, in the same order.
        mTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            viewBinding?.tablayout?.getTabAt(position)?.select()
            viewBinding?.mMoreContentLayout?.visibility = View.GONE
        }
    }

    override fun dispatchOnClick(v: View?) {
        viewBinding?.apply {
            // Only the filter and search views have branches here; any other view does nothing.
            when (v) {
                filterView -> {
                    toFilterActivity()
                }

                searchView -> {
                    toSearchTeacherListActivity()
                }
            }
        }
    }

    /**
     * 点击空按钮的时候调用
     */
    private val emptyViewButtonClickListener = object : CustomEmptyTipView.ClickListener {
        // The empty view appears when there are no positions, so its button leads to creating one.
        override fun onClickButton() {
            //push to activity
            JobPositionCreateAndSaveOrPublishActivity.toActivity(activity)
        }

    }

    /**
     * 跳转到搜索页面
     */
    private fun toSearchTeacherListActivity() {
        TeacherSearchActivity.toActivity(activity, 2)
    }

    /**
     * 前往筛选页面
     *
     */
    private fun toFilterActivity() {

        // Example: the untouched default of 16–100 is cleared to null, so the filter screen opens
        // with no preset. An end of 60 would be passed on as it is. The null also stays in place
        // for later requests until a filter comes back.
        if (filterRequestEntity.commonFilterEntity?.teacherAgeEnd == 100) {
            filterRequestEntity.commonFilterEntity = null
        }
        TeacherFilterOfFullTimeJobActivity.toActivity(
            activity,
            filterRequestEntity.commonFilterEntity
        )
    }

    override fun reloadMethod() {
        // Retries the teacher list for the current tab when the user taps reload on the empty
        // view.
        requestDatas()
    }

    override fun onRefresh() {
        // Shows the pull-to-refresh spinner before the reload, and the reply's setNowIsLoading
        // call ends it.
        viewBinding?.recyclerview?.setRefreshing(true)
        requestDatas()
    }


    fun requestDatas() {

        // Nothing is requested until a job tab has been chosen. Only types 1 and 2 send a request
        // here.
        if (filterRequestEntity.teacherType == 1) {
            if (nowSelectedJobItem == null) {
                return
            }
            //全职教师库
            filterRequestEntity.toFirstPage()
            teacherFilterFullTimePresenter?.getLatestTeacherPageByPosition(filterRequestEntity)
        } else if (filterRequestEntity.teacherType == 2) {
            //展示过我的
            if (nowSelectedJobItem == null) {
                return
            }
            filterRequestEntity.toFirstPage()
            teacherFilterFullTimePresenter?.getTeacherListByJobPosition(filterRequestEntity)
        }
    }

    override fun onLoadMore() {
        // canLoadMore comes from the last page's flag set in onSuccess. When no more pages exist,
        // only the loading indicator is stopped.
        if (filterRequestEntity.canLoadMore) {
            filterRequestEntity.toNextPage()
            if (filterRequestEntity.teacherType == 1) {
                teacherFilterFullTimePresenter?.getLatestTeacherPageByPosition(filterRequestEntity)
            } else if (filterRequestEntity.teacherType == 2) {
                teacherFilterFullTimePresenter?.getTeacherListByJobPosition(filterRequestEntity)
            }
        } else {
            viewBinding?.recyclerview?.setNowIsLoading(false)
        }
    }


    /**
     * Opens the details screen with the current job's id and positionValue, and the teacher id as
     * a string.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        if (itemData is SimpleTeacherItemEntity) {
            //详情界面
            TeacherItemDetailsOfFullTimeJobActivity.toActivity(
                activity,
                nowSelectedJobItem?.id,
                nowSelectedJobItem?.positionValue,
                itemData.teacherId?.toString()
            )
        }
    }

    /**
     * "TYPE_ZOOM" hands the position and list to the host activity's zoom, casting the host to
     * BaseActivity and itemData to ArrayList.
     */
    override fun onItemClickListener2(type: String?, pos: Int, itemData: Any?) {
        when (type) {
            "TYPE_ZOOM" -> {
                (activity as BaseActivity<*>).toZoom(pos, itemData as ArrayList<*>)
            }
        }
    }

    /**
     * 判断两个集合是否相等
     */
    private fun isListEqua(
        oldTatas: ArrayList<HomeMainOrgPublishItemTitleEntity>,
        newDatas: ArrayList<HomeMainOrgPublishItemTitleEntity>
    ): Boolean {
        // Compares only by showTitle: the sizes must match and each old title must appear in the
        // new list. Example: old [A, B] and new [B, A] count as equal.
        if (oldTatas.isNull() || newDatas.isNull()) {
            return false
        }
        if (oldTatas.size != newDatas.size) {
            return false
        }
        for (item in oldTatas) {
            if (newDatas.none { item?.showTitle == it?.showTitle }) {
                return false
            }
        }
        return true
    }

    override fun onSuccess(data: Any?, type: String) {
        if (type == "GET_ORG_PUB_DATA") {


            // When the titles are unchanged, the current tabs, selection and teacher list are
            // kept, and only the progress dialog is closed.
            if (oldDatas != null && data is ArrayList<*> && isListEqua(
                    oldDatas!!,
                    data as ArrayList<HomeMainOrgPublishItemTitleEntity>
                )
            ) {
                //数据一致
                dismissProgressDialog()
                return
            }
            viewBinding?.tablayout?.removeAllTabs()
            jobPositionList.clear()
            if (data != null && data is ArrayList<*>) {
                val datas = data as ArrayList<HomeMainOrgPublishItemTitleEntity>
                // Counts every returned item, including those that get no tab. For example, 4
                // items show the "more" button and 3 hide it.
                if (datas.size > 3) {
                    viewBinding?.moreView?.visibility = View.VISIBLE
                } else {
                    viewBinding?.moreView?.visibility = View.GONE
                }
                // The dropdown gets the same filtered items as the tabs, so their positions match.
                mTitleAdapter?.setNewInstance(ArrayList(datas.filter { item -> item.itemIsJobTeacher() }))
                // The unfiltered list is kept for the next comparison and for the reconnect and
                // error checks.
                oldDatas = datas
                setTabLayoutData(datas)
            }
            showOrHideJobIsEmptyView()
        } else if (type == "GET_TEACHER_LIST") {
            dismissProgressDialog()
            viewBinding?.recyclerview?.setNowIsLoading(false)
            // A null page clears the list, and the empty view is then updated below.
            if (data == null) {
                viewBinding?.recyclerview?.getAdapterByType<TeacherListOfJobPositionItemAdapter>()
                    ?.clearData()
            } else {
                if (data is PageCommonEntity<*>) {
                    // The page's last-page flag is handed to the filter, and onLoadMore reads it
                    // through canLoadMore.
                    filterRequestEntity.setCanLoadMoreData(data.isLastPage)
                    val adapter = viewBinding?.recyclerview?.getAdapterByType<TeacherListOfJobPositionItemAdapter>()
                    // The first page replaces the adapter data; later pages are appended.
                    if (data.isFirstPage) {
                        adapter?.initData(data.records)
                    } else {
                        adapter?.addData(data.records)
                    }
                }
            }
            // The empty view follows whatever the recycler now shows.
            viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(viewBinding?.recyclerview?.recyclerView)
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(context, error)
        if (type == "GET_ORG_PUB_DATA") {
            // A failed reload keeps the existing tabs; they are cleared only when nothing was ever
            // loaded.
            if (oldDatas.isNullOrEmpty()) {
                viewBinding?.tablayout?.removeAllTabs()
                jobPositionList.clear()
                showOrHideJobIsEmptyView()
            }
        } else {
            // Steps the page back so that the next load-more asks for the page that failed again.
            filterRequestEntity.toPrePage()
            viewBinding?.recyclerview?.setNowIsLoading(false)
            viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(viewBinding?.recyclerview?.recyclerView)
        }
    }

    /**
     * 职位的数量为空就展示emptyview
     */
    private fun showOrHideJobIsEmptyView() {
        viewBinding?.let {
            // Goes by the tab count, not the raw list, so a list with no job-teacher items still
            // shows the empty view.
            val posEmpty = it.tablayout.tabCount <= 0
            if (posEmpty) {
                // When tabs exist, the dialog is left open for the teacher-list reply to close.
                dismissProgressDialog()
            }
            it.normalLayout.visibility = if (posEmpty) View.GONE else View.VISIBLE
            it.emptyGroup.visibility = if (posEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * 设置tablayout的数据
     */
    private fun setTabLayoutData(data: ArrayList<*>) {
        viewBinding?.let {
            it.tablayout.removeAllTabs()
            for (item in data) {
                // Each tab uses a custom white TextView at the unselected size, with the item as
                // its tag.
                if (item is HomeMainOrgPublishItemTitleEntity && item.itemIsJobTeacher()) {
                    val tabItem = it.tablayout.newTab()
                    val textView = TextView(context)
                    textView.gravity = Gravity.CENTER
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.textsize_42)
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(context ?: MyApplication.getInstance(), R.color.color_ffffff)
                    )
                    textView.setTextAndTag(item.showTitle, item)
                    tabItem.customView = textView
                    // Appended in the same order as addTab, which keeps tab indexes and list
                    // indexes aligned.
                    jobPositionList.add(item)
                    it.tablayout.addTab(tabItem)

                }
            }
            //设置选中状态
            if (mHomePos.isNull()) {
                //默认选中第一个
                val tabItem = it.tablayout.getTabAt(0)
                tabItem?.select()
                // Before init the listener ignored the selection, so the first request is made
                // here. After init, selection goes through the listener.
                if (!isInit) {
                    requestItemDatas(tabItem)
                }
            } else {
                // An out-of-range mHomePos makes getTabAt return null, and requestItemDatas then
                // does nothing.
                val homeTabItem = it.tablayout.getTabAt(mHomePos!!)
                homeTabItem?.select()
                if (!isInit) {
                    requestItemDatas(homeTabItem)
                }
            }
            // From now on, tab selections made by the user go through onTabSelected.
            isInit = true
        }
    }

    /**
     * 更新选中的tab的字体大小
     */
    private fun updateTabItemTextSize(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) {
            return
        }
        val customView = tab.customView
        // Only tabs with a TextView custom view are resized. The selected tab uses textsize_48 and
        // others use textsize_42.
        if (customView == null || customView !is TextView) {
            return
        }
        //更新字体尺寸
        val textSize = if (isSelected) {
            //选中的时候
            resources.getDimension(R.dimen.textsize_48)
        } else {
            //没有选中
            resources.getDimension(R.dimen.textsize_42)
        }
        customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    override fun jobOperateFinish(operate: String, customInfo: Any?) {
        //操作完成
        if (operate in arrayOf(
                "PUBLISH",
                "FINISH", "ONLY_PUBLISH"
            )
        ) {
            //如果是可视状态直接请求
            if (this.isVisible) {
                // When visible, the position list is reloaded now. Otherwise needRunCustomOperate
                // is set for the next time the fragment is shown.
                fragmentFirstInOnResume()
            } else {
                //设置当前需要操作
                needRunCustomOperate = true
            }
        }
    }
}
