/*
 * Edits a job position description: the text passed in under DATA_KEY is shown for editing, and
 * the right title button checks it and returns it to the caller under the same key with
 * RESPONSE_NORMAL_CODE.
 */
package com.alberia.organization.job_position.activity

import android.content.Intent

import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setLimitText
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.organization.databinding.ActivityRecruitPositionDescriptionBinding

/**
 * 岗位描述
 */
class JobPositionDescriptionActivity :
    BaseActivity<ActivityRecruitPositionDescriptionBinding>(),
    NormalTitleViewClickListener {

    override fun initViewBinding(): ActivityRecruitPositionDescriptionBinding {
        val binding =
            ActivityRecruitPositionDescriptionBinding.inflate(layoutInflater)
        // Binds the mLimit view to the description field with a limit of 8000.
        binding.mLimit.setLimitText(binding.descriptionView, 8000)
        //填入传入的已有描述
        binding.descriptionView.setTextSelection(intent?.getStringExtra(IntentConstants.DATA_KEY) ?: "")
        return binding
    }

    //设置监听
    override fun setListener() {
        viewBinding?.titleView?.setClickListener(this)
    }

    //左边按钮时返回
    override fun clickTitleBarLeft() {
        // Leaves without calling setResult, so the caller gets no new description.
        finish()
    }

    //右边的发布按钮时 设置结果并返回只有大于 10个字的限制
    override fun clickTitleBarRight() {
        //回传得到的内容进行检测
        val value = viewBinding?.descriptionView?.getTextString()
        //判断是否设置了
        if (value.isNullOrEmpty()) {
            // A null value, as when the binding is absent, also lands here, and nothing is
            // returned.
            ToastUtil.showToast(this, "请填写职位描述")
            return
        }
        // Text must be at least 10 characters long: 9 is rejected with a toast, and 10 is
        // returned.
        if (value.length < 10) {
            ToastUtil.showToast(this, "请输入岗位职责 任职要求等描述，至少10个字")
            return
        }
        //如果检测是OK就向上一个页面回传值 并回退
        val intent = Intent().apply {
            this.putExtra(IntentConstants.DATA_KEY, value)
        }
        setResult(IntentConstants.RESPONSE_NORMAL_CODE, intent)
        finish()
    }

    override fun clickTitleBarCenter() {
    }

}
