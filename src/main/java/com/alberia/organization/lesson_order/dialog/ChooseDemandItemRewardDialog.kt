/*
 * Shows a bottom-anchored, non-cancelable dialog where the user picks a salary range for a demand
 * item, either "uncertain" or a certain minimum and maximum. The result goes to the
 * DialogClickListener as a two-element IntArray, where [0, 0] stands for the uncertain choice.
 * Call show(currRaw) to pre-fill the dialog. The radio group enables and resets the input fields.
 * The OK button either reports [0, 0] at once, or runs checkRewardRangeIsOk before parsing both
 * fields.
 */
package com.alberia.organization.lesson_order.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.RadioGroup
import com.alberia.common.base.BaseDialog
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.organization.R
import com.alberia.organization.databinding.DialogLessonOrderChooseItemRewardLayoutBinding

/**
 * 需求详情内小项薪资范围选择弹框
 */
class ChooseDemandItemRewardDialog(context: Context,
                                   private val dialogClickListener: DialogClickListener<String, IntArray>?) :
        BaseDialog<DialogLessonOrderChooseItemRewardLayoutBinding>(context), RadioGroup.OnCheckedChangeListener {

    /**
     * Both cancel paths are turned off, so the cancel button, the OK flow and dismiss() calls in
     * this class are the only ways to close the dialog from here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        viewBinding = DialogLessonOrderChooseItemRewardLayoutBinding.inflate(layoutInflater)
        viewBinding?.apply {
            cancelView.setOnClickListener {
                dismiss()
            }
            okView.setOnClickListener {
                clickOkMethod()
            }
            radiogroup.setOnCheckedChangeListener(this@ChooseDemandItemRewardDialog)
            // The content gets the full screen width and wraps its height, and the window sits at
            // the bottom of the screen.
            val params = WindowManager.LayoutParams()
            params.width = ScreenUtil.getScreenWidth(context)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window?.attributes?.gravity = Gravity.BOTTOM
            setContentView(root, params)
        }
    }

    /**
     * super.show() runs first so that onCreate has already inflated viewBinding before the views
     * are pre-filled. If currRaw is null or has fewer than two entries, the views keep their
     * current state.
     */
    fun show(currRaw: IntArray?) {
        super.show()
        viewBinding?.also { viewBinding ->
            if (currRaw != null && currRaw.isNotEmpty() && currRaw.size > 1) {
                // Example: [0, 0] checks the uncertain option. [3000, 5000] checks the certain
                // option and fills the fields with "3000" and "5000".
                if (currRaw[0] == 0 && currRaw[1] == 0) {
                    viewBinding.uncertainView.isChecked = true
                    viewBinding.certainView.isChecked = false
                } else {
                    viewBinding.uncertainView.isChecked = false
                    viewBinding.certainView.isChecked = true
                    // The text is set after the radio state changes. This matters because checking
                    // a button fires onCheckedChanged, which resets these fields, so setting the
                    // text first would lose it.
                    viewBinding.rewardStartView.setText(currRaw[0].toString())
                    viewBinding.rewardEndView.setText(currRaw[1].toString())
                }
            }
        }
    }

    /**
     * When validation fails, the method returns before the callback, so the dialog stays open with
     * a toast shown. The listener is notified with this class's simple name as the tag.
     */
    private fun clickOkMethod() {
        viewBinding?.also { viewBinding ->
            val intList = if (viewBinding.uncertainView.isChecked) {
                intArrayOf(0,0)
            } else {
                if (checkRewardRangeIsOk()){
                    // A field that fails isIntNumber becomes 0. Example: start "3000" and end
                    // "5000" give [3000, 5000].
                    intArrayOf(getTextString(viewBinding.rewardStartView).replaceNull().let {
                        return@let if (it.isIntNumber()) {
                            it.toInt()
                        } else {
                            0
                        }
                    },getTextString(viewBinding.rewardEndView).replaceNull().let {
                        return@let if (it.isIntNumber()) {
                            it.toInt()
                        } else {
                            0
                        }
                    })
                } else {
                    return
                }
            }
            dialogClickListener?.onDialogClick(
                    ChooseDemandItemRewardDialog::class.java.simpleName,
                    intList
            )
        }
    }

    /**
     * The checks run in this order: start present, end present, end > 0, start < end. The first
     * failure moves focus to the field at fault, shows a toast and returns false.
     */
    private fun checkRewardRangeIsOk(): Boolean {
        viewBinding?.apply {
            try {
                if (rewardStartView.text.isNullOrEmpty()) {
                    rewardStartView.requestFocus()
                    ToastUtil.showToast(context, "请填写薪资范围最小值！")
                    return false
                } else if (rewardEndView.text.isNullOrEmpty()) {
                    rewardEndView.requestFocus()
                    ToastUtil.showToast(context, "请填写薪资范围最大值！")
                    return false
                } else {
                    val rewardEndNumStr = getTextString(rewardEndView).replaceNull()
                    // Any exception from toInt, such as non-numeric or overflowing text, is caught
                    // below and returns false without a toast.
                    return if (rewardEndNumStr.toInt() <= 0) {
                        rewardEndView.setTextSelection("")
                        rewardEndView.requestFocus()
                        ToastUtil.showToast(context, "薪资范围最大值不能为0！")
                        false
                    } else {
                        val startRewardStr = getTextString(rewardStartView).replaceNull()
                        // The comparison is strict. Example: start 5000 with end 5000 fails, and
                        // the end field is reset.
                        if (startRewardStr.toInt() < rewardEndNumStr.toInt()) {
                            true
                        } else {
                            rewardEndView.setTextSelection("")
                            rewardEndView.requestFocus()
                            ToastUtil.showToast(context, "请填写正确的薪资范围！")
                            false
                        }
                    }
                }
            } catch (e:Exception) {
                return false
            }
        }
        return true
    }

    /**
     * 薪资类型切换监听
     */
    override fun onCheckedChanged(radioGroup:RadioGroup?, checkedId:Int) {
        // Every switch resets all three fields. They are editable only while the certain option is
        // checked, so choosing uncertain locks them.
        viewBinding?.apply {
            rewardStartView.setTextSelection("")
            rewardStartView.isEnabled = checkedId == R.id.certain_view
            rewardEndView.setTextSelection("")
            rewardEndView.isEnabled = checkedId == R.id.certain_view
            timeView.setTextSelection("")
            timeView.isEnabled = checkedId == R.id.certain_view
        }
    }

    private val startViewChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {}
        override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {}
        override fun afterTextChanged(s:Editable?) {
            viewBinding?.apply {
                try {
                    val startRewardNum =
                            getTextString(rewardStartView).replaceNull().toInt()
                    val endRewardNum =
                            getTextString(rewardEndView).replaceNull().toInt()
                    if (startRewardNum >= endRewardNum) {
                        rewardEndView.setTextSelection("")
                    }
                }catch (e:Exception){
                }
            }
        }
    }
    private val endViewChangedListener: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {}
        override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {}
        override fun afterTextChanged(s:Editable?) {
            viewBinding?.root?.apply {
                postDelayed(runnable, 1000)
            }
        }
    }

    private val runnable: Runnable = Runnable {
        viewBinding?.apply {
            try {
                val endRewardNum =
                        getTextString(rewardEndView).replaceNull().toInt()
                if (endRewardNum<=0) {
                    rewardEndView.setTextSelection("")
                    rewardEndView.requestFocus()
                    ToastUtil.showToast(context, "薪资范围最大值不能为0！")
                } else {
                    val startRewardNum =
                            getTextString(rewardStartView).replaceNull().toInt()
                    if (startRewardNum >= endRewardNum) {
                        rewardEndView.setTextSelection("")
                        rewardEndView.requestFocus()
                        ToastUtil.showToast(context, "请填写正确的薪资范围！")
                    }
                }
            }catch (e:Exception){
            }
        }
    }
}
