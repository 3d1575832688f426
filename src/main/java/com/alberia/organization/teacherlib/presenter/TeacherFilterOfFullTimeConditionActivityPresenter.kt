/*
 * Drives a full-time teacher filter screen. It builds tagged radio items from a condition entity,
 * restores their checked state from commonFilterEntity, and copies the user's choices back into
 * that entity. bindViewData has to run before initViewDefaultData, because restoring a group looks
 * its items up by the tags that bindViewData attached. okFilterCondition reads each group's
 * checked tag and the age and salary views' tag arrays into commonFilterEntity.
 * resetFilterCondition swaps in a fresh entity and redraws the screen. The four xuelixingzhi
 * buttons are turned into universityLevel and educationTong ints by one private method, and
 * another maps them back.
 */
package com.alberia.organization.teacherlib.presenter

import android.content.Context
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.isNotNullAndTipValue
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.replaceDefaultValue
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTagById
import com.alberia.common.view.CustomHorizontalMultiLineRadioGroup
import com.alberia.lib_alberia.mvp.BaseNormalPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.utils.SalaryRangeUtil
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityTeacherFilterOfFullTimeJobBinding
import com.alberia.organization.teacherlib.entity.FullTimeTeacherCommonFilterEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfJobPositionEntity

import org.json.JSONObject

