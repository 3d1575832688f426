/*
 * This is a filter screen for full-time teacher positions. It is started for a result by
 * toActivity and returns the edited filter entity. On create it builds two presenters: one holds
 * the incoming filter entity and flag and binds, resets and applies the view state; the other
 * loads the condition options, which reach onSuccess under type "FILTER_CONDITION". Age comes from
 * a range seek bar, salary from a two-column scroll dialog whose right column onValueChange
 * narrows, and education from four toggle buttons. OK makes the presenter write the views into the
 * entity, returns it as the result and finishes.
 */
package com.alberia.organization.teacherlib.activity.teacher_list

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker

import androidx.core.app.ActivityCompat

import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.dialog.ChooseValueRangeByScrollColumnDialog
import com.alberia.common.extensions.replaceDefaultValue
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.NavigationBarUtil
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.CustomDispatchClickTextView
import com.alberia.common.view.CustomRangeSeekBar
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityTeacherFilterOfFullTimeJobBinding
import com.alberia.organization.teacherlib.entity.FullTimeTeacherCommonFilterEntity
import com.alberia.organization.teacherlib.entity.TeacherFilterConditionOfJobPositionEntity
import com.alberia.organization.teacherlib.presenter.TeacherFilterFullTimePresenter
import com.alberia.organization.teacherlib.presenter.TeacherFilterOfFullTimeConditionActivityPresenter

