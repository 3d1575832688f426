/*
 * Drives the organization home screen, which shows one tab per lesson order or job position the
 * organization has published and, under it, the teachers who applied to the selected tab. The flow
 * is: getOrgPublishData returns the tab titles to onSuccess, setTabLayoutData builds the tabs, and
 * selecting a tab asks the presenter for that item's applicants. onSuccess then caches those
 * applicants in publishDataMaps and setRecyclerViewAdapterAndData shows them. Pull-to-refresh,
 * event-bus messages and the two operate managers all re-request the selected tab through
 * onRefresh or reloadMethod.
 */
package com.alberia.organization.common.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseFragment
import com.alberia.common.custom.refresh.SwipeRefresh
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.utils.LogUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.common.adapter.HomeFirstPageBaseTeacherItemAdapter
import com.alberia.organization.common.adapter.HomeFirstPageListItemOfJobTeacherAdapter
import com.alberia.organization.common.adapter.HomeFirstPageListItemOfLessonOrderTeacherAdapter
import com.alberia.organization.common.entity.HomeMainOrgPublishItemTitleEntity
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.common.presenter.HomeMainNormalPresenter
import com.alberia.organization.databinding.FragmentHomeMainBinding
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.manager.JobPositionOperateManager
import com.alberia.organization.manager.LessonOrderOperateManager
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import java.io.File

/**
 * 首页：机构发布课单和发布职位情况 Fragment
 */
