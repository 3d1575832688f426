/*
 * Builds an organization's profile screen: a header info view with an album, and a two-tab pager
 * listing job positions and lesson orders. Loading is a chain driven by the presenter's callbacks:
 * getData requests the organization info, its success requests the album, the album's success
 * requests the job list, and the first job-list reply (or error) requests lesson orders. Two
 * CommonPageInfo objects track paging for the two lists; loadMore picks one by the caller's tag
 * and onError steps it back. A drag listener on the tab strip's behavior swaps the title bar text
 * as the strip scrolls, and the title bar's left action first pulls a scrolled-up strip back down.
 */
package com.alberia.organization.organization.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.AlbumItemEntity
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.LoadMoreInterface
import com.alberia.common.utils.LogUtil
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.adapter.OrgInfoPictureListAdapter
import com.alberia.lib_alberia.behavior.DragListener
import com.alberia.lib_alberia.behavior.TabLayoutNestedScrollBehavior
import com.alberia.lib_alberia.databinding.ActivityOrgCompanyInfoBehaviorModeBinding
import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.job_position.activity.JobPositionItemDetailsActivity
import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.lesson_order.activity.LessonOrderItemDetailsActivity
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.job_position.adapter.HomeJobPositionListItemAdapter
import com.alberia.organization.lesson_order.adapter.LessonOrderItemAdapter
import com.alberia.organization.organization.adapter.OrgCompanyInfoListViewPagerAdapter
import com.alberia.organization.organization.entity.OrganizationInfoEntity
import com.alberia.organization.organization.fragment.OrgCompanyInfoJobPositionListFragment
import com.alberia.organization.organization.presenter.OrganizationInfoPresenter2
import java.util.ArrayList

/**
 * Serves as the presenter's view (results arrive by type string), as the click sink for the info
 * view and the list adapters, and as the load-more sink for the list fragments.
 */
