/*
 * Shows one job position fetched by id and lets the user edit, publish, preview or take it offline
 * depending on its status. activityOnCreate reads the id from the intent and builds two
 * presenters. getData, onRefresh, a returned result and every "refreshJobPos" bus event each ask
 * the normal presenter for the details, and the "GET_ITEM_DETAILS" success stores jobItemInfo and
 * redraws the screen through setViewData. The button handlers in setListener branch on
 * jobItemInfo.status, either opening the create/edit screen for a result or calling the operate
 * presenter. Its "FINISH" and "ONLY_PUBLISH" successes mark list tabs in HomeJobPositionFragment
 * for refresh and post the same bus event; the status buttons do nothing until the first details
 * response fills jobItemInfo.
 */
package com.alberia.organization.job_position.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ActivityJobPositionItemDetailsBinding
import com.alberia.organization.enums.JobPositionItemStatusEnum
import com.alberia.organization.equity.EquityPositionActivity
import com.alberia.organization.job_position.adapter.item_details.JobPositionItemDetailsAdapter
import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.job_position.fragment.HomeJobPositionFragment
import com.alberia.organization.job_position.presenter.JobPositionNormalPresenter
import com.alberia.organization.job_position.presenter.JobPositionOperatePresenter
import com.alberia.organization.organization.activity.OrgCompanyInfoActivity
import com.alberia.organization.teacherlib.activity.TeacherItemDetailsActivity

/**
 * Acts as the view for both presenters, so every response arrives through onSuccess or one of the
 * two onError overloads, told apart by the type string.
 */
