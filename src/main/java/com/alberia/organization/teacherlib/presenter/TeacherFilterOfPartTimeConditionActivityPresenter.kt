/*
 * Drives the part-time teacher filter screen: it builds option widgets from a
 * TeacherFilterConditionOfLessonOrderEntity, sets their checked state from the shared
 * commonFilterEntity, and on confirm reads the widgets back into that entity. Each option carries
 * its filter value as a tag set through setTagById and read through getTagById. That tag is the
 * only link between a shown choice and a stored field. bindViewData must run before
 * initViewDefaultData, because the latter only toggles children that already exist.
 * resetFilterCondition swaps in a fresh entity and re-runs initViewDefaultData, while
 * setAreaViewData and updateFreeTimeStatus each update one section.
 */
package com.alberia.organization.teacherlib.presenter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.alberia.common.extensions.clearHourLevel
import com.alberia.common.extensions.getDiffDayOfOtherCalendar
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.replaceDefaultValue
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.utils.DateUtil
import com.alberia.common.utils.toCalendar
import com.alberia.common.view.CustomHorizontalMultiLineRadioGroup
import com.alberia.common.view.LeftRightTipTextView
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.mvp.BaseNormalPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityTeacherFilterOfLessonOrderBinding
import com.alberia.organization.teacherlib.dialog.TeacherFilterOfPartTimeJobFreeTimeDialog
import com.alberia.organization.teacherlib.entity.PartTimeTeacherFilterCommonEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfLessonOrderEntity
import com.alberia.organization.teacherlib.view.freetime.PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView

import org.json.JSONObject

/**
 * Keeps the filter state for one screen and passes the view interface and lifecycle to
 * BaseNormalPresenter. Most public methods return at once when handed a null binding.
 */
