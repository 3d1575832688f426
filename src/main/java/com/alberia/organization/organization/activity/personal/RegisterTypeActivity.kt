/*
 * Lets the user pick a registration type. Tapping mIvRegister opens RegisterActivity on top of
 * this screen, so Back returns here, and the return view closes the screen through
 * singleClikcListener.
 */
package com.alberia.organization.organization.activity.personal

import android.content.Intent
import com.alberia.common.base.BaseActivity
import com.alberia.common.extensions.singleClikcListener
import com.alberia.organization.databinding.ActivityRegisterTypeBinding

/**
 * 用户注册选择类别页
 */
class RegisterTypeActivity : BaseActivity<ActivityRegisterTypeBinding>() {
    override fun activityOnCreate() {
        super.activityOnCreate()
        viewBinding?.mIvRegister?.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }

    override fun initViewBinding(): ActivityRegisterTypeBinding = ActivityRegisterTypeBinding.inflate(layoutInflater)

    override fun setListener() {
        viewBinding?.run {
            returnView.singleClikcListener {
                finish()
            }
        }
    }
}