class JobPositionItemDetailsActivity :
    BaseActivity<ActivityJobPositionItemDetailsBinding>(),
    NormalViewInterface<Any>,
    ItemClickListener<Any?>,
    MyCustomRecyclerView.RefreshCallback {

    /**
     * -1 means no id was supplied; every fetch checks jobId > -1, so no request is made in that
     * case.
     */
    private var jobId = -1
    private var jobPositionPresenter: JobPositionNormalPresenter? = null
    /**
     * Sends the publish and finish requests, whose successes come back to onSuccess as
     * "ONLY_PUBLISH" and "FINISH".
     */
    internal var jobPositionOperatePresenter: JobPositionOperatePresenter? = null
    /**
     * Null until the first details response arrives; every handler reads its status and id from
     * here.
     */
    internal var jobItemInfo: JobPositionItemEntity? = null
    /**
     * Set to true just before this screen posts "refreshJobPos"; the only read is in
     * initViewBinding, when the observer is registered.
     */
    var isFinish = false

    companion object {
        /**
         * Checks authentication first, then profile completion; each failed check shows its dialog
         * and returns without launching. A null activity is skipped silently. The screen is
         * started for result with REQUEST_NORMAL_CODE, so the caller's onActivityResult can react
         * when it closes.
         */
        fun toDetailsActivity(activity: Activity?, id: Int) {
            if (!MyOrgApplication.instance.authStatusIsSuccess()) {
                MyOrgApplication.instance.toQualificationActivityDialog()
                return
            }
            if (!MyOrgApplication.instance.userInfoIsCompleted()) {
                MyOrgApplication.instance.toCompleteUserinfoActivityDialog()
                return
            }
            if (activity != null) {
                val intent = Intent(activity, JobPositionItemDetailsActivity::class.java)
                intent.putExtra(IntentConstants.ID_KEY, id)
                activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
            }
        }
    }

    override fun initViewBinding(): ActivityJobPositionItemDetailsBinding {
        val binding = ActivityJobPositionItemDetailsBinding.inflate(layoutInflater)
        if (!isFinish) {
            // The observer is bound to this activity's lifecycle. Each post, including the ones
            // this screen sends itself from updatePubState and the dialog listener, triggers a new
            // details fetch.
            LiveEventBus.get("refreshJobPos", Boolean::class.java).observe(this) {
                getData()
            }
        }

        return binding
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Falls back to -1 both when the extra is absent and when intent is null.
        jobId = intent?.getIntExtra(IntentConstants.ID_KEY, -1) ?: -1
        // Both presenters share the same HTTP client, this view and the activity lifecycle.
        jobPositionPresenter = JobPositionNormalPresenter(
            MyOrgApplication.instance.orgHttpClient,
            this,
            lifecycle
        )
        jobPositionOperatePresenter = JobPositionOperatePresenter(
            MyOrgApplication.instance.orgHttpClient,
            this,
            lifecycle
        )
    }

    /**
     * Does nothing if the binding or jobItemInfo is null. It rewrites every view from jobItemInfo,
     * so it can run again after each fetch. A status other than 0, 1 or 2 leaves the buttons and
     * status row as they were.
     */
    private fun setViewData() {
        viewBinding?.let { viewBinding ->
            jobItemInfo?.let {
                viewBinding.itemTitleView.text = it.title
                viewBinding.rewardView.text = it.jobRewardValue
                viewBinding.mTvTibltSub.text = it.titleSub

                // A null applyNum is shown as 0.
                viewBinding.mTvApplyNum.text = "已应聘: ${it.applyNum ?: 0}"
                // Gets titleSub first; status 1 replaces it with the countdown text below.
                viewBinding.mTvStatus.text = it.titleSub
                // Status 0 shows the edit and publish buttons and hides the status row.
                if (it.status == 0) {
                    viewBinding.mTvEditOfFinish.visibility = View.VISIBLE
                    viewBinding.mTvEditOfFinish.text = "修改"
                    viewBinding.mTvPreview.visibility = View.VISIBLE
                    viewBinding.mTvPublic.visibility = View.VISIBLE
                    viewBinding.mTvPublic.text = "发布职位"

                    viewBinding.mLlStatus.visibility = View.GONE
                } else if (it.status == 1) {
                    viewBinding.mTvEditOfFinish.visibility = View.VISIBLE
                    viewBinding.mTvEditOfFinish.text = "下线"
                    viewBinding.mTvPreview.visibility = View.VISIBLE
                    viewBinding.mTvPublic.visibility = View.VISIBLE
                    viewBinding.mTvPublic.text = "修改职位"

                    viewBinding.mLlStatus.visibility = View.VISIBLE
                    // The day count comes from XMTUtils.getIntervalDay(deadlineTime); if it
                    // returns 5, the label ends with 5 followed by the day character.
                    viewBinding.mTvStatus.text =
                        "发布中 距下线${
                            XMTUtils.getIntervalDay(
                                it.deadlineTime
                            )
                        }天"
                } else if (it.status == 2) {
                    // Status 2 leaves only the preview button visible.
                    viewBinding.mTvEditOfFinish.visibility = View.GONE
                    viewBinding.mTvPreview.visibility = View.VISIBLE
                    viewBinding.mTvPublic.visibility = View.GONE

                    viewBinding.mLlStatus.visibility = View.GONE
                }

                //岗位层级
                it.setPositionLevel(viewBinding.mTvOrgLeval)

                //职位亮点
                if (it.positionLightspot.isNullOrEmpty()) {
                    // The tip, divider and text are hidden or shown together, so an empty
                    // highlight leaves no stray header or line.
                    viewBinding.mTvLightTip.visibility = View.GONE
                    viewBinding.mLine133.visibility = View.GONE
                    viewBinding.mTvLight.visibility = View.GONE
                } else {
                    viewBinding.mTvLightTip.visibility = View.VISIBLE
                    viewBinding.mLine133.visibility = View.VISIBLE
                    viewBinding.mTvLight.visibility = View.VISIBLE
                    viewBinding.mTvLight.text = it.positionLightspot
                }

                //筛选 偏好
                if (it.jobPreferenceValue.isNullOrEmpty()) {
                    // Same pattern for the preference tags: the tip and tag view follow whether
                    // jobPreferenceValue is empty.
                    viewBinding.mTagPreTip.visibility = View.GONE
                    viewBinding.mTagPre.visibility = View.GONE
                } else {
                    viewBinding.mTagPreTip.visibility = View.VISIBLE
                    viewBinding.mTagPre.visibility = View.VISIBLE
                    viewBinding.mTagPre.setTagsValue(it.jobPreferenceValue)
                }
                //筛选 关键词
                if (it.jobKeywordValue.isNullOrEmpty()) {
                    // Same pattern for the keyword tags, driven by jobKeywordValue.
                    viewBinding.mTagKeywordTip.visibility = View.GONE
                    viewBinding.mTagKeyword.visibility = View.GONE
                } else {
                    viewBinding.mTagKeywordTip.visibility = View.VISIBLE
                    viewBinding.mTagKeyword.visibility = View.VISIBLE
                    viewBinding.mTagKeyword.setTagsValue(it.jobKeywordValue)
                }

                //岗位描述
                if (it.positionDetails.isNullOrEmpty()) {
                    // The description view follows whether positionDetails is empty.
                    viewBinding.mTvDes.visibility = View.GONE
                } else {
                    viewBinding.mTvDes.visibility = View.VISIBLE
                    viewBinding.mTvDes.text = it.positionDetails
                }

                //职位标签
                if (it.appealTagId.isNullOrEmpty()) {
                    // Visibility is decided by appealTagId, but the tags shown come from
                    // appealTagContent.
                    viewBinding.mTagLabel.visibility = View.GONE
                } else {
                    viewBinding.mTagLabel.setTagsValue(it.appealTagContent)
                    viewBinding.mTagLabel.visibility = View.VISIBLE
                }

                //岗位描述 标题头
                viewBinding.mTvDesTip.visibility =
                    if (it.positionDetails.isNullOrEmpty() && it.appealTagId.isNullOrEmpty()) {
                        // The shared description header is hidden only when both the description
                        // and the tags are empty; either one alone keeps it visible.
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                //职位或者岗位描述
                viewBinding.mClContent.visibility =
                    if (it.positionLightspot.isNullOrEmpty() && it.jobPreferenceValue.isNullOrEmpty()
                        && it.jobKeywordValue.isNullOrEmpty() && it.positionDetails.isNullOrEmpty()
                        && it.appealTagId.isNullOrEmpty()
                    ) {
                        // The whole content block is hidden only when all five sections are empty;
                        // for example, keywords alone keep it visible.
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                // Only the first component of jobAddressValue is shown.
                viewBinding.mTvOrgAddress.text = "工作地址: ${it.jobAddressValue.first}"

                // If circleLoadAvatar returns null, the safe call skips into() and the image view
                // is left as it was.
                Glide.with(viewBinding.avatarImageview)
                    .circleLoadAvatar(it.positionOrganInfo?.companyLogo)?.into(viewBinding.avatarImageview)
                // A null positionOrganInfo sets null text on all five organisation fields.
                viewBinding.mTvOrgName.text = it.positionOrganInfo?.organShortName
                viewBinding.mTvOrgName2.text = it.positionOrganInfo?.companyName
                viewBinding.mTvOrgStage.text = it.positionOrganInfo?.financingStageValue
                viewBinding.mTvOrgScale.text = it.positionOrganInfo?.organScaleValue
                viewBinding.mTvOrgTrade.text = it.positionOrganInfo?.organTradeValue
            }
        }
    }

    /**
     * Both branches handle only REQUEST_NORMAL_CODE. A refresh result re-fetches directly, while a
     * publish-success result goes through updatePubState, which also notifies the list tabs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_REFRESH_CODE) {
            jobPositionPresenter?.getJobPositionItemDetailsByID(jobId)
        }
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESULT_PUB_SUCCESS_CODE) {
            updatePubState()
        }
    }

    override fun setListener() {
        viewBinding?.let { viewBinding ->
            viewBinding.mTvEditOfFinish.singleClikcListener {
                jobItemInfo?.let {
                    if (it.status == 0) {
                        val intent =
                            Intent(this, JobPositionCreateAndSaveOrPublishActivity::class.java)
                        intent.putExtra(IntentConstants.ID_KEY, it.id)
                        intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
                        startActivityForResult(
                            intent,
                            IntentConstants.REQUEST_NORMAL_CODE //requestCode: 作用是为了onActivityResult回调时区分。
                        )
                    } else if (it.status == 1) {
                        //下线
                        myBaseOkCancelDialog?.setDialogClickListener(object :
                            OkCancelDialogListener {
                            override fun clickDialogCancelView(type: Any?) {
                                baseOkCancelDialog?.dismiss()
                            }

                            override fun clickDialogOkView(type: Any?, data: Any?) {
                                baseOkCancelDialog?.dismiss()
                                // Sends the finish request with the current id, or 0 when it is
                                // missing; success comes back as "FINISH".
                                jobPositionOperatePresenter?.finishJobItemByID(
                                    jobItemInfo?.id ?: 0
                                )
                            }
                        })
                        // The "del" type passed here identifies the take-offline confirmation.
                        myBaseOkCancelDialog?.showDialog("确定要下线此职位吗", "del")
                    }
                }
            }

            viewBinding.mTvPreview.singleClikcListener {
                jobItemInfo?.let {
                    // Passes the loaded entity itself, so the preview shows the data from the last
                    // fetch.
                    JobPositionPreviewActivity.toActivity(this, it)
                }
            }

            viewBinding.mTvPublic.singleClikcListener {
                jobItemInfo?.let {
                    // Status 0 publishes directly through the presenter, whose success runs
                    // updatePubState. Status 1 opens the same editor that the first button opens
                    // for status 0.
                    if (it.status == 0) {
                        jobPositionOperatePresenter?.publishJobItemByID(it.id ?: 0)
                    } else if (it.status == 1) {
                        val intent =
                            Intent(this, JobPositionCreateAndSaveOrPublishActivity::class.java)
                        intent.putExtra(IntentConstants.ID_KEY, it.id)
                        intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
                        startActivityForResult(
                            intent,
                            IntentConstants.REQUEST_NORMAL_CODE //requestCode: 作用是为了onActivityResult回调时区分。
                        )
                    }
                }
            }

            viewBinding.mTvApplyNum.singleClikcListener {
                // The toast appears only when details are loaded and applyNum is 0 or null.
                // Otherwise the applicant list opens, with id -1 and an empty title if details
                // have not arrived yet.
                if (jobItemInfo != null && (jobItemInfo?.applyNum ?: 0) == 0) {
                    showToast("还没有人应聘该职位")
                } else {
                    val id = jobItemInfo?.id ?: -1
                    val title = jobItemInfo?.positionValue ?: ""
                    JobPositionApplyListActivity.startActivity(this, id, title)
                }
            }


            //公司信息
            viewBinding.mClToOrtInfo.singleClikcListener {
                // Opens the company screen without passing any id from this position.
                OrgCompanyInfoActivity.startActivity(this)
            }
        }
    }

    /**
     * Called by the base class and by every "refreshJobPos" event; skipped when no id was
     * supplied.
     */
    override fun getData() {
        super.getData()
        if (jobId > -1) {
            jobPositionPresenter?.getJobPositionItemDetailsByID(jobId)
        }
    }

    /**
     * Marks the publishing and waiting tabs for refresh, posts "refreshJobPos" so observers
     * re-fetch, and then re-fetches here as well.
     */
    private fun updatePubState() {
        HomeJobPositionFragment.addNeedRefreshType(JobPositionItemStatusEnum.IS_PUBLISHING.type.toString())
        HomeJobPositionFragment.addNeedRefreshType(JobPositionItemStatusEnum.WAITING_PUBLISH.type.toString())
        isFinish = true
        LiveEventBus.get("refreshJobPos", Boolean::class.java).post(true)
        if (jobId > -1) {
            jobPositionPresenter?.getJobPositionItemDetailsByID(jobId)
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            "FINISH" -> {
                // Taking a position offline moves it between two tabs, so both the publishing and
                // finished lists are marked for refresh.
                HomeJobPositionFragment.addNeedRefreshType(JobPositionItemStatusEnum.IS_PUBLISHING.type.toString())
                HomeJobPositionFragment.addNeedRefreshType(JobPositionItemStatusEnum.IS_FINISH.type.toString())

                // Only the local status changes and setViewData is not called. The screen closes
                // once the tip dialog is clicked with "del_success".
                jobItemInfo?.status = JobPositionItemStatusEnum.IS_FINISH.type
                val myTipDialog = getMyOneButtonTipDialog(false, mDialogClickListener)
                myTipDialog?.showDialog("职位下线设置成功", type = "del_success")
            }

            "ONLY_PUBLISH" -> {
                updatePubState()
            }

            "GET_ITEM_DETAILS" -> {
                (data as? JobPositionItemEntity)?.let {
                    jobItemInfo = it
                    setViewData()
                }
            }
        }
    }

    /**
     * Shows the error text as a toast after closing any progress dialog.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    /**
     * Reads errorBaseEntity.data as a Double and passes it as a whole-number string, so 3.0
     * becomes "3", together with the constant 1.
     */
    override fun onError(errorBaseEntity: BaseHttpEntity<Any?>?, type: String) {
        dismissProgressDialog()
        EquityPositionActivity.startActivity(
            this,
            (errorBaseEntity?.data as Double).toInt().toString(),
            1
        )
    }


    /**
     * Handles the one-button tip dialog. "del" repeats the finish request; "del_success" posts the
     * refresh event and closes this screen, returning to the caller.
     */
    private val mDialogClickListener = object : DialogClickListener<Any?, Any?> {

        override fun onDialogClick(type: Any?, data: Any?) {
            if (type == "del") {
                jobPositionOperatePresenter?.finishJobItemByID(jobItemInfo?.id ?: 0)
            } else if (type == "del_success") {
                isFinish = true
                LiveEventBus.get("refreshJobPos", Boolean::class.java).post(true)
                finish()
            }
        }
    }

    /**
     * Adapter callbacks. A teacher item opens its details with the teacher id as a String. The
     * update action opens the editor with the flag false, which differs from the true used by the
     * buttons.
     */
    override fun onItemClickListener(itemType: String?, itemData: Any?) {
        if (itemType == JobPositionItemDetailsAdapter.OperateEnum.CLICK_TEACHER_ITEM.type) {
            (itemData as? SimpleTeacherItemEntity)?.let {
                val intent = Intent(this, TeacherItemDetailsActivity::class.java)
                intent.putExtra(IntentConstants.ID_KEY, it.teacherId?.toString())
                startActivity(intent)
            }
        } else if (itemType == JobPositionItemDetailsAdapter.OperateEnum.UPDATE_JOBPOSITION_ITEM.type) {
            JobPositionCreateAndSaveOrPublishActivity.toActivity(
                this,
                jobItemInfo?.id.replaceNull(),
                false
            )
        }
    }

    /**
     * Pull-to-refresh uses the same id guard as getData.
     */
    override fun onRefresh() {
        if (jobId > -1) {
            jobPositionPresenter?.getJobPositionItemDetailsByID(jobId)
        }
    }

    /**
     * Intentionally empty; only onRefresh starts a fetch.
     */
    override fun onLoadMore() {

    }
}
