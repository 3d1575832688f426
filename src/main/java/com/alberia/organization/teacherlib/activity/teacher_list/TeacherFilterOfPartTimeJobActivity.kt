/*
 * Runs a filter screen for part-time teachers, opened for a result and returning the edited filter
 * entity to the caller. Filter state lives in the condition presenter, which is seeded from the
 * launching intent and then fills the views once the condition list request succeeds. Area choice
 * goes through GetDictionaryPresenter and SelectAreaUtils, and free-time slots through a reusable
 * dialog; both write back into that presenter. Pressing OK has the presenter write the views into
 * its entity, puts that entity in the result and finishes.
 */
package com.alberia.organization.teacherlib.activity.teacher_list

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.replaceNull
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.LogUtil
import com.alberia.common.utils.NavigationBarUtil
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomDispatchClickTextView
import com.alberia.common.view.CustomRangeSeekBar
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.dialog.SelectAreaUtils
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityTeacherFilterOfLessonOrderBinding
import com.alberia.organization.teacherlib.dialog.TeacherFilterOfPartTimeJobFreeTimeDialog
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfLessonOrderEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterOfPartTimeConditionActivityPresenter
import com.alberia.organization.teacherlib.presenter.TeacherFilterPartTimePresenter
import com.alberia.organization.teacherlib.view.freetime.PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView
import java.util.ArrayList
import java.util.Calendar

