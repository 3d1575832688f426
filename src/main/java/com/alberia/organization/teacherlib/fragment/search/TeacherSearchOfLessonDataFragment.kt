/*
 * Lists part-time teachers for the search screen and opens one teacher's resume against a lesson
 * order the organization picks. onRefresh resets pageInfo and hands three things to the part-time
 * presenter: the keyword and area in searchFilterEntity, the filter-screen conditions in
 * commonFilterEntity, and the page. onSuccess then replaces or extends the rows. A row click
 * stores the teacher and fetches the usable lesson orders for the base class's choose dialog, and
 * a pick in that dialog reaches onDialogClick.
 */
package com.alberia.organization.teacherlib.fragment.search

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.constant.IntentConstants
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomEmptyTipView
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.common.entity.HomeFirstPageLessonOrderTeacherItemEntity
import com.alberia.organization.databinding.FragmentTeacherSearchDataLayoutBinding
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.message.entity.MsgChatOrgPushCourseItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity
import com.alberia.organization.organization.presenter.CanInteractionJobPositionOrLessonOrderPresenter
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherFilterOfPartTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import com.alberia.organization.teacherlib.entity.search.PartTimeTeacherSearchFilterCommonEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterPartTimePresenter

/**
 * 搜索结果(课单): part-time teachers found by keyword, area and the part-time filter. The search
 * belongs to no lesson order, so a teacher's resume opens for the lesson order the organization
 * picks in the choose dialog.
 */