class TeacherFilterOfPartTimeConditionActivityPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle
) : BaseNormalPresenter<NormalViewInterface<Any>, Any>(viewInterface, lifecycle) {
    //过滤选项是否是全部都为有空
    var filterIsAllFree: Boolean = true
    //公用的家教过滤对象
    var commonFilterEntity: PartTimeTeacherFilterCommonEntity? = null

    //　最小年龄
    val ageMinValue: Int = 16

    // 最大年龄
    val ageMaxValue: Int = 100

    /**
     * 确定按钮事件：收集用户选择的过滤条件
     */
    fun okFilterCondition(viewBinding: ActivityTeacherFilterOfLessonOrderBinding?) {
        // A field of commonFilterEntity is overwritten only where a widget yields a usable value.
        // A group with no checked button keeps whatever the entity held before. If
        // commonFilterEntity is null, the safe calls skip every assignment below.
        viewBinding ?: return
        //年龄要求
        val ageRange = viewBinding.nianlingyaoqiuView.getRightTagById() as? IntArray
        // The age view's tag is expected to be a [start, end] IntArray, such as the [16, 100] that
        // initViewDefaultData sets. A missing tag, a tag of another type or a shorter array leaves
        // both age fields unchanged.
        if (ageRange != null && ageRange.size > 1) {
            val ageRangeStart = ageRange[0] //起始
            val ageRangeEnd = ageRange[1] //截至

            commonFilterEntity?.teacherAgeStart = ageRangeStart
            commonFilterEntity?.teacherAgeEnd = ageRangeEnd
        }
        //活跃日期
        val huoyueriqiRadiogroup = viewBinding.huoyueriqiRadiogroup
        // The helper returns null when nothing in the group is checked, so activeDate keeps its
        // old value. Only an Int tag is stored, which matches the Int ids that addCheckedItemView
        // attaches.
        findRadioGroupCheckedView(huoyueriqiRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.activeDate = tag
            }
        }
        //讲课风格
        val jiangkefenggeRadiogroup = viewBinding.jiangkefenggeRadiogroup
        findRadioGroupCheckedView(jiangkefenggeRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.teachLessonType = tag
            }
        }

        //学历要求
        val xueLiXingZhiJsonValue = getXueLiXingZhiValue(viewBinding)
        // The value is null only for a null binding, so here both keys are always present. A value
        // of -1 means nothing in that part was checked, and it is stored as is.
        if (xueLiXingZhiJsonValue != null) {
            if (xueLiXingZhiJsonValue.has("universityLevel")) {
                commonFilterEntity?.universityLevel =
                    xueLiXingZhiJsonValue.getInt("universityLevel")
            }
            if (xueLiXingZhiJsonValue.has("educationTong")) {
                commonFilterEntity?.educationTong = xueLiXingZhiJsonValue.getInt("educationTong")
            }
        }

        //擅教学生
        val shanjiaoxueshengRadiogroup = viewBinding.shanjiaoxueshengRadiogroup
        findRadioGroupCheckedView(shanjiaoxueshengRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.goodAtTeachStudentType = tag
            }
        }
        //预期课酬
        commonFilterEntity?.expectClassPayList?.clear()
        val yuqikechouLayout = viewBinding.yuqikechouLayout
        val childCheckedView = findCheckBoxGroupCheckedView(yuqikechouLayout)
        childCheckedView.forEach {
            val tag = it.getTagById()
            if (tag is IntArray && tag.size > 1) {
                // The list is created only when there is something to add, so a null list stays
                // null when no box is checked.
                if (commonFilterEntity?.expectClassPayList == null) {
                    commonFilterEntity?.expectClassPayList = ArrayList()
                }
                commonFilterEntity?.expectClassPayList?.add(
                    PartTimeTeacherFilterCommonEntity.ExpectClassPay(
                        tag[0],
                        tag[1]
                    )
                )
            }
        }
        //用户空闲时间
        commonFilterEntity?.freeTimeList?.clear() //清空之前选择的空闲时间
        // The new selection replaces the old one instead of merging with it. An empty or null
        // result leaves the list as it was cleared above.
        val cosenFreeTimelist = viewBinding.teacherFreeTimeView.getChoosedFreeTimeList()
        if (!cosenFreeTimelist.isNullOrEmpty()) {
            commonFilterEntity?.freeTimeList = cosenFreeTimelist
        }
        //人员类型
        val renyuanleixingRadiogroup = viewBinding.renyuanleixingRadiogroup
        findRadioGroupCheckedView(renyuanleixingRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.peopleType = tag
            }
        }

        //学历
        val xueliRadiogroup = viewBinding.xueliRadiogroup
        findRadioGroupCheckedView(xueliRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.eduLevelType = tag
            }
        }
        //性别
        val xingbieRadiogroup = viewBinding.xingbieRadiogroup
        findRadioGroupCheckedView(xingbieRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.teacherSex = tag
            }
        }
        //工作年份
        val gongzuonianfenRadiogroup = viewBinding.gongzuonianfenRadiogroup
        findRadioGroupCheckedView(gongzuonianfenRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.teacherExperienceKey = tag
            }
        }

        //可授课方式
        val keshoukefangshiRadiogroup = viewBinding.keshoukefangshiRadiogroup
        findRadioGroupCheckedView(keshoukefangshiRadiogroup)?.let {
            val tag = it.getTagById()
            if (tag is Int) {
                commonFilterEntity?.teachMethod = tag
            }
        }

    }

    /**
     * 重置按钮事件：重置过滤条件
     */
    fun resetFilterCondition(viewBinding: ActivityTeacherFilterOfLessonOrderBinding?, ) {
        // The fresh entity drops every collected choice, including age, free time and teaching
        // area, and the widgets are then synced from it.
        commonFilterEntity = PartTimeTeacherFilterCommonEntity()
        viewBinding?.apply {
            initViewDefaultData(this)
        }
    }

    //清除布局中所有子项的勾选状态
    private fun clearCustomHorizontalMultiLineLinearLayoutCheckedStatus(layout: ViewGroup) {
        // Unchecks only direct CompoundButton children. Views of other types and nested views are
        // left as they are.
        for (index in 0 until layout.childCount) {
            val childAt = layout.getChildAt(index)
            if (childAt is CompoundButton) {
                childAt.isChecked = false
            }
        }
    }

    /**
     * @return JSONObject 大学层次key：universityLevel，int类型：985、211、1196(两者都选)，0为不限，-1为未选中
     *                            学历：educationTong，int类型：0为不限，2为已选，-1为未选中
     */
    private fun getXueLiXingZhiValue(viewBinding: ActivityTeacherFilterOfLessonOrderBinding?): JSONObject? {
        // The no-limit option radio1 takes priority: when it is checked, radio2 to radio4 are
        // ignored and both keys are 0. For example, radio3 and radio4 checked with radio2
        // unchecked gives universityLevel 1196 and educationTong -1.
        viewBinding ?: return null
        //选择了不限学历要求
        if (viewBinding.xuelixingzhiRadio1.isChecked) {
            return JSONObject().apply {
                put("educationTong", 0)
                //不限
                put("universityLevel", 0)
            }
        } else {
            //其他学历
            return JSONObject().apply {
                put(
                    "universityLevel", when {
                        //985和211可以同时选择，两者都选时为1196
                        viewBinding.xuelixingzhiRadio3.isChecked && viewBinding.xuelixingzhiRadio4.isChecked -> 1196
                        // The both-checked case is tested first; otherwise the 985 branch would
                        // catch it and 1196 could never be produced.
                        viewBinding.xuelixingzhiRadio3.isChecked -> 985
                        viewBinding.xuelixingzhiRadio4.isChecked -> 211
                        else -> -1 //-1 为未选中
                    }
                )
                put("educationTong", if (viewBinding.xuelixingzhiRadio2.isChecked) 2 else -1)
            }

        }

    }

    /**
     * 获取选择复选框的控件
     */
    private fun findCheckBoxGroupCheckedView(view: ViewGroup): ArrayList<CompoundButton> {
        // Only direct children are inspected. Checked buttons come back in child order, and the
        // list is empty when none is checked.
        val arrayList = ArrayList<CompoundButton>()

        for (index in 0 until view.childCount) {
            val childAt = view.getChildAt(index)
            if (childAt is CompoundButton && childAt.isChecked) {
                arrayList.add(childAt)
            }
        }
        return arrayList
    }

    /**
     * 获取被选择的子控件
     */
    private fun findRadioGroupCheckedView(view: RadioGroup): CompoundButton? {
        // checkedRadioButtonId is View.NO_ID when nothing is checked, and findViewById returns
        // null for that id, so callers get null. The button is found by id, which is why
        // addCheckedItemView gives every child a distinct id.
        val selectedRadioButtonId = view.checkedRadioButtonId
        return view.findViewById(selectedRadioButtonId)
    }


    /**
     * 绑定界面数据：默认的数据，和其他地方传递过来的数据
     */
    fun bindViewData(
        viewBinding: ActivityTeacherFilterOfLessonOrderBinding?,
        data: TeacherFilterConditionOfLessonOrderEntity
    ) {
        // Rebuilds each group's options from the entity's paired index and name lists. A group
        // whose lists are missing, empty or of unequal length keeps its current children. Only the
        // first three groups and the salary boxes follow filterIsAllFree, and their style is fixed
        // when the widgets are made, so that field must be set before this call.
        viewBinding ?: return
        //活跃日期
        val huoyueriqiRadiogroup = viewBinding.huoyueriqiRadiogroup
        addCheckedItemView(
            huoyueriqiRadiogroup,
            data.activeDateIndex,
            data.activeDateName,
            filterIsFree = filterIsAllFree
        )
        //讲课风格
        val jiangkefenggeRadiogroup = viewBinding.jiangkefenggeRadiogroup

        addCheckedItemView(
            jiangkefenggeRadiogroup,
            data.teachLessonTypeIndex,
            data.teachLessonTypeName,
            filterIsFree = filterIsAllFree
        )
        //擅教学生
        val shanjiaoxueshengRadiogroup = viewBinding.shanjiaoxueshengRadiogroup
        addCheckedItemView(
            shanjiaoxueshengRadiogroup,
            data.goodAtTeachStudentIndex,
            data.goodAtTeachStudentName,
            filterIsFree = filterIsAllFree
        )
        //预期课酬
        val exceptPay = data.exceptPay
        // Salary options are CheckBoxes that allow several choices. Every group built below uses
        // the default isRadioItem of true and so holds RadioButtons.
        addSalaryItems(viewBinding, exceptPay)
        //人员类型
        val renyuanleixingRadiogroup = viewBinding.renyuanleixingRadiogroup
        // These groups omit filterIsFree, so they always get the styling for a filterIsFree value
        // of true.
        addCheckedItemView(renyuanleixingRadiogroup, data.peopleTypeIndex, data.peopleTypeName)
        //学历
        val xueliRadiogroup = viewBinding.xueliRadiogroup
        addCheckedItemView(xueliRadiogroup, data.eduLevelTypeIndex, data.eduLevelTypeName)
        //性别
        val xingbieRadiogroup = viewBinding.xingbieRadiogroup
        addCheckedItemView(xingbieRadiogroup, data.sexIndex, data.sexName)
        //工作年份
        val gongzuonianfenRadiogroup = viewBinding.gongzuonianfenRadiogroup
        addCheckedItemView(
            gongzuonianfenRadiogroup,
            data.teacherExperienceKeyIndex,
            data.teacherExperienceKeyName
        )
        //可授课方式
        val keshoukefangshiRadiogroup = viewBinding.keshoukefangshiRadiogroup
        addCheckedItemView(keshoukefangshiRadiogroup, data.canTeachMethodIndex, data.canTeachMethodName)
    }

    /**
     *  添加預期課酬選項：
     *  参数说明：exceptPay: [[min,max]]
     */
    private fun addSalaryItems(
        viewBinding: ActivityTeacherFilterOfLessonOrderBinding?,
        exceptPay: java.util.ArrayList<IntArray>
    ) {
        viewBinding ?: return

        // 预期课酬：先移除所有的选项，在填充
        val yuqikechouLayout: ViewGroup = viewBinding.yuqikechouLayout
        // Removing the old boxes first makes a repeated call replace the options instead of
        // appending to them.
        yuqikechouLayout.removeAllViews()
        exceptPay.forEachIndexed { index, intArray ->
            if (intArray.size > 1) {
                // Examples: [100,200] gives "100-200/课时", [0,200] gives "200以下/课时" and [300,0]
                // gives "300以上/课时". For [0,0] the max check runs last, so the label ends as
                // "0以上/课时". Arrays with fewer than two values add no box but still use up an
                // index.
                var showText = "${intArray[0]}-${intArray[1]}"
                if (intArray[0] <= 0) {
                    showText = "${intArray[1]}以下"
                }
                if (intArray[1] == 0) {
                    showText = "${intArray[0]}以上"
                }
                showText += "/课时"

                // Each box's id is the layout id plus 1000 plus its index in exceptPay. Its tag is
                // the whole [min, max] array, which okFilterCondition and
                // initSalaryItemsViewStatus read back.
                viewBinding.yuqikechouLayout.addView(
                    createSalaryCheckBox(
                        context = viewBinding.yuqikechouLayout.context,
                        showValue = showText,
                        tag = intArray,
                        childViewId = viewBinding.yuqikechouLayout.id + 1000 + index
                    )
                )
            }
        }
    }

    /**
     * The drawable and text colour depend on filterIsAllFree at the moment of creation; changing
     * the field later does not restyle existing boxes. Padding is in raw pixels. The text size is
     * given in pixels from a dimension, so it is not scaled again as sp.
     */
    private fun createSalaryCheckBox(
        context: Context,
        showValue: String,
        tag: Any,
        childViewId: Int
    ): CheckBox {
        val checkBox = CheckBox(context)
        val layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The WRAP_CONTENT height is replaced by the view_height_m dimension, so every salary
        // option has the same fixed height.
        layoutParams.height = checkBox.resources.getDimensionPixelSize(R.dimen.view_height_m)
        checkBox.layoutParams = layoutParams
        checkBox.setPadding(10, 0, 0, 0)
        checkBox.setButtonDrawable(
            if (filterIsAllFree) {
                R.drawable.selector_checked_checkbox_7f7afb_bg_ffffff_duihao_16dp
            } else {
                R.drawable.bg_bannerview
            }
        )
        checkBox.setTextColor(
            ContextCompat.getColor(
                context,
                if (filterIsAllFree) R.color.color_613818 else R.color.color_222222
            )
        )
        checkBox.gravity = Gravity.CENTER_VERTICAL
        checkBox.text = showValue
        checkBox.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            checkBox.resources.getDimension(R.dimen.textsize_44)
        )
        checkBox.id = childViewId
        checkBox.setTagById(tag)
        return checkBox
    }

    /**
     *
     * 使用代码动态根据自定义数据添加单选或者复选的子项
     *
     * @param idList 要展示的ID数据
     * @param nameList 要展示的显示数据
     *
     */
    private fun addCheckedItemView(
        parentView: ViewGroup,
        idList: ArrayList<Int>?,
        nameList: ArrayList<String>?,
        isRadioItem: Boolean = true,
        filterIsFree: Boolean = true
    ) {
        // Precondition: parentView must be a CustomHorizontalMultiLineRadioGroup, or the cast
        // below throws. The equal-size check keeps nameList[index] in range for every id.
        if (!idList.isNullOrEmpty() && !nameList.isNullOrEmpty() && idList.size == nameList.size) {
            val viewGroup: CustomHorizontalMultiLineRadioGroup =
                parentView as CustomHorizontalMultiLineRadioGroup
            // Old children are removed only after the new lists are known to be usable, so bad
            // input leaves the group unchanged.
            parentView.removeAllViews()
            // Child ids are the group id plus 1000 plus the index; a group with id G gets G+1000,
            // G+1001 and so on. These ids let findRadioGroupCheckedView resolve the checked id
            // back to a button. The Int tag is what okFilterCondition stores and what
            // checkItemOfRadioGroup compares.
            idList.forEachIndexed { index, _ ->
                parentView.addView(
                    createCheckBoxOrRadioButton(
                        context = viewGroup.context,
                        isRadioItem,
                        filterIsFree,
                        showValue = nameList[index],
                        tag = idList[index],
                        childViewId = viewGroup.id + 1000 + index,
                        isHeigher = viewGroup.isHeiger
                    )
                )
            }
        }
    }

    /**
     * 生成单选或者复选框
     *
     * @param filterIsFree 决定未加高时使用哪种选中样式
     * @param isHeigher 是否为加高样式
     */
    private fun createCheckBoxOrRadioButton(
        context: Context,
        isRadio: Boolean,
        filterIsFree: Boolean,
        showValue: String,
        tag: Any,
        childViewId: Int,
        isHeigher: Boolean
    ): CompoundButton {
        val compoundButton: CompoundButton = if (isRadio) {
            RadioButton(context)
        } else {
            CheckBox(context)
        }
        val layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        layoutParams.height = compoundButton.resources.getDimensionPixelSize(R.dimen.view_height_m)
        compoundButton.layoutParams = layoutParams
        // With no button drawable, the checked state shows only through the background selector
        // and the text colour state list.
        compoundButton.setButtonDrawable(null)

        // When isHeigher is true, the background and text colour are the same for either
        // filterIsFree value. filterIsFree only chooses between the two normal-height selectors.
        compoundButton.setBackgroundResource(
            if (filterIsFree) {
                if (isHeigher) {
                    R.drawable.org_filter_check_bg
                } else {
                    R.drawable.selector_checked_corner_4dp_7f7afb_border_f7f3fd_ffffff_bg
                }
            } else {
                if (isHeigher) {
                    R.drawable.org_filter_check_bg
                } else {
                    R.drawable.selector_checked_corner_4dp_ffffff_805635_bg
                }
            }
        )

        compoundButton.setTextColor(
            ContextCompat.getColorStateList(
                context,
                if (filterIsFree) {
                    if (isHeigher) {
                        R.color.org_filter_check_text_color
                    } else {
                        R.color.selector_checked_7f7afb_222222_textcolor
                    }
                } else {
                    if (isHeigher) {
                        R.color.org_filter_check_text_color
                    } else {
                        R.color.selector_checked_ffffff_613818_textcolor
                    }
                }
            )
        )
        compoundButton.gravity = Gravity.CENTER or Gravity.CENTER_VERTICAL
        compoundButton.text = showValue
        compoundButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            compoundButton.resources.getDimension(R.dimen.textsize_44)
        )
        compoundButton.id = childViewId
        compoundButton.setTagById(tag)
        return compoundButton
    }


    /**
     * update 用户空闲时间和状态
     */
    fun updateFreeTimeStatus(
        viewBinding: ActivityTeacherFilterOfLessonOrderBinding?,
        data: TeacherFilterOfPartTimeJobFreeTimeDialog.ReturnDataEntity
    ) {
        viewBinding ?: return
        val freeTime = viewBinding.teacherFreeTimeView
        if (freeTime != null) {
            // The day offset from the free-time view's startCalendar is shifted by 7 to give a
            // child index. An offset of 0 targets child 7, and an offset of 2 targets child 9.
            val dayValue = data.calendar.getDiffDayOfOtherCalendar(freeTime.startCalendar) + 7
            // Indexes below 7 or past the last child are ignored, so dates outside the view's span
            // change nothing.
            if (dayValue in 7 until freeTime.childCount) {
                val view = freeTime.getChildAt(dayValue)

                // Only ChildView children receive the chosen time slots; any other child at that
                // index is skipped.
                if (view is PersonalResumeDetailsOfPartTimeTypeKeYuYueShiJianView.ChildView) {
                    view.setViewChoosedFreeTimeData(data.list)
                }
            }
        }
    }


    /**
     * 初始化设置界面默认数据
     */
    fun initViewDefaultData(viewBinding: ActivityTeacherFilterOfLessonOrderBinding?) {
        // Only sets the state of widgets that already exist, with every value read from
        // commonFilterEntity. When the entity is null, each field expression is null before
        // replaceNull or replaceDefaultValue is applied to it.
        viewBinding ?: return

        //年龄要求
        viewBinding.nianlingyaoqiuView.setRightTextAndTag(commonFilterEntity?.getAgeRangeValue())

        // 没有初始值就设置默认的年龄展示
        if (commonFilterEntity?.teacherAgeStart.isNull()) {
            //年龄要求
            viewBinding.nianlingyaoqiuView.setRightTextAndTag(
                "16-100岁", intArrayOf(
                    16, 100
                )
            )
        }

        //拖拽滑动条：

        viewBinding.rangeSeekbar.setMaxProgress(84) // 选择区间100 - 16 岁
        // 未设置年龄（-1）时使用默认的起止年龄
        viewBinding.rangeSeekbar.setProgress(
            getAgeProgress(
                commonFilterEntity?.teacherAgeStart.replaceDefaultValue(-1, 16),
                ageMinValue
            ),
            getAgeProgress(
                commonFilterEntity?.teacherAgeEnd.replaceDefaultValue(-1, 100), ageMinValue
            )
        )
        //活跃日期
        val huoyueriqiRadiogroup = viewBinding.huoyueriqiRadiogroup
        // Each radio group is matched by tag against the entity field. If no tag matches, every
        // button in the group stays unchecked.
        checkItemOfRadioGroup(huoyueriqiRadiogroup, commonFilterEntity?.activeDate.replaceNull(-1))
        //讲课风格
        run {
            val jiangkefenggeRadiogroup = viewBinding.jiangkefenggeRadiogroup
            checkItemOfRadioGroup(
                jiangkefenggeRadiogroup, commonFilterEntity?.teachLessonType.replaceNull(-1)
            )
        }

        //学历要求
        initXuLiXingZhiItemsViewStatus(viewBinding)

        //擅教学生
        val shanjiaoxueshengRadiogroup = viewBinding.shanjiaoxueshengRadiogroup
        checkItemOfRadioGroup(
            shanjiaoxueshengRadiogroup,
            commonFilterEntity?.goodAtTeachStudentType.replaceNull(-1)
        )
        //预期课酬
        val yuqikechouLayout = viewBinding.yuqikechouLayout
        // Only checks or unchecks the boxes already added by addSalaryItems; no box is added or
        // removed here.
        initSalaryItemsViewStatus(yuqikechouLayout)
        //用户空闲时间
        initFreeTimeItemsViewStatus(viewBinding, commonFilterEntity?.freeTimeList)

        //人员类型
        val renyuanleixingRadiogroup = viewBinding.renyuanleixingRadiogroup
        checkItemOfRadioGroup(
            renyuanleixingRadiogroup,
            commonFilterEntity?.peopleType.replaceNull(-1)
        )
        //学历
        val xueliRadiogroup = viewBinding.xueliRadiogroup
        checkItemOfRadioGroup(xueliRadiogroup, commonFilterEntity?.eduLevelType.replaceNull(-1))
        //性别
        val xingbieRadiogroup = viewBinding.xingbieRadiogroup
        checkItemOfRadioGroup(xingbieRadiogroup, commonFilterEntity?.teacherSex.replaceNull(-1))
        //工作年份
        val gongzuonianfenRadiogroup = viewBinding.gongzuonianfenRadiogroup
        checkItemOfRadioGroup(
            gongzuonianfenRadiogroup,
            commonFilterEntity?.teacherExperienceKey.replaceNull(-1)
        )
        //可授课方式
        val keshoukefangshiRadiogroup = viewBinding.keshoukefangshiRadiogroup
        // The teaching-area text and tag are refreshed last, from the same entity.
        checkItemOfRadioGroup(keshoukefangshiRadiogroup, commonFilterEntity?.teachMethod.replaceNull(-1))

        //可授课地区
        setCanTeachPlaceViewData(viewBinding.keshoukediquView)

    }

    /**
     * Each saved entry's "yyyy-MM-dd" date and slot list go through updateFreeTimeStatus, the same
     * path used for a free-time dialog result. An entry is skipped if its date yields no calendar
     * or its slot list is null.
     */
    private fun initFreeTimeItemsViewStatus(
        viewBinding: ActivityTeacherFilterOfLessonOrderBinding,
        list: ArrayList<PartTimeTeacherFilterCommonEntity.FreeTime>?
    ) {
        list?.forEach {
            val fromStrToDate = DateUtil.fromStrToDate(it.freeDate, "yyyy-MM-dd")
            val fromDateToCalendar = fromStrToDate.toCalendar()?.clearHourLevel()
            val freeTimeList = it.freeTimeList
            if(fromDateToCalendar != null && freeTimeList != null){
                updateFreeTimeStatus(
                    viewBinding,
                    TeacherFilterOfPartTimeJobFreeTimeDialog.ReturnDataEntity(fromDateToCalendar, freeTimeList)
                )
            }

        }
    }

    /**
     * The inverse of getXueLiXingZhiValue. Only educationTong 0 together with universityLevel 0
     * selects the no-limit option and clears the rest. Otherwise 1196 checks both radio3 and
     * radio4, 985 or 211 checks one, and a null level is treated as 0, so neither is checked.
     */
    private fun initXuLiXingZhiItemsViewStatus(viewBinding: ActivityTeacherFilterOfLessonOrderBinding) {
        //学历要求
        if (commonFilterEntity?.educationTong == 0 && commonFilterEntity?.universityLevel == 0) {
            viewBinding.xuelixingzhiRadio1.isChecked = true
            viewBinding.xuelixingzhiRadio2.isChecked = false
            viewBinding.xuelixingzhiRadio3.isChecked = false
            viewBinding.xuelixingzhiRadio4.isChecked = false
        } else {
            viewBinding.xuelixingzhiRadio1.isChecked = false
            viewBinding.xuelixingzhiRadio2.isChecked = commonFilterEntity?.educationTong == 2
            //985 211 可以叠加
            viewBinding.xuelixingzhiRadio3.isChecked =
                intArrayOf(985, 1196).contains(commonFilterEntity?.universityLevel ?: 0)
            viewBinding.xuelixingzhiRadio4.isChecked =
                intArrayOf(211, 1196).contains(commonFilterEntity?.universityLevel ?: 0)
        }
    }

    /**
     * 設置預期課酬界面狀態
     */
    private fun initSalaryItemsViewStatus(view: ViewGroup) {
        // A box is checked only when its tag is a two-value array that the entity's
        // checkSalaryItemIsInExpectClassPlayList accepts. With a null entity the elvis gives
        // false, so every box is unchecked.
        for (index in 0 until view.childCount) {
            val childAt = view.getChildAt(index)
            if (childAt is CheckBox) {
                val checkBoxTag = childAt.getTagById()
                if (checkBoxTag is IntArray) {
                    if (checkBoxTag.size == 2) {
                        childAt.isChecked =
                            commonFilterEntity?.checkSalaryItemIsInExpectClassPlayList(
                                checkBoxTag
                            ) ?: false
                    }
                }
            }
        }
    }

    /**
     * 根据tag来设置RadioGroup的选择状态
     *
     * @param radioGroup RadioGroup
     * @param tag 要判断的标记
     */
    private fun checkItemOfRadioGroup(radioGroup: RadioGroup, tag: Any?) {
        // Cleared first, so an earlier choice is not read back as the group's checked id.
        radioGroup.clearCheck()
        // The comparison uses equals on the tag, so the Int tags set in addCheckedItemView match
        // only an equal Int value. A value of another numeric type, such as a Long, never matches.
        for (index in 0 until radioGroup.childCount) {
            val childAt = radioGroup.getChildAt(index)
            if (childAt is RadioButton) {
                childAt.isChecked = childAt.getTagById() == tag
            }
        }

    }

    /**
     * 地区选择接口数据设置
     */
    fun setAreaViewData(
        areaAll: AreaAll?,
        viewBinding: ActivityTeacherFilterOfLessonOrderBinding?
    ) {

        // A null area only changes the shown text to "不限"; the entity's place text and list are
        // left as they were.
        areaAll?.let {
            //地区选择的名称拼接
            commonFilterEntity?.apply {
                // Runs only when commonFilterEntity is non-null. A null result from getTeachPlace
                // is stored as an empty string.
                canTeachPlaceValue = commonFilterEntity?.getTeachPlace(it) ?: ""

            }

            //补充授课老师授课地区数据

            // 先清空之前的选区的数据
            if (commonFilterEntity?.canTeachPlace == null) {
                commonFilterEntity?.canTeachPlace = ArrayList()
            }

            // When the entity is non-null, the list always ends up holding exactly one
            // CanTeachPlace for the latest choice. The first-level code is kept as is, while
            // second- and third-level codes equal to "-12345" are stored as "0".
            commonFilterEntity?.canTeachPlace?.clear()
            commonFilterEntity?.canTeachPlace?.add(
                PartTimeTeacherFilterCommonEntity.CanTeachPlace(
                    // 设置授课老师授课地区数据
                    it.areaItem1?.code,
                    if (it.areaItem2?.code == "-12345") "0" else it.areaItem2?.code,// 如果是不限就添加0
                    if (it.areaItem3?.code == "-12345") "0" else it.areaItem3?.code// 如果是不限就添加0

                )
            )

            //地区的界面展示
            viewBinding?.keshoukediquView?.apply {
                // Refreshes the area view from the entity that was just updated, so the shown text
                // and tag match what okFilterCondition will send.
                setCanTeachPlaceViewData(this)
            }

        } ?: kotlin.run {
            // 未选择地区时展示为不限
            viewBinding?.keshoukediquView?.setRightTextValue("不限")

        }

    }


    /**
     * 设置授课地区选择界面数据
     */
    private fun setCanTeachPlaceViewData(view: LeftRightTipTextView) {
        // The area view shows canTeachPlaceValue as text and carries the canTeachPlace list as its
        // tag.
        view.setRightTextAndTag(
            commonFilterEntity?.canTeachPlaceValue, commonFilterEntity?.canTeachPlace
        )
    }

    /**
     * Converts an age to a seekbar progress counted from minAge, with a floor of 0. With minAge
     * 16: age 16 gives 0, 30 gives 14, 100 gives 84 (the max progress set in initViewDefaultData)
     * and 10 gives 0. Ages above 100 are not capped here.
     */
    private fun getAgeProgress(age: Int, minAge: Int): Int {
        return if (age < minAge)
            0
        else
            age - minAge
    }

}