class TeacherFilterOfFullTimeJobActivity : BaseActivity<ActivityTeacherFilterOfFullTimeJobBinding>(),
	NormalViewInterface<Any>, DialogClickListener<Any, Any>,
	ChooseValueRangeByScrollColumnDialog.OnRangeStartNumberChangeListener {

	companion object {
		/**
		 * Launches the screen for REQUEST_NORMAL_CODE, passing the current filter and flag; a null
		 * activity does nothing.
		 */
		fun toActivity(
			activity: Activity?,
			commonFilterEntity: FullTimeTeacherCommonFilterEntity?,
			filterIsAllFree: Boolean = true
		) {
			if (activity != null) {
				val intent = Intent(activity, TeacherFilterOfFullTimeJobActivity::class.java)
				intent.putExtra(IntentConstants.ITEM_INFO_KEY, commonFilterEntity)
				intent.putExtra(IntentConstants.BOOLEAN_KEY, filterIsAllFree)
				ActivityCompat.startActivityForResult(activity, intent, IntentConstants.REQUEST_NORMAL_CODE, null)
			}
		}
	}

	/**
	 * Created on first use by getChooseValueRangeDialog and reused for every later salary pick.
	 */
	private var chooseValueRangeDialog: ChooseValueRangeByScrollColumnDialog? = null

	private var teacherFilterPresenter: TeacherFilterFullTimePresenter? = null

	private var thisActivityPresenter: TeacherFilterOfFullTimeConditionActivityPresenter? = null

	//设置标题右侧事件
	private val textViewRightTipClickListener = object : CustomDispatchClickTextView.NormalDispatchClickListener {
		// Both title views only finish, without calling setResult, so the caller gets no filter
		// entity back.
		override fun clickItemRight(view: CustomDispatchClickTextView) {
			when (view) {
				viewBinding?.titleTextview -> {
					finish()
				}
				viewBinding?.mTeacherFilterPosTitle -> {
					finish()
				}
			}
		}

	}

	private val onRangeSeekBarProgressChangedListener = object : CustomRangeSeekBar.OnProgressChangedListener {
		// Progress values are offsets from the presenter's minimum age. With a base of 16,
		// leftProgress 4 gives minAge 20. rightProgress 30 below maxProgress gives maxAge 46. A
		// right thumb at maxProgress takes ageMaxValue instead.
		override fun onProgressChanged(view: CustomRangeSeekBar, maxProgress: Int, leftProgress: Int, rightProgress: Int) {
			viewBinding?.run {
				when (view) {
					rangeSeekbar -> {
						val minAge = if (leftProgress > 0) {
							this@TeacherFilterOfFullTimeJobActivity.thisActivityPresenter?.ageMinValue.replaceDefaultValue(-1, 16) + leftProgress
						} else {
							this@TeacherFilterOfFullTimeJobActivity.thisActivityPresenter?.ageMinValue.replaceDefaultValue(-1, 16)
						}

						val maxAge = if (rightProgress >= maxProgress) {
							this@TeacherFilterOfFullTimeJobActivity.thisActivityPresenter?.ageMaxValue.replaceDefaultValue(-1, 100)
						} else {
							this@TeacherFilterOfFullTimeJobActivity.thisActivityPresenter?.ageMinValue.replaceDefaultValue(-1, 16) + rightProgress
						}

						// The tag holds [minAge, maxAge], for example [20, 46], alongside the
						// shown text "20-46岁".
						val defaultAgeRange = IntArray(2) { minAge }
						defaultAgeRange[1] = maxAge
						nianlingyaoqiuView.setRightTextAndTag(
							if (minAge == this@TeacherFilterOfFullTimeJobActivity.thisActivityPresenter?.ageMinValue
									&& this@TeacherFilterOfFullTimeJobActivity.thisActivityPresenter?.ageMaxValue == maxAge
							) {
								"不限"
							} else {
								"${minAge}-${maxAge}岁"
							}, defaultAgeRange
						)
					}
				}
			}
		}
	}

	/**
	 * The first education option excludes the other three. Checking any of options 2 to 4 only
	 * unchecks option 1, so those three can stay checked together. Unchecking changes nothing
	 * else.
	 */
	private val onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
		when (isChecked) {
			true -> {
				when (buttonView) {
					viewBinding?.xuelixingzhiRadio1 -> {
						viewBinding?.xuelixingzhiRadio2?.isChecked = false
						viewBinding?.xuelixingzhiRadio3?.isChecked = false
						viewBinding?.xuelixingzhiRadio4?.isChecked = false
					}
					viewBinding?.xuelixingzhiRadio2 -> {
						viewBinding?.xuelixingzhiRadio1?.isChecked = false
					}
					viewBinding?.xuelixingzhiRadio3 -> {
						viewBinding?.xuelixingzhiRadio1?.isChecked = false
					}
					viewBinding?.xuelixingzhiRadio4 -> {
						viewBinding?.xuelixingzhiRadio1?.isChecked = false
					}
				}

			}
			false -> {}
		}

	}

	override fun onError(entity: BaseHttpEntity<Any>?, message: String?) {
		super.onError(entity, message)

	}

	/**
	 * Pushes the title down by 1.2 times the status bar height. When a navigation bar is showing,
	 * it pads the root bottom by that bar's height so the buttons stay above it.
	 */
	override fun initViewBinding(): ActivityTeacherFilterOfFullTimeJobBinding {
		val viewBinding = ActivityTeacherFilterOfFullTimeJobBinding.inflate(layoutInflater)
		SystemUtil.getStatusBarHeight(this).let { statusBarHeight ->
			viewBinding.titleTextview.layoutParams.let { mLayoutParams ->
				(mLayoutParams as ViewGroup.MarginLayoutParams).setMargins(0, (statusBarHeight * 1.2).toInt(), 0, 0)
			}
		}
		if (NavigationBarUtil.isNavigationBarShowing(this)) {
			NavigationBarUtil.getNavigationBarHeight(this).let { navigationBarHeight ->
				viewBinding.root.setPadding(0, 0, 0, navigationBarHeight)
			}
		}

		return viewBinding
	}

	/**
	 * A missing filter extra becomes an empty FullTimeTeacherCommonFilterEntity, and a missing
	 * flag becomes false. toActivity itself defaults the flag to true.
	 */
	override fun activityOnCreate() {
		super.activityOnCreate()
		thisActivityPresenter = TeacherFilterOfFullTimeConditionActivityPresenter(this, this.lifecycle).apply {
			commonFilterEntity =
				intent?.getParcelableExtra(IntentConstants.ITEM_INFO_KEY) ?: FullTimeTeacherCommonFilterEntity()
			filterIsAllFree = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false) ?: false
		}

		teacherFilterPresenter = TeacherFilterFullTimePresenter(this, lifecycle)
	}

	/**
	 * The progress dialog shown here is dismissed in onSuccess or in onError(String, String).
	 */
	override fun getData() {
		super.getData()
		showProgressDialog(false)
		teacherFilterPresenter?.getTeacherFilterConditionListOfJobPosition()
	}

	override fun setListener() {
		viewBinding?.run {
			//标题右侧事件
			titleTextview.setDispatchClickListener(textViewRightTipClickListener)
			mTeacherFilterPosTitle.setDispatchClickListener(textViewRightTipClickListener)
			//年龄控件监听
			rangeSeekbar.setOnProgressChangedListener(onRangeSeekBarProgressChangedListener)
			salaryRangeView.setOnClickListener(this@TeacherFilterOfFullTimeJobActivity)

			resetButton.setOnClickListener(this@TeacherFilterOfFullTimeJobActivity)
			okButton.setOnClickListener(this@TeacherFilterOfFullTimeJobActivity)

			//学历
			xuelixingzhiRadio1.setOnCheckedChangeListener(onCheckedChangedListener)
			xuelixingzhiRadio2.setOnCheckedChangeListener(onCheckedChangedListener)
			xuelixingzhiRadio3.setOnCheckedChangeListener(onCheckedChangedListener)
			xuelixingzhiRadio4.setOnCheckedChangeListener(onCheckedChangedListener)
			//监听滚动事件
			mTeacherFilterPosSv.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
				if (scrollY >= (mTeacherFilterPosTitle.height - ConvertUtils.dp2px(76f))) {
					mTeacherFilterPosTitle.visibility = View.VISIBLE
				} else {
					mTeacherFilterPosTitle.visibility = View.GONE
				}
			}
		}
	}

	/**
	 * Salary, reset and OK clicks registered in setListener are handled here. Reset lets the
	 * presenter restore the views from the binding.
	 */
	override fun dispatchOnClick(v: View) {
		super.dispatchOnClick(v)
		viewBinding?.run {
			when (v) {
				salaryRangeView -> {
					showChooseSalaryRangeDialog()
				}
				resetButton -> {
					thisActivityPresenter?.resetFilterCondition(this)
				}
				okButton -> {
					okClickMethod(this)
				}
			}
		}
	}


	/**
	 * okFilterCondition must run first so that commonFilterEntity holds the view choices before it
	 * is put into the result intent.
	 */
	private fun okClickMethod(it: ActivityTeacherFilterOfFullTimeJobBinding) {
		thisActivityPresenter?.okFilterCondition(it)
		setResult(IntentConstants.RESPONSE_NORMAL_CODE, Intent().apply {
			putExtra(IntentConstants.ITEM_INFO_KEY, thisActivityPresenter?.commonFilterEntity)
		})
		finish()
	}


	/**
	 * Any result dismisses the progress dialog, but only a
	 * TeacherFilterConditionOfJobPositionEntity of type "FILTER_CONDITION" fills the views.
	 */
	override fun onSuccess(data: Any?, type: String) {
		dismissProgressDialog()
		when (type) {
			"FILTER_CONDITION" -> {
				if (data is TeacherFilterConditionOfJobPositionEntity) {
					setViewData(data)
				}
			}
		}
	}

	/**
	 * Server options are bound into the views first, then the presenter applies its default state
	 * to those same views.
	 */
	private fun setViewData(data: TeacherFilterConditionOfJobPositionEntity) {
		thisActivityPresenter?.bindViewData(viewBinding, data)
		thisActivityPresenter?.initViewDefaultData(viewBinding)
	}

	override fun onError(error: String, type: String) {
		dismissProgressDialog()
		ToastUtil.showToast(this, error)
	}

	/**
	 * Nothing opens while there are no salary labels.
	 */
	private fun showChooseSalaryRangeDialog() {
		thisActivityPresenter?.salaryRangeUtil?.let {
			if (it.salaryRangeList.isEmpty()) {
				return
			}

			// The left column is every label but the last and the right column every label but the
			// first. The bounds come from salaryIntRangeList, so the label list and the number
			// list must be the same length. With labels [a,b,c,d], left is [a,b,c] and right is
			// [b,c,d].
			val leftList = it.salaryRangeList.subList(0, it.salaryIntRangeList.lastIndex)
			val rightList = it.salaryRangeList.subList(1, it.salaryIntRangeList.size)
			getChooseValueRangeDialog()?.show(
				"选择薪资要求", leftList, rightList,
				"salary_range"
			)
		}
	}

	private fun getChooseValueRangeDialog(): ChooseValueRangeByScrollColumnDialog? =
		chooseValueRangeDialog ?: ChooseValueRangeByScrollColumnDialog(this, this, this).also {
			chooseValueRangeDialog = it
		}

	/**
	 * Handles the dialog result for "salary_range". data carries the chosen low and high labels.
	 */
	override fun onDialogClick(type: Any?, data: Any?) {
		when (type) {
			"salary_range" -> {
				if (thisActivityPresenter?.salaryRangeUtil == null) {
					return
				}

				//设置选择内容
				if (data is Array<*> && data.size > 1) {
					val salaryRangeStr = "${data[0]}-${data[1]}"
					val indexOfLowerSalary = thisActivityPresenter?.salaryRangeUtil!!.salaryRangeList.indexOf(data[0])
					val indexOfHighSalary = thisActivityPresenter?.salaryRangeUtil!!.salaryRangeList.indexOf(data[1])
					viewBinding?.salaryRangeView?.setRightTextAndTag(
						salaryRangeStr,
						longArrayOf(
							thisActivityPresenter?.salaryRangeUtil!!.salaryIntRangeList[indexOfLowerSalary].toLong(),
							thisActivityPresenter?.salaryRangeUtil!!.salaryIntRangeList[indexOfHighSalary].toLong()
						)
					)
				}
			}
		}
	}

	/**
	 * Because the left column starts at index 0, startIndex is also a position in the full label
	 * list. Only labels strictly above it are offered: startIndex 1 in [a,b,c,d] leaves [c,d].
	 */
	override fun onValueChange(rightPicker: NumberPicker, startIndex: Int, rightDisplayList: ArrayList<String>) {
		rightDisplayList.clear()
		thisActivityPresenter?.salaryRangeUtil?.let {
			rightDisplayList.addAll(
				it.salaryRangeList.subList(
					startIndex + 1,
					it.salaryRangeList.size
				)
			)
		}

		// The old values are cleared before the range changes, so the picker never pairs a value
		// array with a range it does not fit. Value 0 then selects the lowest remaining label.
		rightPicker.displayedValues = null
		rightPicker.maxValue = rightDisplayList.lastIndex
		val array = rightDisplayList.toTypedArray()
		rightPicker.displayedValues = array
		rightPicker.value = 0
	}

}
