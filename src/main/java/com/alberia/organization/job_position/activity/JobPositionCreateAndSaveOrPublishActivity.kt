/*
 * Runs the screen where an organization user creates a job posting, or edits or copy-edits an
 * existing one, and then saves it as a draft or publishes it. The companion helpers start it for
 * result, and activityOnCreate reads the posting id and copy flag to choose create or edit mode.
 * getData loads every dictionary the form needs, and only that reply, success or error, starts the
 * detail fetch in edit mode, so dictionary-backed rows can show their labels. Each picker, drawer
 * and child screen writes display text plus a tag onto its row view, and the operate presenter
 * reads the binding to save or publish. Presenter replies return through onSuccess/onError keyed
 * by a type string, and a success tip dialog's click posts a refresh event and ends in finish(),
 * which packs status codes into the result. The chosen position (mJobPosition) drives the
 * preference and keyword requests, whose replies set mPreList and the enable flags checked by
 * those rows.
 */
package com.alberia.organization.job_position.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.wx.wheelview.widget.WheelView
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.*
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.DateUtil
import com.alberia.common.utils.LogUtil
import com.alberia.common.utils.NavigationBarUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.activity.ChooseJobKeywordActivity
import com.alberia.lib_alberia.customview.SelectTree3ListDrawerWithPrePop
import com.alberia.lib_alberia.customview.TreeAllPre
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.dialog.BottomChooseDictionaryItemDialog
import com.alberia.lib_alberia.dialog.BottomSelectItemDialog
import com.alberia.lib_alberia.dialog.ChooseJobPreferenceDialog
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.BaseWheelTipItemEntity
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.JobPositionKeyWordChildItem
import com.alberia.lib_alberia.entity.JobPositionRewardEntity
import com.alberia.lib_alberia.entity.JobPreferenceItemEntity
import com.alberia.lib_alberia.enums.UserinfoDictionaryEnums
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.p.GetJobKeywordAndJobPreferencePresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.SalaryRangeUtil
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityPublishRecruitBinding
import com.alberia.organization.enums.JobPositionItemStatusEnum
import com.alberia.organization.enums.JobPublishNeedDataOfEnums
import com.alberia.organization.equity.EquityPositionActivity
import com.alberia.organization.job_position.entity.JobKeywordAndPreferenceRequestEntity
import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.job_position.entity.JobPositionPublishRequestEntity
import com.alberia.organization.job_position.presenter.JobPositionNormalPresenter
import com.alberia.organization.job_position.presenter.JobPositionOperatePresenter
import com.alberia.organization.manager.JobPositionOperateManager
import com.alberia.organization.organization.activity.address.CompanyAddressManagerActivity
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.organization.activity.personal.CompletePersonalInfoActivity
import com.alberia.organization.organization.entity.CompanyAddressEntity
import com.alberia.organization.organization.presenter.CompanyAddressPresenter

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * 发布或保存职位的Activity
 */