class OrgCompanyInfoActivity : BaseActivity<ActivityOrgCompanyInfoBehaviorModeBinding>(),
    NormalViewInterface<Any>, ItemClickListener<Any>, LoadMoreInterface {
    companion object {
        /**
         * Adds no extras, so activityOnCreate falls back to an empty id.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, OrgCompanyInfoActivity::class.java))
        }
    }

    /**
     * Set on the INFO result; the drag listener reads its organName for the title, so before that
     * arrives the title text is set to null.
     */
    private var mOrganizationInfoEntity: OrganizationInfoEntity? = null

    private var orgInfoPresenter: OrganizationInfoPresenter2? = null

    /**
     * Paging state for the lesson-order tab, updated from each lesson page and stepped back on a
     * failed lesson request.
     */
    private val lessonOrderPageUtilEntity = CommonPageInfo()
    /**
     * Paging state for the job tab, kept the same way as the lesson-order one.
     */
    private val jobPageUtilEntity = CommonPageInfo()

    /**
     * Used only as the argument to the album request.
     */
    private var id = ""

    private var needLoadLessonOrder = true

    /**
     * Kept so setOrgInfoViewData can detach it before attaching a fresh mediator with new titles.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onError(entity: BaseHttpEntity<Any>, msg: String) {
        super.onError(entity, msg)
    }

    override fun onItemClickListener2(type: String?, position: Int, data: Any?) {
        super<ItemClickListener>.onItemClickListener2(type, position, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtil.error("===$newConfig")
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        SystemUtil.changeStatusBarTextColor(this, false)
        // A missing intent or extra leaves the empty string.
        id = intent?.getStringExtra(IntentConstants.ID_KEY) ?: ""
        orgInfoPresenter =
            OrganizationInfoPresenter2(MyOrgApplication.instance.orgHttpClient, this, lifecycle)
        orgInfoPresenter!!.iniPosAndLess()
        viewBinding?.run {
            // Assumes the tab strip sits in a CoordinatorLayout with a
            // TabLayoutNestedScrollBehavior; any other params or behavior throws a
            // ClassCastException while the screen is created.
            val param = tablayout.layoutParams as CoordinatorLayout.LayoutParams
            var behavior: TabLayoutNestedScrollBehavior = param.behavior
                    as TabLayoutNestedScrollBehavior
            behavior.dragUpListener(object : DragListener {
                override fun callBack(offset: Float) {
                    LogUtil.error("offset==============>$offset")
                    // Both branches only post UI work to the main thread. For example, offset 40
                    // shows the organization name in the title, while offset 150 clears it and
                    // centres the empty title.
                    if (offset < 100) Thread {
                        runOnUiThread {
                            mTvTitle.text = mOrganizationInfoEntity?.organName
                            mTvTitle.gravity = Gravity.LEFT
                            mTvTitle.gravity = Gravity.CENTER_VERTICAL
                        }
                    }.start() else Thread {
                        runOnUiThread {
                            mTvTitle.setText("")
                            mTvTitle.gravity = Gravity.CENTER
                        }
                    }.start()
                }

            })
        }
    }

    override fun clickTitleBarLeft() {
        viewBinding?.run {
            // A y at or below 0 means the strip has been dragged to the top; the back action then
            // moves it to its top margin (0 if the params carry no margin) and returns without
            // leaving the screen.
            if (tablayout.y <= 0) {
                tablayout.y = (tablayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat()?:0f
                return
            }
        }
        super.clickTitleBarLeft()
    }

    override fun initViewBinding():
            ActivityOrgCompanyInfoBehaviorModeBinding? {
        return ActivityOrgCompanyInfoBehaviorModeBinding.inflate(layoutInflater).run {
            // The adapter must be set before attach, because TabLayoutMediator.attach throws when
            // the ViewPager2 has no adapter.
            viewpager.adapter = OrgCompanyInfoListViewPagerAdapter(
                this@OrgCompanyInfoActivity,
                this@OrgCompanyInfoActivity,
                this@OrgCompanyInfoActivity
            )
            tabLayoutMediator = TabLayoutMediator(tablayout, viewpager, tabLayoutMediatorConfig).also { it.attach() }
            // Either event reruns the whole loading chain from getData, whatever Boolean is
            // posted; observing with the activity as owner ties both observers to its lifecycle.
            LiveEventBus.get("refreshJobPos", Boolean::class.java).observe(this@OrgCompanyInfoActivity) {
                getData()
            }
            LiveEventBus.get("refreshKeDan", Boolean::class.java).observe(this@OrgCompanyInfoActivity) {
                getData()
            }
            this
        }
    }

    private val tabLayoutMediatorConfig = object : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Titles come from the pager adapter by position; if the binding or adapter is
            // unavailable the tab text becomes null.
            tab.text = viewBinding?.viewpager?.getAdapterByType<OrgCompanyInfoListViewPagerAdapter>()
                ?.run {
                    getTitleValueByPosition(position)
                }
        }
    }

    override fun setListener() {
        viewBinding?.run {
            mTvLeft.singleClikcListener { finish() }
            normalInfoView.setItemClickListener(this@OrgCompanyInfoActivity)
            tablayout.addOnTabSelectedListener(onTabSelectedListener)
            // Returning false consumes nothing, so the tabs still receive and handle their own
            // touches.
            tablayout.setOnTouchListener(View.OnTouchListener { _, _ -> false })
        }
    }

    override fun getData() {
        super.getData()
        showProgressDialog(false)
        // Reset so the first job-list reply of this refresh requests lesson orders again.
        needLoadLessonOrder = true
        orgInfoPresenter?.run {
            getOrganizationInfo()
        }
    }

    private fun setOrgInfoViewData(data: OrganizationInfoEntity) {
        viewBinding?.run {
            // bean2Bean runs twice, so the info view and the pager titles each get their own
            // converted copy.
            normalInfoView.setViewData(bean2Bean(data))
            viewpager.getAdapterByType<OrgCompanyInfoListViewPagerAdapter>()
                ?.configTitle(
                    bean2Bean(
                        data
                    )
                )
            // A new mediator is needed because onConfigureTab only runs when tabs are populated;
            // detaching the old one first stops two mediators from driving the same strip.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(tablayout, viewpager, tabLayoutMediatorConfig).also { it.attach() }
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        when (type) {
            // The album request is sent even when the INFO payload is not an
            // OrganizationInfoEntity, so the chain continues regardless.
            OrganizationInfoPresenter2.Type.INFO.type -> {
                if (data is OrganizationInfoEntity) {
                    setOrgInfoViewData(data)
                    mOrganizationInfoEntity = data
                }
                orgInfoPresenter?.getOrganizationAlbumList(id)
            }
            OrganizationInfoPresenter2.Type.ALBUM_LIST.type -> {
                if (data is AlbumListEntity) {
                    setOrgAlbumViewData(data)
                }
                // The first job page is requested without a page number; later pages come through
                // loadMore.
                orgInfoPresenter?.getOrgJobPositionList()
            }

            "GET_JOB_LIST" -> {
                if (data is PageCommonEntity<*>) {
                    (data as PageCommonEntity<JobPositionItemEntity>).apply {
                        val adapter = viewBinding?.viewpager?.getAdapterByType<OrgCompanyInfoListViewPagerAdapter>()
                        adapter?.setJobPositionList(isFirstPage, records as ArrayList<JobPositionItemEntity>)
                        // The last-page flag goes to the job paging state, which loadMore checks
                        // through canLoadMore before asking for needLoadPageNum.
                        jobPageUtilEntity.setCanLoadMoreData(isLastPage)
                        // Tab 0 holds the job count and tab 1 the lesson count, each built from a
                        // label prefix and the reply's total.
                        viewBinding?.tablayout?.getTabAt(0)?.text =
                            adapter?.getTextSpannable("职位·", total)

                    }
                }
                // Runs only once, after the first job-list response, so job-list load-more pages
                // never refetch lesson orders. getData sets the flag back to true, so each
                // refresh re-requests lesson orders once.
                if (needLoadLessonOrder) {
                    needLoadLessonOrder = false
                    orgInfoPresenter?.getOrgLessonOrderList()
                }
            }

            "GET_DATA_LIST" -> {
                if (data is PageCommonEntity<*>) {
                    (data as PageCommonEntity<LessonOrderItemEntity>).apply {
                        val adapter = viewBinding?.viewpager?.getAdapterByType<OrgCompanyInfoListViewPagerAdapter>()
                        adapter?.setLessonOrderList(isFirstPage, records as ArrayList<LessonOrderItemEntity>)
                        viewBinding?.tablayout?.getTabAt(1)?.text =
                            adapter?.getTextSpannable("课单·", total)
                        lessonOrderPageUtilEntity.setCanLoadMoreData(isLastPage)
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun setOrgAlbumViewData(data: AlbumListEntity) {
        viewBinding?.run {
            normalInfoView.setAlbumData(data)
        }
    }

    override fun onError(error: String, type: String) {
        // A failed first job request still moves the chain on to lesson orders, with no toast, no
        // page rollback and no dialog dismissal; later job failures fall through to the handling
        // below.
        if (type == OrganizationInfoPresenter2.Type.JOB_LIST.type && needLoadLessonOrder) {
            needLoadLessonOrder = false
            orgInfoPresenter?.getOrgLessonOrderList()
            return
        }
        // Stepping back lets the next loadMore ask for the same page again instead of skipping it.
        if (type == "GET_JOB_LIST") jobPageUtilEntity.toPrePage()
        if (type == "GET_DATA_LIST") lessonOrderPageUtilEntity.toPrePage()
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    override fun loadMore(type: Any) {
        // Only the job fragment's simple class name selects the job list; any other tag is treated
        // as a lesson-order load-more.
        if (type == OrgCompanyInfoJobPositionListFragment::class.simpleName) {
            if (!jobPageUtilEntity.canLoadMore) return
            orgInfoPresenter?.getOrgJobPositionList(jobPageUtilEntity.needLoadPageNum)
        } else {
            if (!lessonOrderPageUtilEntity.canLoadMore) return
            orgInfoPresenter?.getOrgLessonOrderList(lessonOrderPageUtilEntity.needLoadPageNum)
        }
    }

    /**
     * Routes by the adapter type tag: a job or lesson-order item opens its details page (id 0 when
     * null), and an album item opens the player or the image viewer.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        if (type == HomeJobPositionListItemAdapter.ENUM.TYPE_ITEM.value) {
            if (itemData is JobPositionItemEntity) {
                JobPositionItemDetailsActivity.toDetailsActivity(this, itemData.id ?: 0)
            }
        } else if (type == LessonOrderItemAdapter.ITEM_INFO) {
            if (itemData is LessonOrderItemEntity) {
                LessonOrderItemDetailsActivity.toDetailsActivity(this, itemData.id ?: 0)
            }
        } else if (type == OrgInfoPictureListAdapter.Type.TYPE_ITEM.type) {
            if (itemData is AlbumItemEntity) {
                val list = viewBinding?.normalInfoView?.getAlbumList()
                // indexOf gives -1 when the item is not in the list, and 0 is used only when the
                // list itself is null.
                val indexOf = list?.indexOf(itemData) ?: 0
                val urlList: ArrayList<String> = ArrayList()
                list?.forEach {
                    // Every album item must have a non-null url, otherwise this throws before
                    // anything opens.
                    urlList.add(it.url!!)
                }
                if (urlList.isNotEmpty()) {
                    // A video plays only its own url, while an image opens the viewer over all
                    // album urls at the tapped index; with album [A, video B, C], tapping C calls
                    // toZoom(2, [A, B, C]).
                    if (itemData.isVideo) {
                        MyAliyunListPlayerActivity.toActivity(this, arrayListOf(itemData.url))
                    } else {
                        toZoom(indexOf, urlList)
                    }
                }
            }
        }
    }

    /**
     * Copies only the listed fields into the library entity that the info view and pager adapter
     * take; any field not assigned keeps that class's default.
     */
    fun bean2Bean(from: OrganizationInfoEntity): com.alberia.lib_alberia.entity.OrganizationInfoEntity {
        return com.alberia.lib_alberia.entity.OrganizationInfoEntity().apply {
            positionNum = from.positionNum
            courseNum = from.courseNum
            companyLogo = from.companyLogo
            organShortName = from.organShortName
            organName = from.organName
            companyName = from.companyName
            financingStageValue = from.financingStageValue
            organScaleValue = from.organScaleValue
            organTradeValue = from.organTradeValue
            companyProvinceName = from.companyProvinceName
            companyCityName = from.companyCityName
            companyAreaName = from.companyAreaName
            companyAddress = from.companyAddress
            organIntroduce = from.organIntroduce
            schoolCharacteristic = from.schoolCharacteristic
            companyName = from.companyName
            companyLegalPerson = from.companyLegalPerson
            oneWordIntroduce = from.oneWordIntroduce
        }
    }

    /**
     * Registered in setListener, but all three callbacks are empty, so tab selection needs no
     * handling here.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
