/*
 * Lists one teacher's trial-teaching records in a refreshable RecyclerView and shows an empty view
 * when there are none. activityOnCreate reads the teacher id and creates the presenter. getData,
 * pull-to-refresh and reload all ask the presenter for the list. The presenter answers through
 * onSuccess or onError, which close the progress dialog, stop the loading state and recheck the
 * empty view. Returning from a child screen with a success result triggers a refresh.
 */
package com.alberia.organization.teacherlib.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.EmptyReloadTipView
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityTeacherExperienceBinding
import com.alberia.organization.teacherlib.adapter.TeachExperienceItemAdapter
import com.alberia.organization.teacherlib.entity.TeacherWorkExperienceItemEntity
import com.alberia.organization.teacherlib.presenter.TeacherNormalPresenter

/**
 * 老师试教信息列表
 */
class TeacherExperienceListActivity : BaseActivity<ActivityTeacherExperienceBinding>(),
    ItemClickListener<TeacherWorkExperienceItemEntity>,MyCustomRecyclerView.RefreshCallback,EmptyReloadTipView.ReloadListener,NormalViewInterface<Any> {

    private var userExperiencePresenter: TeacherNormalPresenter? = null
    /**
     * Stays empty when the intent has no ID_KEY extra, and the list is then requested with an
     * empty id.
     */
    private var teacherId:String = ""

    override fun initViewBinding(): ActivityTeacherExperienceBinding {
        val binding = ActivityTeacherExperienceBinding.inflate(layoutInflater)
        binding.myRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.myRecyclerview.setRefreshListener(this)
        binding.myRecyclerview.adapter = TeachExperienceItemAdapter(this)
        return binding
    }

    override fun setListener() {
        viewBinding?.addView?.setOnClickListener {
            toAddTeachExperienceActivity()
        }
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        teacherId = intent?.getStringExtra(IntentConstants.ID_KEY) ?: ""
        // The presenter gets this activity as its view, so its results arrive in onSuccess and
        // onError, tagged by type.
        userExperiencePresenter = TeacherNormalPresenter(this,lifecycle)
    }

    override fun onRefresh() {
        userExperiencePresenter?.getExperienceList(teacherId)
    }

    /**
     * No next page is requested; this only clears the loading flag, so the list is a single page.
     */
    override fun onLoadMore() {
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
    }

    private fun toAddTeachExperienceActivity() {
    }
    /**
     * A missing adapter counts as zero items, so the empty view is shown in that case as well.
     */
    private fun showOrHideEmptyView() {
        viewBinding?.let {
            val adapter = it.myRecyclerview.adapter
            val count = adapter?.itemCount ?: 0
            if (count <= 0) {
                // This activity is passed in, and it implements EmptyReloadTipView.ReloadListener.
                it.framelayout.showEmptyView(this)
            } else {
                it.framelayout.removeEmptyView()
            }
        }
    }

    /**
     * Shows the progress dialog before refreshing, because onRefresh alone shows no indicator for
     * this path.
     */
    override fun reloadMethod() {
        showProgressDialog()
        onRefresh()
    }

    override fun getData() {
        super.getData()
        showProgressDialog()
        userExperiencePresenter?.getExperienceList(teacherId)
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        // Only "EXPERIENCE_TRIAL_LIST" results replace the adapter's data; for other types, only
        // the dialog, loading state and empty view are updated.
        if (type == "EXPERIENCE_TRIAL_LIST"){
            if (data != null && (data is ArrayList<*>)){
                (viewBinding?.myRecyclerview?.adapterByType as TeachExperienceItemAdapter?)?.setData(data as ArrayList<TeacherWorkExperienceItemEntity>)
            }
        }
        // Runs even when data was null or not a list, so the previous items stay and decide
        // whether the empty view shows.
        showOrHideEmptyView()
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        viewBinding?.myRecyclerview?.setNowIsLoading(false)
        ToastUtil.showToast(this,error)
        // The current items are kept on error, so the empty view appears only if the list was
        // already empty.
        showOrHideEmptyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
            // Shows the refresh indicator first; onSuccess or onError clears the loading state
            // once the new list arrives.
            viewBinding?.myRecyclerview?.setRefreshing(true)
            onRefresh()
        }
    }

    override fun onItemClickListener(type: String?, itemData: TeacherWorkExperienceItemEntity?) {

    }

}
