/*
 * Shows one lesson order, loaded by id, and lets the user edit it, publish it, take it offline,
 * preview it, open its applicants and browse the student's artwork photos. activityOnCreate reads
 * the id and builds the presenter, and getData asks the presenter for the item. onSuccess then
 * acts on the result's type string: a loaded entity goes into itemInfo and is drawn by
 * setViewData, "FINISH" opens a success dialog that closes the screen, and "ONLY_PUBLISH" fetches
 * the item again. Edit screens started for a result, and "refreshKeDan" events, also lead back to
 * a fetch.
 */
package com.alberia.organization.lesson_order.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.ToastUtil
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.adapter.ImageListViewHorizontalAdapter
import com.alberia.lib_alberia.customview.LayoutMorePicture
import com.alberia.lib_alberia.customview.MyCustomRecyclerView
import com.alberia.lib_alberia.dialog.DisplayImageDialog
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.CommonPageInfo
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.common.entity.SimpleTeacherItemEntity
import com.alberia.organization.databinding.ActivityLessonOrderItemDetailsBinding
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.equity.EquityLessonActivity
import com.alberia.organization.lesson_order.adapter.lessonorder_item_detail.LessonOrderItemDetailsAdapter
import com.alberia.organization.lesson_order.adapter.lessonorder_item_detail.LessonOrderItemDetailsNormalStudentViewHolder
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.lesson_order.presenter.LessonOrderNormalOperatePresenter
import com.alberia.organization.teacherlib.activity.TeacherItemDetailsActivity
import java.io.Serializable

/**
 *     desc   : 课单详情
 */
