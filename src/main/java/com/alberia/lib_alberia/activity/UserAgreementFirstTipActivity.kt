package com.alberia.lib_alberia.activity

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.SPUtil
import com.alberia.lib_alberia.databinding.LibActivityAgreementFirstTipBinding

/**
 * The agreement gate of the first start: 同意 saves IS_AGREE (file AGREEMENT) and answers
 * RESPONSE_NORMAL_CODE; 不同意 or Back answers RESULT_FINISH (the caller then closes). The two
 * agreements open from the links in the text.
 */
class UserAgreementFirstTipActivity : BaseActivity<LibActivityAgreementFirstTipBinding>() {

    override fun initViewBinding(): LibActivityAgreementFirstTipBinding =
        LibActivityAgreementFirstTipBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        // userType 2 is the organization client, 1 the teacher client
        val client = if (intent.getIntExtra(IntentConstants.TYPE_KEY, 2) == 2) "机构端" else "教师端"
        binding.tipTextview.text = SpannableStringBuilder()
            .append("欢迎使用示例招聘平台$client！在使用前，请您阅读并同意")
            .appendLink("《用户服务协议》") {
                UserAgreementActivity.open(this, UserAgreementActivity.FILE_USER_AGREEMENT, "用户服务协议",
                    UserAgreementActivity.TYPE_AGREEMENT)
            }
            .append("和")
            .appendLink("《隐私权政策》") {
                UserAgreementActivity.open(this, UserAgreementActivity.FILE_PRIVACY, "隐私权政策",
                    UserAgreementActivity.TYPE_PRIVACY)
            }
            .append("。我们将按其中所述收集和使用您的信息，用于为您提供招聘与课单服务。")
        binding.tipTextview.movementMethod = LinkMovementMethod.getInstance()
        binding.agreeButton.setOnClickListener {
            SPUtil.save(this, KEY_IS_AGREE, true, FILE_AGREEMENT)
            setResult(IntentConstants.RESPONSE_NORMAL_CODE)
            finish()
        }
        binding.refuseButton.setOnClickListener { refuse() }
    }

    private fun SpannableStringBuilder.appendLink(text: String, onClick: () -> Unit): SpannableStringBuilder {
        val start = length
        append(text)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private fun refuse() {
        setResult(IntentConstants.RESULT_FINISH)
        finish()
    }

    /** Back refuses, like 不同意. */
    override fun onBackPressed() {
        refuse()
    }

    companion object {
        const val FILE_AGREEMENT = "AGREEMENT"
        const val KEY_IS_AGREE = "IS_AGREE"

        /** Asks [activity] (for a result) to agree; [type] is the client, 2 the organization's. */
        fun toActivity(activity: Activity, type: Int) {
            val intent = Intent(activity, UserAgreementFirstTipActivity::class.java)
                .putExtra(IntentConstants.TYPE_KEY, type)
            activity.startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
        }
    }
}
