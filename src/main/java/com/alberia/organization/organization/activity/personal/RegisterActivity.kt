/*
 * Runs phone-number registration. Four text fields share one TextWatcher that enables the finish
 * button only when every field has text. The send-code button asks GetSmsCodePresenter for an SMS
 * code, and the finish button passes the fields and the isChecked flag to RegisterPresenter. Both
 * presenters answer through onSuccess/onError with a type string: "SMS_CODE" starts a 60-second
 * resend countdown, and any other success moves on to the org-info screen.
 */
package com.alberia.organization.organization.activity.personal

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.AgreementStatusTextView
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.activity.UserAgreementActivity
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.CountDownPresenter
import com.alberia.lib_alberia.mvp.p.userlogin.GetSmsCodePresenter
import com.alberia.lib_alberia.mvp.p.userlogin.RegisterPresenter
import com.alberia.lib_alberia.mvp.v.CountDownViewInterface
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityRegisterBinding
import com.alberia.organization.organization.activity.orginfo.OrgFillSimpleInfoActivity

/**
 * Serves as the view for both presenters, as the countdown's listener and as the click handler for
 * the agreement text.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>(), NormalViewInterface<Any>,
    CountDownViewInterface, AgreementStatusTextView.ClickListener {

    private var registerPresenter: RegisterPresenter? = null
    private var getSmsCodePresenter: GetSmsCodePresenter? = null
    //是否阅读用户协议
    private var hasAgreeAgreement = false
    //是否阅读隐私条款
    private var hasAgreePrivacy = false
    /**
     * Null while no countdown runs; a new one is created for each successful SMS send and released
     * in onComplete.
     */
    private var countDownPresenter : CountDownPresenter? = null

    /**
     * Toggled by mIsChecked and by the agreement_checkbox view, and sent as the last argument of
     * userRegister. It is not part of the finish button's enable check.
     */
    private var isChecked = false

    /**
     * Only afterTextChanged acts, so the finish button's state is recomputed after every edit to
     * any of the four fields.
     */
    private val textWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            checkRegisterButtonCanEnable()
        }

    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Later calls go through ?., so a tap that comes before this point does nothing instead of
        // failing.
        registerPresenter = RegisterPresenter(MyApplication.instance.commonRetrofitHttpClient, this,lifecycle)
        getSmsCodePresenter = GetSmsCodePresenter(MyApplication.instance.commonRetrofitHttpClient, this,lifecycle)

    }

    override fun onError(
        entity: BaseHttpEntity<Any>?,
        s: String?
    ) {
        super.onError(entity, s)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not request code 1000. Any TYPE_KEY other than "agreement",
        // including a missing one, counts as privacy.
        if (resultCode == IntentConstants.RESULT_AGREEMENT_CODE) {
            if (data?.getStringExtra(IntentConstants.TYPE_KEY) == "agreement") {
                hasAgreeAgreement = true
            } else {
                hasAgreePrivacy = true
            }
        }
    }

    override fun initViewBinding(): ActivityRegisterBinding = ActivityRegisterBinding.inflate(layoutInflater)

    override fun setListener() {
        viewBinding?.run {
            returnView.setOnClickListener{
                finish()
            }
            sendVcode.setOnClickListener {
                // The phone number is sent exactly as typed; this screen does no format check.
                sendVCode((phoneEdittext.text.toString()))
            }
            phoneEdittext.addTextChangedListener(textWatcher)
            vcodeEdittext.addTextChangedListener(textWatcher)
            passwordEdittext.addTextChangedListener(textWatcher)
            againPasswordEdittext.addTextChangedListener(textWatcher)
            agreementCheckbox.setClickListener(this@RegisterActivity)
            finishView.setOnClickListener {
                registerUser(this)
            }
            mIsChecked.setOnClickListener {
                isChecked = !isChecked
                val resource = if (isChecked) R.drawable.register_checked else R.drawable.register_normal
                mIsChecked.setImageResource(resource)
                checkRegisterButtonCanEnable()
            }
            // Applies the same toggle as mIsChecked, so either view flips isChecked and the
            // checkbox image.
            findViewById<View>(R.id.agreement_checkbox).setOnClickListener {
                isChecked = !isChecked
                val resource = if (isChecked) R.drawable.register_checked else R.drawable.register_normal
                mIsChecked.setImageResource(resource)
                checkRegisterButtonCanEnable()
            }
        }
    }

    private fun checkRegisterButtonCanEnable() {
        viewBinding?.run {
            // For example, if phone, code and password are filled but the confirmation is empty,
            // the button stays disabled. A field holding only spaces counts as filled.
            finishView.isEnabled = (phoneEdittext.text.toString().isNotEmpty()
                    && vcodeEdittext.text.toString().isNotEmpty()
                    && passwordEdittext.text.toString().isNotEmpty()
                    && againPasswordEdittext.text.toString().isNotEmpty())
        }
    }

    private fun registerUser(binding: ActivityRegisterBinding) {
        val mobile = binding.phoneEdittext.text.toString()
        val vcode = binding.vcodeEdittext.text.toString()
        val password = binding.passwordEdittext.text.toString()
        val conpassword = binding.againPasswordEdittext.text.toString()
        val isCheck = this.isChecked
        // The error path closes this dialog in onError. The success path leaves the screen through
        // registerSuccess.
        showProgressDialog()
        registerPresenter?.userRegister(mobile, vcode, password, conpassword, "2", isCheck)
    }

    private fun sendVCode(phone: String) {
        getSmsCodePresenter?.getSmsCode(phone, "2", "0")
    }


    override fun onSuccess(data: Any?, type: String) {
        // The type string tells which presenter answered; every non-SMS success is treated as a
        // finished registration.
        if (type == "SMS_CODE") {
            ToastUtil.showToast(this, "验证码发送成功！")
            // Any running countdown is destroyed first so that two timers never update the button
            // together. 60 * 1000 gives 60000 ms in total, ticking every 1000 ms.
            countDownPresenter?.onDestroy()
            countDownPresenter = CountDownPresenter(60 * 1000, 1000, this, lifecycle)
            countDownPresenter?.startCountDown()
        } else {
            registerSuccess()
        }
    }

    private fun registerSuccess() {
        // Stored org info is cleared to an empty string before the org-info form opens. finish()
        // keeps this screen out of the back stack.
        SPUtil.save(this, "ORGINFO_KEY", "")
        val intent = Intent(this, OrgFillSimpleInfoActivity::class.java)
        intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
        startActivity(intent)
        finish()
    }

    /**
     * Failures from both presenters end here, closing the register dialog and showing the message.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    override fun onProgress(nowProgress: Long) {
        viewBinding?.run {
            sendVcode.isEnabled = false
            // Integer division drops the remainder, e.g. nowProgress 59500 shows "59S后重发".
            sendVcode.text = "${nowProgress / 1000}S后重发"
        }
    }

    override fun onComplete() {
        // The presenter is released so that the next successful send builds a fresh one and the
        // button works again.
        countDownPresenter?.onDestroy()
        countDownPresenter = null
        viewBinding?.run {
            sendVcode.isEnabled = true
            sendVcode.text = "发送验证码"
        }
    }

    /**
     * AgreementStatusTextView supplies the type: "agreement" and "privacy" open the matching text,
     * and "normal" toggles selection.
     */
    override fun click(type: String) {
        when (type) {
            "agreement" -> {
                toAgreementActivity("user_agreement.txt", "用户服务协议", "agreement")
            }
            "privacy" -> {
                toAgreementActivity("user_privacy.txt", "隐私权政策", "privacy")
            }
            "normal" -> {
                viewBinding?.agreementCheckbox?.let {
                    // Only the text view's selected state flips here; isChecked and the checkbox
                    // image are left unchanged.
                    it.isSelected = !(viewBinding?.agreementCheckbox?.isSelected ?: false)
                }
            }
        }
    }

    private fun toAgreementActivity(fileName: String, title: String, type: String) {
        val intent = Intent(this, UserAgreementActivity::class.java)
        intent.putExtra(IntentConstants.NAME_KEY, fileName)
        intent.putExtra(IntentConstants.TITLE_KEY, title)
        intent.putExtra(IntentConstants.TYPE_KEY, type)
        // The reader's answer returns through onActivityResult, which sets the agreement flags.
        startActivityForResult(intent, 1000)
    }
}