class TeacherFilterOfPartTimeJobActivity :
    BaseActivity<ActivityTeacherFilterOfLessonOrderBinding>(), NormalViewInterface<Any>,
    ItemClickListener<Any>, DialogClickListener<Any,Any>{


    /**
     * Holds the filter entity, the age bounds and the view-binding logic; almost every handler
     * here goes through it, so it must be created in activityOnCreate before any listener fires.
     */
    private var thisActivityPresenterOfPartTime: TeacherFilterOfPartTimeConditionActivityPresenter? = null

    private var teacherFilterPartTimePresenter: TeacherFilterPartTimePresenter? = null

    /**
     * Created on first use and then reused for every later free-time pick.
     */
    private var chooseFreeTimeRangeDialog: TeacherFilterOfPartTimeJobFreeTimeDialog? = null


    private var getDictionaryPresenter: GetDictionaryPresenter? = null

    /**
     * Created lazily on the first tap of the area view and reset before each new pick.
     */
    private var mSelectAreaUtils: SelectAreaUtils? = null
    /**
     * Last confirmed area, passed as firstAreaAll when the selector opens; null means no area
     * limit.
     */
    var mCurrAreaAll: AreaAll? = null


    companion object {


        /**
         * Does nothing when activity is null. The caller's default for filterIsAllFree is true,
         * while activityOnCreate falls back to false when the extra is absent.
         */
        fun toActivity(activity: Activity?,
                       commonFilterEntity:PartTimeTeacherFilterCommonEntity?,
                       filterIsAllFree:Boolean=true
                       ) {
           activity?.let {
               val intent = Intent(it, TeacherFilterOfPartTimeJobActivity::class.java)
               intent.putExtra(IntentConstants.ITEM_INFO_KEY,commonFilterEntity)
               intent.putExtra(IntentConstants.BOOLEAN_KEY,filterIsAllFree)
               // Started for a result so okClickMethod can return the edited entity under
               // REQUEST_NORMAL_CODE.
               ActivityCompat.startActivityForResult(it, intent, IntentConstants.REQUEST_NORMAL_CODE, null)
           }
        }

    }



    override fun initViewBinding(): ActivityTeacherFilterOfLessonOrderBinding {
        val activityTeacherFilterOfLessonOrderBinding = ActivityTeacherFilterOfLessonOrderBinding.inflate(layoutInflater)
        val statusBarHeight = SystemUtil.getStatusBarHeight(this)
        val paramsLinear = activityTeacherFilterOfLessonOrderBinding.titleTextview.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the title below the status bar with 20% extra room, e.g. a 24px status bar gives
        // a 28px margin after truncating 28.8.
        paramsLinear.setMargins(0, (statusBarHeight * 1.2).toInt(), 0, 0)
        val navigationBarShowing = NavigationBarUtil.isNavigationBarShowing(this)
        // Bottom padding equals the navigation bar height only while that bar is showing, so the
        // bottom buttons are not covered.
        if (navigationBarShowing) {
            val navigationBarHeight = NavigationBarUtil.getNavigationBarHeight(this)
            activityTeacherFilterOfLessonOrderBinding.root.setPadding(0, 0, 0, navigationBarHeight)
        }
        return activityTeacherFilterOfLessonOrderBinding
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        thisActivityPresenterOfPartTime = TeacherFilterOfPartTimeConditionActivityPresenter(this, lifecycle).apply {
           // A missing or null extra becomes an empty entity, so later code can read
           // commonFilterEntity without a launch-time entity.
           commonFilterEntity = intent?.getParcelableExtra(IntentConstants.ITEM_INFO_KEY) ?: PartTimeTeacherFilterCommonEntity()
           filterIsAllFree = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY,false)?:false
        }
        teacherFilterPartTimePresenter = TeacherFilterPartTimePresenter(this, lifecycle)
        // The anonymous view only handles area lists; its onError leaves the list as it was.
        getDictionaryPresenter = GetDictionaryPresenter(areaViewInterface = object : NormalViewInterface<ArrayList<AreaItem>> {
            override fun onSuccess(data: ArrayList<AreaItem>?, type: String) {
                viewBinding?.let {
                    // Hands the selector the loaded list, the current selection and getAreaDatas,
                    // the same entry point used for the first request.
                    mSelectAreaUtils?.setAreaDatas(
                        this@TeacherFilterOfPartTimeJobActivity,
                        it.keshoukediquView.rightView,
                        data,
                        this@TeacherFilterOfPartTimeJobActivity::getAreaDatas,
                        okCallBack = {


                            if(!it.areaItem1?.code.isNullOrEmpty()&&it.areaItem1?.code!="-12345"){
                                setAreaViewData(it)
                            }
                            else if(!it.areaItem2?.code.isNullOrEmpty()&&it.areaItem2?.code!="-12345"){
                                setAreaViewData(it)
                            }
                            else if(it.areaItem3?.code.isNullOrEmpty()||it.areaItem3?.code=="-12345"){
                                //空或全部
                                setAreaViewData(null)
                            }
                            else {
                                setAreaViewData(it)
                            }
                        },
                        hasUnLimit = true,
                        firstAreaAll = mCurrAreaAll
                    )

                }
            }

            override fun onError(error: String, type: String) {

            }
        }, lifecycle = lifecycle)
    }

    /**
     * Stores the choice locally for the next selector open and also in the presenter, which
     * updates the views.
     */
    internal fun setAreaViewData(mArea: AreaAll?) {
        mCurrAreaAll = mArea
        thisActivityPresenterOfPartTime?.setAreaViewData(mArea,viewBinding)
    }

    override fun getData() {
        super.getData()
        viewBinding?.let {
            // Before any seek bar drag, the label starts from the presenter's age bounds; if both
            // match those bounds the label reads 不限, otherwise "min-max岁", and the pair is stored
            // as the view's tag.
            val leftProgress = thisActivityPresenterOfPartTime?.ageMinValue.replaceNull()
            val rightProgress = thisActivityPresenterOfPartTime?.ageMaxValue.replaceNull()
            it.nianlingyaoqiuView.setRightTextAndTag(if (leftProgress==thisActivityPresenterOfPartTime?.ageMinValue&&rightProgress==thisActivityPresenterOfPartTime?.ageMaxValue){
                "不限"
            }else "$leftProgress-${rightProgress}" + "岁", intArrayOf(leftProgress, rightProgress))
        }
        // onSuccess acts only on type FILTER_CONDITION, which fills the views through setViewData.
        teacherFilterPartTimePresenter?.getTeacherFilterConditionListOfLessonOrder()
    }

    override fun setListener() {
        viewBinding?.let { viewBinding->
            viewBinding.titleTextview.setDispatchClickListener(textViewRightTipClickListener)
            viewBinding.mTeacherFilterLessonTitle.setDispatchClickListener(textViewRightTipClickListener)
            viewBinding.rangeSeekbar.setOnProgressChangedListener(onRangeSeekBarProgressChangedListener)
            viewBinding.resetButton.setOnClickListener(this)
            viewBinding.okButton.setOnClickListener(this)
            //查询老师学历
            viewBinding.xuelixingzhiRadio1.setOnCheckedChangeListener(onCheckedChangedListener)
            viewBinding.xuelixingzhiRadio2.setOnCheckedChangeListener(onCheckedChangedListener)
            viewBinding.xuelixingzhiRadio3.setOnCheckedChangeListener(onCheckedChangedListener)
            viewBinding.xuelixingzhiRadio4.setOnCheckedChangeListener(onCheckedChangedListener)
            viewBinding.keshoukediquView.setOnClickListener(this)
            viewBinding.teacherFreeTimeView.setItemClickListener(this)
            // The floating title shows once scrollY reaches its height minus 76dp and hides again
            // when scrolled back above that point.
            viewBinding.mTeacherFilterLessonSv.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                viewBinding.mTeacherFilterLessonTitle.visibility=if (scrollY>=(viewBinding.mTeacherFilterLessonTitle.height- ConvertUtils.dp2px(76F))){
                    View.VISIBLE
                }else View.GONE
            }
        }
    }

    /**
     * Only clicks from the free-time view whose item is a ChildView open the dialog; other types
     * and items are ignored.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        if (type==PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView::class.simpleName){
            (itemData as? PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView.ChildView)?.apply {
                showChooseFreeTimeRangeDialog(getViewCalendar(),freeTimeRangeList)
            }

        }
    }

    /**
     * 显示时间选择dialog
     */
    private fun showChooseFreeTimeRangeDialog(calendar: Calendar?, list: ArrayList<PartTimeTeacherFilterCommonEntity.FreeTimeX>?) {
        // A null calendar shows nothing.
        calendar?.let {
            if (chooseFreeTimeRangeDialog==null){
                chooseFreeTimeRangeDialog= TeacherFilterOfPartTimeJobFreeTimeDialog(this,lifecycle,this)
            }
            chooseFreeTimeRangeDialog?.showDialog(it,list)
        }

    }

    /**
     * The presenter updates the free-time state only for a ReturnDataEntity, but the dialog is
     * dismissed for any data from it, including null.
     */
    override fun onDialogClick(type: Any?, data: Any?) {
        if(type== TeacherFilterOfPartTimeJobFreeTimeDialog::class.simpleName){
            data?.apply {
                if (this is TeacherFilterOfPartTimeJobFreeTimeDialog.ReturnDataEntity){
                    //设置时间点数据
                    thisActivityPresenterOfPartTime?.updateFreeTimeStatus(viewBinding,this)
                }
            }
            chooseFreeTimeRangeDialog?.dismiss()
        }
    }

    override fun dispatchOnClick(v: View) {
        super.dispatchOnClick(v)
        viewBinding?.let {
            when (v) {
                it.keshoukediquView -> {
                    // Each tap resets the selector and requests the top level with empty province
                    // and city codes; the list arrives in getDictionaryPresenter's onSuccess.
                    if (mSelectAreaUtils == null) {
                        mSelectAreaUtils = SelectAreaUtils()
                    }
                    mSelectAreaUtils?.resetDatas()
                    getAreaDatas("", "")
                }
                it.resetButton -> {
                    // Resetting only changes the views and presenter state; nothing is returned
                    // until OK is pressed.
                    thisActivityPresenterOfPartTime?.resetFilterCondition(it)
                }
                it.okButton -> {
                    okClickMethod(it)
                }
            }
        }
    }

    /**
     * 获取地区列表
     */
    internal fun getAreaDatas(provinceCode: String, cityCode: String) {
        getDictionaryPresenter?.getAreaList(
            provinceCode,
            cityCode
        )
    }

    /**
     * okFilterCondition must run before the extra is built, so the returned entity carries the
     * current view values.
     */
    private fun okClickMethod(it: ActivityTeacherFilterOfLessonOrderBinding) {
        thisActivityPresenterOfPartTime?.okFilterCondition(it)
        // The title close tap finishes without calling setResult, so only this path sends the
        // edited entity back.
        setResult(IntentConstants.RESPONSE_NORMAL_CODE, Intent().apply {
            putExtra(IntentConstants.ITEM_INFO_KEY, thisActivityPresenterOfPartTime?.commonFilterEntity)
        })
        finish()
    }



    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        // Data of any other type, or of the wrong class, is ignored apart from dismissing the
        // progress dialog.
        if(type=="FILTER_CONDITION"){
            if (data is TeacherFilterConditionOfLessonOrderEntity){
                setViewData(data)
            }
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this,error)
    }



    /**
     * Converts seek bar offsets into ages relative to ageMinValue.
     */
    private val onRangeSeekBarProgressChangedListener = object : CustomRangeSeekBar.OnProgressChangedListener {
        override fun onProgressChanged(view: CustomRangeSeekBar, maxProgress: Int, leftProgress: Int, rightProgress: Int) {
            LogUtil.error("ddddddddddddddddd====$maxProgress")
            viewBinding?.let {binding->
                view.apply {
                    if (this==binding.rangeSeekbar){
                        //获取当前选中的年龄段
                        val leftPm=if (leftProgress<=0) thisActivityPresenterOfPartTime?.ageMinValue.replaceNull() else leftProgress+thisActivityPresenterOfPartTime?.ageMinValue.replaceNull()
                        val rightPm=if (rightProgress>=maxProgress) thisActivityPresenterOfPartTime?.ageMaxValue.replaceNull() else thisActivityPresenterOfPartTime?.ageMinValue.replaceNull()+rightProgress
                        //左右端点拼接结果，也就是右侧文字显示
                        binding.nianlingyaoqiuView.setRightTextAndTag(if (leftPm==thisActivityPresenterOfPartTime?.ageMinValue&&rightPm==thisActivityPresenterOfPartTime?.ageMaxValue){
                            "不限"
                        }else "$leftPm-${rightPm}" + "岁", intArrayOf(leftPm, rightPm))
                    }
                }
            }

        }
    }

    /**
     * Either title's right-side tap closes the screen.
     */
    private val textViewRightTipClickListener =object : CustomDispatchClickTextView.NormalDispatchClickListener {
        override fun clickItemRight(view: CustomDispatchClickTextView) {
            if (view==viewBinding?.titleTextview||view==viewBinding?.mTeacherFilterLessonTitle){
                finish()
            }
        }
    }


    /**
     * 学历点击监听,选中跟其他互斥
     */
    private val onCheckedChangedListener=CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        viewBinding?.let {binding->
            if (isChecked&&buttonView!=null){
                // Option 1 excludes options 2 to 4, while 2, 3 and 4 may be checked together.
                // Unchecking one fires this listener with isChecked false, which is ignored, so
                // the handlers do not recurse.
                when(buttonView){
                    binding.xuelixingzhiRadio1->{
                        binding.xuelixingzhiRadio2.isChecked=false
                        binding.xuelixingzhiRadio3.isChecked=false
                        binding.xuelixingzhiRadio4.isChecked=false
                    }
                    binding.xuelixingzhiRadio2->{
                        binding.xuelixingzhiRadio1.isChecked=false
                    }
                    binding.xuelixingzhiRadio3->{
                        binding.xuelixingzhiRadio1.isChecked=false
                    }
                    binding.xuelixingzhiRadio4->{
                        binding.xuelixingzhiRadio1.isChecked=false
                    }
                }
            }
        }

    }


    /**
     * bindViewData runs before initViewDefaultData, so the defaults are applied to views that
     * already hold the server options and earlier choices.
     */
    private fun setViewData(data: TeacherFilterConditionOfLessonOrderEntity) {
        //缓存之前选择过的
        thisActivityPresenterOfPartTime?.bindViewData(viewBinding,data)
        thisActivityPresenterOfPartTime?.initViewDefaultData(viewBinding)
        // Seeds the area selector from the first canTeachPlace entry only, using "-12345" for any
        // null code and empty names; an empty or null list leaves mCurrAreaAll unchanged.
        thisActivityPresenterOfPartTime?.commonFilterEntity?.apply {
            canTeachPlace?.apply {
                if (size>0){
                    get(0).apply {
                        mCurrAreaAll =AreaAll(AreaItem(provinceCode ?: "-12345", ""),
                            AreaItem(cityCode ?: "-12345", ""),
                            AreaItem(areaCode ?: "-12345", ""))
                    }
                }
            }
        }
    }

}
