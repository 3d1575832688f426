/*
 * Shows the success page after registration or a password change. The TYPE_KEY extra picks the
 * text: a missing extra defaults to "password", and any other value shows the registration text.
 * Tapping toLoginView opens LoginActivity and finishes this page, so Back from login does not
 * return to it.
 */
package com.alberia.organization.organization.activity.personal

import android.content.Intent
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.organization.databinding.ActivityReturnToLoginBinding

//注册或密码修改成功后的跳转页
class ReturnToLoginActivity : BaseActivity<ActivityReturnToLoginBinding>() {
    private lateinit var type: String

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Because of the default, type is always set before setListener's click can run, so
        // lateinit never throws here.
        type = intent?.getStringExtra(IntentConstants.TYPE_KEY) ?: "password"
        viewBinding?.run {
            if (type == "password") {
                tipTextview1.text = "密码修改成功"
                tipTextview2.text = "您的密码修改已成功提交"
            } else {
                tipTextview1.text = "注册成功"
                tipTextview2.text = "您的注册信息已成功提交"
            }
        }

    }

    override fun initViewBinding(): ActivityReturnToLoginBinding = ActivityReturnToLoginBinding.inflate(layoutInflater)

    override fun setListener() {
        viewBinding?.run {
            toLoginView.setOnClickListener {
                startActivity(Intent(this@ReturnToLoginActivity, LoginActivity::class.java))
                finish()
            }
        }
    }
}
