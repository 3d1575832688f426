/*
 * Runs the screen for creating, editing, or creating and publishing a lesson order, and toActivity
 * opens it only for an authenticated organization with a complete user profile. On start it reads
 * the update flag and the existing order, builds the presenters, fills the views from that order,
 * and loads every dictionary the form needs into dictionaryMap. Choices from pickers, dialogs and
 * the teacher and student editor screens are kept as tags on the form's views, and the presenter
 * is given the binding to validate and submit. Saving or publishing first uploads local images one
 * at a time, while a background thread waits on two volatile flags before it sends the request on
 * the UI thread. Success shows a dialog that cannot be cancelled, whose button posts a refresh
 * event and finishes with a result code for the caller.
 */
package com.alberia.organization.lesson_order.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.aliyun.svideo.common.utils.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.*
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.LeftRightTipTextView
import com.alberia.common.view.NormalImageGridView
import com.alberia.common.view.RatioImageView
import com.alberia.lib_alberia.customview.SelectTree3ListDrawerPop
import com.alberia.lib_alberia.customview.TreeAll
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.dialog.BottomChooseDictionaryItemDialog
import com.alberia.lib_alberia.dialog.DialogUtils
import com.alberia.lib_alberia.dialog.SelectAreaUtils
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.entity.Tree2
import com.alberia.lib_alberia.entity.Tree3
import com.alberia.lib_alberia.enums.LayerDoubleOfParentEnums
import com.alberia.lib_alberia.enums.OSSUploadType
import com.alberia.lib_alberia.enums.UserinfoDictionaryEnums
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.p.UploadFileToOssPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityLessonOrderCreateOrPublishBinding
import com.alberia.organization.enums.LessonOrderPublishNeedDataOfEnums
import com.alberia.organization.equity.EquityLessonActivity
import com.alberia.organization.lesson_order.dialog.ChooseDemandItemRewardDialog
import com.alberia.organization.lesson_order.dialog.NextTeachTimeDialog
import com.alberia.organization.lesson_order.entity.FollowStudyTime
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.entity.request.CreateLessonOrderRequestEntity
import com.alberia.organization.lesson_order.presenter.LessonOrderCreateOrPublishPresenter
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.organization.activity.personal.CompletePersonalInfoActivity
import org.json.JSONArray

/**
 * 发布课单或者修改课单(也有可能是新增课单)
 */