class JobPositionCreateAndSaveOrPublishActivity : BaseActivity<ActivityPublishRecruitBinding>(),
    NormalViewInterface<Any>, DialogClickListener<Any, Any> {

    /**
     * Holds the result code and two launch helpers. Both start this screen for result with
     * REQUEST_NORMAL_CODE, and the caller receives RESPONSE_CODE_CREATE_JOB_POSITION only when
     * finish() finds needRefresh set.
     */
    companion object {

        /**
         * 保存或发布职位时，返回上一个活动的返回码
         */
        const val RESPONSE_CODE_CREATE_JOB_POSITION = 3001

        /**
         * 保存或发布职位
         */
        fun toActivity(activity: Activity?) {
            // A new posting needs a successful org auth status first and a completed user profile
            // second. If either check fails, the dialog is raised on the activity at the top of
            // ActivityStackUtil instead of the passed one, and nothing is started.
            if (!MyOrgApplication.instance.authStatusIsSuccess()) {
                ActivityStackUtil.peek()?.showAuthStatusDialog(OrgAuthInfoActivity::class.java)
                return
            }
            if (!MyOrgApplication.instance.userInfoIsCompleted()) {
                ActivityStackUtil.peek()
                    ?.showCompleteUserInfoDialog(CompletePersonalInfoActivity::class.java)
                return
            }
            // No ID_KEY extra is put here, so activityOnCreate reads jobId as -1 and the screen
            // runs in create mode. A null activity makes the call do nothing.
            activity?.startActivityForResult(
                Intent(
                    activity,
                    JobPositionCreateAndSaveOrPublishActivity::class.java
                ), IntentConstants.REQUEST_NORMAL_CODE
            )
        }

        /**
         *
         * 编辑职位或复制编辑职位
         * [id]职位id
         * [isCopyEdit]是否为复制编辑的职位
         */
        fun toActivity(activity: Activity?, id: Int, isCopyEdit: Boolean) {
            // The edit entry skips the auth and profile checks. Any id of 0 or more switches the
            // screen to edit mode, and isCopyEdit decides which button labels and title-bar action
            // remain.
            activity?.let {
                val intent =
                    Intent(
                        activity,
                        JobPositionCreateAndSaveOrPublishActivity::class.java
                    )
                intent.putExtra(IntentConstants.ID_KEY, id)
                intent.putExtra(IntentConstants.BOOLEAN_KEY, isCopyEdit)
                activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
            }
        }
    }

    //公司地址的P层
    private var addressPresenter: CompanyAddressPresenter? = null

    //底部显示框
    private var bottomDicItemDialog: BottomChooseDictionaryItemDialog? = null
    /**
     * Created lazily by getBottomSelectItemDialog and then reused. bottomDicItemDialog, by
     * contrast, gets a new instance every time a dictionary picker opens.
     */
    private var bottomSelectItemDialog: BottomSelectItemDialog? = null

    //获取字典的P层代理
    private var getDictionaryPresenter: GetDictionaryPresenter? = null

    /**
     * 判断是编辑职位还是复制编辑
     */
    private var isCopyEdit = false

    //薪资弹框刚显示时忽略最低薪资列的选中回调，详情见bottomSelectItemSelectedlistener变量
    private var isShow: Boolean = false

    //当前编辑的职位信息
    private var jobItemInfo: JobPositionItemEntity? = null

    /**
     * Created only in edit mode, so the detail calls made through it are null-safe no-ops in
     * create mode.
     */
    private var jobPositionNormalPresenter: JobPositionNormalPresenter? = null

    /**
     * Constructed with this activity as its view, so the check, save, publish and update replies
     * land in this class's onSuccess/onError.
     */
    private var jobPositionOperatePresenter: JobPositionOperatePresenter? = null
    /**
     * The chosen position tree. tree3's key/type feed the preference request and picker, and
     * tree2's key/type feed the keyword request and keyword screen. It stays null until a position
     * is picked or loaded, and while it is null preference and keyword choosing are blocked.
     */
    private var mJobPosition: TreeAllPre? = null

    //获取职位偏好和职位关键字的P层
    private var mKeywordAndJPreferencePresenter: GetJobKeywordAndJobPreferencePresenter? = null
    /**
     * The list from the last preference reply for the current position. While it is null, the
     * preference row toasts that no preferences exist.
     */
    var mPreList: java.util.ArrayList<JobPreferenceItemEntity>? = null

    //选择职位的Pop
    var mSelectPostPop: BasePopupView? = null

    private var maxReward: String? = null

    //页面关闭时是否需要通知上一页刷新
    private var needRefresh = false

    //保存职位关联的字典信息
    private var dictionaryMap = hashMapOf<String, java.util.ArrayList<DicItemEntity>>()
    /**
     * -1 means create. A non-negative value is the posting being edited or copy-edited, and it is
     * also copied into every keyword and preference request entity built on this screen.
     */
    private var jobId = -1 //用于判断该活动为编辑还是发布
    /**
     * The status that finish() puts first in the result list. It stays -1 until a successful save,
     * publish or update reply sets it.
     */
    private var needUpdateStatus = -1 // 用于返回更新后的状态

    //记录公司的所有地址
    private var mAddressList = arrayListOf<CompanyAddressEntity>()
    /**
     * Handles the dictionary reply. Both success and error start the detail fetch in edit mode, so
     * a failed dictionary load still shows the posting, only with empty dictionary pickers.
     */
    private val getDictionaryPresenterCallback =
        object : NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>> {
            // The job type row is reset to the first SalaryRangeUtil.jobTypeDatas entry on every
            // successful reply. In edit mode, setViewData replaces it with the posting's own type
            // when the detail reply arrives.
            override fun onSuccess(data: HashMap<String, ArrayList<DicItemEntity>>?, type: String) {
                //如果是编辑岗位信息，需要先获取完字典才能获取岗位信息。否则字典为空时，会有些字段无法显示
                if (jobId > -1) {
                    showProgressDialog(false)
                    jobPositionNormalPresenter?.getJobPositionItemDetailsByID(jobId)
                }
                //记录数据
                data?.let {
                    dictionaryMap.putAll(it)
                }
                //初始化职位类别数据
                val jobTypeValue =
                    SalaryRangeUtil.jobTypeDatas[0]
                viewBinding?.mTvJobType?.setTextAndTag(jobTypeValue.value, jobTypeValue)
            }

            // No error text is shown. showOneColumnSelectBottomDialog then finds no entry in
            // dictionaryMap and opens an empty list.
            override fun onError(error: String, type: String) {
                if (jobId > -1) {
                    showProgressDialog(false)
                    jobPositionNormalPresenter?.getJobPositionItemDetailsByID(jobId)
                }
            }
        }
    /**
     * jobRewardList1 is the minimum-salary column and jobRewardList2 the maximum column. Both are
     * refilled from SalaryRangeUtil each time the salary dialog opens.
     */
    private val jobRewardList1 = arrayListOf<JobPositionRewardEntity>()
    private val jobRewardList2 = arrayListOf<JobPositionRewardEntity>()

    /**
     * 底部的item选择框事件监听
     */
    private val bottomSelectItemSelectedlistener =
        WheelView.OnWheelItemSelectedListener<BaseWheelTipItemEntity> { i, selectedItem ->
            if (selectedItem.showType == "2") {
                //选中了最高薪资
                maxReward = selectedItem.showKey
            }
            // Picking a minimum trims the maximum column so it starts at the same index in
            // jobRewardList2, which relies on both lists being aligned by index. Example: a
            // minimum at index 3 leaves jobRewardList2 from index 3 to the end. isShow skips this
            // for one second after showing, so the dialog's initial selection callback keeps the
            // pre-trimmed column and its restored position.
            if (selectedItem.showType == "1") {
                if (isShow) {
                    return@OnWheelItemSelectedListener
                }
                val i1 = jobRewardList1.indexOf(selectedItem)
                //根据选中的最低薪资，更新右侧最高薪资列
                val tmpList = arrayListOf<JobPositionRewardEntity>()
                for (item in jobRewardList2.subList(
                    i1,
                    jobRewardList2.lastIndex + 1
                )) {
                    tmpList.add(item)
                }
                // Column index 1 is the right-hand maximum wheel.
                bottomSelectItemDialog?.updateColumnViewData(tmpList, 1)
            }
        }

    /**
     * 底部字典选择框的点击事件
     */
    private val bottomChooseDictionaryItemDialogListener = View.OnClickListener { view ->
        bottomDicItemDialog?.dismiss()
        // Each option view carries its DicItemEntity as a tag. A view without one only dismisses
        // the dialog.
        val dicItemEntity = view?.getTagById() as? DicItemEntity
        dicItemEntity?.let {
            // The branch follows the item's type, so this one listener serves the job type,
            // publish-days, experience and education pickers.
            when (it.type) {
                "job_type" -> {
                    //职位类别
                    viewBinding?.mTvJobType?.setTextAndTag(
                        dicItemEntity.value,
                        it
                    )
                }
                // For a publish-days item, the key is a day count. Example: key "30" adds 30 days
                // to today and shows that date in yyyyMMdd form as the expected closing day. A
                // non-integer key updates only the row text.
                JobPublishNeedDataOfEnums.POSITION_PUB_DAY_NUM.name -> {
                    //发布天数
                    viewBinding?.apply {
                        deadTimeLineView.setRightTextAndTag(
                            it.showName, it.showKey
                        )
                        if (it.key.isIntNumber()) {
                            val deadLineDay = it.key.toInt()
                            //计算职位关闭的日期
                            val calendar = Calendar.getInstance(Locale.CHINA)
                            calendar.add(Calendar.DAY_OF_MONTH, deadLineDay)
                            calendar.clear(Calendar.HOUR_OF_DAY)
                            calendar.clear(Calendar.MINUTE)
                            deadTimeLineTextview.visibility = View.VISIBLE
                            deadTimeLineTextview.text =
                                "预计" + DateUtil.getDateString_yyyyMMdd(calendar.time) + "此职位关闭"
                        }
                    }
                }
                // Experience and education keep a JSON tag built by makeNormalFormat from showKey,
                // showType and showName. setViewData builds the same shape from the posting's key,
                // type and value.
                JobPublishNeedDataOfEnums.JOB_EXPERIENCE_TIME.name -> {
                    //工作年限
                    viewBinding?.jobExperienceView?.setTextAndTag(
                        it.showName,
                        JSONObject().makeNormalFormat(it.showKey, it.showType, it.showName)
                    )
                }
                JobPublishNeedDataOfEnums.EDUCATION.name -> {
                    //教育学历
                    viewBinding?.educationView?.setTextAndTag(
                        it.showName,
                        JSONObject().makeNormalFormat(it.showKey, it.showType, it.showName)
                    )
                }
            }
        }
    }
    /**
     * Handles the salary dialog's confirm. Example: picks with keys 5 and 10 show "name5-name10"
     * with tag [5, 10], while equal keys show a single name. That int array is what
     * showChooseJobRewardDialog reads back to restore both wheels, and fewer than two picks leave
     * the row unchanged.
     */
    private val bottomSelectItemDialogListener =
        object : DialogClickListener<String, ArrayList<BaseWheelTipItemEntity>> {
            override fun onDialogClick(
                type: String?,
                data: java.util.ArrayList<BaseWheelTipItemEntity>?
            ) {
                bottomSelectItemDialog?.dismiss()
                // The type is the string passed to dialog.show in showChooseJobRewardDialog.
                if (type == "job_reward") {
                    //职位薪资
                    data?.let {
                        if (data.size > 1) {
                            val name =
                                if (it[0].showKey == it[1].showKey) it[0].showName else it[0].showName + "-" + it[1].showName
                            val tag = intArrayOf(
                                Integer.parseInt(it[0].showKey),
                                Integer.parseInt(it[1].showKey)
                            )
                            viewBinding?.jobRewardView?.setTextAndTag(
                                name,
                                tag
                            )
                        }
                    }
                }
            }
        }

    //当前职位是否有可选的职位偏好
    private var mPreferenceEnable = true

    //getPreAndKeyworDatas本次请求返回后是否清空已选的偏好和关键字
    private var isClearPreAndKeywordTag = false

    /**
     * An ITEM_INFO_KEY extra, when present, fills the form at once through setViewData. Neither
     * toActivity helper in this class puts that extra.
     */
    override fun activityOnCreate() {
        super.activityOnCreate()
        jobPositionOperatePresenter = JobPositionOperatePresenter(
            MyOrgApplication.instance.orgHttpClient,
            this, lifecycle
        )
        val intent = this@JobPositionCreateAndSaveOrPublishActivity.intent
        intent?.let {
            // Without an ID_KEY extra, jobId stays -1 and the create-mode branch below runs.
            jobId = it.getIntExtra(IntentConstants.ID_KEY, -1)
            isCopyEdit = it.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false)
            val itemInfo = it.getSerializableExtra(IntentConstants.ITEM_INFO_KEY)
            if (itemInfo != null) {
                jobItemInfo = itemInfo as JobPositionItemEntity
                setViewData(jobItemInfo)
            }
        }
        // In edit mode the publish button is hidden, and the save button is restyled with the same
        // background and white text that setViewData reapplies.
        if (jobId >= 0) {
            viewBinding?.titleView?.setTitleText("编辑职位")
            viewBinding?.publishButton?.visibility = View.GONE
            viewBinding?.saveButton?.text = "保存修改"
            viewBinding?.saveButton?.setBackgroundResource(R.drawable.login_bg)
            viewBinding?.saveButton?.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_ffffff
                )
            )
            jobPositionNormalPresenter = JobPositionNormalPresenter(
                MyOrgApplication.instance
                    .orgHttpClient,
                this, lifecycle
            )
            // A plain edit replaces the save label set above and hides the title-bar right action.
            // A copy-edit keeps the "保存修改" label.
            viewBinding?.let {
                if (!isCopyEdit) {
                    viewBinding?.titleView?.setRightViewVisibility(View.GONE)
                    viewBinding?.saveButton?.text = "修改"
                    viewBinding?.publishButton?.text = "修改并发布"
                }
            }
        } else {
            viewBinding?.titleView?.setTitleText("发布职位")
        }
        // The dictionary presenter reports to getDictionaryPresenterCallback rather than to this
        // activity, so its replies never reach onSuccess below.
        getDictionaryPresenter = GetDictionaryPresenter(
            viewInterface = getDictionaryPresenterCallback,
            lifecycle = lifecycle
        )
        //公司地址的回调，记录本公司的所有地址信息
        addressPresenter =
            CompanyAddressPresenter(
                object : NormalViewInterface<Any> {
                    // The stored address list is replaced as a whole on each successful reply.
                    // Data that is not a list is ignored.
                    override fun onSuccess(data: Any?, type: String) {
                        if (data is ArrayList<*>) {
                            mAddressList = data as java.util.ArrayList<CompanyAddressEntity>
                        }
                    }

                    override fun onError(error: String, type: String) {
                        LogUtil.error(error)
                    }
                }, lifecycle
            )
        //监听，关闭发布页面
        LiveEventBus.get<Boolean>("ClosePubJos").observe(this) {
            // Any value posted on "ClosePubJos" closes this screen. It goes through finish(), so a
            // pending refresh result is still set.
            finish()
        }
    }

    /**
     * Pads the root by the navigation bar height so the bottom buttons stay above it.
     */
    override fun initViewBinding(): ActivityPublishRecruitBinding {
        val binding = ActivityPublishRecruitBinding.inflate(layoutInflater)
        val navigationBarHeight = NavigationBarUtil.getNavigationBarHeight(this)
        binding.root.setPadding(0, 0, 0, navigationBarHeight)
        return binding
    }

    override fun clickTitleBarRight() {
        super.clickTitleBarRight()
        viewBinding?.let {
            //检验数据是否填写完整
            val jobPositionPublishRequestEntity =
                JobPositionPublishRequestEntity()
            // checkViewData receives a fresh request entity and the binding, and any non-empty
            // message it returns is toasted.
            val s = jobPositionOperatePresenter?.checkViewData(
                jobPositionPublishRequestEntity,
                it
            )
            if (!s.isNullOrEmpty()) {
                ToastUtil.showToast(this, s)
                return
            }
        }
    }

    /**
     * Every handler uses singleClikcListener. Both the preference row and the keyword path require
     * a chosen position first.
     */
    override fun setListener() {
        viewBinding?.run {
            positionLayout.singleClikcListener {
                // A posting with status 1 cannot change its position. This click returns silently,
                // while showUserJobPosition toasts for the same case.
                if (jobItemInfo?.status == 1) {
                    return@singleClikcListener
                }
                //选择职位
                showUserJobPosition()
            }

            mTvJobType.singleClikcListener {
                //选择职位类别(兼职、全职...)
                showChooseJobTypeDialog()
            }

            mTvPreference.singleClikcListener {
                if (mJobPosition == null) {
                    ToastUtil.showToast(this@JobPositionCreateAndSaveOrPublishActivity, "请先选择您的职位")
                    return@singleClikcListener
                }
                // mPreList is null before any preference reply. mPreferenceEnable is false when
                // the last reply was empty.
                if (!mPreferenceEnable || mPreList == null) {
                    ToastUtil.showToast(this@JobPositionCreateAndSaveOrPublishActivity, "暂无职位偏好")
                    return@singleClikcListener
                }
                // The picker lists the preferences of the level-3 node of the chosen position.
                mJobPosition?.tree3?.let {
                    val key = it.key!!
                    val type = it.type!!
                    //展示当前三级岗位ID对应偏好列表
                    showChooseJobPreferenceDialog(key, type)

                }
            }

            // mKeywordEnable starts true, so the keyword screen still opens before any keyword
            // reply arrives.
            keywordView.singleClikcListener {
                //选择职位关键字
                if (!mKeywordEnable) {
                    ToastUtil.showToast(this@JobPositionCreateAndSaveOrPublishActivity, "暂无职位关键字")
                    return@singleClikcListener
                }
                showChooseKeywordDialog()
            }
            // The chosen address is handled in onActivityResult when it comes back as an
            // ITEM_INFO_KEY parcelable.
            jobAddressView.singleClikcListener {
                //选择职位地址
                CompanyAddressManagerActivity.toActivity(
                    this@JobPositionCreateAndSaveOrPublishActivity,
                    true
                )
            }

            jobExperienceViewTip.singleClikcListener {
                //    选择工作年限
                showOneColumnSelectBottomDialog(JobPublishNeedDataOfEnums.JOB_EXPERIENCE_TIME.name)
            }
            educationViewTip.singleClikcListener {
                //    选择教育学历
                showOneColumnSelectBottomDialog(JobPublishNeedDataOfEnums.EDUCATION.name)
            }
            jobRewardViewTip.singleClikcListener {
                //    选择职位薪资
                showChooseJobRewardDialog()
            }

            positionDescriptionView.singleClikcListener {
                //跳转到职位描述要求
                toDescriptionActivity()
            }

            // Save passes true and publish passes false. saveOrPublishJobPosition turns that, plus
            // the edit state, into the presenter call.
            saveButton.singleClikcListener {
                saveOrPublishJobPosition(true)
            }

            publishButton.singleClikcListener {
                saveOrPublishJobPosition(false)
            }
            // The label row's tag is a Pair of an id list and a content list, set in
            // onActivityResult or setViewData. Only the ids are passed on, and an empty list is
            // used when nothing is selected.
            jobLabelView.singleClikcListener {
                //    点击职位标签
                val rightTag = viewBinding?.let {
                    val view = it.jobLabelView
                    view.getRightTagById2() as Pair<ArrayList<String>?, ArrayList<String>?>?
                }
                //获取已经选择的标签数据
                JobPositionLabelActivity.startActivity(
                    this@JobPositionCreateAndSaveOrPublishActivity,
                    rightTag?.first ?: arrayListOf()
                )
            }
            mEtPositionAdvantage.singleClikcListener {
                //职位亮点
                toLightActivity()
            }
        }
    }

    /**
     * Requests every JobPublishNeedDataOfEnums name in one call. The reply handler then starts the
     * detail fetch in edit mode, which fixes the order as dictionaries first, details second.
     */
    override fun getData() {
        super.getData()
        //获取职位的各种字典数据
        val list = arrayListOf<String>()
        JobPublishNeedDataOfEnums.values().forEach {
            list.add(it.name)
        }
        getDictionaryPresenter?.getDictionaryList(list)
    }

    //选择职位关键字
    private fun showChooseKeywordDialog() {
        if (mJobPosition == null) {
            ToastUtil.showToast(this, "请先选择您的职位")
            return
        }
        // Rebuilds the current selection from the keyword row's tag, a list of
        // JobKeywordAndPreferenceRequestEntity, as JobPositionKeyWordChildItem so the keyword
        // screen can preselect.
        var preferenceList: java.util.ArrayList<JobPositionKeyWordChildItem>? = null
        (viewBinding?.keywordView?.getRightTagById2() as java.util.ArrayList<*>?)?.let { it ->
            it.forEach {
                val item = it as JobKeywordAndPreferenceRequestEntity
                // The list is created at the first tag entry. An absent or empty tag therefore
                // passes null rather than an empty list.
                if (preferenceList == null || preferenceList!!.isEmpty()) {
                    preferenceList = arrayListOf()
                }
                preferenceList?.add(
                    JobPositionKeyWordChildItem().apply {
                        id = item.keywordPreferenceId
                        keyword = item.keywordPreferenceValue
                    }
                )

            }
        }
        // Keywords are looked up by the level-2 node of the position. The selection returns
        // through the RESULT_CHOOSE_JOB_KEYWORD_CODE branch of onActivityResult.
        ChooseJobKeywordActivity.toChooseJobKeywordActivity(
            this,
            mJobPosition?.tree2?.key ?: "",
            mJobPosition?.tree2?.type ?: "",
            preferenceList
        )
    }

    /**
     * 选择职位薪资
     */
    private fun showChooseJobRewardDialog() {
        // Reloads both columns and restores the wheels from the row's [min, max] tag. The right
        // column is jobRewardList2 trimmed from the min index, and the max index is shifted by the
        // trimmed count. Example: min at index 2 and max at index 5 in a 10-item list give an
        // 8-item right column with max at 5 - 2 = 3. Without a tag, both wheels start at 0.
        jobRewardList1.clear()
        jobRewardList1.addAll(SalaryRangeUtil.rewardDatas1)
        getBottomSelectItemDialog()?.let { dialog ->
            if (jobRewardList1.isEmpty()) {
                return
            }
            dialog.setItemSelectedListener(bottomSelectItemSelectedlistener)
            jobRewardList2.clear()
            jobRewardList2.addAll(SalaryRangeUtil.rewardDatas2)

            //根据已选薪资定位两列的选中位置
            var tmpList = arrayListOf(0, 0)
            val jobTag: IntArray?
            jobTag = viewBinding?.jobRewardView?.getTagById2() as? IntArray
            if (jobTag != null) {
                tmpList.clear()
                var j = -1
                for (i in jobRewardList1) {
                    j++
                    if (i.showKey == jobTag[0].toString()) {
                        tmpList.add(j)
                        break
                    }
                }
                j = -1
                for (i in jobRewardList2) {
                    j++
                    if (i.showKey == jobTag[1].toString()) {
                        tmpList.add(j)
                        break
                    }
                }
            }
            val tmpList2 = jobRewardList2.subArrayList(tmpList[0], jobRewardList2.size)
            tmpList[1] = tmpList[1] - (jobRewardList2.size - tmpList2.size)
            dialog.show("job_reward", arrayOf(jobRewardList1, tmpList2), tmpList)
            // isShow stays true for 1000 ms after showing, which is the window the wheel listener
            // ignores minimum-column selections.
            isShow = true
            val handler = Handler(mainLooper)
            handler.postDelayed({
                isShow = false
            }, 1000)
        }
    }

    /**
     * 获取底部拾取器
     */
    private fun getBottomChooseDicItemDialog(): BottomChooseDictionaryItemDialog {
        // Each call builds a new dialog and points bottomDicItemDialog at it, so the click
        // listener dismisses the one currently shown.
        return BottomChooseDictionaryItemDialog(this).apply {
            bottomDicItemDialog = this
        }
    }

    /**
     *获取底部拾取器
     */
    private fun getBottomSelectItemDialog(): BottomSelectItemDialog? {
        // Builds the dialog once with bottomSelectItemDialogListener and returns the same instance
        // afterwards.
        if (bottomSelectItemDialog == null) {
            bottomSelectItemDialog =
                BottomSelectItemDialog(
                    this,
                    bottomSelectItemDialogListener
                )
        }
        return bottomSelectItemDialog
    }

    //展示选择职位类型的底部选择框
    private fun showChooseJobTypeDialog() {
        // Job types come from SalaryRangeUtil rather than dictionaryMap, so this picker works even
        // if the dictionary load failed.
        val jobTypeList = SalaryRangeUtil.jobTypeDatas
        val chooseDicItemDialog = getBottomChooseDicItemDialog()
        chooseDicItemDialog.showDialog(jobTypeList, bottomChooseDictionaryItemDialogListener)
    }

    private fun showUserJobPosition() {
        //已发布的职位不能修改职位名称
        if (jobItemInfo?.status == 1) {
            // Status 1 is treated as published here, matching the position-row guard in
            // setListener and the disabled styling in setViewData.
            ToastUtil.showToast(this, "已发布的职位，无法修改职位名称！")
            return
        }

        if (viewBinding != null) {
            val popup =
                XPopup.Builder(this@JobPositionCreateAndSaveOrPublishActivity)
                    .popupPosition(PopupPosition.Right)
                    .isViewMode(true)
            // Opens a right-side drawer over the NEW_ZHIWEI dictionary, preselecting the current
            // position when one is set. The pick comes back through popPositionCallBack.
            mSelectPostPop = popup.asCustom(
                SelectTree3ListDrawerWithPrePop(
                    this@JobPositionCreateAndSaveOrPublishActivity,
                    UserinfoDictionaryEnums.NEW_ZHIWEI.name,
                    ::popPositionCallBack,
                    false, if (mJobPosition != null) arrayListOf(
                        mJobPosition!!
                    ) else null
                )
            )
            mSelectPostPop?.show()
        }
    }

    /**
     * 展示单项选择
     * [type]底部单项选择器需要的类型
     */
    private fun showOneColumnSelectBottomDialog(type: String) {
        //从dictionaryMap中拿取所需Type对应的数据
        val tmpList = arrayListOf<DicItemEntity>()
        // A type missing from dictionaryMap opens the dialog with an empty list.
        dictionaryMap[type]?.let {
            tmpList.addAll(it)
        }
        val chooseDicItemDialog = getBottomChooseDicItemDialog()
        chooseDicItemDialog.showDialog(tmpList, bottomChooseDictionaryItemDialogListener)
    }

    /**
     * In edit mode, for a posting not marked finished, save calls one of two update methods
     * depending on isPublishing, and publish calls updateAndPublish. Everything else creates a new
     * posting. Example: jobId 12, isFinish false, isPublishing true, save leads to
     * updatePublishingJobPositionItem(binding, 12). If details were never loaded, jobItemInfo is
     * null, so jobId 12 still takes the update path and updateJobPositionItem is used.
     */
    private fun saveOrPublishJobPosition(isSave: Boolean) {
        // The local non-null binding shadows the nullable property for every call below.
        val viewBinding = viewBinding ?: return
        if (isSave) {
            if (jobId >= 0 && !(jobItemInfo?.isFinish == true)) {
                //编辑未结束的职位时，按是否发布中分别更新
                if (jobItemInfo?.isPublishing == true) {
                    jobPositionOperatePresenter?.updatePublishingJobPositionItem(
                        viewBinding,
                        jobId
                    )
                } else {
                    jobPositionOperatePresenter?.updateJobPositionItem(viewBinding, jobId)
                }
            } else {
                //保存新职位
                jobPositionOperatePresenter?.saveJobPosition(viewBinding)
            }
        } else {
            if (jobId >= 0 && !(jobItemInfo?.isFinish == true)) {
                //修改并发布职位
                jobPositionOperatePresenter?.updateAndPublishJobPositionItem(
                    viewBinding,
                    jobId
                )
            } else {
                //创建并发布职位
                jobPositionOperatePresenter?.publishJobPosition(viewBinding)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For the label screen, result 2002 carries parallel id and content lists. Contents
            // are joined with commas and the trailing comma is dropped, so ["A","B"] shows "A,B".
            2001 -> {
                //标签选择界面
                if (resultCode == 2002) {
                    //返回选取结果
                    val ids = data?.getStringArrayListExtra("checkLabelIds")
                    val contents = data?.getStringArrayListExtra("checkLabelContents")
                    var labelText = ""
                    contents?.forEach {
                        labelText += "$it,"
                    }
                    if (labelText.endsWith(",")) {
                        labelText = labelText.substring(0, labelText.length - 1)
                    }
                    viewBinding?.apply {
                        jobLabelView.setRightTextAndTag(labelText, Pair(ids, contents))
                    }
                }
            }

            // All child screens started here with REQUEST_NORMAL_CODE share this branch. They are
            // told apart by result code and by which extras are present.
            IntentConstants.REQUEST_NORMAL_CODE -> {
                //普通点击返回code
                when (resultCode) {
                    // One RESPONSE_NORMAL_CODE result may carry a description (DATA_KEY), a
                    // highlight (DATA_KEY2) or an address parcelable. Each is applied only if
                    // present.
                    IntentConstants.RESPONSE_NORMAL_CODE -> {
                        //职位描述活动
                        data?.getStringExtra(IntentConstants.DATA_KEY)?.let {
                            viewBinding?.positionDescriptionView?.text = it
                        }
                        //职位亮点的活动（用于返回）
                        viewBinding?.apply {
                            data?.getStringExtra(IntentConstants.DATA_KEY2)?.let {
                                mEtPositionAdvantage.setRightTextAndTag(it)
                            }
                        }

                        //选择的职位地址
                        data?.getParcelableExtra<CompanyAddressEntity>(IntentConstants.ITEM_INFO_KEY)
                            ?.let {
                                // The display text concatenates province, city, district and
                                // street, with null parts empty. The tag pairs an AreaAll of
                                // code/name items with the street, the same Pair layout
                                // setViewData stores.
                                val fullAddress =
                                    it.companyProvinceName.orEmpty() + it.companyCityName.orEmpty() + it.companyAreaName.orEmpty() + it.companyAddress.orEmpty()
                                val addressAll = AreaAll()
                                addressAll.areaItem1 =
                                    AreaItem(it.companyProvinceCode ?: "", it.companyProvinceName ?: "")
                                addressAll.areaItem2 =
                                    AreaItem(it.companyCityCode ?: "", it.companyCityName ?: "")
                                addressAll.areaItem3 =
                                    AreaItem(it.companyAreaCode ?: "", it.companyAreaName ?: "")
                                //保存数据到地址控件上
                                viewBinding?.jobAddressView?.setRightTextAndTag(
                                    fullAddress,
                                    Pair(addressAll, it.companyAddress)
                                )
                            }

                    }

                    IntentConstants.RESULT_CHOOSE_JOB_KEYWORD_CODE -> {
                        //返回当前选择的职位关键字
                        val returnList =
                            data?.getParcelableArrayListExtra<JobPositionKeyWordChildItem>(IntentConstants.DATA_KEY)
                        // Keywords are joined with a leading comma that is stripped afterwards, so
                        // ["x","y"] gives ",x,y" and then "x,y". Each keyword becomes a request
                        // entity with type 2, while preferences use 1.
                        var returnText = ""
                        val tmpIds = arrayListOf<JobKeywordAndPreferenceRequestEntity>()
                        returnList?.forEach {
                            it?.let {
                                returnText += "," + it.keyword
                                tmpIds.add(
                                    JobKeywordAndPreferenceRequestEntity(
                                        it.id, jobId, 2, keywordPreferenceValue = it.keyword
                                    )
                                )
                            }
                        }
                        if (returnText.startsWith(",")) {
                            returnText = returnText.substring(1)
                        }
                        viewBinding?.keywordView?.setRightTextAndTag(returnText, tmpIds)
                    }

                    // A child screen reported a successful publish, so the result marks the
                    // posting as publishing and the screen closes with a refresh result.
                    IntentConstants.RESULT_PUB_SUCCESS_CODE -> {
                        //发布编辑成功
                        needRefresh = true
                        needUpdateStatus = JobPositionItemStatusEnum.IS_PUBLISHING.type
                        finish()
                    }
                }
            }
        }

    }

    /**
     * 根据数据设置职位偏好的显示
     */
    private fun setJobPreferenceViewData(data: ArrayList<JobPreferenceItemEntity>) {
        //职业偏好
        val tmpList = arrayListOf<String>()
        //职业偏好对应的id值
        val preferenceIdList = arrayListOf<JobKeywordAndPreferenceRequestEntity>()
        data.forEach {
            tmpList.add(it.preference)
            preferenceIdList.add(
                JobKeywordAndPreferenceRequestEntity(it.id, jobId, 1)
            )
        }

        viewBinding?.jobPreferenceView?.setTagsValue(tmpList)
        viewBinding?.jobPreferenceView?.setTagById(if (preferenceIdList.isEmpty()) null else preferenceIdList)
    }

    /**
     * 跳转到职位描述界面
     */
    private fun toDescriptionActivity() {
        // The current description text is passed in so the description screen can edit it. The
        // edited text returns under DATA_KEY.
        val des = viewBinding?.positionDescriptionView?.text.toString().replaceNull()
        val intent =
            Intent(this@JobPositionCreateAndSaveOrPublishActivity, JobPositionDescriptionActivity::class.java)
        intent.putExtra(IntentConstants.DATA_KEY, des)
        startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
    }

    /**
     * 跳转到职位亮点界面
     */
    private fun toLightActivity() {
        // Passes the current highlight text. The edited value returns under DATA_KEY2.
        val lightspot = viewBinding?.mEtPositionAdvantage?.getRightTextValue()
        val intent =
            Intent(this@JobPositionCreateAndSaveOrPublishActivity, JobPositionLightActivity::class.java)
        intent.putExtra(IntentConstants.DATA_KEY, lightspot)
        startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
    }

    /**
     * Every reply type first dismisses the progress dialog. Each success type sets needRefresh and
     * a status, then shows a non-cancelable tip dialog whose click reaches onDialogClick with type
     * "tip".
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        when (type) {
            "GET_ITEM_DETAILS" -> {
                //获取到职位详情
                if (data is JobPositionItemEntity) {
                    // The detail reply fills the form and replaces jobItemInfo.
                    setViewData(data)
                }

            }
            "SAVE" -> {
                needRefresh = true
                // A saved draft is reported back as WAITING_PUBLISH.
                needUpdateStatus = JobPositionItemStatusEnum.WAITING_PUBLISH.type
                getMyOneButtonTipDialog()?.apply {
                    setDialogClickListener(this@JobPositionCreateAndSaveOrPublishActivity)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    showDialog("职位保存成功", type = "tip")
                }
            }

            "PUBLISH" -> {
                needRefresh = true
                needUpdateStatus = JobPositionItemStatusEnum.IS_PUBLISHING.type
                getMyOneButtonTipDialog()?.apply {
                    setDialogClickListener(this@JobPositionCreateAndSaveOrPublishActivity)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    showDialog("职位发布成功！", type = "tip")
                }
            }
            //修改职位成功，通知其他监听者
            "UPDATE" -> {
                // A plain update keeps the posting's status, so listeners and the result both get
                // the current status, or -1 if details were never loaded.
                JobPositionOperateManager.notifyToAllListener(
                    "UPDATE",
                    jobItemInfo?.status ?: -1
                )
                needRefresh = true
                needUpdateStatus = jobItemInfo?.status ?: -1
                getMyOneButtonTipDialog()?.apply {
                    setDialogClickListener(this@JobPositionCreateAndSaveOrPublishActivity)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    showDialog(
                        "职位修改成功！",
                        type = "tip"
                    )
                }
            }

            "UPDATE_PUBLISH" -> {
                //更新并发布成功
                needRefresh = true
                // jobItemInfo.status is updated as well, so finish() sees no difference and
                // returns only [IS_PUBLISHING].
                jobItemInfo?.status = JobPositionItemStatusEnum.IS_PUBLISHING.type
                needUpdateStatus = JobPositionItemStatusEnum.IS_PUBLISHING.type
                getMyOneButtonTipDialog()?.apply {
                    setDialogClickListener(this@JobPositionCreateAndSaveOrPublishActivity)
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    showDialog(
                        "已修改并成功发布职位！",
                        type = "tip"
                    )
                }
            }
        }
    }

    /**
     *根据职位信息设置页面数据
     */
    private fun setViewData(data: JobPositionItemEntity?) {
        // Fills each row with text and a tag shaped like what the matching picker produces, so
        // fields left unchanged carry valid tags into save or publish.
        data?.let {
            jobItemInfo = it
            viewBinding?.let {
                // The publish button is hidden only in edit mode, so the save button is restyled
                // again there.
                if (viewBinding?.publishButton?.visibility == View.GONE) {
                    viewBinding?.saveButton?.setBackgroundResource(R.drawable.login_bg)
                    viewBinding?.saveButton?.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.color_ffffff
                        )
                    )

                }
                it.jobTitleView.setTextSelection(data.title.replaceNull())
                it.mTvJobType.setTextAndTag(
                    data.jobTypeValue?.value,
                    data.jobTypeValue
                )
                // The loaded position is stored before the request below, which needs its tree2
                // and tree3 keys.
                mJobPosition = data.teacherJobPosition
                it.positionView.setRightTextAndTag(
                    mJobPosition?.tree3?.value,
                    mJobPosition
                )
                if (!data.jobPreferenceValueTag?.first.isNullOrEmpty()) {
                    it.mTvPreference.setRightTextAndTag(
                        data.jobPreferenceValueTag?.first ?: "",
                        data.jobPreferenceValueTag?.second as? ArrayList<JobKeywordAndPreferenceRequestEntity>
                    )
                }
                if (!data.jobKeywordValueTag.first.isNullOrEmpty()) {
                    it.keywordView.setRightTextAndTag(
                        data.jobKeywordValueTag.first ?: "",
                        data.jobKeywordValueTag.second
                    )
                }
                // Requests both preference and keyword lists with isClearTag false, so the
                // selections just loaded are kept.
                getPreAndKeyworDatas(3, false)

                it.positionDescriptionView.text = data.positionDetails.replaceNull()
                // Experience and education get a JSON tag only when the posting is finished.
                // Otherwise the row shows the formatted text with a null tag.
                it.jobExperienceView.setTextAndTag(
                    data.formatExperience,
                    if (data.isFinish) JSONObject().makeNormalFormat(
                        data.experienceKey.replaceNull(),
                        data.experienceType.replaceNull(),
                        data.experienceValue.replaceNull()
                    ) else null
                )
                it.educationView.setTextAndTag(
                    data.formatEducation,
                    if (data.isFinish) JSONObject().makeNormalFormat(
                        data.educationKey.replaceNull(),
                        data.educationType.replaceNull(),
                        data.educationValue.replaceNull()
                    ) else null
                )
                // Missing salary bounds become 0, giving the tag [0, 0].
                it.jobRewardView.setTextAndTag(
                    data.jobRewardValue,
                    intArrayOf(data.payIncomeStart ?: 0, data.payIncomeEnd ?: 0)
                )
                it.mEtPositionAdvantage.setRightTextAndTag(data.positionLightspot)

                // 职位地址
                val addressDatas = data.jobAddressValue
                it.jobAddressView.setRightTextAndTag(
                    addressDatas.first,
                    Pair(addressDatas.second, data.detailAddress)
                )

                // Label contents are joined the same way as in the 2001 result branch, and the
                // same Pair(ids, contents) tag is stored.
                if (data.appealTagId != null && data.appealTagId?.isNotEmpty() == true) {
                    val ids = data.appealTagId
                    val contents = data.appealTagContent
                    var content = ""
                    contents?.forEach {
                        content += "$it,"
                    }
                    if (content.endsWith(",")) {
                        content = content.substring(0, content.length - 1)
                    }

                    it.jobLabelView.setRightTextAndTag(content, Pair(ids, contents))
                }

                // Status 1 disables the position row, removes its arrow and greys its text. Any
                // other status restores the enabled look.
                if (jobItemInfo?.status == 1) {
                    viewBinding?.positionView?.rightView?.isEnabled = false
                    viewBinding?.positionView?.setRightTipDrawable(null)
                    viewBinding?.positionView?.rightView?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.disEnable
                        )
                    )
                } else {
                    viewBinding?.positionView?.rightView?.isEnabled = true
                    viewBinding?.positionView?.setRightTipDrawable(R.drawable.selector_pressed_right_arrow_s_666666)
                    viewBinding?.positionView?.rightView?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_222222
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the error text as a toast after closing the progress dialog.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    override fun onError(error: BaseHttpEntity<Any>?, type: String) {
        dismissProgressDialog()
        // Opens EquityPositionActivity with the error's data converted from a Double to an integer
        // string, for example 15.0 becomes "15", and 0 as the second argument.
        EquityPositionActivity.startActivity(
            this, (error?.data as Double).toInt().toString(),
            0
        )
    }

    /**
     * A tip click broadcasts refreshJobPos as true. The screen then closes, unless it was started
     * with TYPE_KEY "Pub_Pay_Edit_Pay_Edit".
     */
    override fun onDialogClick(type: Any?, data: Any?) {
        if (type == "tip") {
            getOkTipDialog()?.dismiss()
            LiveEventBus.get("refreshJobPos", Boolean::class.java).post(true)
            //从该类型入口进入时不关闭页面
            if (intent.hasExtra(IntentConstants.TYPE_KEY) && intent.getStringExtra(IntentConstants.TYPE_KEY) == "Pub_Pay_Edit_Pay_Edit") {
                return
            }
            finish()
        }

    }

    /**
     * When needRefresh is set, the result carries needUpdateStatus, followed by the posting's old
     * status if it differs. Example: saving a loaded posting whose status differs from
     * WAITING_PUBLISH returns [WAITING_PUBLISH, old status]. Without needRefresh, no result is
     * set.
     */
    override fun finish() {
        if (needRefresh) {
            val intent = Intent()
            val list = arrayListOf(needUpdateStatus)
            if (jobItemInfo != null) {
                if (needUpdateStatus != jobItemInfo?.status) {
                    list.add(jobItemInfo?.status ?: -1)
                }
            }
            intent.putExtra(IntentConstants.ARRAY_KEY, list)
            setResult(RESPONSE_CODE_CREATE_JOB_POSITION, intent)
        }
        super.finish()

    }

    /**
     * 显示选择职位偏好的底部菜单
     */
    private fun showChooseJobPreferenceDialog(key: String, type: String) {
        // The confirm joins the chosen preferences with commas and tags them as type-1 request
        // entities. Example: ["A","B"] gives "A,B". An empty pick clears both the text and the
        // tag.
        val dialog =
            ChooseJobPreferenceDialog(this@JobPositionCreateAndSaveOrPublishActivity,
                object : DialogClickListener<Any, Any> {
                    override fun onDialogClick(type: Any?, data: Any?) {
                        //职业偏好对应的id值
                        (data as java.util.ArrayList<JobPreferenceItemEntity>)?.let {
                            val arr = java.util.ArrayList<JobKeywordAndPreferenceRequestEntity>()
                            var prefences = ""
                            it.forEach {
                                prefences += "${it.preference},"
                                arr.add(JobKeywordAndPreferenceRequestEntity(
                                    it.id, jobId, 1, keywordPreferenceValue = it.preference
                                ))
                            }
                            if (prefences.isNotEmpty()) {
                                prefences = prefences.substring(0, prefences.length - 1)
                                viewBinding?.mTvPreference?.setRightTextAndTag(prefences, arr)
                            } else {
                                viewBinding?.mTvPreference?.setRightTextAndTag("", null)
                            }
                        }
                    }
                })
        // The dialog is shown first, and its data and current selection are supplied just after.
        dialog.show()
        //已选的职位偏好
        var selectedList: java.util.ArrayList<JobPreferenceItemEntity>? = null
        (viewBinding?.mTvPreference?.getRightTagById2() as java.util.ArrayList<*>?)?.forEach {
            val item = it as JobKeywordAndPreferenceRequestEntity
            if (selectedList == null || selectedList!!.isEmpty()) {
                selectedList = arrayListOf()
            }
            selectedList?.add(
                JobPreferenceItemEntity().apply {
                    id = item.keywordPreferenceId
                    preference = item.keywordPreferenceValue
                }
            )
        }
        // The preference list comes from the last preference reply. The picker is reached only
        // once a non-empty preference reply has arrived.
        dialog.setPreferenceData(mPreList!!, selectedList)
    }

    /**
     * 菜单Pop选择回调
     */
    fun popPositionCallBack(dicItemEntityAllList: List<TreeAllPre>?) {
        // Only the first picked entry is used, and a null or empty pick changes nothing. The
        // keyword row is cleared at once, and both lists are requested with isClearTag true, so
        // preferences are also cleared when their reply arrives.
        if (dicItemEntityAllList == null || dicItemEntityAllList.isEmpty()) {
            return
        }
        mJobPosition = dicItemEntityAllList[0]
        viewBinding?.positionView?.setRightTextAndTag(
            mJobPosition?.tree3?.value,
            mJobPosition
        )
        viewBinding?.keywordView?.setRightTextAndTag("", null)
        getPreAndKeyworDatas(3, true)
    }

    /**
     * type 1 requests preferences only, type 2 keywords only, and any other value requests both.
     * The presenter is built once and reused. isClearPreAndKeywordTag is a single shared flag read
     * when each reply arrives, so a later call changes how an earlier call's replies are handled.
     */
    private fun getPreAndKeyworDatas(type: Int, isClearTag: Boolean) {
        isClearPreAndKeywordTag = isClearTag
        if (mKeywordAndJPreferencePresenter == null) {
            mKeywordAndJPreferencePresenter = GetJobKeywordAndJobPreferencePresenter(object : NormalViewInterface<Any> {
                override fun onSuccess(data: Any?, s: String) {
                    // A preference reply replaces mPreList and enables the preference row only if
                    // that list is non-empty.
                    if (s == GetJobKeywordAndJobPreferencePresenter.Type.JOB_PREFERENCE.type) {
                        mPreList = data as java.util.ArrayList<JobPreferenceItemEntity>
                        mPreferenceEnable = !(mPreList.isNullOrEmpty())
                        if (isClearPreAndKeywordTag) {
                            viewBinding?.mTvPreference?.setRightTextAndTag("", null)
                        }
                    } else if (s == GetJobKeywordAndJobPreferencePresenter.Type.KEYWORD.type) {
                        // A keyword reply only toggles mKeywordEnable, since the keyword list
                        // itself is fetched again by the keyword screen.
                        mKeywordEnable = !((data as java.util.ArrayList<*>).isNullOrEmpty())
                        if (isClearPreAndKeywordTag) {
                            viewBinding?.keywordView?.setRightTextAndTag("", null)
                        }
                    }
                }

                override fun onError(error: String, type: String) {
                    LogUtil.error(error)
                }
            }, lifecycle)
        }
        if (type == 1) {
            mKeywordAndJPreferencePresenter?.getJobPreferenceList(
                key = mJobPosition?.tree3?.key ?: "",
                type = mJobPosition?.tree3?.type ?: ""
            )
        } else if (type == 2) {
            mKeywordAndJPreferencePresenter?.getJobKeywordList(
                key = mJobPosition?.tree2?.key ?: "",
                type = mJobPosition?.tree2?.type ?: ""
            )
        } else {
            mKeywordAndJPreferencePresenter?.getJobPreferenceList(
                key = mJobPosition?.tree3?.key ?: "",
                type = mJobPosition?.tree3?.type ?: ""
            )
            mKeywordAndJPreferencePresenter?.getJobKeywordList(
                key = mJobPosition?.tree2?.key ?: "",
                type = mJobPosition?.tree2?.type ?: ""
            )
        }
    }

    /**
     * Stays true until a keyword reply comes back empty, and is read by the keyword row's click
     * handler.
     */
    private var mKeywordEnable = true

}
