/*
 * Shows one teacher's detail page. The teacher ID comes in as an intent extra, a presenter fetches
 * the details, and the result fills a single list adapter. activityOnCreate must run before
 * getData so the presenter and ID exist. onSuccess stores the entity so later clicks can look up
 * photo, honor and video lists. Item clicks are routed by a type string: the trial "more" link
 * opens the trial list with the same ID, image clicks open a preview dialog created on first use,
 * and video clicks open a list player.
 */
package com.alberia.organization.teacherlib.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.aliyun.player.aliyunlistplayer.MyAliyunListPlayerActivity
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.adapter.ImageListViewHorizontalAdapter
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.dialog.DisplayImageDialog
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityTeacherItemDetailsBinding
import com.alberia.organization.teacherlib.adapter.item_details.TeacherItemDetailsAdapter
import com.alberia.organization.teacherlib.adapter.item_details.viewholder.TeacherItemSubjectTrailViewHolder
import com.alberia.organization.teacherlib.entity.TeacherItemResponseEntity
import com.alberia.organization.teacherlib.presenter.TeacherNormalPresenter

class TeacherItemDetailsActivity : BaseActivity<ActivityTeacherItemDetailsBinding>(),
    ItemClickListener<Any>,
    NormalViewInterface<Any>, MyCustomRecyclerView.RefreshCallback {

    private var displayImageDialog: DisplayImageDialog? = null
    /**
     * Kept from the last ITEM_DETAILS success. Until then, image and video clicks do nothing
     * because every lookup on it is null-safe.
     */
    private var teacherItemInfo: TeacherItemResponseEntity? = null
    private var teacherNormalPresenter: TeacherNormalPresenter? = null
    /**
     * Filled from the intent extra in activityOnCreate. The same value is reused by getData,
     * onRefresh and the trial-list link.
     */
    private var teacherId = ""


    override fun activityOnCreate() {
        super.activityOnCreate()
        // Must be created here: getData and onRefresh call it through a null-safe call and would
        // skip the request without any error if it were still null.
        teacherNormalPresenter = TeacherNormalPresenter(this, lifecycle)

        teacherId = intent?.getStringExtra(IntentConstants.ID_KEY).replaceNull()
    }

    override fun initViewBinding(): ActivityTeacherItemDetailsBinding {
        val binding = ActivityTeacherItemDetailsBinding.inflate(layoutInflater)
        // The adapter receives this activity as its click listener, so row clicks come back to
        // onItemClickListener. The refresh listener routes pull-to-refresh to onRefresh.
        binding.recyclerview.run {
            setRefreshListener(this@TeacherItemDetailsActivity)
            layoutManager = LinearLayoutManager(this@TeacherItemDetailsActivity)
            adapter = TeacherItemDetailsAdapter(this@TeacherItemDetailsActivity)
        }
        return binding
    }


    override fun setListener() {

    }

    override fun getData() {
        super.getData()
        // The progress dialog opened here is closed in either onSuccess or onError.
        showProgressDialog()
        teacherNormalPresenter?.getTeacherItemDetails(teacherId)
    }


    /**
     * RecyclerView的Item点击事件
     * @param[type] 点击类型
     * @param[itemData]数据
     *
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        // Image and video keys join a section prefix with the adapter's click value. For example,
        // "3" + TYPE_ITEM.value selects personal photos, and "4" with the same value selects
        // honors.
        when (type) {
            TeacherItemSubjectTrailViewHolder.ClickType.ITEM.type -> {

            }
            TeacherItemSubjectTrailViewHolder.ClickType.MORE.type -> {
                val intent =
                    Intent(this@TeacherItemDetailsActivity, TeacherSubjectTrialActivity::class.java)
                // Passes the same teacher ID under ID_KEY, which TeacherSubjectTrialActivity reads
                // in its own activityOnCreate.
                intent.putExtra(IntentConstants.ID_KEY, teacherId)
                startActivity(intent)
            }
            "TeacherItemExperienceViewHolder_ITEM" -> {

            }
            "TeacherItemExperienceViewHolder_MORE" -> {

            }
            "3" + ImageListViewHorizontalAdapter.ClickType.TYPE_ITEM.value -> {
                // 个人照片大图预览
                teacherItemInfo?.personalPhotoList?.let { list ->
                    val index = list.indexOf(itemData)
                    // indexOf compares with equals. If itemData is not in the list, the dialog
                    // receives -1.
                    getDisplayImageDialog()?.showDialog(list, index)
                }
            }
            "4" + ImageListViewHorizontalAdapter.ClickType.TYPE_ITEM.value -> {
                // 荣誉图片大图预览
                teacherItemInfo?.honorList?.let { list ->
                    val index = list.indexOf(itemData)
                    getDisplayImageDialog()?.showDialog(list, index)
                }
            }
            "5" + ImageListViewHorizontalAdapter.ClickType.TYPE_VIDEO_ITEM.value -> {
                // 视频列表播放
                val list = ArrayList<String>()
                // The index is taken from the full videoList. It is -1 when no details are loaded
                // or the item is not found.
                val index = teacherItemInfo?.videoList?.indexOf(itemData) ?: -1
                teacherItemInfo?.videoList?.forEach {
                    // Only String entries are passed to the player; other entries are dropped.
                    if (it is String) {
                        list.add(it)
                    }
                }
                // The player opens only when at least one String entry was collected.
                if (list.isNotEmpty()) {
                    MyAliyunListPlayerActivity.toActivity(this, list, index)
                }
            }
        }
    }

    /**
     * 数据加载成功
     * @param[data]数据
     * @param[type] 请求类型
     *
     */
    override fun onSuccess(data: Any?, type: String) {
        // Both are reset before the type check, so any success ends the loading state, even for
        // types not handled below.
        dismissProgressDialog()
        getViewBinding()?.recyclerview?.setNowIsLoading(false)
        when (type) {
            "ITEM_DETAILS" -> {
                if (data is TeacherItemResponseEntity) {
                    // Stored before the adapter update so later clicks can find itemData's
                    // position in these lists.
                    teacherItemInfo = data
                    getViewBinding()?.recyclerview?.getAdapterByType<TeacherItemDetailsAdapter>()
                        ?.setData(data)
                }
            }
        }

    }

    /**
     * 加载错误
     * @param[error]错误信息
     * @param[type] 请求类型
     *
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        getViewBinding()?.recyclerview?.setNowIsLoading(false)
        // Errors leave teacherItemInfo and the list untouched, so the page keeps the last loaded
        // details.
        ToastUtil.showToast(this, error)
    }

    private fun getDisplayImageDialog(): DisplayImageDialog? {
        // Created on first use and reused afterwards, so every preview shares one dialog instance.
        displayImageDialog = displayImageDialog ?: DisplayImageDialog(this)
        return displayImageDialog
    }

    override fun onRefresh() {
        // Same request as getData but without the progress dialog. The result arrives again
        // through onSuccess and replaces the stored details.
        teacherNormalPresenter?.getTeacherItemDetails(teacherId)
    }

    override fun onLoadMore() {

    }
}
