/*
 * Edits a single piece of text for a calling screen. getData puts the incoming DATA_KEY string
 * into the edit field and attaches a 40-character limit display to mLimit. The right title button
 * returns the current text under DATA_KEY2 with RESPONSE_NORMAL_CODE. The left button closes the
 * screen without setting a result.
 */
package com.alberia.organization.job_position.activity

import android.content.Intent

import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setLimitText
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.organization.databinding.ActivityRecruitPositionLightBinding

class JobPositionLightActivity: BaseActivity<ActivityRecruitPositionLightBinding>
    (),
    NormalTitleViewClickListener
{


    override fun initViewBinding(): ActivityRecruitPositionLightBinding {
        return ActivityRecruitPositionLightBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        // Routes title bar taps to the clickTitleBar methods below.
        getViewBinding()?.titleView?.setClickListener(this)
    }

    override fun getData() {
        // A missing extra is treated as an empty string.
        val dateString = intent?.getStringExtra(IntentConstants.DATA_KEY) ?: ""
        getViewBinding()?.mLimit?.run {
            setLimitText(this, getViewBinding()?.mEtLight!!, 40)
        }
        getViewBinding()?.mEtLight?.setTextSelection(dateString)
    }

    override fun clickTitleBarLeft() {
        finish()
    }

    override fun clickTitleBarRight() {
        val data = Intent()
        // The text is read at tap time, so any unsaved edits are included in the result.
        data.putExtra(IntentConstants.DATA_KEY2, getViewBinding()?.mEtLight?.getTextString())
        setResult(IntentConstants.RESPONSE_NORMAL_CODE, data)
        finish()
    }

    override fun clickTitleBarCenter() {
    }
}
