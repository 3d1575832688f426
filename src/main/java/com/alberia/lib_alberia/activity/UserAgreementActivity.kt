package com.alberia.lib_alberia.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.lib_alberia.databinding.LibActivityUserAgreementBinding

/**
 * Shows an agreement: the text of the asset file NAME_KEY under the title TITLE_KEY. Started for a
 * result it offers 我已阅读并同意, which answers RESULT_AGREEMENT_CODE with the TYPE_KEY it was given
 * ("agreement" or "privacy"). TYPE_KEY "protocolAll" lists the agreements to open instead.
 */
class UserAgreementActivity : BaseActivity<LibActivityUserAgreementBinding>() {

    override fun initViewBinding(): LibActivityUserAgreementBinding =
        LibActivityUserAgreementBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        val type = intent.getStringExtra(IntentConstants.TYPE_KEY) ?: ""
        binding.titleView.setTitleText(intent.getStringExtra(IntentConstants.TITLE_KEY) ?: "")
        binding.titleView.setClickListener(this)
        if (type == TYPE_ALL) {
            binding.contentScroll.visibility = View.GONE
            binding.protocolLayout.visibility = View.VISIBLE
            binding.userAgreementView.setOnClickListener {
                open(this, FILE_USER_AGREEMENT, "用户服务协议", TYPE_AGREEMENT)
            }
            binding.privacyView.setOnClickListener { open(this, FILE_PRIVACY, "隐私权政策", TYPE_PRIVACY) }
            return
        }
        val fileName = intent.getStringExtra(IntentConstants.NAME_KEY) ?: ""
        binding.contentView.text = assets.open(fileName).bufferedReader().use { it.readText() }
        if (callingActivity != null) {
            binding.agreeButton.visibility = View.VISIBLE
            binding.agreeButton.setOnClickListener {
                setResult(IntentConstants.RESULT_AGREEMENT_CODE, Intent().putExtra(IntentConstants.TYPE_KEY, type))
                finish()
            }
        }
    }

    companion object {
        const val FILE_USER_AGREEMENT = "user_agreement.txt"
        const val FILE_PRIVACY = "user_privacy.txt"
        const val TYPE_AGREEMENT = "agreement"
        const val TYPE_PRIVACY = "privacy"
        const val TYPE_ALL = "protocolAll"

        /** Shows the agreement in the asset [fileName] (only to read). */
        internal fun open(activity: Activity, fileName: String, title: String, type: String) {
            activity.startActivity(
                Intent(activity, UserAgreementActivity::class.java)
                    .putExtra(IntentConstants.NAME_KEY, fileName)
                    .putExtra(IntentConstants.TITLE_KEY, title)
                    .putExtra(IntentConstants.TYPE_KEY, type)
            )
        }
    }
}
