/*
 * Shows teachers matched to the organization's published lesson orders, with one tab per order.
 * getData asks the presenter for the orders, and onSuccess with "GET_ORG_PUB_DATA" rebuilds the
 * tabs and lessonOrderList in the same order. Selecting a tab picks the matching order and
 * requests the first page of teachers, which comes back as "GET_TEACHER_LIST" and either replaces
 * or extends the adapter rows. The tabs, the radio group, the filter screen result, refresh and
 * load-more all share one filterRequestEntity, which carries the page, order id, teacher type and
 * filter.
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
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.toIntValue
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomEmptyTipView
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.databinding.ActivityTeacherListOfLessonOrderBinding
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterPartTimePresenter

import java.util.ArrayList

/**
 * @Description: 根据课程订单列表的老师列表
 */
class TeacherListOfLessonOrderActivity : BaseActivity<ActivityTeacherListOfLessonOrderBinding>(),
    MyCustomRecyclerView.RefreshCallback,
    ItemClickListener<Any>,
    NormalViewInterface<Any>,
    EmptyReloadTipView.ReloadListener {
    private var teacherFilterPartTimePresenter: TeacherFilterPartTimePresenter? = null
    /**
     * Order whose teachers are listed now. It stays null until a tab is selected, and while it is
     * null onRefresh and replaceContentData send no request.
     */
    private var nowSelectedLessonOrderItem: HomeMainOrgPublishItemTitleEntity? = null
    /**
     * Kept index-aligned with the tabs: entry n belongs to tab n, because onTabSelected looks
     * orders up by tab position.
     */
    private val lessonOrderList = arrayListOf<HomeMainOrgPublishItemTitleEntity>()
    /**
     * Request state reused by every teacher query. replaceContentData resets all of it, while
     * onRefresh and onLoadMore only move the page.
     */
    private var filterRequestEntity = TeacherFilterPartTimePresenter.FilterRequestEntity()

    /**
     * Pushes the search view below the status bar, but only when its layout params support
     * margins. It also wires refresh, empty-reload and tab selection callbacks to this activity.
     */
    override fun initViewBinding(): ActivityTeacherListOfLessonOrderBinding? =
        ActivityTeacherListOfLessonOrderBinding.inflate(layoutInflater).also {
            val statusBarHeight = SystemUtil.getStatusBarHeight(this)
            val layoutParams = it.searchView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(0, statusBarHeight, 0, 0)
            }
            it.recyclerviewLayout.setEmptyReloadListener(this)
            it.recyclerview.setRefreshListener(this)
            it.recyclerview.setLayoutManager(LinearLayoutManager(this))
            it.recyclerview.setAdapter(TeacherListOfLessonOrderItemAdapter(this))
            it.tablayout.addOnTabSelectedListener(onTabSelectedChangeListener)
        }

    /**
     * Only tabs whose custom view is a TextView change size, which are the ones built in
     * setTabLayoutData. A selected tab uses textsize_48 and an unselected tab returns to
     * textsize_42.
     */
    private fun updateTabItemTextSize(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab != null) {
            val customView = tab.customView
            if (customView != null && customView is TextView) {
                val newSize = resources.getDimension(if (isSelected) R.dimen.textsize_48 else R.dimen.textsize_42)
                customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
            }
        }
    }

    private val onTabSelectedChangeListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) {
                return
            }
            updateTabItemTextSize(tab, true)
            // The position indexes lessonOrderList, so this relies on the list and the tabs being
            // filled in lockstep.
            val selectedTabPosition = viewBinding?.tablayout?.selectedTabPosition ?: 0
            nowSelectedLessonOrderItem = lessonOrderList[selectedTabPosition]
            replaceContentData()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            updateTabItemTextSize(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    /**
     * Full reset when switching orders: it goes to the first page, clears the request data, then
     * sets the new order id. The teacher type is read again from the radio group so the request
     * matches the visible selection.
     */
    private fun replaceContentData() {
        nowSelectedLessonOrderItem?.let {
            filterRequestEntity.toFirstPage()
            filterRequestEntity.clearData()
            filterRequestEntity.id = it.id.toIntValue()
            filterRequestEntity.teacherType = getTeacherTypeValue()
            showProgressDialog(false)
            teacherFilterPartTimePresenter?.getTeacherListByLessonOrder(filterRequestEntity)
        }
    }

    /**
     * Same mapping as onCheckedChangeListener: radio2 gives 2, radio3 gives 1, and radio1 or no
     * checked button gives null. Both places must change together.
     */
    private fun getTeacherTypeValue(): Int? {
        val checkedRadioButtonId = viewBinding?.radiogroup?.checkedRadioButtonId
        if (checkedRadioButtonId != viewBinding?.radio1?.id) {
            if (checkedRadioButtonId == viewBinding?.radio2?.id) {
                return 2
            }
            if (checkedRadioButtonId == viewBinding?.radio3?.id) {
                return 1
            }
        }
        return null
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        // The presenter receives this activity as its view and the lifecycle, so results arrive
        // through onSuccess and onError.
        teacherFilterPartTimePresenter = TeacherFilterPartTimePresenter(this, lifecycle)
    }

    /**
     * Also runs again after a lesson order is created, so a new order shows up as a tab.
     */
    override fun getData() {
        super.getData()
        showProgressDialog(false)
        teacherFilterPartTimePresenter?.getOrgPublishPartTimeJob()
    }

    /**
     * Under REQUEST_NORMAL_CODE, two results are handled. The creation code reloads the tabs. The
     * normal code with a filter entity stores that filter and reloads page one of the current
     * order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE) {
            if (resultCode == LessonOrderCreateOrPublishActivity.RESPONSE_CODE_CREATE_DEMANDLIST) {
                getData()
            }
            if (resultCode == IntentConstants.RESPONSE_NORMAL_CODE && data != null) {
                val parcelableExtra =
                    data.getParcelableExtra<PartTimeTeacherFilterCommonEntity?>(IntentConstants.ITEM_INFO_KEY)
                if (parcelableExtra != null) {
                    filterRequestEntity.commonFilterEntity = parcelableExtra
                    onRefresh()
                }
            }
        }
    }

    override fun setListener() {
        viewBinding?.apply {
            searchView.setOnClickListener(this@TeacherListOfLessonOrderActivity)
            filterView.setOnClickListener(this@TeacherListOfLessonOrderActivity)
            radiogroup.setOnCheckedChangeListener(onCheckedChangeListener)
            emptyTipView.setButtonClickListener(emptyViewButtonClickListener)
        }
    }

    /**
     * The empty-state button opens lesson order creation. Its result comes back through
     * onActivityResult.
     */
    private val emptyViewButtonClickListener = object : CustomEmptyTipView.ClickListener {
        override fun onClickButton() {
            LessonOrderCreateOrPublishActivity.toActivity(this@TeacherListOfLessonOrderActivity)
        }
    }

    /**
     * Stores the new teacher type and clears the current rows at once, so teachers of the old type
     * do not stay visible while the request runs. If no order is selected yet, onRefresh does
     * nothing and the type is only stored.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.radio1 -> filterRequestEntity.teacherType = null
            R.id.radio2 -> filterRequestEntity.teacherType = 2
            R.id.radio3 -> filterRequestEntity.teacherType = 1
        }
        viewBinding?.recyclerview?.let {
            val adapter = it.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()
            adapter?.clearData()

        }
        onRefresh()
    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        when (v) {
            viewBinding?.filterView -> {
                toFilterActivity()
            }
        }
    }

    /**
     * Opens the filter screen with the current filter. The chosen filter returns through
     * onActivityResult.
     */
    private fun toFilterActivity() {
        TeacherFilterOfPartTimeJobActivity.toActivity(
            this,
            filterRequestEntity.commonFilterEntity
        )
    }

    override fun reloadMethod() {
        onRefresh()
    }

    /**
     * Resets only the page. The order id, teacher type and filter already in filterRequestEntity
     * are kept.
     */
    override fun onRefresh() {
        nowSelectedLessonOrderItem?.let {
            filterRequestEntity.toFirstPage()
            teacherFilterPartTimePresenter?.getTeacherListByLessonOrder(filterRequestEntity)
        }
    }

    /**
     * When no more data can load, it just ends the loading state so the list stops waiting.
     */
    override fun onLoadMore() {
        if (filterRequestEntity.canLoadMore) {
            filterRequestEntity.toNextPage()
            teacherFilterPartTimePresenter?.getTeacherListByLessonOrder(filterRequestEntity)
        } else {
            viewBinding?.recyclerview?.setNowIsLoading(false)
        }
    }

    /**
     * Only "CLICK_TEACHER_ITEM" with a teacher entity opens details. The current order's id and
     * subject go along with it, and the teacher id goes as a string.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        if (type == "CLICK_TEACHER_ITEM" && itemData is HomeFirstPageLessonOrderTeacherItemEntity) {
            TeacherItemDetailsOfPartTimeJobActivity.toActivity(
                this,
                nowSelectedLessonOrderItem?.id,
                nowSelectedLessonOrderItem?.subjectValue,
                itemData.teacherId.replaceNull().toString()
            )
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        // Tabs and the order list are cleared before rebuilding. If the data is not an ArrayList,
        // both stay empty and the empty group is shown.
        if (type == "GET_ORG_PUB_DATA") {
            viewBinding?.tablayout?.removeAllTabs()
            lessonOrderList.clear()
            if (data != null && data is ArrayList<*>) {
                setTabLayoutData(data)
            }
            showOrHideJobIsEmptyView()
        } else if (type == "GET_TEACHER_LIST") {
            dismissProgressDialog()
            viewBinding?.recyclerview?.let {
                it.setNowIsLoading(false)
                // The first page replaces the rows and later pages append. For example, page 1
                // loads 10 rows and page 2 adds more after them.
                if (data is PageCommonEntity<*>) {
                    filterRequestEntity.setCanLoadMoreData(data.isLastPage)
                    val adapter = it.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()
                    if (data.isFirstPage) {
                        adapter?.initData(data.records)
                    } else {
                        adapter?.addData(data.records)
                    }

                }
                // The empty view follows the rows now in the adapter, including after a page that
                // appended nothing.
                viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(it.recyclerView)
            }
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this@TeacherListOfLessonOrderActivity, error)
        // A failed order request leaves no tabs, so the empty group is shown just as for an empty
        // result.
        if (type == "GET_ORG_PUB_DATA") {
            viewBinding?.tablayout?.removeAllTabs()
            lessonOrderList.clear()
            showOrHideJobIsEmptyView()
        } else {
            // A failed teacher request keeps the rows already shown. It steps the page back, ends
            // the loading state and updates the empty view.
            filterRequestEntity.toPrePage()
            viewBinding?.recyclerview?.setNowIsLoading(false)
            viewBinding?.recyclerviewLayout?.showOrHideEmptyViewByRecyclerView(
                viewBinding?.recyclerview?.recyclerView
            )
        }
    }

    /**
     * 显示或者隐藏显示下列课单标签布局
     */
    private fun showOrHideJobIsEmptyView() {
        // With zero tabs, no teacher request will follow to close the dialog, so it is dismissed
        // here. Otherwise the dialog stays until the teacher response arrives. The normal layout
        // and the empty group are always shown opposite to each other.
        viewBinding?.let {
            val tabCount = viewBinding?.tablayout?.tabCount ?: 0
            val isTabEmpty = tabCount <= 0
            if (isTabEmpty) {
                dismissProgressDialog()
            }
            it.normalLayout.visibility = if (isTabEmpty) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.emptyGroup.visibility = if (isTabEmpty) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 设置上面的课单列表
     */
    private fun setTabLayoutData(data: ArrayList<*>) {
        // Skips any entry that is not an order entity or for which itemIsJobTeacher() is true.
        // Each tab's TextView holds the order as its tag.
        viewBinding?.tablayout?.run {
            removeAllTabs()
            data.forEach {
                if (it is HomeMainOrgPublishItemTitleEntity && !it.itemIsJobTeacher()) {
                    val newTabItem = this.newTab()
                    newTabItem.customView = TextView(this@TeacherListOfLessonOrderActivity).apply {
                        gravity = Gravity.CENTER
                        val newSize = resources.getDimension(R.dimen.textsize_42)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                        setTextColor(ContextCompat.getColor(this@TeacherListOfLessonOrderActivity, R.color.color_ffffff))
                        setTextAndTag(it.value, it)
                    }
                    // The order is added before addTab. TabLayout selects the first tab added to
                    // an empty layout, which fires onTabSelected, and that handler indexes this
                    // list.
                    lessonOrderList.add(it)
                    this.addTab(newTabItem)
                }
            }
        }
    }
}