class LessonOrderCreateOrPublishActivity :
    BaseActivity<ActivityLessonOrderCreateOrPublishBinding>(),
    NormalViewInterface<Any> {

    companion object {
        /**
         * Opens the screen only when the organization's authentication succeeded and the user info
         * is complete. Each failed check shows a dialog on the activity at the top of the stack
         * instead, and a null activity starts nothing. activityOnCreate reads BOOLEAN_KEY and
         * ITEM_INFO_KEY from the intent extras, so those belong in the optional bundle, which is
         * copied into the intent.
         */
        fun toActivity(activity: Activity?, bundle: Bundle? = null) {
            if (!MyOrgApplication.getInstance().authStatusIsSuccess()) {
                // If peek returns null, no dialog appears, but the method still returns without
                // opening the screen.
                ActivityStackUtil.peek()?.showAuthStatusDialog(
                    OrgAuthInfoActivity::class.java
                )
                return
            }

            if (!MyOrgApplication.getInstance().userInfoIsCompleted()) {
                ActivityStackUtil.peek()?.showCompleteUserInfoDialog(CompletePersonalInfoActivity::class.java)
                return
            }

            if (null != activity) {
                val intent = Intent(activity, LessonOrderCreateOrPublishActivity::class.java)
                bundle?.let { intent.putExtras(it) }
                activity.startActivity(intent)
            }
        }

        /**
         * finish sets this result code only when needRefresh is true, so the caller can tell that
         * a lesson order was saved or published.
         */
        const val RESPONSE_CODE_CREATE_DEMANDLIST = 4001
    }

    /**
     * Created lazily on the first tap on the course address row and then reused;
     * getAreaPresenterCallback passes area lists to it only after that.
     */
    private var mSelectAreaUtils: SelectAreaUtils? = null

    /**
     * 字典类型名对应的字典项列表
     */
    private var dictionaryMap = hashMapOf<String, ArrayList<DicItemEntity>>()
    /**
     * A single presenter serves both the dictionaries and the address area lists, and each kind of
     * result arrives through its own callback set up in activityOnCreate.
     */
    private var getDictionaryPresenter: GetDictionaryPresenter? = null

    /**
     * 是不是修改页面
     */
    private var isUpdatePage = false

    /**
     * Holds the subject chosen in the three-level subject drawer or rebuilt from itemInfo. It is
     * passed back to the drawer as the preselected item and is also stored as subjectView's tag.
     */
    private var mTreeAll: TreeAll? = null

    private var mSelectSubjectPop: BasePopupView? = null

    /**
     * 为 true 时, 结束页面会设置结果码通知上一页刷新
     */
    private var needRefresh = false

    override fun initViewBinding(): ActivityLessonOrderCreateOrPublishBinding {
        return ActivityLessonOrderCreateOrPublishBinding.inflate(layoutInflater)
    }

    /**
     * The lesson order passed in by the caller, null when a new one is being created. In update
     * mode the save button sends nothing while this is null.
     */
    private var itemInfo: LessonOrderItemEntity? = null

    override fun activityOnCreate() {
        super.activityOnCreate()
        // A missing extra or a missing intent gives false, which means create/publish mode.
        isUpdatePage = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false) ?: false
        // Any extra that is not a LessonOrderItemEntity is treated as absent, so the screen falls
        // back to create behaviour for the form.
        val itemInfo = this.intent?.getSerializableExtra(IntentConstants.ITEM_INFO_KEY)
        this.itemInfo = if (itemInfo != null) {
            if (itemInfo is LessonOrderItemEntity) {
                itemInfo
            } else {
                null
            }
        } else {
            null
        }
        viewBinding?.apply {
            // Update mode keeps only the save button, restyled as the primary one; the publish
            // button and the title bar's preview action are hidden.
            if (isUpdatePage) {
                titleView.setTitleText("课单修改")
                leftButton.text = "保存修改"
                leftButton.setBackgroundResource(R.drawable.login_bg)
                leftButton.setTextColor(ContextCompat.getColor(this@LessonOrderCreateOrPublishActivity, R.color.color_ffffff))
                rightButton.visibility = View.GONE
                titleView.setRightViewVisibility(View.GONE)
            } else {
                titleView.setRightViewVisibility(View.VISIBLE)
                titleView.setTitleText("课单发布")
            }
            // Both info summaries start hidden. setViewData and the editor result handlers show
            // them when the entity carries teacher or student info.
            mTvStudentInfoTitleContent.visibility = View.GONE
            mTvTeacherInfoContent3.visibility = View.GONE
        }
        // The presenters are bound to the lifecycle. This activity is the NormalViewInterface for
        // the order presenter, so its results arrive in onSuccess and onError below.
        createOrPublishLessonOrderPresenter = LessonOrderCreateOrPublishPresenter(
            MyOrgApplication.getInstance().orgHttpClient,
            this,
            lifecycle
        )
        // Upload results go to uploadFileToOssPresenterListener, not to this activity's own
        // callbacks, which keeps them apart from the save results.
        uploadFileToOssPresenter = UploadFileToOssPresenter(
            this,
            MyOrgApplication.getInstance().commonRetrofitHttpClient,
            uploadFileToOssPresenterListener,
            lifecycle
        )

        // Dictionary results and area results go to separate callbacks; no city callback is given.
        getDictionaryPresenter =
            GetDictionaryPresenter(
                viewInterface = getDictionaryPresenterCallback,
                lifecycle = lifecycle,
                cityViewInterface = null,
                areaViewInterface = getAreaPresenterCallback
            )
    }

    // 由后台线程轮询等待, 需保证可见性
    @Volatile
    var isUploadOver = false
    /**
     * Set together with isUploadOver when an upload fails, so the waiting thread stops and the
     * save request is skipped. uploadImg resets it before each attempt.
     */
    @Volatile
    private var isUploadFailed = false
    private var chooseItemRewardDialog: ChooseDemandItemRewardDialog? = null
    /**
     * Rebuilt every time it is opened, starting from the current selection.
     */
    private var nextLessonTimeDialog: NextTeachTimeDialog? = null
    private var bottomDicItemDialog: BottomChooseDictionaryItemDialog? = null
    private var createOrPublishLessonOrderPresenter: LessonOrderCreateOrPublishPresenter? = null
    private var uploadFileToOssPresenter: UploadFileToOssPresenter? = null
    /**
     * Handles one upload at a time. When a URL comes back, it replaces the local path in the grid
     * with that value and starts the next upload, so files go out strictly in list order and
     * needUploadFileList[0] is always the file that just finished.
     */
    private val uploadFileToOssPresenterListener = object : NormalViewInterface<String> {
        override fun onSuccess(data: String?, type: String) {
            if (null != data) {
                val file = needUploadFileList[0]
                needUploadFileList.removeAt(0)
                updateImgItem(data, file)
                uploadFileOrSaveStuInfo()
            } else {
                dismissProgressDialog()
                isUploadFailed = true
                isUploadOver = true
            }
        }

        // An error ends the chain. The remaining files stay in needUploadFileList until the next
        // uploadImg clears the list.
        override fun onError(error: String, type: String) {
            dismissProgressDialog()
            ToastUtils.show(this@LessonOrderCreateOrPublishActivity, error)
            isUploadFailed = true
            isUploadOver = true
        }
    }

    /**
     * Replaces oldValue with newValue in the image grid and passes position through unchanged,
     * with -1 as the default. A null newValue leaves the grid as it is.
     */
    fun updateImgItem(newValue: Any?, oldValue: Any?, position: Int = -1) {
        newValue?.let {
            // 更新到图片选择控件
            viewBinding?.imgGridview?.updateItem(newValue, oldValue, position)
        }
    }

    /**
     * Dictionary results are merged into dictionaryMap, so a later load replaces the list for a
     * type it contains and keeps the other types. With no itemInfo, the first mode and type
     * entries are preselected through setModeType(0, 0).
     */
    private val getDictionaryPresenterCallback =
        object : NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>> {
            override fun onSuccess(
                data: HashMap<String, ArrayList<DicItemEntity>>?,
                type: String
            ) {
                data?.let {
                    dictionaryMap.putAll(it)
                }

                if (itemInfo.isNull()) {
                    setModeType(0, 0)
                }
            }

            // A failure leaves dictionaryMap unchanged. The mode/type picker and the class time
            // dialog then show whatever lists it holds, which may be none.
            override fun onError(error: String, type: String) {

            }

        }
    /**
     * Each area list that loads is handed to mSelectAreaUtils together with a loader lambda. The
     * picker uses that lambda to ask for the next level through getAreaDatas, passing the province
     * and city codes.
     */
    private val getAreaPresenterCallback = object : NormalViewInterface<java.util.ArrayList<com.alberia.lib_alberia.entity.AreaItem>> {
        override fun onSuccess(
            data: java.util.ArrayList<com.alberia.lib_alberia.entity.AreaItem>?,
            type: String
        ) {
            viewBinding?.apply {
                mSelectAreaUtils?.setAreaDatas(
                    this@LessonOrderCreateOrPublishActivity,
                    courseAddressView.rightView,
                    data,
                    { pcode, ccode ->
                        getAreaDatas(pcode, ccode)
                    }
                )
            }
        }

        override fun onError(error: String, type: String) {

        }
    }
    /**
     * Local image paths still waiting to upload, in grid order. uploadImg fills the list, and the
     * upload listener takes items from its front.
     */
    private val needUploadFileList = ArrayList<Any>()

    /**
     * 授课报酬选择回调
     */
    private val chooseDemandItemRewardDialogListener =
        object : DialogClickListener<String, IntArray> {
            // The dialog returns [lowest, highest]. Both 0 shows 面议; otherwise, for example, [100,
            // 200] shows as 100-200元/课时. The array is kept as the row's tag, so the dialog reopens
            // with this range.
            override fun onDialogClick(type: String?, data: IntArray?) {
                chooseItemRewardDialog?.dismiss()
                // 报酬区间: 最低、最高
                if (null != data) {
                    // A null array, or one shorter than two, leaves the row unchanged.
                    if (data.size > 1) {
                        val date = if (data[0] == 0 && data[1] == 0) {
                            "面议"
                        } else {
                            "${data[0]}-${data[1]}元/课时"
                        }
                        viewBinding?.apply {
                            courseRewardView?.setRightTextAndTag(date, data)
                        }
                    }
                }
            }
        }

    /**
     * Fills the views from itemInfo before the dictionary request, so the edited values are on
     * screen while the dictionaries load. The dictionary callback resets mode and type only when
     * itemInfo is null.
     */
    override fun getData() {
        super.getData()

        itemInfo?.let {
            setViewData(it)
        }

        // Requests every type in LessonOrderPublishNeedDataOfEnums in one call, using the enum
        // names that the later dictionaryMap lookups also use.
        val typeList = arrayListOf<String>()
        LessonOrderPublishNeedDataOfEnums.values().forEach {
            typeList.add(it.name)
        }

        getDictionaryPresenter?.getDictionaryList(typeList)
    }

    /**
     * Shows each field as text and keeps the key or object behind it as the view's tag, in the
     * same form the pickers in setListener store. The binding handed to the presenter therefore
     * holds the same kind of data whether a value came from here or from a picker.
     */
    private fun setViewData(it: LessonOrderItemEntity) {
        viewBinding?.apply {
            lessonorderItemTitleView.setTextSelection(it.title.replaceNull())
            mTvLessonMode.setTextAndTag(it.teachMethodValue, it.teachMethod)
            mTvLessonType.setTextAndTag(it.classTypeValue, it.classType)
            subjectView.setRightTextValue(it.subjectValue ?: "")
            // Rebuilds the three subject levels from the entity. mTreeAll keeps the result so the
            // subject drawer can preselect the current subject.
            val treeAll = TreeAll().apply {
                tree1 = Tree1(
                    key = it.subjectTypeTypeKey,
                    type = it.subjectTypeTypeType,
                    value = it.subjectTypeTypeValue
                )
                tree2 = Tree2(
                    key = it.subjectTypeKey,
                    type = it.subjectTypeType,
                    value = it.subjectTypeValue
                )
                tree3 = Tree3(
                    key = it.subjectKey,
                    type = it.subjectType,
                    value = it.subjectValue
                )
            }
            subjectView.setTagById(treeAll)
            mTreeAll = treeAll
            mEtTeacher.setTextAndTag(it.lessonRemark.replaceNull())
            mLessonFreeTime.setRightTextAndTag(
                it.nextTeachFreeTimeFullValue,
                it.followTeachTime
            )
            // teachMethod 2 is the only mode that shows the address row. The row gets the stored
            // province, city and area as an AreaAll tag, with missing codes and names replaced by
            // empty strings.
            if (it.teachMethod == 2) {
                // 线下授课
                courseAddressView.visibility = View.VISIBLE
                courseAddressView.rightView.setTagById(
                    AreaAll(
                        AreaItem(
                            it.provinceCode ?: "",
                            it.provinceName ?: ""
                        ),
                        AreaItem(
                            it.cityCode ?: "",
                            it.cityName ?: ""
                        ),
                        AreaItem(
                            it.areaCode ?: "",
                            it.areaName ?: ""
                        )
                    )
                )
                courseAddressView.setRightTextValue(it.workAddressValue)
            } else {
                courseAddressView.visibility = View.GONE
            }
            lessonMinuteNum.setText(it.lessonMinuteNum_2)

            // A null or zero class hour hides the field; any other value is shown as its number.
            if (it.classHour.isNull() || it.classHour == 0) {
                classHour.visibility = View.GONE
            } else {
                classHour.visibility = View.VISIBLE
                classHour.setText(it.classHour.toString())
            }

            // 授课报酬
            val rewardTag = intArrayOf(it.lessonIncomeStartMoney ?: 0, it.lessonIncomeEndMoney ?: 0)
            // A missing start or end amount counts as 0, so when both are missing the text is 面议.
            // For example, 80 and a missing end amount show as 80-0元/课时.
            val rewardText = if (rewardTag[0] == 0 && rewardTag[1] == 0) {
                "面议"
            } else {
                "${rewardTag[0]}-${rewardTag[1]}元/课时"
            }
            courseRewardView.setRightTextAndTag(
                rewardText,
                rewardTag
            )

            // These lines repeat the visibility that setTeacherInfo and setStudentInfo set. They
            // also hide the summaries when the entity has no info, a case those two methods skip.
            if (it.hasTeacherInfo()) {
                mTvTeacherInfoContent3.visibility = View.VISIBLE
            } else {
                mTvTeacherInfoContent3.visibility = View.GONE
            }
            if (it.hasStudentInfo()) {
                mTvStudentInfoTitleContent.visibility = View.VISIBLE
            } else {
                mTvStudentInfoTitleContent.visibility = View.GONE
            }

            setTeacherInfo(it)
            setStudentInfo(it)

            // An order with status 1 keeps its subject: the arrow is removed and the row is
            // disabled and greyed. The subject click listener in setListener returns early on the
            // same condition.
            if (null != itemInfo && itemInfo?.status == 1) {
                subjectView.setRightTipDrawable(null)
                subjectView.rightView.isEnabled = false
                subjectView.rightView.setTextColor(ContextCompat.getColor(this@LessonOrderCreateOrPublishActivity, R.color.disEnable))
            } else {
                subjectView.setRightTipDrawable(R.drawable.selector_pressed_right_arrow_s_666666)
                subjectView.rightView.isEnabled = true
                subjectView.rightView.setTextColor(ContextCompat.getColor(this@LessonOrderCreateOrPublishActivity, R.color.color_222222))
            }
        }
    }

    /**
     * Preview. lessontOrderItem is passed to the presenter's check and then to the preview screen,
     * so whatever the check writes into it is what the preview shows. A non-empty hint is shown as
     * a toast and stops the preview.
     */
    override fun clickTitleBarRight() {
        super.clickTitleBarRight()
        // 课单预览
        viewBinding?.apply {
            val lessontOrderItem = CreateLessonOrderRequestEntity()
            val hint = createOrPublishLessonOrderPresenter?.checkViewDataIsOk(this, lessontOrderItem)
            if (hint.isNotNullOrEmpty()) {
                ToastUtil.showToast(this@LessonOrderCreateOrPublishActivity, hint.replaceNull())
                return
            }

            LessonOrderPreviewActivity.toActivity(
                this@LessonOrderCreateOrPublishActivity,
                LessonOrderItemEntity(lessontOrderItem)
            )
        }
    }

    override fun setListener() {
        viewBinding?.apply {
            // Opens the teacher info editor. The entity tag set by setTeacherInfo is passed along
            // so the editor starts from the current values, and BOOLEAN_KEY is true only when
            // itemInfo is present. The result comes back in onActivityResult as
            // RESULT_PUB_ADD_TEACHER.
            mTvTeacherInfo.singleClikcListener {
                val tag = mTvTeacherInfo.tag
                val intent = Intent(this@LessonOrderCreateOrPublishActivity, LessonOrderItemAddTeacherInfoActivity::class.java)
                if (tag.isNotNull() && tag is LessonOrderItemEntity) {
                    intent.putExtra(IntentConstants.ITEM_INFO_KEY, tag)
                }
                intent.putExtra(IntentConstants.BOOLEAN_KEY, itemInfo != null && itemInfo?.isNull() != true)
                startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
            }

            // The student entity tag is stored on mTvStudentOtherTip, where setStudentInfo puts
            // it, not on the title that was clicked.
            mTvStudentInfoTitle.singleClikcListener {
                val tag = mTvStudentOtherTip.tag
                val intent = Intent(this@LessonOrderCreateOrPublishActivity, LessonOrderItemAddStudentInfoActivity::class.java)
                if (tag.isNotNull() && tag is LessonOrderItemEntity) {
                    intent.putExtra(IntentConstants.ITEM_INFO_KEY, tag)
                }
                intent.putExtra(IntentConstants.BOOLEAN_KEY, itemInfo != null && itemInfo?.isNull() != true)
                startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
            }
            // 选择科目
            subjectView.setOnClickListener {
                // Same status check as in setViewData: when the subject is locked, no drawer
                // opens.
                if (null != itemInfo && itemInfo?.status == 1) {
                    return@setOnClickListener
                }

                // A drawer from the right over the NEW_KEMU dictionary, with mTreeAll preselected
                // when it is set. The chosen trees go to subjectCallBack.
                val viewMode = XPopup.Builder(this@LessonOrderCreateOrPublishActivity).popupPosition(
                    PopupPosition.Right
                ).isViewMode(true)
                mSelectSubjectPop = viewMode.asCustom(
                    SelectTree3ListDrawerPop(
                        this@LessonOrderCreateOrPublishActivity,
                        UserinfoDictionaryEnums.NEW_KEMU.name,
                        true,
                        {
                            subjectCallBack(it)
                        },
                        if (null != mTreeAll) {
                            val list = arrayListOf<TreeAll>()
                            list.add(mTreeAll!!)
                            list
                        } else {
                            null
                        }
                    )
                )
                mSelectSubjectPop?.show()
            }

            // 选择授课报酬
            courseRewardView.setOnClickListener {
                showChooseItemRewardDialog()
            }

            // 选择课程地址
            courseAddressView.setOnClickListener {
                // Each tap resets the picker and loads the first list with empty province and city
                // codes. Later lists are requested by the picker through getAreaDatas.
                if (null == mSelectAreaUtils) {
                    mSelectAreaUtils = SelectAreaUtils()
                }
                mSelectAreaUtils?.resetDatas()
                getAreaDatas("", "")
            }

            leftButton.setOnClickListener {
                // The validation entity is thrown away after the check; the save calls below
                // receive only the binding.
                val hint =
                    createOrPublishLessonOrderPresenter?.checkViewDataIsOk(this@apply, CreateLessonOrderRequestEntity(status = 0))
                if (hint.isNotNullOrEmpty()) {
                    showToast(hint)
                } else {
                    // Images upload first. The thread spins until isUploadOver is true, then, unless an upload failed, saves
                    // on the UI thread so the request sees uploaded URLs in the grid. Update mode
                    // sends nothing when itemInfo is null.
                    showProgressDialog(msg = if (isUpdatePage) "修改中..." else "保存中...")
                    // uploadImg resets both flags before the thread starts, so the loop cannot see
                    // a leftover true from an earlier save.
                    uploadImg()
                    Thread {
                        // An empty loop that ends only when isUploadOver turns true. It depends on
                        // the @Volatile flags to see the writes made on the UI thread.
                        while (!isUploadOver) {
                        }
                        runOnUiThread {
                            // On failure the upload listener has already dismissed the progress
                            // dialog, so nothing more is done here.
                            if (isUploadFailed) return@runOnUiThread
                            if (isUpdatePage) {
                                itemInfo?.let {
                                    createOrPublishLessonOrderPresenter?.updateLessonOrderItem(this@apply, it)
                                }
                            } else {
                                createOrPublishLessonOrderPresenter?.createLessonOrderItem(this@apply)
                            }
                        }
                    }.start()
                }
            }

            rightButton.setOnClickListener {
                // Create and publish, shown only outside update mode. It uses the same validation
                // with a status 0 entity and the same upload-then-wait sequence as the save
                // button, and ends in createAndPublishLessonOrderItem.
                val hint =
                    createOrPublishLessonOrderPresenter?.checkViewDataIsOk(this@apply, CreateLessonOrderRequestEntity(status = 0))
                if (hint.isNotNullOrEmpty()) {
                    showToast(hint)
                } else {
                    showProgressDialog(msg = "发布中...")
                    uploadImg()
                    Thread {
                        while (!isUploadOver) {
                        }
                        runOnUiThread {
                            if (isUploadFailed) return@runOnUiThread
                            createOrPublishLessonOrderPresenter?.createAndPublishLessonOrderItem(this@apply)
                        }
                    }.start()
                }
            }

            mLlModeType.setOnClickListener {
                // Opens the two-column mode/type picker built from dictionaryMap.
                showModeAndType()
            }

            // 选择时间
            mLessonFreeTime.setOnClickListener {
                // The current selection is the row's tag, a list of FollowStudyTime, so the dialog
                // reopens with it.
                if (it is LeftRightTipTextView) {
                    showNextLessonTimeDialog(it.rightTagById)
                }
            }

            lessonMinuteNumLl.setOnClickListener {
                // Class length is picked from the CLASS_TIME dictionary, and the choice arrives in
                // bottomChooseDictionaryItemDialogListener.
                showBottomSelectOneColumnDialogByEnum(LessonOrderPublishNeedDataOfEnums.CLASS_TIME)
            }

            val maxDescribeLength = 8000
            // describeViewLimitTip is given mEtTeacher and a limit of 8000 for the description
            // text.
            describeViewLimitTip.setLimitText(mEtTeacher, maxDescribeLength)
            imgGridview.setItemClickListener(object: ItemClickListener<Any> {
                // Only ITEM clicks open the zoom viewer; other grid item types are ignored. Every
                // image, whether a Uri or a path, is converted to its string form, and the clicked
                // position's ImageView is passed along with the position.
                override fun onItemClickListener2(type: String?, pos: Int, itemData: Any?) {// 图片点击事件
                    if (type == NormalImageGridView.ItemType.ITEM.value) {
                        // findViewByPosition returns null for a position that is not laid out, and
                        // toZoom then receives a null view.
                        val view = viewBinding?.imgGridview?.layoutManager?.findViewByPosition(pos)
                        val imgView = view?.findViewById<RatioImageView>(R.id.imageview)
                        val list = viewBinding?.imgGridview?.imageList
                        // 将图片集合转成列表
                        val listFile = arrayListOf<String>()
                        list?.let {
                            it.forEach {
                                if(it is Uri){
                                    listFile.add(it.toString())
                                } else {
                                    listFile.add(it.toString())
                                }
                            }
                        }
                        toZoom(
                            imgView as ImageView?,
                            pos, listFile
                        )
                    }
                }
            })
        }
    }

    /**
     * Starts the upload chain. The grid's tag holds the image list as strings; entries starting
     * with http are already uploaded and are skipped, and the rest are queued in order. For
     * example, one remote URL and two local paths queue the two paths. With no tag, isUploadOver
     * is set at once.
     */
    fun uploadImg() {
        isUploadFailed = false
        isUploadOver = false
        val partialUrlList = viewBinding?.imgGridview?.tag
        if (partialUrlList.isNull()) {
            isUploadOver = true
        } else {
            // 需要上传的图片
            val fileList = arrayListOf<String>()
            (partialUrlList as ArrayList<String>).forEach {
                if (!it.startsWith("http")) {
                    fileList.add(it)
                }
            }
            needUploadFileList.clear()
            needUploadFileList.addAll(fileList)
            // If every entry was remote, the queue is empty and uploadFileOrSaveStuInfo only marks
            // the upload as over.
            uploadFileOrSaveStuInfo()
        }
    }

    private fun uploadFileOrSaveStuInfo() {
        // Uploads the head of the queue as jpg with the STU_TESTPAPER upload type. The listener
        // removes that file and calls back here, so this method runs once per file plus once more
        // on the empty queue to mark the end.
        if (needUploadFileList.isNotEmpty()) {
            uploadFileToOssPresenter?.uploadFile(
                needUploadFileList[0],
            "jpg",
                OSSUploadType.STU_TESTPAPER.value.toString()
            )
        } else {
            // 都上传完了
            isUploadOver = true
        }
    }

    /**
     * 获取地区数据
     */
    internal fun getAreaDatas(provinceCode: String, cityCode: String) {
        // Called with empty codes for the first list and with the codes the picker passes for
        // later lists; results arrive in getAreaPresenterCallback.
        getDictionaryPresenter?.getAreaList(provinceCode, cityCode)
    }

    private fun showChooseItemRewardDialog() {
        // The dialog is created once and reused. Each show passes the row's current IntArray tag,
        // or null when nothing has been chosen yet; a tag of any other type would throw in the
        // cast.
        if (null == chooseItemRewardDialog) {
            chooseItemRewardDialog = ChooseDemandItemRewardDialog(
                this,
                chooseDemandItemRewardDialogListener
            )
        }
        val tag = viewBinding?.courseRewardView?.rightTagById
        chooseItemRewardDialog?.show(tag?.let { it as IntArray })
    }

    private fun showNextLessonTimeDialog(tag: Any?) {
        // Keeps only the FollowStudyTime entries from the tag. Other entries, or a tag that is not
        // a list, give an empty starting selection.
        val array = arrayListOf<FollowStudyTime>()
        if (tag is ArrayList<*>) {
            tag.forEach {
                if (it is FollowStudyTime) {
                    array.add(it)
                }
            }
        }
        nextLessonTimeDialog = NextTeachTimeDialog(
            this,
            array,
            freeTimeDialogListener
        )
        nextLessonTimeDialog?.show()
    }

    private fun showModeAndType() {
        // Looks up the mode and type lists by enum name; either may be null if the dictionaries
        // have not loaded. The picker's first two option indexes go to setModeType, and the third
        // index and the view are ignored.
        val modeList = dictionaryMap[LessonOrderPublishNeedDataOfEnums.CLASS_MODE.name]
        val typeList = dictionaryMap[LessonOrderPublishNeedDataOfEnums.COURSE_TYPE.name]
        DialogUtils.showLessonModePicker(
            this@LessonOrderCreateOrPublishActivity,
            modeList,
            typeList
        ) { options1, option2, options3, v ->
            setModeType(options1, option2)
        }.show()
    }

    private fun setModeType(options1: Int, option2: Int) {
        val classModeList = dictionaryMap[LessonOrderPublishNeedDataOfEnums.CLASS_MODE.name]
        val courseTypeList = dictionaryMap[LessonOrderPublishNeedDataOfEnums.COURSE_TYPE.name]
        viewBinding?.apply {
            // Maps a picker index to a code for both mode and type: index 0 gives 1, index 1 gives
            // 2, and any other index gives -1. For example, (1, 0) sets mode tag 2 with the second
            // CLASS_MODE text and type tag 1 with the first COURSE_TYPE text.
            val tag1 = when(options1) {
                0 -> {
                    1
                }
                1 -> {
                    2
                }
                else -> {
                    -1
                }
            }
            val tag2 = when(option2) {
                1 -> {
                    2
                }
                0 -> {
                    1
                }
                else -> {
                    -1
                }
            }
            // get throws when the index is outside a loaded list; a missing list leaves the text
            // null.
            mTvLessonMode.setTextAndTag(classModeList?.get(options1)?.value, tag1)
            mTvLessonType.setTextAndTag(courseTypeList?.get(option2)?.value, tag2)
            // Mode index 0 hides the address row and clears its tag and text, so no old address
            // stays in the binding. Index 1 shows the row, and other indexes leave it untouched.
            when(options1) {
                0 -> {
                    courseAddressView.visibility = View.GONE
                    courseAddressView.rightTagById = null
                    courseAddressView.setRightTextValue("")
                }
                1 -> {
                    courseAddressView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 老师信息
     * mTvTeacherInfoContent1
     * mTvTeacherInfoContent2
     */
    private fun setTeacherInfo(info: LessonOrderItemEntity) {
        // Does nothing when the entity has no teacher info, so the earlier values stay. Otherwise
        // it fills the experience and style fields, sets DicItemEntity tags only when a key
        // exists, and keeps the whole entity as mTvTeacherInfo's tag for the next edit.
        viewBinding!!.apply {
            if (!info.hasTeacherInfo()) {
                return
            }
            mTvTeacherInfoContent3.visibility = View.VISIBLE
            mTvTeacherInfoContent1.text = info.formatExperience
            if (null != info.teacherExperienceKey) {
                // When an experience key exists, formatTeacherExperience replaces the
                // formatExperience text. The !! calls require type and value to be present
                // whenever the key is.
                mTvTeacherInfoContent1.text = info.formatTeacherExperience
                mTvTeacherInfoContent1.setTagById(
                    DicItemEntity(info.teacherExperienceType!!, info.teacherExperienceValue!!, info.teacherExperienceKey!!)
                )
            }
            mTvTeacherInfoContent2.text = info.teacherStyleValue
            if (null != info.teacherStyleKey) {
                mTvTeacherInfoContent2.setTagById(
                    DicItemEntity(info.teacherStyleType!!, info.teacherStyleValue!!, info.teacherStyleKey!!)
                )
            }
            // Shows the edit icon at the end of the row once info has been set.
            mTvTeacherInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_rect_edit, 0) // right
            mTvTeacherInfo.tag = info
        }
    }

    /**
     * 学生信息
     * mTvStudentAge
     * mTvStudentSex
     * mTvStudentLevel
     * mTvStudentStudyLevel
     * mTvStudentOtherTip
     */
    private fun setStudentInfo(info: LessonOrderItemEntity) {
        // Follows the same pattern as setTeacherInfo, but the entity tag goes on
        // mTvStudentOtherTip, which the student title click reads.
        viewBinding!!.apply {
            if (!info.hasStudentInfo()) {
                return
            }
            mTvStudentInfoTitleContent.visibility = View.VISIBLE
            mTvStudentAge.text = info.studentAge?.toString() ?: ""
            mTvStudentSex.text = info.studentSexValue
            mTvStudentSex.setTagById(
                info.studentSex
            )
            mTvStudentLevel.text = info.studentDegreeValue
            if (null != info.studentDegreeKey) {
                mTvStudentLevel.setTagById(
                    DicItemEntity(
                        info.studentDegreeType!!,
                        info.studentDegreeValue!!,
                        info.studentDegreeKey!!,
                    )
                )
            }
            mTvStudentStudyLevel.text = info.studentDisposition
            // Create mode shows artWorksPhotosUri and makes it the grid tag that uploadImg reads;
            // a null list leaves both unchanged. Update mode shows artWorksPhotos, clears the grid
            // when the list is empty, and always sets the tag, possibly to null, in which case
            // uploadImg uploads nothing.
            if (!isUpdatePage) {
                val artWorksPhotosUri = info.artWorksPhotosUri
                if (null != artWorksPhotosUri) {
                    mTvStudentOtherTip.visibility = View.VISIBLE
                    viewBinding?.apply {
                        imgGridview?.setImgItems(artWorksPhotosUri)
                    }
                    imgGridview.setTag(artWorksPhotosUri)
                }
            } else {
                mTvStudentOtherTip.visibility = View.GONE
                if (!info.artWorksPhotos.isNullOrEmpty()) {
                    mTvStudentOtherTip.visibility = View.VISIBLE
                    imgGridview.setImgItems(info.artWorksPhotos!!)
                } else {
                    imgGridview.setImgItems(arrayListOf())
                }
                imgGridview.setTag(info.artWorksPhotos)
            }

            mTvStudentInfoTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_rect_edit, 0) // right
            mTvStudentOtherTip.tag = info
        }
    }

    /**
     * 底部单列字典项选择
     */
    private fun showBottomSelectOneColumnDialogByEnum(type: LessonOrderPublishNeedDataOfEnums) {
        // Copies the dictionary list so the dialog gets its own list; a missing type shows an
        // empty dialog.
        val datas = arrayListOf<DicItemEntity>()
        dictionaryMap[type.name]?.let {
            datas.addAll(it)
        }
        getBottomChooseDicItemDialog()?.showDialog(
            datas,
            bottomChooseDictionaryItemDialogListener
        )
    }

    /**
     * Each option view carries its DicItemEntity as a tag. Only CLASS_TIME items are handled, and
     * their value is written into lessonMinuteNum.
     */
    private val bottomChooseDictionaryItemDialogListener = View.OnClickListener {
        bottomDicItemDialog?.dismiss()
        it?.let { v ->
            val tag = v.getTagById()
            tag?.let { t ->
                if (t is DicItemEntity) {
                    when (t.type) {
                        LessonOrderPublishNeedDataOfEnums.CLASS_TIME.name -> {
                            viewBinding?.lessonMinuteNum?.setText(t.value)
                        }
                    }
                }
            }
        }
    }

    private fun getBottomChooseDicItemDialog(): BottomChooseDictionaryItemDialog? {
        // A new dialog is created on every call and replaces the reference the listener uses to
        // dismiss it.
        bottomDicItemDialog = BottomChooseDictionaryItemDialog(this)
        return bottomDicItemDialog
    }

    /**
     * [NextTeachTimeDialog] 回调
     */
    private val freeTimeDialogListener =
        object : DialogClickListener<String, ArrayList<FollowStudyTime>> {
            // Joins the display text of each chosen time with a backslash, drops the leading one,
            // and cuts the result to 16 characters followed by "...". For example, three
            // 6-character texts give 6+1+6+1+6 = 20 characters, shown as the first 16 plus "...".
            // The full list stays as the row's tag.
            override fun onDialogClick(type: String?, data: ArrayList<FollowStudyTime>?) {
                // 显示
                if (null != data) {
                    var res = ""
                    data.forEach {
                        res += "\\" + it.getSelectedShowText()
                    }
                    if (res.startsWith("\\")) {
                        res = res.trimStart('\\')
                    }
                    if (res.length > 16) {
                        res = res.substring(0, 16) + "..."
                    }
                    viewBinding?.apply {
                        mLessonFreeTime.setRightTextAndTag(res, data)
                    }
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All editor results share REQUEST_NORMAL_CODE, and each result code is checked
        // separately.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE) {
            if (resultCode == IntentConstants.RESULT_CHOOSE_DIC_ITEM_LAYER2_CODE) {
                data?.let {
                    // A two-level dictionary choice; dispatchChoosedDictionaryData uses TYPE_KEY
                    // to decide which row it fills.
                    dispatchChoosedDictionaryData(it)
                }
            }
            if (resultCode == IntentConstants.RESULT_PUB_SUCCESS_CODE) {
                // This result code also finishes this screen, with needRefresh set so the caller
                // receives RESPONSE_CODE_CREATE_DEMANDLIST.
                needRefresh = true
                finish()
            }
            if (resultCode == IntentConstants.RESULT_PUB_ADD_TEACHER) {
                // The editors' entity is read under the literal key itemInfo, not under
                // ITEM_INFO_KEY.
                val info = data?.getSerializableExtra("itemInfo")
                if (info is LessonOrderItemEntity) {
                    setTeacherInfo(info)
                }
            }
            if (resultCode == IntentConstants.RESULT_PUB_ADD_STUDENT) {
                val info = data?.getSerializableExtra("itemInfo")
                if (info is LessonOrderItemEntity) {
                    setStudentInfo(info)
                }
            }
        }
    }

    /**
     * Closing the success dialog posts true on the refreshKeDan event and finishes. needRefresh
     * was already set in onSuccess, so finish also sets the result code.
     */
    private val onButtonTipDialogClickListener = object : DialogClickListener<Any, Any> {
        override fun onDialogClick(type: Any?, data: Any?) {
            getOkTipDialog()?.dismiss()
            LiveEventBus.get("refreshKeDan", Boolean::class.java).post(true)
            finish()
        }
    }

    /**
     * Fills subjectView or jobpositionTypeView depending on TYPE_KEY; any other type does nothing.
     * The text is parent-child, for example A-B, and the tag is a JSONArray with two entries built
     * from key, type and value. A missing item shows as null in the text and as empty strings in
     * the tag.
     */
    private fun dispatchChoosedDictionaryData(data: Intent) {
        val parentItem = data.getParcelableExtra<DicItemEntity>(IntentConstants.PARENT_ITEM_KEY)
        val childItem = data.getParcelableExtra<DicItemEntity>(IntentConstants.CHILD_ITEM_KEY)
        val type = data.getStringExtra(IntentConstants.TYPE_KEY)
        if (type == LayerDoubleOfParentEnums.TRAINING_TYPE.name) {
            viewBinding?.apply {
                subjectView?.let {
                    val showText = "${parentItem?.value}-${childItem?.value}"
                    val tags = JSONArray().apply {
                        addNormalFormatData(parentItem?.key.replaceNull(), parentItem?.type.replaceNull(), parentItem?.value.replaceNull())
                        addNormalFormatData(childItem?.key.replaceNull(), childItem?.type.replaceNull(), childItem?.value.replaceNull())
                    }
                    it.setRightTextAndTag(showText, tags)
                }
            }
        } else if (type == LayerDoubleOfParentEnums.LESSON_TEACHER.name) {
            viewBinding?.apply {
                jobpositionTypeView?.let {
                    val showText = "${parentItem?.value}-${childItem?.value}"
                    val tags = JSONArray().apply {
                        addNormalFormatData(parentItem?.key.replaceNull(), parentItem?.type.replaceNull(), parentItem?.value.replaceNull())
                        addNormalFormatData(childItem?.key.replaceNull(), childItem?.type.replaceNull(), childItem?.value.replaceNull())
                    }
                    it.setRightTextAndTag(showText, tags)
                }
            }
        }
    }


    /**
     * The shared success path for create, update and publish. A type of PUBLISH shows 发布成功 and any
     * other type shows 保存成功. The dialog cannot be cancelled, so the user leaves only through
     * onButtonTipDialogClickListener.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        // 发布成功，刷新列表
        needRefresh = true
        getMyOneButtonTipDialog()?.apply {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
            this.setDialogClickListener(onButtonTipDialogClickListener)
            val msg = if (type == "PUBLISH") "发布成功" else "保存成功"
            this.showDialog(msg, type = type)
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtils.show(this@LessonOrderCreateOrPublishActivity, error)
    }

    override fun onError(error: BaseHttpEntity<Any>?, type: String) {
        dismissProgressDialog()
        // An error with a body opens the equity screen with error.data as a number. The cast needs
        // data to be a Double, for example 3.0, which becomes "3".
        EquityLessonActivity.startActivity(this@LessonOrderCreateOrPublishActivity, (error?.data as Double).toInt().toString(), 0)
    }

    override fun finish() {
        // Every way of closing the screen goes through here, and the result code is set only once
        // needRefresh is true.
        if (needRefresh) {
            setResult(RESPONSE_CODE_CREATE_DEMANDLIST)
        }
        super.finish()
    }

    private fun subjectCallBack(dicItemEntityAllList: List<TreeAll>) {
        // Takes the first selected tree, and an empty list throws. The third level's value becomes
        // the text, and the whole tree becomes the tag and the new mTreeAll for the next time the
        // drawer opens.
        mTreeAll = dicItemEntityAllList[0]
        viewBinding?.apply {
            subjectView?.setRightTextValue(mTreeAll?.tree3?.value ?: "")
        }
        viewBinding?.apply {
            subjectView?.setTagById(mTreeAll)
        }
    }

}
