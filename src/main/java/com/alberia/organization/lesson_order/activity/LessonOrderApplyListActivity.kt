/*
 * Shows a paged list of teachers who applied for lesson orders in one subject, taken from the
 * launching intent. getData reads the subject extras, creates the presenter and requests the first
 * page. Pull-to-refresh and the empty view's reload button request the first page again, and
 * load-more asks for the next page while the paging helper allows it. Results arrive through
 * onSuccess and onError, which fill or extend the adapter, update paging state and show or hide
 * the empty tip. Tapping a teacher opens that teacher's detail screen with the subject passed
 * along.
 */
package com.alberia.organization.lesson_order.activity

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.common.base.BaseActivity
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.entity.PageCommonEntity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ActivityLessonOrPositionApplyListBinding
import com.alberia.organization.job_position.presenter.JobPositionNormalPresenter
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfPartTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter

/**
 * 课单应聘记录
 *
 */
class LessonOrderApplyListActivity : BaseActivity<ActivityLessonOrPositionApplyListBinding>(),
    EmptyReloadTipView.ReloadListener,
    MyCustomRecyclerView.RefreshCallback,
    ItemClickListener<Any>,
    NormalViewInterface<Any> {

    companion object {
        /**
         * Stores the subject under the keys "subjectId" and "subjectValue", which getData reads
         * back. Renaming a key on only one side leaves the defaults, -1 and "".
         */
        fun startActivity(contex: Activity, subjectId: Int, subjectValue: String) {
            val intent = Intent(contex, LessonOrderApplyListActivity::class.java)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("subjectValue", subjectValue)
            contex.startActivity(intent)
        }
    }

    // 科目ID
    var mSubjectId = -1
    /**
     * Subject name, used only when opening the teacher detail screen on item click.
     */
    var mSubjectValue = ""

    /**
     * The activity is registered as the empty-view reload listener and the refresh callback, so
     * reloadMethod, onRefresh and onLoadMore are driven by these views.
     */
    override fun initViewBinding(): ActivityLessonOrPositionApplyListBinding {
        return ActivityLessonOrPositionApplyListBinding.inflate(layoutInflater).apply {
            recyclerviewLayout.setEmptyReloadListener(this@LessonOrderApplyListActivity)
            recyclerview.setRefreshListener(this@LessonOrderApplyListActivity)

            recyclerview.layoutManager = LinearLayoutManager(this@LessonOrderApplyListActivity)

            recyclerview.adapter = TeacherListOfLessonOrderItemAdapter(this@LessonOrderApplyListActivity)
        }
    }

    override fun setListener() {

    }

    /**
     * Paging state shared by all requests. onLoadMore reads the next page number from it,
     * onSuccess records whether more can load, and onError calls toPrePage on it.
     */
    private val loadMoerInfoUtil = CommonPageInfo()

    /**
     * Stays null until getData creates it, so a refresh or load-more that comes earlier is skipped
     * by the safe calls.
     */
    private var jobPositionPresenter: JobPositionNormalPresenter? = null

    /**
     * The same first-page request as onRefresh, but with a progress dialog. It is used for the
     * initial load only.
     */
    private fun requestDatas() {
        showProgressDialog(false)
        jobPositionPresenter?.getApplyLessForTeacherList1(
            mSubjectId,
            loadMoerInfoUtil.getFirstPage(),
            loadMoerInfoUtil.getPageSize()
        )
    }

    override fun getData() {
        super.getData()
        viewBinding?.titleView?.setTitleText("课单应聘记录")

        // When the extra is missing, the fallback -1 is still sent to the presenter as the subject
        // id.
        mSubjectId = intent.getIntExtra("subjectId", -1)
        mSubjectValue = intent.getStringExtra("subjectValue") ?: ""

        jobPositionPresenter = JobPositionNormalPresenter(
            MyOrgApplication.instance.orgHttpClient,
            this@LessonOrderApplyListActivity,
            lifecycle
        )

        requestDatas()
    }

    /**
     * The reload button does the same first-page request as pull-to-refresh, with no progress
     * dialog.
     */
    override fun reloadMethod() {
        onRefresh()
    }

    override fun onRefresh() {
        jobPositionPresenter?.getApplyLessForTeacherList1(
            mSubjectId,
            loadMoerInfoUtil.getFirstPage(),
            loadMoerInfoUtil.getPageSize()
        )
    }

    override fun onLoadMore() {
        // No request is made when the paging helper reports that no more data can load.
        if (!loadMoerInfoUtil.getCanLoadMore()) return
        jobPositionPresenter?.getApplyLessForTeacherList1(
            mSubjectId,
            loadMoerInfoUtil.getNeedLoadPageNum(),
            loadMoerInfoUtil.getPageSize()
        )
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()

        viewBinding?.apply {
            // Clears the list's loading flag before the payload is applied, whatever its type.
            recyclerview.setNowIsLoading(false)

            // A null payload empties the adapter, and the empty tip then appears through the check
            // at the end.
            if (data == null) {
                (recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>())?.clearData()
            } else if (data is PageCommonEntity<*>) {
                val adapterByLittlePartTimeJob = recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()
                kotlin.run {
                    // The records are cast to SimpleTeacherItemEntity without a check. The first
                    // page replaces the adapter data, and later pages append to it.
                    val data1 = (data as PageCommonEntity<SimpleTeacherItemEntity>)
                    if (data1.isFirstPage) {
                        adapterByLittlePartTimeJob?.initData(data1.records)
                    } else {
                        adapterByLittlePartTimeJob?.addData(data1.records)
                    }

                    // The page's isLastPage flag is handed to the paging helper, and onLoadMore
                    // reads it back through getCanLoadMore.
                    loadMoerInfoUtil.setCanLoadMoreData(data1.isLastPage)
                }
            }

            // Runs for null, paged and other payloads alike, so the empty tip always matches the
            // list's current rows.
            recyclerviewLayout.showOrHideEmptyViewByRecyclerView(recyclerview.recyclerView)
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()

        ToastUtil.showToast(this, error)

        // Calls toPrePage on the paging helper whenever a request fails, whichever page was
        // requested.
        loadMoerInfoUtil.toPrePage()

        viewBinding?.apply {
            recyclerview.setNowIsLoading(false)
            recyclerviewLayout.showOrHideEmptyViewByRecyclerView(recyclerview.recyclerView)
        }
    }

    override fun onError(entity: BaseHttpEntity<Any>, url: String?) {
        super.onError(entity, url)
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        kotlin.run {
            if (itemData is SimpleTeacherItemEntity) {
                // The subject id is passed as a string, and a null teacherId goes through
                // replaceNull before toString. Clicks on items of other types do nothing.
                TeacherItemDetailsOfPartTimeJobActivity.toActivity(
                    this,
                    mSubjectId.toString(),
                    mSubjectValue,
                    itemData.teacherId.replaceNull().toString()
                )
            }
        }
    }

    override fun onItemClickListener2(type: String?, position: Int, itemData: Any?) {
        super.onItemClickListener2(type, position, itemData)
    }

}