class TeacherSearchOfLessonDataFragment :
    TeacherSearchDataBaseFragment<FragmentTeacherSearchDataLayoutBinding>(),
    MyCustomRecyclerView.RefreshCallback, ItemClickListener<Any>, NormalViewInterface<Any> {

    /**
     * Changed in place by setSearchKeyword, setAddressValue and clearSearchFilter, so each later
     * search sends the latest keyword and area.
     */
    private val searchFilterEntity = PartTimeTeacherSearchFilterCommonEntity()
    /**
     * A var because onActivityResult swaps in the entity the filter screen returns.
     */
    private var commonFilterEntity = PartTimeTeacherFilterCommonEntity()
    /**
     * Page cursor: onRefresh resets it, onLoadMore advances it, and a failed search steps it back.
     */
    private val pageInfo = CommonPageInfo()
    /**
     * Set in fragmentOnCreate; before that the safe calls make searches and row clicks do nothing.
     */
    private var teacherPresenter: TeacherFilterPartTimePresenter? = null
    private var interactionPresenter: CanInteractionJobPositionOrLessonOrderPresenter? = null

    /** The teacher whose resume waits for a lesson order to be chosen. */
    private var clickedTeacher: HomeFirstPageLessonOrderTeacherItemEntity? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTeacherSearchDataLayoutBinding.inflate(inflater, container, false).apply {
            // Later code finds the adapter with getAdapterByType, so it must stay a
            // TeacherListOfLessonOrderItemAdapter.
            recyclerview.setRefreshListener(this@TeacherSearchOfLessonDataFragment)
            recyclerview.setLayoutManager(LinearLayoutManager(inflater.context))
            recyclerview.setAdapter(TeacherListOfLessonOrderItemAdapter(this@TeacherSearchOfLessonDataFragment))
        }

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        // Both presenters report to this fragment's onSuccess and onError, which tell them apart
        // by the type string.
        teacherPresenter = TeacherFilterPartTimePresenter(this, lifecycle)
        interactionPresenter = CanInteractionJobPositionOrLessonOrderPresenter(this, lifecycle)
    }

    override fun setListener() {
        viewBinding?.filterView?.setOnClickListener(viewOnClickListener)
        viewBinding?.emptyTipView?.setButtonClickListener(object : CustomEmptyTipView.ClickListener {
            override fun onClickButton() {
                LessonOrderCreateOrPublishActivity.toActivity(activity)
            }
        })
    }

    override fun dispatchOnClick(v: View?) {
        if (v == viewBinding?.filterView) {
            TeacherFilterOfPartTimeJobActivity.toActivity(activity, commonFilterEntity)
        }
    }

    /**
     * The first resume and runCustomOperateOnShowInWindowAgain both reload from page one, so a
     * keyword or area stored in the meantime is used.
     */
    override fun fragmentFirstInOnResume() = onRefresh()

    override fun runCustomOperateOnShowInWindowAgain() = onRefresh()

    override fun setSearchKeyword(keyword: String) {
        searchFilterEntity.keys = keyword
    }

    override fun searchByKeyword(keyword: String) {
        setSearchKeyword(keyword)
        onRefresh()
    }

    /** A 不限 level (code -12345) limits nothing. */
    override fun setAddressValue(address: AreaActivity.SingleChoiceReturnItemEntity) {
        // Levels are checked one by one: a chosen province with city 不限 keeps provinceCode and
        // sets cityCode and areaCode to null, and a missing level is null too.
        searchFilterEntity.provinceCode = address.province?.code?.takeIf { it != "-12345" }
        searchFilterEntity.cityCode = address.city?.code?.takeIf { it != "-12345" }
        searchFilterEntity.areaCode = address.county?.code?.takeIf { it != "-12345" }
        // A hidden fragment only keeps the codes until its next onRefresh.
        if (isVisible) onRefresh()
    }

    /** The keyword and the filter go; the area stays, as the search bar still shows it. */
    override fun clearSearchFilter() {
        searchFilterEntity.keys = null
        commonFilterEntity.clearConditionData()
        // No request is made; the next onRefresh searches with the cleared keyword and filter.
        viewBinding?.recyclerview?.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()?.clearData()
    }

    /** The filter screen's result, forwarded by TeacherSearchActivity. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any intent with a filter under ITEM_INFO_KEY replaces the filter and reloads, whatever
        // the request and result codes; an intent without one changes nothing.
        data?.getParcelableExtra<PartTimeTeacherFilterCommonEntity>(IntentConstants.ITEM_INFO_KEY)?.let {
            commonFilterEntity = it
            onRefresh()
        }
    }

    override fun onRefresh() {
        viewBinding?.recyclerview?.isRefreshing = true
        pageInfo.toFirstPage()
        search()
    }

    override fun onLoadMore() {
        // canLoadMore is set from each page in onSuccess; when there are no more pages, only the
        // loading indicator stops.
        if (pageInfo.canLoadMore) {
            pageInfo.toNextPage()
            search()
        } else {
            viewBinding?.recyclerview?.setNowIsLoading(false)
        }
    }

    private fun search() {
        teacherPresenter?.searchTeacherListByLessonOrderCondition(searchFilterEntity, commonFilterEntity, pageInfo)
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        if (itemData is HomeFirstPageLessonOrderTeacherItemEntity) {
            // Kept because the chosen lesson order arrives later through onDialogClick; other item
            // types are ignored.
            clickedTeacher = itemData
            interactionPresenter?.getCanInteractionLessonOrderList()
        }
    }

    override fun onDialogClick(type: Any?, data: Any?) {
        // Without a stored teacher nothing opens; the teacher stays stored, so later picks open
        // that same teacher's resume.
        val teacher = clickedTeacher ?: return
        if (data is MsgChatOrgPushCourseItemEntity) {
            TeacherItemDetailsOfPartTimeJobActivity.toActivity(
                activity, data.id?.toString(), data.jobName, teacher.teacherId?.toString(), true
            )
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            TeacherFilterPartTimePresenter.SEARCH_TEACHER_LIST -> {
                viewBinding?.recyclerview?.setNowIsLoading(false)
                if (data is PageCommonEntity<*>) {
                    pageInfo.setCanLoadMoreData(data.isLastPage)
                    val adapter = viewBinding?.recyclerview?.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()
                    // A first page replaces the rows and later pages append: after scrolling to
                    // page 3, a refresh shows only page 1's records.
                    if (data.isFirstPage) adapter?.initData(data.records) else adapter?.addData(data.records)
                }
                showOrHideEmptyView()
            }

            CanInteractionJobPositionOrLessonOrderPresenter.TYPE_LESSON_ORDER -> {
                if (data is MsgChatRoomOrgPushJobOrLessonListEntity) {
                    // The dialog belongs to the base class; if it is null, nothing shows.
                    chooseCanInteractionItemDialog?.run {
                        setLessData(data)
                        show()
                    }
                }
            }
        }
    }

    override fun onError(error: String, type: String) {
        ToastUtil.showToast(context, error)
        if (type == TeacherFilterPartTimePresenter.SEARCH_TEACHER_LIST) {
            // If page 2 fails, the cursor returns to 1, so the next onLoadMore asks for page 2
            // again; other error types are only toasted.
            pageInfo.toPrePage()
            viewBinding?.recyclerview?.setNowIsLoading(false)
            showOrHideEmptyView()
        }
    }

    private fun showOrHideEmptyView() {
        viewBinding?.run {
            // No adapter counts as 0 rows, so the empty view shows.
            val count = recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()?.customGetItemCount() ?: 0
            emptyTipView.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
