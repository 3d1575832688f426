/*
 * Fills a static screen from two sources: the isTeacher extra picks the client label, and
 * AppVersionUtil supplies the version name. Both agreement rows open UserAgreementActivity through
 * open(). Because open() uses a plain start rather than a start for result, the agreement screen
 * does not show its agree button.
 */
package com.alberia.lib_alberia.activity.common

import android.app.Activity
import android.content.Intent
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.AppVersionUtil
import com.alberia.lib_alberia.activity.UserAgreementActivity
import com.alberia.lib_alberia.databinding.LibActivityAboutBinding

/** About the app: its name and client, its version, and the agreements to read. */
class AboutActivity : BaseActivity<LibActivityAboutBinding>() {

    override fun initViewBinding(): LibActivityAboutBinding = LibActivityAboutBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        binding.titleView.setTitleText("关于我们")
        binding.titleView.setClickListener(this)
        // A missing extra defaults to the organizations' client.
        val client = if (intent.getBooleanExtra(KEY_IS_TEACHER, false)) "教师端" else "机构端"
        binding.nameTextview.text = "示例招聘平台 · $client"
        binding.versionTextview.text = "版本 ${AppVersionUtil.getAppVersionName(this)}"
        binding.userAgreementView.setOnClickListener {
            UserAgreementActivity.open(this, UserAgreementActivity.FILE_USER_AGREEMENT, "用户服务协议",
                UserAgreementActivity.TYPE_AGREEMENT)
        }
        binding.privacyView.setOnClickListener {
            UserAgreementActivity.open(this, UserAgreementActivity.FILE_PRIVACY, "隐私权政策",
                UserAgreementActivity.TYPE_PRIVACY)
        }
    }

    companion object {
        /**
         * The extra name is private, so only toActivity sets it.
         */
        private const val KEY_IS_TEACHER = "isTeacher"

        /** [isTeacher]: opened from the teachers' client rather than the organizations'. */
        fun toActivity(activity: Activity, isTeacher: Boolean) {
            activity.startActivity(Intent(activity, AboutActivity::class.java).putExtra(KEY_IS_TEACHER, isTeacher))
        }
    }
}