class TeacherFilterOfFullTimeConditionActivityPresenter(
    viewInterface: NormalViewInterface<Any>? = null,
    lifecycle: Lifecycle
) : BaseNormalPresenter<NormalViewInterface<Any>, Any>(viewInterface, lifecycle) {


    /**
     * Shared by every method here as both the source of restored state and the target of
     * okFilterCondition; while it is null, every write is skipped by the safe calls and the age
     * view falls back to its default text and tag.
     */
    var commonFilterEntity: FullTimeTeacherCommonFilterEntity? = null
    /**
     * Read only when bindViewData builds huoyueriqiRadiogroup, so it must be set before that call;
     * the other groups always get the default true.
     */
    var filterIsAllFree = true

    val salaryRangeUtil = SalaryRangeUtil()

    /**
     * Together with ageMaxValue this sets the seek bar's range: max progress is 100 - 16 = 84, and
     * progress is the age minus 16.
     */
    val ageMinValue = 16
    val ageMaxValue = 100

    init {

        salaryRangeUtil.init()
    }


    fun okFilterCondition(viewBinding: ActivityTeacherFilterOfFullTimeJobBinding?) {
        viewBinding?.apply {
            // The tag comes back untyped; it is used only when it is an IntArray with at least two
            // entries, first as the start age and second as the end age, otherwise the entity's
            // ages stay as they were.
            val agesArray = nianlingyaoqiuView.getRightTagById()
            if (agesArray is IntArray && agesArray.size > 1) {
                val agesMin = agesArray[0]
                val agesMax = agesArray[1]
                commonFilterEntity?.teacherAgeStart = agesMin
                commonFilterEntity?.teacherAgeEnd = agesMax
            }

            // A null result means nothing is checked in the group, and the entity keeps its
            // earlier value rather than being cleared.
            val huoyueriqiCheckedView = findRadioGroupCheckedView(huoyueriqiRadiogroup)
            if (huoyueriqiCheckedView != null) {
                val tag = huoyueriqiCheckedView.getTagById()
                // Item tags come from the Int id lists given to addCheckedItemView, so the Int
                // check passes for items built there.
                if (tag != null && tag is Int) {
                    commonFilterEntity?.activeDate = tag
                }
            }

            // For a non-null binding the returned object always holds both keys, with -1 standing
            // for a part the user left unselected.
            val xueLiXingZhiValue = getXueLiXingZhiValue(this)
            if (xueLiXingZhiValue != null) {
                xueLiXingZhiValue.apply {
                    if (has("universityLevel")) {
                        commonFilterEntity?.universityLevel = getInt("universityLevel")
                    }

                    if (has("educationTong")) {
                        commonFilterEntity?.educationTong = getInt("educationTong")
                    }

                }
            }


            val salaryRangeCheckedView = salaryRangeView.getRightTagById()
            // Salary is taken only from a LongArray of exactly two entries; the longs are narrowed
            // with toInt, so values beyond the Int range would not survive the conversion.
            if (salaryRangeCheckedView != null && salaryRangeCheckedView is LongArray && salaryRangeCheckedView.size == 2) {
                // The display text is stored next to the bounds so that initViewDefaultData can
                // show it again without recomputing it.
                commonFilterEntity?.salaryRangeShowValue = salaryRangeView.getRightTextValue()
                commonFilterEntity?.salaryRangeStart = salaryRangeCheckedView[0].toInt()
                commonFilterEntity?.salaryRangeEnd = salaryRangeCheckedView[1].toInt()
            }

            val qiuzhizhuangtaiCheckedView = findRadioGroupCheckedView(qiuzhizhuangtaiRadiogroup)
            if (qiuzhizhuangtaiCheckedView != null) {
                val tag = qiuzhizhuangtaiCheckedView.getTagById()
                if (tag != null && tag is Int) {
                    commonFilterEntity?.jobStateKey = tag
                }
            }

            val daogangriqiCheckedView = findRadioGroupCheckedView(daogangriqiRadiogroup)
            if (daogangriqiCheckedView != null) {
                val tag = daogangriqiCheckedView.getTagById()
                if (tag != null && tag is Int) {
                    commonFilterEntity?.inductionTimeKey = tag
                }
            }


            val xueliCheckedView = findRadioGroupCheckedView(xueliRadiogroup)
            if (xueliCheckedView != null) {
                val tag = xueliCheckedView.getTagById()
                if (tag != null && tag is Int) {
                    commonFilterEntity?.eduLevelType = tag
                }
            }

            val xingbieCheckedView = findRadioGroupCheckedView(xingbieRadiogroup)
            if (xingbieCheckedView != null) {
                val tag = xingbieCheckedView.getTagById()
                if (tag != null && tag is Int) {
                    commonFilterEntity?.teacherSex = tag
                }
            }

            val gongzuonianfenCheckedView = findRadioGroupCheckedView(gongzuonianfenRadiogroup)
            if (gongzuonianfenCheckedView != null) {
                val tag = gongzuonianfenCheckedView.getTagById()
                if (tag != null && tag is Int) {
                    commonFilterEntity?.teacherExperienceKey = tag
                }
            }
        }
    }

    fun resetFilterCondition(viewBinding: ActivityTeacherFilterOfFullTimeJobBinding?) {
        // A new entity replaces the old one, then initViewDefaultData redraws every view from it,
        // so no earlier selection survives the reset.
        commonFilterEntity = FullTimeTeacherCommonFilterEntity()
        viewBinding?.apply {
            initViewDefaultData(this)
        }
    }

    private fun clearCustomHorizontalMultiLineLinearLayoutCheckedStatus(layout: ViewGroup) {
        var childCount = layout.childCount
        var index = 0
        while (index < childCount) {
            val childView = layout.getChildAt(index)
            if (childView is CompoundButton) {
                childView.isChecked = false
            }
            index++
        }
    }

    /**
     * Radio1 wins over the rest and yields 0 for both keys. Otherwise universityLevel is 1196 if
     * radio3 and radio4 are both checked, 985 for radio3 alone, 211 for radio4 alone and -1 for
     * neither, and educationTong is 2 if radio2 is checked, else -1. For example, radio2 plus
     * radio4 gives universityLevel 211 and educationTong 2.
     */
    private fun getXueLiXingZhiValue(viewBinding: ActivityTeacherFilterOfFullTimeJobBinding?): JSONObject? {
        if (viewBinding == null) return null

        if (viewBinding.xuelixingzhiRadio1.isChecked) {
            return JSONObject().apply {
                put("educationTong", 0)
                put("universityLevel", 0)
            }
        }


        return JSONObject().apply {

            if (viewBinding.xuelixingzhiRadio3.isChecked && viewBinding.xuelixingzhiRadio4.isChecked) {
                put("universityLevel", 1196)
            } else if (viewBinding.xuelixingzhiRadio3.isChecked) {
                put("universityLevel", 985)
            } else if (viewBinding.xuelixingzhiRadio4.isChecked) {
                put("universityLevel", 211)
            } else {
                put("universityLevel", -1)
            }


            if (viewBinding.xuelixingzhiRadio2.isChecked) {
                put("educationTong", 2)
            } else {
                put("educationTong", -1)
            }
        }
    }

    /**
     * When no item is checked, checkedRadioButtonId is -1, which matches no view, so the result is
     * null.
     */
    private fun findRadioGroupCheckedView(view: RadioGroup): CompoundButton? {
        return view.findViewById<CompoundButton>(view.checkedRadioButtonId)
    }

    fun bindViewData(
        viewBinding: ActivityTeacherFilterOfFullTimeJobBinding?,
        data: TeacherFilterConditionOfJobPositionEntity
    ) {


        viewBinding?.apply {
            // Every group is built from an index list and a name list of equal length; each index
            // becomes the item's tag, which is what gets saved into the entity.
            huoyueriqiRadiogroup.addCheckedItemView(
                data.activeDateIndex, data.activeDateName, true, filterIsAllFree
            )

            qiuzhizhuangtaiRadiogroup.addCheckedItemView(
                data.jobStateKeyIndex, data.jobStateKeyName
            )

            daogangriqiRadiogroup.addCheckedItemView(
                data.inductionTimeKeyIndex, data.inductionTimeKeyName
            )

            xueliRadiogroup.addCheckedItemView(
                data.eduLevelTypeIndex, data.eduLevelTypeName
            )

            xingbieRadiogroup.addCheckedItemView(
                data.sexIndex, data.sexName
            )

            gongzuonianfenRadiogroup.addCheckedItemView(
                data.teacherExperienceKeyIndex, data.teacherExperienceKeyName
            )
        }
    }

    /**
     * Returns without touching the group when either list is null or empty or their sizes differ,
     * so old items remain. The receiver must be a CustomHorizontalMultiLineRadioGroup or the cast
     * throws. Existing children are removed first, so binding again does not duplicate items.
     * Child ids are the group id + 1000 + index, e.g. the third item of a group with id G gets G +
     * 1002, and findRadioGroupCheckedView relies on these ids.
     */
    private fun ViewGroup.addCheckedItemView(
        idList: ArrayList<Int>?, nameList: ArrayList<String>?, isRadioItem: Boolean = true,
        filterIsAllFree: Boolean = true
    ) {
        if (idList.isNullOrEmpty() || nameList.isNullOrEmpty() || idList.size != nameList.size) {
            return
        }
        val horizontalView = this as CustomHorizontalMultiLineRadioGroup
        removeAllViews()
        val size = idList.size
        for (index in 0 until size) {
            val checkBox = createCheckBoxOrRadioButton(
                horizontalView.context,
                isRadioItem, filterIsAllFree, nameList[index], idList[index],
                horizontalView.id + 1000 + index, horizontalView.isHeiger()
            )
            addView(checkBox)
        }
    }

    /**
     * Clearing buttonDrawable hides the standard indicator, so the checked state shows only
     * through the selector background and text colour list. When isHeigher is true both branches
     * pick org_filter_check_bg and org_filter_check_text_color, so filterIsFree changes the look
     * only when isHeigher is false.
     */
    private fun createCheckBoxOrRadioButton(
        context: Context,
        isRadio: Boolean,
        filterIsFree: Boolean,
        showValue: String,
        tag: Any,
        childViewId: Int,
        isHeigher: Boolean
    ): android.widget.CompoundButton {
        val checkBox: android.widget.CompoundButton
        if (isRadio) {
            checkBox = android.widget.RadioButton(context)
        } else {
            checkBox = android.widget.CheckBox(context)
        }
        val params = android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A fixed height taken from a dimension resource replaces the WRAP_CONTENT given above.
        params.height = checkBox.resources.getDimensionPixelSize(R.dimen.view_height_m)
        checkBox.layoutParams = params

        checkBox.buttonDrawable = null
        checkBox.setBackgroundResource(
            {
                if (filterIsFree) {
                    if (!isHeigher) R.drawable.selector_checked_corner_4dp_7f7afb_border_f7f3fd_ffffff_bg else R.drawable.org_filter_check_bg
                } else {
                    if (!isHeigher) R.drawable.selector_checked_corner_4dp_ffffff_805635_bg else R.drawable.org_filter_check_bg
                }
            }
                .invoke()
        )
        checkBox.setTextColor(
            ContextCompat.getColorStateList(
                context,

                {
                    if (filterIsFree) {
                        if (!isHeigher) R.color.selector_checked_7f7afb_222222_textcolor else R.color.org_filter_check_text_color
                    } else {
                        if (!isHeigher) R.color.selector_checked_ffffff_613818_textcolor else R.color.org_filter_check_text_color
                    }
                }
                    .invoke(

                    )
            )
        )
        checkBox.gravity = android.view.Gravity.CENTER
        checkBox.text = showValue
        // The size is applied in pixels because getDimension has already converted the resource to
        // pixels.
        checkBox.setTextSize(
            android.util.TypedValue.COMPLEX_UNIT_PX,
            checkBox.resources.getDimension(R.dimen.textsize_44)
        )
        checkBox.id = childViewId
        // This tag is the value that okFilterCondition stores and that checkItemOfRadioGroup
        // matches against.
        checkBox.setTagById(tag)
        return checkBox
    }

    fun initViewDefaultData(viewBinding: ActivityTeacherFilterOfFullTimeJobBinding?) {
        viewBinding?.apply {
            // The text and tag come from the entity first; when teacherAgeStart is null they are
            // overwritten with the full 16 to 100 range as intArrayOf(16, 100), the same shape
            // okFilterCondition reads.
            nianlingyaoqiuView.setRightTextAndTag((commonFilterEntity?.getAgeRangeValue(true)))
            if (commonFilterEntity?.teacherAgeStart.isNull()) {
                nianlingyaoqiuView.setRightTextAndTag("16-100岁", intArrayOf(16, 100))
            }
            // Progress values go through getAgeProgress, so a start age of 30 becomes 14, and an
            // age of 100 becomes 84, the max.
            rangeSeekbar.setMaxProgress(ageMaxValue - ageMinValue)
            rangeSeekbar.setProgress(
                getAgeProgress(
                    commonFilterEntity?.teacherAgeStart.replaceDefaultValue(-1, 16), ageMinValue
                ),
                getAgeProgress(
                    commonFilterEntity?.teacherAgeEnd.replaceDefaultValue(-1, 100), ageMinValue
                )
            )
            huoyueriqiRadiogroup.checkItemOfRadioGroup(
                commonFilterEntity?.activeDate.replaceNull(-1)
            )

            // Runs before the salary and remaining groups; the order among these blocks does not
            // matter because each touches different views.
            initXuLiXingZhiItemsViewStatus(this)

            commonFilterEntity?.apply {
                salaryRangeView.setRightTextAndTag(
                    salaryRangeShowValue.replaceNull(),
                    if (salaryRangeStart.isNotNullAndTipValue(-1) && salaryRangeEnd.isNotNullAndTipValue(-1)
                    ) LongArray(
                        2,
                        {
                            if (it == 0) {
                                salaryRangeStart.replaceNull().toLong()
                            } else {
                                salaryRangeEnd.replaceNull().toLong()
                            }
                        }
                    ) else null
                )
            }

            qiuzhizhuangtaiRadiogroup.checkItemOfRadioGroup(
                commonFilterEntity?.jobStateKey.replaceNull(-1)
            )

            daogangriqiRadiogroup.checkItemOfRadioGroup(
                commonFilterEntity?.inductionTimeKey.replaceNull(-1)
            )

            xueliRadiogroup.checkItemOfRadioGroup(
                commonFilterEntity?.eduLevelType.replaceNull(-1)
            )

            xingbieRadiogroup.checkItemOfRadioGroup(
                commonFilterEntity?.teacherSex.replaceNull(-1)
            )

            gongzuonianfenRadiogroup.checkItemOfRadioGroup(
                commonFilterEntity?.teacherExperienceKey.replaceNull(-1)
            )
        }
    }

    /**
     * Reverses getXueLiXingZhiValue: 0 for both keys checks only radio1. Otherwise radio3 is
     * checked for 985 or 1196, radio4 for 211 or 1196, and radio2 for educationTong 2. So 1196
     * restores both radio3 and radio4. With a null entity educationTong is not 0, so the else
     * branch runs and leaves all four unchecked.
     */
    private fun initXuLiXingZhiItemsViewStatus(viewBinding: ActivityTeacherFilterOfFullTimeJobBinding) {
        if (commonFilterEntity?.educationTong == 0 && commonFilterEntity?.universityLevel == 0) {
            viewBinding.xuelixingzhiRadio1.isChecked = true
            viewBinding.xuelixingzhiRadio2.isChecked = false
            viewBinding.xuelixingzhiRadio3.isChecked = false
            viewBinding.xuelixingzhiRadio4.isChecked = false
        } else {
            viewBinding.xuelixingzhiRadio1.isChecked = false
            viewBinding.xuelixingzhiRadio2.isChecked = commonFilterEntity?.educationTong == 2
            viewBinding.xuelixingzhiRadio3.isChecked =
                (intArrayOf(985, 1196).contains(commonFilterEntity?.universityLevel ?: 0))
            viewBinding.xuelixingzhiRadio4.isChecked =
                (intArrayOf(211, 1196).contains(commonFilterEntity?.universityLevel ?: 0))
        }
    }

    /**
     * The group's check is cleared first, so an earlier choice is not read back as its checked
     * id. Passing -1 for a missing value leaves all items unchecked unless one carries the tag -1.
     * The tags are compared with ==, so the boxed Int values compare by value.
     */
    private fun RadioGroup.checkItemOfRadioGroup(tag: Any?) {
        clearCheck()
        var childCount = childCount
        var index = 0
        while (index < childCount) {
            val childView = getChildAt(index)
            if (childView is RadioButton) {
                if (childView.getTagById() == tag) {
                    childView.isChecked = true
                } else {
                    childView.isChecked = false
                }
            }
            index++
        }
    }

    /**
     * Ages below the minimum clamp to 0, e.g. age 10 gives 0. There is no clamp at the top, so age
     * 120 would give 104, above the bar's max of 84.
     */
    private fun getAgeProgress(age: Int, minAge: Int): Int {
        return if (age < minAge) {
            0
        } else {
            age - minAge
        }
    }

}