class HomeMainFragment : BaseFragment<FragmentHomeMainBinding>(),
    ItemClickListener<Any>,
    NormalViewInterface<Any>,
    EmptyReloadTipView.ReloadListener,
    JobPositionOperateManager.JobOperateListener,
    LessonOrderOperateManager.LessonOrderOperateListener,
    SwipeRefresh.OnRefreshListener {
    /**
     * Created in fragmentOnCreate; every request goes through it with ?., so calls made before
     * creation do nothing.
     */
    private var homePresenter: HomeMainNormalPresenter? = null
    /**
     * Entity of the currently selected tab, or null when there are no tabs. It decides the request
     * type, the adapter type and the detail screen opened.
     */
    private var itemOfTabLayout: HomeMainOrgPublishItemTitleEntity? = null
    /**
     * Last tab title list that was turned into tabs; compared with each new list so unchanged
     * titles don't rebuild the tabs.
     */
    private var oldTab: ArrayList<HomeMainOrgPublishItemTitleEntity>? = null
    /**
     * Applicant lists cached per tab under the entity's mapKey, so switching back to a tab shows
     * old data while a fresh request runs.
     */
    private val publishDataMaps = HashMap<String, ArrayList<SimpleTeacherItemEntity>>()

    /**
     * Forwards to the NormalViewInterface default; the explicit super target picks that
     * interface's implementation.
     */
    override fun onError(entity: BaseHttpEntity<Any>, reasonString: String?) {
        super<NormalViewInterface>.onError(entity, reasonString)
    }

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        // Registered here and removed in onDestroy, so the managers never call a destroyed
        // fragment.
        LessonOrderOperateManager.addListener(this)
        JobPositionOperateManager.addListener(this)
        homePresenter = HomeMainNormalPresenter(this, lifecycle)
    }

    override fun onDestroy() {
        super.onDestroy()
        LessonOrderOperateManager.removeListener(this)
        JobPositionOperateManager.removeListener(this)
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentHomeMainBinding.inflate(inflater, container, false).apply {
        // The tab listener and refresh listener are attached at inflation, before any data can
        // arrive.
        titleView.updateStatusBarHeightSpace(true)
        tablayout.addOnTabSelectedListener(onTabSelectedListener)
        swiperefreshlayout.setOnRefreshListener(this@HomeMainFragment)

        // 刷新课单
        LiveEventBus.get("refreshKeDan", Boolean::class.java)
            .observe(this@HomeMainFragment) {
                onRefresh()
            }
        // 刷新职位
        LiveEventBus.get("refreshJobPos", Boolean::class.java)
            .observe(this@HomeMainFragment) {
                onRefresh()
            }
    }

    override fun onNetworkReConnect() {
        // Refetches only when no tab list has been loaded yet; if tabs exist, a reconnect changes
        // nothing.
        if (oldTab.isNullOrEmpty()) {
            refreshAll()
        }
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // First display loads the title list; the tabs and their applicants follow from its
        // response.
        showProgressDialog(false)
        homePresenter?.getOrgPublishData()
    }

    override fun runCustomOperateOnShowInWindowAgain() {
        super.runCustomOperateOnShowInWindowAgain()
        // Runs when the fragment is shown again, which is how refreshes deferred through
        // setNeedRunCustomOperate(true) get done.
        showProgressDialog(false)
        homePresenter?.getOrgPublishData()
    }

    override fun setListener() {
        viewBinding?.apply {
            titleView.run {
                setClickListener(object : NormalTitleViewClickListener {
                    override fun clickTitleBarLeft() {
                        // The left title button only shows a fixed toast.
                        ToastUtil.showToast(this@HomeMainFragment.context, "clickTitleBarLeft")
                    }

                    // requireActivity throws if the fragment is detached, and the cast assumes the
                    // host is MainActivity.
                    override fun clickTitleBarRight() {
                        (requireActivity() as MainActivity).toScan()
                    }

                    override fun clickTitleBarCenter() {
                    }
                })
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Pauses the banner while hidden and resumes it when shown.
            viewBinding?.bannerView?.onPause()
        } else {
            viewBinding?.bannerView?.onResume()
        }
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        // A null type is ignored.
        type ?: return
        when (type) {
            "CLICK_PUB_JOB_MORE" -> {
                // 发布职位：查看更多
                toMoreListActivity()
            }
            "CLICK_PUB_JOB" -> {
                // 发布职位
                JobPositionCreateAndSaveOrPublishActivity.toActivity(activity)
            }
            "CLICK_PUB_DEMANDLIST" -> {
                // 发布课单
                LessonOrderCreateOrPublishActivity.toActivity(activity)
            }
            "CLICK_TEACHER_ITEM" -> {
                // 课单、职位的教师item
                if (itemData is SimpleTeacherItemEntity) {
                    // The detail screen follows the selected tab. A job tab passes its
                    // positionValue, and a lesson order tab passes its subjectValue, together with
                    // the tab id and the teacher id.
                    if (itemOfTabLayout?.itemIsJobTeacher() == true) {// 职位
                        TeacherItemDetailsOfFullTimeJobActivity.toActivity(
                            activity,
                            itemOfTabLayout?.id,
                            itemOfTabLayout?.positionValue,
                            itemData.teacherId.replaceNull().toString()
                        )
                    } else { // 课单
                        TeacherItemDetailsOfPartTimeJobActivity.toActivity(
                            activity,
                            itemOfTabLayout?.id,
                            itemOfTabLayout?.subjectValue,
                            itemData.teacherId.replaceNull().toString()
                        )
                    }
                }

            }
        }
    }

    override fun onItemClickListener2(type: String?, pos: Int, itemData: Any?) {
        when (type) {
            "TYPE_ZOOM" -> toZoom(pos, itemData as ArrayList<File>)
        }
    }

    private fun toMoreListActivity() {
        val act = this.activity
        if (act != null && act is MainActivity) {
            // With no selected tab, positionValue is null and the part-time list opens; a
            // non-empty positionValue means a job tab, so the full-time list opens.
            if (itemOfTabLayout?.positionValue.isNullOrEmpty()) {
                act.replaceFragment("HomeTeacherListOfPartTimeFragment")
            } else {
                act.replaceFragment("HomeTeacherListOfFullTimeFragment")
            }
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        // Dialog and refresh spinner stop for every response type; the bottom bar is reset after
        // the when block.
        dismissProgressDialog()
        viewBinding?.swiperefreshlayout?.setRefreshing(false)
        when (type) {
            "TYPE_FIND_TEACHER_DATA1" -> {
                // Ensures some adapter exists; setRecyclerViewAdapterAndData swaps it if the
                // selected tab needs the other type.
                if (viewBinding?.recyclerview?.adapter == null)
                    viewBinding?.recyclerview?.adapter =
                        HomeFirstPageListItemOfJobTeacherAdapter(
                            this, this)
                // The records are stored under the tab selected when the response arrives; with no
                // selected tab the data is dropped.
                itemOfTabLayout?.let { publishLessonOrderId ->
                    if (data is PageCommonEntity<*>) {
                        viewBinding?.tablayout?.visibility = View.VISIBLE
                        publishDataMaps[publishLessonOrderId.mapKey] =
                            data.records as ArrayList<SimpleTeacherItemEntity>
                        setRecyclerViewAdapterAndData()
                    }
                }
            }
            "TYPE_FIND_TEACHER_DATA2" -> {
                // Handled like the branch above, but without first installing an adapter.
                itemOfTabLayout?.let { publishLessonOrderId ->
                    if (data is PageCommonEntity<*>) {
                        viewBinding?.tablayout?.visibility = View.VISIBLE
                        publishDataMaps[publishLessonOrderId.mapKey] =
                            data.records as ArrayList<SimpleTeacherItemEntity>
                        setRecyclerViewAdapterAndData()
                    }
                }
            }
            "TYPE_PUBLISH_DATA" -> {
                // A null publish list means nothing is published: tabs are hidden and cleared, the
                // selection and oldTab are reset, and the adapter shows the empty state with no
                // rows.
                if (data == null) {
                    if (viewBinding?.recyclerview?.adapter == null)
                        viewBinding?.recyclerview?.adapter =
                            HomeFirstPageListItemOfJobTeacherAdapter(
                                this, this)
                    viewBinding?.tablayout?.visibility = View.GONE
                    itemOfTabLayout = null
                    // Clearing oldTab makes the next non-empty list rebuild the tabs.
                    oldTab = null
                    viewBinding?.tablayout?.removeAllTabs()
                    viewBinding?.recyclerview?.getAdapterByType<HomeFirstPageBaseTeacherItemAdapter>()?.apply {
                        setPublishDataIsEmpty(true)
                        initData(null)
                    }
                } else if (data is ArrayList<*>) {
                    // Non-list, non-null data is ignored.
                    setTabLayoutData(data)
                }
            }
        }

        (activity as? MainActivity)?.bottomViewStatusToNormal()
    }

    /**
     * Chooses the adapter type by tab kind and feeds it the cached list for the selected tab. If
     * nothing is cached, initData gets null.
     */
    private fun setRecyclerViewAdapterAndData() {
        itemOfTabLayout ?: return

        val recyclerView = viewBinding?.recyclerview ?: return
        val recyclerViewAdapter = recyclerView.adapter

        if (itemOfTabLayout?.itemIsJobTeacher() == true) {// 职位
            // A job adapter is reused only if one is already set; otherwise a new one replaces the
            // lesson order adapter.
            if (recyclerViewAdapter == null || recyclerViewAdapter !is HomeFirstPageListItemOfJobTeacherAdapter)
                recyclerView.adapter =
                    HomeFirstPageListItemOfJobTeacherAdapter(
                        this, this)
            recyclerView.getAdapterByType<HomeFirstPageListItemOfJobTeacherAdapter>()
                ?.apply {
                    // The empty state means there are no tabs at all, not that this tab has no
                    // applicants.
                    setPublishDataIsEmpty((viewBinding?.tablayout?.tabCount
                        .replaceNull()) <= 0)
                    initData(itemOfTabLayout?.mapKey?.let { publishDataMaps[it] })
                }
        } else { // 课单
            // Same as the job branch, with the lesson order adapter.
            if (recyclerViewAdapter == null || recyclerViewAdapter !is HomeFirstPageListItemOfLessonOrderTeacherAdapter)
                recyclerView.adapter =
                    HomeFirstPageListItemOfLessonOrderTeacherAdapter(
                        this, this)
            recyclerView.getAdapterByType<HomeFirstPageListItemOfLessonOrderTeacherAdapter>()
                ?.apply {
                    setPublishDataIsEmpty((viewBinding?.tablayout?.tabCount
                        .replaceNull()) <= 0)
                    initData(itemOfTabLayout?.mapKey?.let { publishDataMaps[it] })
                }
        }
    }

    /**
     * Equal means the same size and every old showTitle found among the new titles; order and the
     * other fields are ignored. Example: old [A, B] and new [B, A] match, old [A, B] and new [A,
     * C] don't. Old [A, A] and new [A, B] also match, because only old titles are looked up.
     */
    private fun isListEqua(
        oldTatas: ArrayList<HomeMainOrgPublishItemTitleEntity>,
        newDatas: ArrayList<HomeMainOrgPublishItemTitleEntity>,
    ): Boolean {
        if ((isNull(oldTatas) || isNull(newDatas))) return false
        if (oldTatas.size != newDatas.size) return false

        for (itemOld in oldTatas) {
            var trueCount = 0
            for (itemNew in newDatas) {
                if (itemOld.showTitle == itemNew.showTitle) {
                    // One match is enough, so the inner loop stops at the first hit.
                    trueCount++
                    break
                }
            }
            if (trueCount < 1) return false
        }
        return true
    }

    private fun setTabLayoutData(data: ArrayList<*>) {
        // Tabs are rebuilt only when the title set changes. If the same titles come back, the
        // existing tabs and the current selection are kept, and the selected tab's teachers are
        // requested again.
        if (oldTab == null || !isListEqua(oldTab!!, data as ArrayList<HomeMainOrgPublishItemTitleEntity>)) {
            viewBinding?.tablayout?.apply {
                // Saved before the tabs are rebuilt, so the next response compares against this
                // list.
                oldTab = data as ArrayList<HomeMainOrgPublishItemTitleEntity>
                // removeAllTabs clears the selection. TabLayout selects the first tab added to an
                // empty layout, which fires onTabSelected and starts that tab's applicant request.
                removeAllTabs()
                (data as ArrayList<HomeMainOrgPublishItemTitleEntity>).forEach { item ->
                    if (item is HomeMainOrgPublishItemTitleEntity) {
                        newTab().apply {
                            // Each tab uses a TextView with a selector color. The entity is stored
                            // as the view's tag so onTabSelected can read it back through
                            // getTagById.
                            customView = TextView(this@HomeMainFragment.context).apply {
                                gravity = Gravity.CENTER
                                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    this@HomeMainFragment.resources.getDimension(R.dimen.textsize_42))
                                setTextColor(this@HomeMainFragment.context?.let {
                                    ContextCompat.getColorStateList(it, R.color.selector_selected_7f7afb_666666_textcolor)
                                })
                                setTextAndTag(item.showTitle, item)
                            }
                        }.run {
                            addTab(this)
                        }
                    }
                }
            }
        } else {
            // Titles unchanged: tabs and selection are kept and only the selected tab's applicants
            // are requested again.
            reloadMethod()
        }
    }

    /**
     * Failures stop the loading UI and show the message. Cached applicant data stays; the empty
     * state turns on only when there are no tabs.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        viewBinding?.swiperefreshlayout?.setRefreshing(false)
        (activity as? MainActivity)?.bottomViewStatusToNormal()
        ToastUtil.showToast(context, error)
        viewBinding?.recyclerview?.getAdapterByType<HomeFirstPageBaseTeacherItemAdapter>()
            ?.apply {
                setPublishDataIsEmpty((viewBinding?.tablayout?.tabCount
                    .replaceNull()) <= 0)
            }
    }

    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            LogUtil.error("tab=======$tab")
            // Tabs without a tagged title entity are ignored.
            tab?.customView?.getTagById()?.let { itemEntity ->
                if (itemEntity is HomeMainOrgPublishItemTitleEntity) {
                    LogUtil.error("tab=======${itemEntity.value}")

                    itemOfTabLayout = itemEntity
                    // Cached applicants are shown at once, and a new request follows either way.
                    if (publishDataMaps.containsKey(itemEntity.mapKey)) {
                        setRecyclerViewAdapterAndData()
                    }
                    // An empty positionValue marks a lesson order tab, and a non-empty one marks a
                    // job tab. The same test is used in onRefresh, reloadMethod and
                    // toMoreListActivity.
                    if (itemEntity.positionValue.isNullOrEmpty()) {
                        homePresenter?.findApplyForUserListByPublishLessonOrderItem(itemEntity.id
                            .replaceNull())

                    } else {
                        homePresenter?.findApplyForUserListByPublishJobItem(itemEntity.id
                            .replaceNull())
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    }

    override fun onRefresh() {
        // While hidden, the refresh is deferred to the next time the fragment is shown instead of
        // requesting now.
        if (!isVisible) {
            setNeedRunCustomOperate(true)
            return
        }
        viewBinding?.apply {
            // Scrolls back to the top so the refreshed list is seen from its start.
            coordinatorLayout.scrollTo(0, 0)
            if (recyclerview.childCount > 0) {
                recyclerview.smoothScrollToPosition(0)
            }
        }
        if (itemOfTabLayout?.positionValue.isNullOrEmpty()) {
            // Without a tab id there is no request and so no response to stop the spinner, so it
            // is stopped here.
            if (itemOfTabLayout?.id.isNotNullOrEmpty()) {
                homePresenter?.findApplyForUserListByPublishLessonOrderItem(itemOfTabLayout?.id
                    .replaceNull())
            } else {
                viewBinding?.swiperefreshlayout?.setRefreshing(false)
            }
        } else {
            if (itemOfTabLayout?.id.isNotNullOrEmpty()) {
                homePresenter?.findApplyForUserListByPublishJobItem(itemOfTabLayout?.id
                    .replaceNull())
            } else {
                viewBinding?.swiperefreshlayout?.setRefreshing(false)
            }
        }
    }

    fun requestDatas() {
        viewBinding?.apply {
            // Like refreshAll, but scrolls to the top first. It reloads the title list, not just
            // the selected tab.
            coordinatorLayout.scrollTo(0, 0)
            if (recyclerview.childCount > 0) {
                recyclerview.smoothScrollToPosition(0)
            }
        }
        homePresenter?.getOrgPublishData()
    }

    fun refreshAll() {
        // Does nothing until the view is inflated, because responses update the binding.
        if (viewBinding == null) return
        homePresenter?.getOrgPublishData()
    }

    override fun reloadMethod() {
        // Re-requests the selected tab's applicants; with no selected tab it does nothing.
        itemOfTabLayout?.apply {
            if (positionValue.isNullOrEmpty()) {
                homePresenter?.findApplyForUserListByPublishLessonOrderItem(id.replaceNull())
            } else {
                homePresenter?.findApplyForUserListByPublishJobItem(id.replaceNull())
            }
        }
    }

    override fun jobOperateFinish(operate: String, customInfo: Any?) {
        // Only these three operations trigger a refresh; any other operate string is ignored.
        if (arrayOf("PUBLISH",
                "FINISH",
                "ONLY_PUBLISH").contains(operate)
        ) {
            if (!isVisible) {
                setNeedRunCustomOperate(true)
            } else {
                onRefresh()
            }
        }
    }

    override fun lessonOrderOperateFinish(operate: String) {
        if (arrayOf("PUBLISH",
                "FINISH",
                "ONLY_PUBLISH").contains(operate)
        ) {
            // A lesson order change refreshes only when the selected tab isn't a job tab, which
            // includes having no tab selected.
            if (itemOfTabLayout?.itemIsJobTeacher() != true) {
                if (!isVisible) {
                    setNeedRunCustomOperate(true)
                } else {
                    onRefresh()
                }
            }
        }
    }

}
