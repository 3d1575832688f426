/*
 * Lists full-time teachers for the search screen and opens one teacher's resume against a position
 * the organization picks. All request state sits in filterRequestEntity: it wraps
 * searchFilterEntity (keyword and area), holds the full-time filter from the filter screen and
 * keeps the page. onRefresh and onLoadMore hand it whole to the full-time presenter, and onSuccess
 * replaces or extends the rows. A row click stores the teacher and fetches the usable positions
 * for the base class's choose dialog, and a pick in that dialog reaches onDialogClick.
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
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.FragmentTeacherSearchDataLayoutBinding
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.message.entity.MsgChatOrgPushJobPositionItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity
import com.alberia.organization.organization.presenter.CanInteractionJobPositionOrLessonOrderPresenter
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.activity.teacher_list.TeacherFilterOfFullTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter
import com.alberia.organization.teacherlib.entity.FullTimeTeacherCommonFilterEntity
import com.alberia.organization.teacherlib.entity.search.FullTimeTeacherSearchFilterCommonEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterFullTimePresenter

/**
 * 搜索结果(职位): full-time teachers of the library found by keyword, area and the full-time
 * filter. The search belongs to no position, so a teacher's resume opens for the position the
 * organization picks in the choose dialog.
 */
class TeacherSearchOfPositionDataFragment :
    TeacherSearchDataBaseFragment<FragmentTeacherSearchDataLayoutBinding>(),
    MyCustomRecyclerView.RefreshCallback, ItemClickListener<Any>, NormalViewInterface<Any> {

    /**
     * The same object sits inside filterRequestEntity, so keyword and area edits made here reach
     * the next request without rebuilding it.
     */
    private val searchFilterEntity = FullTimeTeacherSearchFilterCommonEntity()
    /**
     * Also the page cursor: onRefresh resets it, onLoadMore advances it, and a failed list request
     * steps it back.
     */
    private val filterRequestEntity =
        TeacherFilterFullTimePresenter.FilterRequestEntity(searchFilterEntity = searchFilterEntity)
    /**
     * Set in fragmentOnCreate; before that the safe calls make loads and row clicks do nothing.
     */
    private var teacherPresenter: TeacherFilterFullTimePresenter? = null
    private var interactionPresenter: CanInteractionJobPositionOrLessonOrderPresenter? = null

    /** The teacher whose resume waits for a position to be chosen. */
    private var clickedTeacher: SimpleTeacherItemEntity? = null

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTeacherSearchDataLayoutBinding.inflate(inflater, container, false).apply {
            recyclerview.setRefreshListener(this@TeacherSearchOfPositionDataFragment)
            recyclerview.setLayoutManager(LinearLayoutManager(inflater.context))
            // Later code finds the adapter with getAdapterByType, so it must stay a
            // TeacherListOfJobPositionItemAdapter.
            recyclerview.setAdapter(TeacherListOfJobPositionItemAdapter(this@TeacherSearchOfPositionDataFragment))
        }

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        teacherPresenter = TeacherFilterFullTimePresenter(this, lifecycle)
        interactionPresenter = CanInteractionJobPositionOrLessonOrderPresenter(this, lifecycle)
    }

    override fun setListener() {
        viewBinding?.filterView?.setOnClickListener(viewOnClickListener)
        viewBinding?.emptyTipView?.setButtonClickListener(object : CustomEmptyTipView.ClickListener {
            override fun onClickButton() {
                JobPositionCreateAndSaveOrPublishActivity.toActivity(activity)
            }
        })
    }

    override fun dispatchOnClick(v: View?) {
        if (v == viewBinding?.filterView) {
            // Opens the filter screen with the current filter, which is null after
            // clearSearchFilter; the result returns through onActivityResult.
            TeacherFilterOfFullTimeJobActivity.toActivity(activity, filterRequestEntity.commonFilterEntity)
        }
    }

    /**
     * The first resume and runCustomOperateOnShowInWindowAgain both reload from page one with
     * whatever keyword and area are stored.
     */
    override fun fragmentFirstInOnResume() = onRefresh()

    override fun runCustomOperateOnShowInWindowAgain() = onRefresh()

    override fun setSearchKeyword(keyword: String) {
        searchFilterEntity.keyword = keyword
    }

    override fun searchByKeyword(keyword: String) {
        setSearchKeyword(keyword)
        onRefresh()
    }

    /** A 不限 level (code -12345) limits nothing. */
    override fun setAddressValue(address: AreaActivity.SingleChoiceReturnItemEntity) {
        // Levels are checked one by one: a chosen province with city 不限 keeps the province code
        // and sets the city and area codes to null, and a missing level is null too.
        searchFilterEntity.canTeachPlaceProvinceCodes = address.province?.code?.takeIf { it != "-12345" }
        searchFilterEntity.canTeachPlaceCityCodes = address.city?.code?.takeIf { it != "-12345" }
        searchFilterEntity.canTeachPlaceAreaCodes = address.county?.code?.takeIf { it != "-12345" }
        // A hidden fragment only keeps the codes until its next onRefresh.
        if (isVisible) onRefresh()
    }

    /** The keyword and the filter go; the area stays, as the search bar still shows it. */
    override fun clearSearchFilter() {
        searchFilterEntity.keyword = null
        // The whole filter is dropped rather than emptied, so the next request has no filter
        // entity.
        filterRequestEntity.commonFilterEntity = null
        // No request is made here; the rows stay removed until the next onRefresh.
        viewBinding?.recyclerview?.getAdapterByType<TeacherListOfJobPositionItemAdapter>()?.clearData()
    }

    /** The filter screen's result, forwarded by TeacherSearchActivity. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any intent with a filter under ITEM_INFO_KEY replaces the filter and reloads, whatever
        // the request and result codes.
        data?.getParcelableExtra<FullTimeTeacherCommonFilterEntity>(IntentConstants.ITEM_INFO_KEY)?.let {
            filterRequestEntity.commonFilterEntity = it
            onRefresh()
        }
    }

    override fun onRefresh() {
        viewBinding?.recyclerview?.isRefreshing = true
        filterRequestEntity.toFirstPage()
        teacherPresenter?.getLatestTeacherPageByPosition(filterRequestEntity)
    }

    override fun onLoadMore() {
        // canLoadMore is set from each page in onSuccess; when there are no more pages, only the
        // loading indicator stops.
        if (filterRequestEntity.canLoadMore) {
            filterRequestEntity.toNextPage()
            teacherPresenter?.getLatestTeacherPageByPosition(filterRequestEntity)
        } else {
            viewBinding?.recyclerview?.setNowIsLoading(false)
        }
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        if (itemData is SimpleTeacherItemEntity) {
            // Kept because the chosen position arrives later through onDialogClick; other item
            // types are ignored.
            clickedTeacher = itemData
            interactionPresenter?.getCanInteractionJobPositionList()
        }
    }

    override fun onItemClickListener2(type: String?, position: Int, itemData: Any?) {
        // A TYPE_ZOOM click with a list hands the tapped index and the list to the base class's
        // toZoom; anything else is ignored.
        if (type == "TYPE_ZOOM" && itemData is ArrayList<*>) toZoom(position, itemData)
    }

    override fun onDialogClick(type: Any?, data: Any?) {
        // Without a stored teacher nothing opens; the teacher stays stored, so later picks open
        // that same teacher's resume.
        val teacher = clickedTeacher ?: return
        if (data is MsgChatOrgPushJobPositionItemEntity) {
            TeacherItemDetailsOfFullTimeJobActivity.toActivity(
                activity, data.id?.toString(), data.jobName, teacher.teacherId?.toString(), true
            )
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            TeacherFilterFullTimePresenter.GET_TEACHER_LIST -> {
                viewBinding?.recyclerview?.setNowIsLoading(false)
                if (data is PageCommonEntity<*>) {
                    filterRequestEntity.setCanLoadMoreData(data.isLastPage)
                    val adapter = viewBinding?.recyclerview?.getAdapterByType<TeacherListOfJobPositionItemAdapter>()
                    // A first page replaces the rows and later pages append: after scrolling to
                    // page 3, a refresh shows only page 1's records.
                    if (data.isFirstPage) adapter?.initData(data.records) else adapter?.addData(data.records)
                }
                showOrHideEmptyView()
            }

            CanInteractionJobPositionOrLessonOrderPresenter.TYPE_JOB_POSITION -> {
                if (data is MsgChatRoomOrgPushJobOrLessonListEntity) {
                    // The dialog belongs to the base class; if it is null, nothing shows.
                    chooseCanInteractionItemDialog?.run {
                        setPosData(data)
                        show()
                    }
                }
            }
        }
    }

    override fun onError(error: String, type: String) {
        ToastUtil.showToast(context, error)
        if (type == TeacherFilterFullTimePresenter.GET_TEACHER_LIST) {
            // If page 2 fails, the cursor returns to 1, so the next onLoadMore asks for page 2
            // again; other error types are only toasted.
            filterRequestEntity.toPrePage()
            viewBinding?.recyclerview?.setNowIsLoading(false)
            showOrHideEmptyView()
        }
    }

    private fun showOrHideEmptyView() {
        viewBinding?.run {
            // No adapter counts as 0 rows, so the empty view shows.
            val count = recyclerview.getAdapterByType<TeacherListOfJobPositionItemAdapter>()?.customGetItemCount() ?: 0
            emptyTipView.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }
}
