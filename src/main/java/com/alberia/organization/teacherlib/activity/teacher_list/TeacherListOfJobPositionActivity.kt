/*
 * Shows the teachers who match each full-time job position the organization has published, with
 * one tab per position. On start it asks the presenter for the published positions, and onSuccess
 * turns each teacher-job entry into a tab, keeping jobPositionList in the same order as the tabs.
 * Selecting a tab, picking a radio button, refreshing or returning from the filter screen all
 * reset the shared filterRequestEntity to its first page and ask the presenter for the teacher
 * list again. Paged results come back through onSuccess, which replaces the adapter's rows on the
 * first page and appends them on later pages. If there are no positions, the list is hidden and an
 * empty view offers to create one.
 */
package com.alberia.organization.teacherlib.activity.teacher_list

import android.content.Intent
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomEmptyTipView
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ActivityTeacherListOfJobPositionBinding
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter
import com.alberia.organization.teacherlib.entity.FullTimeTeacherCommonFilterEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterFullTimePresenter

class TeacherListOfJobPositionActivity : BaseActivity<ActivityTeacherListOfJobPositionBinding>(),
    MyCustomRecyclerView.RefreshCallback,
    ItemClickListener<Any>,
    NormalViewInterface<Any>, EmptyReloadTipView.ReloadListener {

    /***** 属性 *****/
    private var nowSelectedJobItem: HomeMainOrgPublishItemTitleEntity? = null
    /**
     * Created in activityOnCreate, so until then every presenter call made through ?. does
     * nothing.
     */
    private var teacherFilterFullTimePresenter: TeacherFilterFullTimePresenter? = null
    /**
     * Kept index-aligned with the tabs: the tab at position n shows the entry at index n, so both
     * must be cleared and filled together.
     */
    private val jobPositionList = arrayListOf<HomeMainOrgPublishItemTitleEntity>()

    /**
     * 老师列表数据请求参数，这个参数是通用的，实例化完成后请勿修改其中对象指针，避免给原有数据对象的指针重新指向了其他对象
     */
    private var filterRequestEntity =
        TeacherFilterFullTimePresenter.FilterRequestEntity()

    /***** 点击事件 *****/
    /**
     * tab的切换监听
     */
    private val onTabSelectedChangeListener = object : TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                updateTabItemTextSize(tab, true)
                // Looks up the selected position in jobPositionList, which works only because tabs
                // and list entries are added in the same order; if the binding is gone it falls
                // back to index 0.
                nowSelectedJobItem = jobPositionList[viewBinding?.tablayout?.selectedTabPosition ?: 0]
                replaceContentData()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabItemTextSize(tab, false)
        }
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * 空页面的点击事件
     */
    private val emptyViewButtonClickListener = object : CustomEmptyTipView.ClickListener{
        override fun onClickButton() {
            JobPositionCreateAndSaveOrPublishActivity.toActivity(this@TeacherListOfJobPositionActivity)
        }
    }

    /**
     * Maps each radio button to a teacherType value (radio1 gives 1, radio2 gives -1, radio3 gives
     * 2), then clears the rows and reloads from the first page.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener{_, checkedId ->
        when (checkedId) {
            R.id.radio1 -> {
                filterRequestEntity.teacherType = 1
            }
            R.id.radio2 -> {
                // -1 leaves teacherType out of the request, so every type is listed.
                filterRequestEntity.teacherType = -1
            }
            R.id.radio3 -> {
                filterRequestEntity.teacherType = 2
            }
        }
        // Clears the current rows before the refresh so teachers of the old type do not stay
        // visible while the new request is pending.
        viewBinding?.recyclerview?.let {
            (it.getAdapterByType() as TeacherListOfJobPositionItemAdapter?)?.clearData()
        }
        onRefresh()
    }

    /***** 页面生命周期 *****/
    override fun initViewBinding(): ActivityTeacherListOfJobPositionBinding {
        // Moves the return button down by the status bar height, and only when its layout params
        // support margins.
        val viewBinding = ActivityTeacherListOfJobPositionBinding.inflate(layoutInflater).apply {
            /***** 标题栏状态栏适配 *****/
            val statusBarHeight = SystemUtil.getStatusBarHeight(this@TeacherListOfJobPositionActivity)
            val layoutParams = returnImageview.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, statusBarHeight, 0, 0)
            }

            /***** 列表初始化 *****/
            recyclerviewLayout.setEmptyReloadListener(this@TeacherListOfJobPositionActivity)
            recyclerview.setRefreshListener(this@TeacherListOfJobPositionActivity)
            recyclerview.setLayoutManager(LinearLayoutManager(this@TeacherListOfJobPositionActivity))
            recyclerview.setAdapter(TeacherListOfJobPositionItemAdapter(this@TeacherListOfJobPositionActivity))

            tablayout.addOnTabSelectedListener(onTabSelectedChangeListener)
        }
        return viewBinding
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        teacherFilterFullTimePresenter = TeacherFilterFullTimePresenter(this, lifecycle)
    }

    override fun getData() {
        super.getData()
        showProgressDialog()
        teacherFilterFullTimePresenter?.getOrgPublishFullTimeJob()
    }


    /**
     * 以当前选中岗位的id重置请求参数为第一页，并重新请求老师列表
     */
    private fun replaceContentData() {
        // Without a selected position there is no id to filter by, so no request is sent.
        val jobItem = nowSelectedJobItem ?: return
        // 给Entity的id设置为tab的id
        // 重置Entity为第一页
        filterRequestEntity.toFirstPage()
        filterRequestEntity.id = jobItem.id
        teacherFilterFullTimePresenter?.getTeacherListByJobPosition(filterRequestEntity)
    }

    override fun setListener() {
        viewBinding?.apply {
            returnImageview.setOnClickListener(this@TeacherListOfJobPositionActivity)
            searchView.setOnClickListener(this@TeacherListOfJobPositionActivity)
            filterView.setOnClickListener(this@TeacherListOfJobPositionActivity)

            radiogroup.setOnCheckedChangeListener(onCheckedChangeListener)
            emptyTipView.setButtonClickListener(emptyViewButtonClickListener)
        }
    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        viewBinding?.apply {
            when (v) {
                returnImageview -> {
                    finish()
                }
                filterView -> {
                    toFilterActivity()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two result codes are checked separately. A newly created position reloads the whole
        // tab set, and a returned filter entity replaces the filter and reloads the list.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE) {
            if (resultCode == JobPositionCreateAndSaveOrPublishActivity.RESPONSE_CODE_CREATE_JOB_POSITION) {
                showProgressDialog()
                teacherFilterFullTimePresenter?.getOrgPublishFullTimeJob()
            }
            if (resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
                // If no filter entity comes back with the normal response code, the current filter
                // and list are left as they are.
                data?.getParcelableExtra<FullTimeTeacherCommonFilterEntity>(
                    IntentConstants.ITEM_INFO_KEY)?.let {
                    // 替换筛选信息，并且刷新列表
                    filterRequestEntity.commonFilterEntity = it
                    onRefresh()
                }

            }
        }
    }

    /***** 私有方法 *****/
    /**
     * 跳转到完整的筛选页面
     */
    private fun toFilterActivity() {
        TeacherFilterOfFullTimeJobActivity.toActivity(this, filterRequestEntity.commonFilterEntity)
    }

    /***** 接口实现 *****/
    /** ReloadListener */
    override fun reloadMethod() {
        onRefresh()
    }

    /** RefreshCallback */
    override fun onRefresh() {
        // The refresh indicator is switched on before the check, so it is also shown when no
        // position is selected and no request follows.
        viewBinding?.recyclerview?.setRefreshing(true)
        if (nowSelectedJobItem == null) return
        filterRequestEntity.toFirstPage()
        teacherFilterFullTimePresenter?.getTeacherListByJobPosition(filterRequestEntity)
    }

    override fun onLoadMore() {
        // The flag read here is set from the last response's isLastPage in onSuccess; when it
        // refuses, only the loading state is cleared.
        if (filterRequestEntity.getCanLoadMore()) {
            teacherFilterFullTimePresenter?.getTeacherListByJobPosition(filterRequestEntity)
        } else {
            viewBinding?.recyclerview?.setNowIsLoading(false)
        }
    }

    /** ItemClickListener */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        // Opens the teacher's detail page for the currently selected position; the teacher id is
        // passed as a string, or null when the item has none.
        if (itemData is SimpleTeacherItemEntity) {
            TeacherItemDetailsOfFullTimeJobActivity.toActivity(
                this,
                nowSelectedJobItem?.id,
                nowSelectedJobItem?.positionValue,
                itemData.teacherId?.toString()
            )
        }
    }

    /** NormalViewInterface */
    override fun onSuccess(data: Any?, type: String) {
        // The tabs and jobPositionList are cleared before rebuilding, because this result also
        // arrives again after a position is created; otherwise old tabs would stay and the index
        // alignment would break.
        if (type == "GET_ORG_PUB_DATA") {
            viewBinding?.tablayout?.removeAllTabs()
            jobPositionList.clear()
            if (data != null && data is ArrayList<*>) {
                setTabLayoutData(data)
            }
            showOrHideJobIsEmptyView()
        } else if (type == "GET_TEACHER_LIST") {
            // The progress dialog shown while positions load stays open until this first
            // teacher-list response arrives, unless there are no tabs.
            dismissProgressDialog()
            viewBinding?.recyclerview?.let {
                it.setNowIsLoading(false)
                if (data is PageCommonEntity<*>) {
                    // Unchecked cast: the rows are assumed to be SimpleTeacherItemEntity, matching
                    // what the adapter is given elsewhere.
                    val recordData = data as PageCommonEntity<SimpleTeacherItemEntity>
                    filterRequestEntity.setCanLoadMoreData(recordData.isLastPage)
                    val adapter = it.getAdapterByType() as TeacherListOfJobPositionItemAdapter?
                    if (recordData.isFirstPage) {
                        adapter?.initData(recordData.records)
                    } else {
                        adapter?.addData(recordData.records)
                    }
                }
                // Runs even when data is not a page entity, so the empty view always reflects what
                // the recycler holds now.
                viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(it.recyclerView)
            }
        }
    }

    /** NormalViewInterface */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
        // Only this type clears the tabs and shows the position empty view; every other error just
        // ends the list's loading state.
        if (type == "TYPE_PUBLISH_DATA") {
            viewBinding?.tablayout?.removeAllTabs()
            jobPositionList.clear()
            showOrHideJobIsEmptyView()
        } else {
            viewBinding?.recyclerview?.setNowIsLoading(false)
        }
    }

    /** 内部代码复用 */
    /**
     * 根据tab的存在情况，来修改岗位相关数据的控件显示
     */
    private fun showOrHideJobIsEmptyView() {
        viewBinding?.apply {
            val tabCount = tablayout.getTabCount()
            // For example, if none of the returned entries passes itemIsJobTeacher, no tab is
            // added, tabCount is 0, and the empty group replaces the normal layout.
            val isEmpty = tabCount <= 0
            // 如果没有数据，就结束页面的加载中状态
            if (isEmpty) {
                // Dismissed only here in the empty case; with tabs present, the dialog waits for
                // the teacher-list response.
                dismissProgressDialog()
            }
            normalLayout.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
            emptyGroup.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        }
    }

    private fun setTabLayoutData(data: ArrayList<*>) {
        viewBinding?.apply {
            tablayout.removeAllTabs()
            data.forEach { itemData ->
                if (itemData is HomeMainOrgPublishItemTitleEntity) {
                    // Entries of other types, or entries that fail itemIsJobTeacher, are skipped
                    // and get no tab and no list entry.
                    if (itemData.itemIsJobTeacher()) {
                        val tab = tablayout.newTab()
                        val textView = TextView(this@TeacherListOfJobPositionActivity)
                            .apply {
                                gravity = Gravity.CENTER
                                setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    resources.getDimension(R.dimen.textsize_42)
                                )
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_ffffff
                                    )
                                )
                                // Stores the entity as the view's tag next to its displayed value,
                                // so the tab's view carries its own data.
                                setTextAndTag(itemData.value, itemData)
                            }
                        tab.customView = textView
                        // The entity is added before the tab because adding the first tab to an
                        // empty TabLayout selects it and fires onTabSelected, which at once reads
                        // jobPositionList at that position.
                        jobPositionList.add(itemData)
                        tablayout.addTab(tab)
                    }
                }
            }
        }
    }

    /**
     * 根据选中状态更新tab的文字大小
     */
    private fun updateTabItemTextSize(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Selected tabs use the textsize_48 dimension and unselected ones textsize_42, the same
        // size set when the tab is built; tabs without a TextView custom view are left unchanged.
        if (tab != null) {
            (tab.customView as? TextView)?.let{
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(if (isSelected) R.dimen.textsize_48 else R.dimen.textsize_42)
                )
            }
        }
    }

}
