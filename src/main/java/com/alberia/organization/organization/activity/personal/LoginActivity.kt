/*
 * Handles login: the phone and password go to LoginPresenter, and a LoginResponseEntity result
 * stores the token. That result then routes to MainActivity or OrgFillSimpleInfoActivity depending
 * on isPerfectOrganInfo. The screen also links to registration and password recovery, and on
 * creation it queues a background version check. Every onResume clears the application's cached
 * info, so each return to this screen drops data held from before. A userType of 1 is rejected as
 * a nonexistent user.
 */
package com.alberia.organization.organization.activity.personal

import android.content.Intent
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.constants.Constants
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.m.entity.LoginResponseEntity
import com.alberia.lib_alberia.mvp.p.GetUserDetailsInfoPresenter
import com.alberia.lib_alberia.mvp.p.userlogin.LoginPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.service.CheckVersionBackgroundService
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.databinding.ActivityLoginBinding
import com.alberia.organization.organization.activity.orginfo.OrgFillSimpleInfoActivity

/**
 * 登录页面
 */
class LoginActivity: BaseActivity<ActivityLoginBinding>(), NormalViewInterface<Any> {

    /** 用于登录的[Presenter] */
    private var loginPresenter: LoginPresenter? = null
    /** 用于获取用户信息的[Presenter] */
    private var getUserDetailsInfoPresenter: GetUserDetailsInfoPresenter? = null

    override fun activityOnCreate() {
        super.activityOnCreate()
        loginPresenter = LoginPresenter(MyApplication.instance.commonRetrofitHttpClient, this, lifecycle)
        getUserDetailsInfoPresenter = GetUserDetailsInfoPresenter(MyOrgApplication.instance.commonRetrofitHttpClient, this, lifecycle)

        // 开启后台服务检查版本更新
        val cIntent = Intent()
        // The same literal feeds both the intent extra and the enqueueWork argument.
        if ("2".isIntNumber()) {
            cIntent.putExtra(IntentConstants.TYPE_KEY, "2".toInt())
        }
        CheckVersionBackgroundService.enqueueWork(this, cIntent, "2".toInt())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so cached info is dropped whenever the
        // login screen is shown again.
        MyOrgApplication.instance.appCacheInfo.clearCache()
    }

    override fun initViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun setListener() {
        getViewBinding()?.apply {
            loginView.setOnClickListener {
                loginMethod(this)
            }
            registerView.setOnClickListener {
                startToRegister()
            }
            forgetPasswordView.setOnClickListener {
                startToForgetPassword()
            }
        }
    }

    /**
     * 跳转到忘记密码页
     */
    private fun startToForgetPassword() {
        startActivity(Intent(this, ForgetPasswordActivity::class.java))
    }

    /**
     * 跳转到注册页
     */
    private fun startToRegister() {
        startActivity(Intent(this, RegisterTypeActivity::class.java))
    }

    /**
     * 登录方法
     * @param binding [ActivityLoginBinding]
     */
    private fun loginMethod(binding: ActivityLoginBinding) {
        loginPresenter?.run {
            // The dialog is dismissed in onSuccess or onError.
            this@LoginActivity.showProgressDialog()
            val phoneNumber = binding.usernameView.text
            val password = binding.passwordView.text
            login(phoneNumber, password, "2", "1")
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        // A result of any other type is ignored after the dialog is dismissed.
        when (data) {
            is LoginResponseEntity -> {

                // A userType of 1 stops here before the token is stored or any navigation happens.
                if (data.userType == 1) {
                    dismissProgressDialog()
                    ToastUtil.showToast(this, "用户名不存在")
                    return
                }
                // The token is kept in memory and also persisted under the key "TOKEN".
                Constants.TOKEN = data.token
                SPUtil.save(MyApplication.instance, "TOKEN", data.token)
                // 将用户id作为推送标示
                Constants.PUSH_KEY = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.userId.toString()
                // 跳转到信息完善页或主页
                toAnotherActivity(data)
            }
        }
    }

    /**
     * 跳转到信息完善页或主页
     * @param data [LoginResponseEntity]
     */
    private fun toAnotherActivity(data: LoginResponseEntity) {
        // Only 1 counts as complete info; any other value opens the fill-in page, and unlike the
        // home path, login stays on the back stack.
        if (data.isPerfectOrganInfo == 1) {
            // 跳转到home
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            // 跳转到信息完善页
            val intent = Intent(this, OrgFillSimpleInfoActivity::class.java)
            intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
            startActivity(intent)
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }
}
