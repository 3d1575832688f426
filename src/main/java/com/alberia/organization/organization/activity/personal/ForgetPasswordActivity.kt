/*
 * Drives a password reset: the user requests an SMS code, fills four fields and submits them to a
 * reset presenter. Both network presenters report through onSuccess and onError with a type
 * string. "SMS_CODE" starts a 60-second countdown, and any other success opens
 * ReturnToLoginActivity and closes this screen. The countdown presenter reports through onProgress
 * and onComplete, which lock and relabel the send button until it ends. A shared text watcher
 * keeps the finish button enabled only while all four fields are non-empty.
 */
package com.alberia.organization.organization.activity.personal

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.mvp.p.CountDownPresenter
import com.alberia.lib_alberia.mvp.p.userlogin.ForgetPasswordPresenter
import com.alberia.lib_alberia.mvp.p.userlogin.GetSmsCodePresenter
import com.alberia.lib_alberia.mvp.v.CountDownViewInterface
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.databinding.ActivityForgetPasswordBinding

/**
 * 忘记密码页
 */
class ForgetPasswordActivity: BaseActivity<ActivityForgetPasswordBinding>(), NormalViewInterface<Any>, CountDownViewInterface {

    /** 重置密码的Presenter */
    private var forgetPasswordPresenter: ForgetPasswordPresenter? = null
    /** 获取验证码的Presenter */
    private var getSmsCodePresenter: GetSmsCodePresenter? = null
    /** 验证码倒计时Presenter */
    private var countDownPresenter: CountDownPresenter? = null

    override fun activityOnCreate() {
        super.activityOnCreate()
        // The countdown presenter is not built here; a new one is created after each successful
        // code send.
        forgetPasswordPresenter = ForgetPasswordPresenter(MyApplication.instance.commonRetrofitHttpClient, this, lifecycle)
        getSmsCodePresenter = GetSmsCodePresenter(MyApplication.instance.commonRetrofitHttpClient, this, lifecycle)
    }

    override fun initViewBinding(): ActivityForgetPasswordBinding {
        return ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        getViewBinding()?.apply {
            sendVcode.setOnClickListener {
                sendVCode(phoneEdittext.text.toString())
            }

            // One watcher serves all four fields, so an edit in any of them re-evaluates the
            // finish button.
            phoneEdittext.addTextChangedListener(textWatcher)
            vcodeEdittext.addTextChangedListener(textWatcher)
            passwordEdittext.addTextChangedListener(textWatcher)
            againPasswordEdittext.addTextChangedListener(textWatcher)

            finishView.setOnClickListener {
                resetPassword(this)
            }

            titleView.singleClikcListener { finish() }
        }
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are required by the interface and
     * left empty.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            checkFinishButtonCanEnable()
        }
    }

    private fun checkFinishButtonCanEnable() {
        getViewBinding()?.apply {
            val phone = phoneEdittext.text
            val vcode = vcodeEdittext.text
            val password = passwordEdittext.text
            val againPassword = againPasswordEdittext.text

            // Only emptiness is checked here; for example, a phone, a code and two different
            // passwords still enable the button.
            finishView.isEnabled = !phone.isNullOrEmpty() &&
                    !vcode.isNullOrEmpty() &&
                    !password.isNullOrEmpty() &&
                    !againPassword.isNullOrEmpty()
        }
    }

    private fun sendVCode(phone: String) {
        // The phone is sent as typed, with no local format check before the request.
        getSmsCodePresenter?.getSmsCode(phone, "2", "1")
    }

    private fun resetPassword(binding: ActivityForgetPasswordBinding) {
        forgetPasswordPresenter?.run {
            val phone = binding.phoneEdittext.text.toString()
            val code = binding.vcodeEdittext.text.toString()
            val password = binding.passwordEdittext.text.toString()
            val againPassword = binding.againPasswordEdittext.text.toString()
            // The dialog is dismissed in onError; on success the screen navigates away and
            // finishes instead.
            showProgressDialog()
            resetPassword(phone, code, password, againPassword)
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        if ("SMS_CODE" == type) {
            ToastUtil.showToast(this, "验证码发送成功！")
            // Any running countdown is stopped before a new one replaces it, so the old timer does
            // not keep driving the button alongside the new one.
            countDownPresenter?.onDestroy()
            // 60 000 ms in total with a 1000 ms step, so the button label counts down from about
            // 60S.
            countDownPresenter = CountDownPresenter(60 * 1000L, 1000L, this, lifecycle)
            countDownPresenter?.startCountDown()
        } else {
            val intent = Intent(this, ReturnToLoginActivity::class.java)
            intent.putExtra(IntentConstants.TYPE_KEY, "password")
            startActivity(intent)
            finish()
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    override fun onProgress(nowProgress: Long) {
        getViewBinding()?.apply {
            sendVcode.isEnabled = false
            // nowProgress is in milliseconds and integer division drops the remainder; for
            // example, 45 999 shows "45S后重发".
            sendVcode.text = "${nowProgress / 1000}S后重发"
        }
    }

    override fun onComplete() {
        // Releasing and nulling the presenter lets the next successful code request create a fresh
        // one.
        countDownPresenter?.onDestroy()
        countDownPresenter = null
        getViewBinding()?.apply {
            sendVcode.isEnabled = true
            sendVcode.text = "发送验证码"
        }
    }
}