class LessonOrderItemDetailsActivity : BaseActivity<ActivityLessonOrderItemDetailsBinding>(), NormalViewInterface<Any>,
        MyCustomRecyclerView.RefreshCallback, ItemClickListener<Any> {

    /**
     * Set only in onSuccess when the data is a LessonOrderItemEntity, so it stays null until the
     * first load and button handlers fall back to id 0.
     */
    var itemInfo: LessonOrderItemEntity? = null

    /**
     * 课单已下线后置为 true，不再监听刷新事件
     */
    var isFinish  = false;

    private var pageLoadMoerInfoUtil = CommonPageInfo()

    private var isOnlyLoadMoreTeacherList = false;

    /**
     * Built with this activity as its view and with its lifecycle; every call reports back through
     * onSuccess or onError with a type string.
     */
    var lessonorderPresenter: LessonOrderNormalOperatePresenter? = null

    /**
     * Assigned in setViewData and read only by the preview button, so preview does nothing until
     * the item has been drawn once.
     */
    var mInfo: LessonOrderItemEntity? = null

    /**
     * Read from the intent extra; it stays 0 when the extra is missing. getData fetches by this
     * id, while onRefresh fetches by itemInfo's id.
     */
    private var itemId: Int = 0
    private var displayImageDialog: DisplayImageDialog? = null
    /**
     * The photo list last rendered; iniStudentImgs compares against it to skip a rebuild, and
     * updateStudentImgs slices it for each further block.
     */
    var allDatas = arrayListOf<String>()
    /**
     * Count of photos already covered by earlier blocks; it also sets the tags of the next block.
     * With 8 photos: first block tags 1-3, count 3, more shown; then tags 4-6 from sublist 3..8,
     * count 6; then tags 7-9 from sublist 6..8, and more is hidden because 2 is not above 3.
     */
    var displayCount = 0;

    companion object {

        /**
         * 跳转到 课单详情
         */
        fun toDetailsActivity(activity: Activity?, id: Int) {
            // Checks run in order: qualification first, then profile. Each failing check shows its
            // prompt and returns without opening the screen. A null activity also opens nothing.
            if (!MyOrgApplication.instance.authStatusIsSuccess()) {
                //提示去资质认证
                MyOrgApplication.instance.toQualificationActivityDialog()
                return
            }
            if (!MyOrgApplication.instance.userInfoIsCompleted()) {
                //提示去完善简介
                MyOrgApplication.instance.toCompleteUserinfoActivityDialog();
                return
            }
            activity?.let {
                val intent = Intent(it, LessonOrderItemDetailsActivity::class.java)
                intent.putExtra(IntentConstants.ID_KEY, id)
                it.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
            }
        }

    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        intent?.let {
            if (it.hasExtra(IntentConstants.ID_KEY)) {
                // Only an int extra under ID_KEY is used; without it itemId keeps its default 0.
                itemId = it.getIntExtra(IntentConstants.ID_KEY, 0)
            }
        }
        lessonorderPresenter = LessonOrderNormalOperatePresenter(MyOrgApplication.instance.orgHttpClient, this, lifecycle)
    }

    override fun initViewBinding(): ActivityLessonOrderItemDetailsBinding {
        val binding = ActivityLessonOrderItemDetailsBinding.inflate(layoutInflater)
        if (!isFinish) {
            // The observer is bound to this activity's lifecycle, and each post re-fetches the
            // item through getData. This activity posts the same event itself just before it
            // finishes after going offline.
            LiveEventBus.get("refreshKeDan", Boolean::class.java).observe(this) {
                getData()
            }
        }
        // INVISIBLE rather than GONE, so the arrow keeps its space in the org-info row.
        binding.mLLOrgInfo.arrowTipView.visibility = View.INVISIBLE
        return binding
    }

    private fun updateBottomButtonStatus() {
        itemInfo?.let {
            viewBinding?.mTvEditOfFinish?.visibility = View.VISIBLE
            viewBinding?.mTvEditOfFinish?.text = when (it.status) {
                LessonOrderItemStatusEnum.WAITING_PUBLISH.type -> {
                    "立即发布"
                }
                LessonOrderItemStatusEnum.IS_PUBLISHING.type -> {
                    "立即截止"
                }
                else -> {
                    viewBinding?.mTvEditOfFinish?.visibility = View.GONE
                    ""
                }
            }

        }
    }

    fun setViewData(info: LessonOrderItemEntity) {
        // The org-info block is hidden on each redraw, through an id lookup rather than the
        // binding.
        findViewById<ConstraintLayout>(R.id.mLLOrgInfo).visibility = View.GONE
        viewBinding?.let {
            mInfo = info
            it.itemTitleView.text = info.title
            it.rewardView.text = info.lessonIncomeShowValue
            // A null applyNum is shown as 0.
            it.mTvApplyNum.text = "已应聘: " + (info.applyNum ?: 0)
            it.mTvSbuject.text = info.subjectValue
            it.mTvMode.text = info.teachMethodValue
            it.mTvType.text = info.classTypeValue
            info.setCourseLevel(it.mTvOrgLeval)
            // Only statuses 0, 1 and 2 have branches here. Any other value leaves the bottom
            // buttons and the status row as they were.
            if (info.status == 0) {
                //草稿
                it.mTvEditOfFinish.visibility = View.VISIBLE; it.mTvEditOfFinish.setText("修改")
                it.mTvPreview.visibility = View.VISIBLE
                it.mTvPublic.visibility = View.VISIBLE;
                it.mLlStatus.visibility = View.GONE
                setTeacherAndStudentListener(true, true)
            } else if (info.status == 1) {
                //已发布
                it.mTvEditOfFinish.visibility = View.VISIBLE;
                it.mTvEditOfFinish.setText("下线")
                it.mTvPreview.visibility = View.VISIBLE
                it.mTvPublic.visibility = View.VISIBLE
                // When the order is published, the public button becomes the edit entry, and
                // mTvEditOfFinish takes the offline action.
                it.mTvPublic.setText("修改")
                it.mLlStatus.visibility = View.VISIBLE
                // The day count comes from XMTUtils.getIntervalDay on the deadline and is shown
                // inside the status text.
                val day = XMTUtils.getIntervalDay(info.deadlineTime)
                it.mTvStatus.text = "发布中 距下线"+ day +"天"
                if (info.hasStudentInfo()) {
                    setTeacherAndStudentListener(false, false)
                } else {
                    setTeacherAndStudentListener(false, true)
                }
            } else if (info.status == 2) {
                //已下线
                it.mTvEditOfFinish.visibility = View.GONE;
                it.mTvPreview.visibility = View.VISIBLE
                it.mTvPublic.visibility = View.GONE;it.mLlStatus.visibility = View.GONE;
                setTeacherAndStudentListener(false, false)
            }
            it.mTvTeacherContent.text = info.lessonRemark
            it.mTvCourseContent.text = info.nextTeachFreeTimeEllipsisValue
            // Only teachMethod 1 hides the address line; every other value shows it with the short
            // address.
            if(info.teachMethod != 1){
                it.mTvTeacheAddress.visibility = View.VISIBLE
                it.mTvTeacheAddress.text = "上课地址: "+info.addressshort
            }else{
                it.mTvTeacheAddress.visibility = View.GONE
            }
            // The hours line is hidden only when both values are null or empty; otherwise the two
            // are joined with no separator.
            if(info.classHourValue.isNullOrEmpty() && info.lessonMinuteNumValue.isNullOrEmpty()){
                it.keShiPTimes.visibility = View.GONE
            }else{
                it.keShiPTimes.visibility = View.VISIBLE
                it.keShiPTimes.text = "${info.classHourValue}${info.lessonMinuteNumValue}"
            }
            it.mTvCourseContent.text = info.nextTeachFreeTimeEllipsisValue

            // Without teacher info, the whole teacher section, including its spacer, is collapsed.
            if (!info.hasTeacherInfo()) {
                //是否展示老师
                it.spaceview2.visibility = View.GONE
                it.mTvTeacherInfo.visibility = View.GONE
                it.mTvTeacherInfoTitle1.visibility = View.GONE
                it.mTvTeacherInfoTitle2.visibility = View.GONE
                it.mTvTeacherInfoContent1.visibility = View.GONE
                it.mTvTeacherInfoContent2.visibility = View.GONE
            } else {
                it.mTvTeacherInfoContent1.text = info.formatExperience
                it.mTvTeacherInfoContent2.text = info.teacherStyleValue
            }

            // Without student info, every student field, the photo container and the more-photos
            // row are collapsed.
            if (!info.hasStudentInfo()) {
                it.spaceview3.visibility = View.GONE
                it.mTvStudentInfoTitle.visibility = View.GONE
                it.mTvStudentAgeTip.visibility = View.GONE
                it.mTvStudentSexTip.visibility = View.GONE
                it.mTvStudentLevelTip.visibility = View.GONE
                it.mTvStudentAge.visibility = View.GONE
                it.mTvStudentSex.visibility = View.GONE
                it.mTvStudentLevel.visibility = View.GONE
                it.mTvStudentCharacterTip.visibility = View.GONE
                it.mTvStudentCharacter.visibility = View.GONE
                it.mLlItemLayout.visibility = View.GONE
                it.mMorePicLl.visibility = View.GONE
                it.mTvStudentOtherTip.visibility = View.GONE
                it.mLlItemLayout.visibility = View.GONE
            } else {
                it.mTvStudentAge.text = info.studentAge?.toString() ?: ""
                it.mTvStudentSex.text = info.studentSexValue
                it.mTvStudentLevel.text = info.studentDegreeValue
                it.mTvStudentCharacter.text = info.studentDisposition
                // When artWorksPhotos is null, the photo area keeps whatever it rendered before.
                info.artWorksPhotos?.let { photos ->
                    //学生作品图片
                    iniStudentImgs(it, photos)
                }
            }
        }

    }

    /**
     * Rebuilds the photo area from scratch: it clears old blocks, resets displayCount, stores the
     * list as a tag on mLlItemLayout for the click handlers, then adds the first block. It returns
     * early when XMTUtils.isEqual reports the list equal to allDatas, so a refresh with the same
     * photos keeps the blocks the user has already expanded.
     */
    private fun iniStudentImgs(binding:ActivityLessonOrderItemDetailsBinding,list:ArrayList<String>){
        if(XMTUtils.isEqual(allDatas,list)){
            return
        }
        binding.mLlItemLayout?.removeAllViews()
        displayCount = 0
        binding.mLlItemLayout.setTagById(null)
        binding.mLlItemLayout.setTagById(list)
        allDatas = list;
        val pictureView : LayoutMorePicture = getView(binding,false)
        // More than three photos: the more-photos row is shown and the next block starts at index
        // 3. With three or fewer, displayCount stays 0.
        if(list.size >3){
            binding.mMorePic.visibility = View.VISIBLE
            displayCount+=3
        }else{
            binding.mMorePic.visibility = View.GONE
        }
        pictureView.initImageView(list)
        binding.mLlItemLayout.addView(pictureView)
    }

    /**
     * Called from the more-photos row. It appends a block for the photos from displayCount onward,
     * then moves displayCount ahead by three only if more than three remain, so the row is hidden
     * once the tail fits in this block.
     */
    private fun updateStudentImgs(binding:ActivityLessonOrderItemDetailsBinding){
        val pictureView : LayoutMorePicture = getView(binding,true)
        val size = allDatas.size
        // subList is a view over allDatas from the first photo not yet covered to the end; it
        // needs displayCount to be at most allDatas.size.
        val newList = allDatas.subList (displayCount,allDatas.size)
        if(size - displayCount > 3){
            binding.mMorePic.visibility = View.VISIBLE
            displayCount+=3
        }else{
            binding.mMorePic.visibility = View.GONE
        }
        pictureView.initImageView(newList)
        binding.mLlItemLayout.addView(pictureView)

    }

    /**
     * Builds one full-width block with 14dp side margins. Each of its three image views is tagged
     * with a 1-based position in the full list, displayCount+1 to +3.
     */
    private fun getView(binding:ActivityLessonOrderItemDetailsBinding,isUpdate:Boolean):LayoutMorePicture{
        val pictureView = LayoutMorePicture(binding.mLlItemLayout.context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.marginEnd = ConvertUtils.dp2px(14f)
        params.marginStart = ConvertUtils.dp2px(14f)
        if(isUpdate){
            // Only appended blocks get the 10dp top gap; the first block sits flush.
            params.topMargin = ConvertUtils.dp2px(10f)
        }
        pictureView.layoutParams = params
        pictureView.binding.imageview1.tag = displayCount+1
        pictureView.binding.imageview2.tag = displayCount+2
        pictureView.binding.imageview3.tag = displayCount+3
        // A click turns the tag back into a 0-based index and passes it to toZoom, together with
        // the full list read from mLlItemLayout's tag. For example, tag 5 opens index 4.
        pictureView.binding.imageview1?.setOnClickListener {
            val list = binding.mLlItemLayout.getTagById2<ArrayList<String>>()

            list?.let { imageList ->
                toZoom(it.tag.toString().toInt() -1,imageList)
            }
        }

        pictureView.binding.imageview2?.setOnClickListener {
            val list = binding.mLlItemLayout.getTagById2<ArrayList<String>>()

            list?.let { imageList ->
                toZoom(it.tag.toString().toInt() -1,imageList)
            }
        }

        pictureView.binding.imageview3?.setOnClickListener {
            val list = binding.mLlItemLayout.getTagById2<ArrayList<String>>()
            list?.let { imageList ->
               toZoom(it.tag.toString().toInt() -1,imageList)
            }
        }
        return pictureView
    }

    override fun clickTitleBarRight() {
        super.clickTitleBarRight()
        // The title-bar right action only shows a toast.
        showToast("分享")
    }

    override fun setListener() {
        //事件区域
        viewBinding?.apply {
            setTeacherAndStudentListener(true, true)
            mMorePicLl.setOnClickListener {
                updateStudentImgs(this)
            }
            // Status 0 opens the editor. Status 1 asks for confirmation, and OK calls
            // finishLessonOrderItemByID, whose result arrives as "FINISH". Any other status, or no
            // item yet, does nothing.
            mTvEditOfFinish.singleClikcListener {
                if(itemInfo?.status == 0){
                    toEditLesson()
                }else if(itemInfo?.status ==1){
                    getMyBaseOkCancelDialog()?.let {
                        it.setDialogClickListener(object : OkCancelDialogListener {
                            override fun clickDialogCancelView(type: Any?) {
                                getBaseOkCancelDialog()?.dismiss()
                            }

                            override fun clickDialogOkView(type: Any?, data: Any?) {
                                getBaseOkCancelDialog()?.dismiss()
                                lessonorderPresenter?.finishLessonOrderItemByID(itemInfo?.id ?: 0)
                            }
                        })
                        // "del" is the type handed to the dialog with its message.
                        it.showDialog("确定要下线此课单吗", "del")
                    }
                }


            }
            mTvPreview.singleClikcListener {
                mInfo?.let {
                        LessonOrderPreviewActivity.toActivity(this@LessonOrderItemDetailsActivity, it)

                }
            }

            // Status 1 opens the editor. Any other status, including no item loaded yet, calls
            // publish with the item's id, or 0; the result arrives as "ONLY_PUBLISH".
            mTvPublic.singleClikcListener {
                if(itemInfo?.status == 1){
                    toEditLesson()
                }else{
                    lessonorderPresenter?.publishLessonOrderItemByID(itemInfo?.id ?: 0)
                }

            }

            mTvApplyNum.singleClikcListener {
                // Only an exact 0 shows the toast. A null applyNum or a null item opens the
                // applicant list, with id -1 when no item is loaded.
                if (itemInfo?.applyNum == 0) {
                    showToast("还没有人应聘该课单")
                } else {
                    LessonOrderApplyListActivity.startActivity(this@LessonOrderItemDetailsActivity, itemInfo?.id ?: -1, itemInfo?.subjectValue ?: "")

                }

            }

        }

        findViewById<View>(R.id.mLLOrgInfo).singleClikcListener {

        }
    }

    /**
     * 去编辑课单
     */
    private fun toEditLesson(){
        // The editor gets the current item and BOOLEAN_KEY true, and is started for a result so
        // that onActivityResult can refresh this screen.
        val intent = Intent(this@LessonOrderItemDetailsActivity, LessonOrderCreateOrPublishActivity::class.java)
        intent.putExtra(IntentConstants.ITEM_INFO_KEY, itemInfo as Serializable?)
        intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
        startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
    }

    private fun setTeacherAndStudentListener(isTeacherClickable: Boolean, isStudentClickable: Boolean) {
        viewBinding?.apply {
            // Both headers are made non-clickable, whatever flags are passed in.
            mTvTeacherInfo.isClickable = false
            mTvStudentInfoTitle.isClickable = false
        }
    }

    override fun getData() {
        super.getData()
        // Fetches by the id from the intent; the answer comes back as "GET_ITEM_DETAILS".
        lessonorderPresenter?.getLessonOrderItemByID(itemId)
    }

    override fun onSuccess(data: Any?, type: String) {
        when (type) {
            "GET_ITEM_DETAILS" -> {
                // If the data is not the entity type, itemInfo keeps its previous value and the
                // views are redrawn from that.
                if (data is LessonOrderItemEntity) {
                    itemInfo = data
                }
                itemInfo?.let {
                    setViewData(it)
                }

            }
            "FINISH" -> {
                // The one-button dialog reports to mDialogClickListener, and its "del_success"
                // type is what makes the screen close.
                var myOneButtonTipDialog = getMyOneButtonTipDialog(false,mDialogClickListener)
                if(myOneButtonTipDialog != null){
                        myOneButtonTipDialog.let {
                            it.showDialog("课单下线设置成功",null,"del_success",null)
                        }
                }
            }

            "ONLY_PUBLISH" -> {
                onRefresh()
            }
            "GET_APPLY_TEACHERS" -> {
            }

        }
    }

    /**
     * "del" sends the offline request again. "del_success" marks the screen finished, posts true
     * on "refreshKeDan" so observers reload, and then closes.
     */
    private val mDialogClickListener = object : DialogClickListener<Any, Any> {
        override fun onDialogClick(type: Any?, data: Any?) {
            if (type == "del") {
                lessonorderPresenter?.finishLessonOrderItemByID(itemInfo?.id ?: 0)
            }else if (type == "del_success"){
                isFinish = true
                LiveEventBus.get("refreshKeDan", Boolean::class.java).post(true)
                finish()
            }
        }

    }

    override fun onError(error: BaseHttpEntity<Any>?, type: String) {
        dismissProgressDialog()
        // The error payload is read as a Double price and cut toward zero by toInt. For example,
        // 12.9 becomes "12", which is passed with 1 to EquityLessonActivity.
        val price = error?.data as Double
        EquityLessonActivity.startActivity(this,price.toInt().toString(),1)
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        // Plain-text errors only close the progress dialog and show a toast.
        ToastUtil.showToast(this,error)
    }

    /**
     * 刷新
     */
    override fun onRefresh() {
        // Re-fetches by the loaded item's id, not itemId, so before the first load it asks for id
        // 0.
        lessonorderPresenter?.getLessonOrderItemByID(itemInfo?.id ?: 0)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {

    }



    /**
     * Created on first use and then reused for every photo preview.
     */
    private fun getDisplayImageDialog(): DisplayImageDialog {
        if (displayImageDialog == null) {
            displayImageDialog = DisplayImageDialog(this@LessonOrderItemDetailsActivity)
        }
        return displayImageDialog!!
    }

    override fun onItemClickListener2(type: String?, position: Int, itemData: Any?) {
        super.onItemClickListener2(type, position, itemData)

    }

    /**
     * item被点击
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        // Dispatches on the click type: the student-info type opens the student preview with the
        // whole item, the image-list type opens the photo dialog, and the teacher type opens that
        // teacher's details.
        if (type == LessonOrderItemDetailsNormalStudentViewHolder.CLICKTYPE_STU_INFO) {
            val intent = Intent(this@LessonOrderItemDetailsActivity, LessonOrderItemStudentWenhuakePreviewActivity::class.java)
            intent.putExtra(IntentConstants.DATA_KEY, itemInfo as Serializable?)
            startActivity(intent)

        } else if (type == ImageListViewHorizontalAdapter.ClickType.TYPE_ITEM.value) {
            itemInfo?.let {
                it.artWorksPhotos?.let { imgList ->
                    //item的点击事件
                    if (itemData is String) {
                        var index = imgList.indexOf(itemData)
                        // indexOf gives -1 for a missing photo, and that is mapped to 0. For
                        // example, -1 gives 0 and 2 stays 2.
                        index = if (index > 0) index else 0
                        getDisplayImageDialog().showDialog(imgList, index)
                    }
                }
            }

        } else if (type == LessonOrderItemDetailsAdapter.OperateEnum.CLICK_TEACHER_ITEM.type) {
            //去老师详情
            if (itemData is SimpleTeacherItemEntity) {
                val intent = Intent(this@LessonOrderItemDetailsActivity, TeacherItemDetailsActivity::class.java)
                // The teacher id is sent as a String, or as null when teacherId is null.
                intent.putExtra(IntentConstants.ID_KEY, itemData.teacherId?.toString())
                startActivity(intent)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three result codes under REQUEST_NORMAL_CODE each trigger a re-fetch; any other request
        // or result code is ignored.
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
            onRefresh()
        }

        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == LessonOrderCreateOrPublishActivity.RESPONSE_CODE_CREATE_DEMANDLIST) {
            onRefresh()
        }
        if (requestCode == IntentConstants.REQUEST_NORMAL_CODE && resultCode == IntentConstants.RESULT_PUB_SUCCESS_CODE) {
            onRefresh()
        }
    }
}
