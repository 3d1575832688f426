/*
 * Decides where the app goes at launch. activityOnCreate checks the stored agreement flag. Without
 * it, the agreement tip screen opens, and its result in onActivityResult either restarts the start
 * sequence or closes the splash. startOnCreate builds either a countdown splash (returning users)
 * or a one-time paged boot view (first run). Both end in startToAnotherActivity, through
 * countDownFinish or onBootFinish. That method loads cached organization info from storage and
 * then opens MainActivity or LoginActivity. The countdown is started from firstInOnResume or after
 * a permission result.
 */
package com.alberia.organization.common.activity

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.google.gson.Gson
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.constants.Constants
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.LogUtil
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.activity.UserAgreementFirstTipActivity
import com.alberia.lib_alberia.customview.CustomSplashBootView
import com.alberia.lib_alberia.customview.CustomSplashNormalView
import com.alberia.lib_alberia.interfaces.SplashViewCallback
import com.alberia.lib_alberia.mvp.m.entity.userinfo.OrganizationClientUserInfo
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivitySplashBinding
import com.alberia.organization.organization.activity.personal.LoginActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>(),
    SplashViewCallback {

    /**
     * Set only when "isNotFirst_USE" is already true; startCountDownMethod touches only this view,
     * so on the first-run path the countdown calls do nothing.
     */
    private var splashNormalView: CustomSplashNormalView?=null
    /**
     * Set only on first use; this view ends the splash through onBootFinish rather than through a
     * countdown.
     */
    private var splashBootView: CustomSplashBootView?=null

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Read from the "AGREEMENT" store; a null result (never saved) is treated the same as
        // false.
        val isAgree:Boolean?= SPUtil.getData(this, "IS_AGREE", Boolean::class.java, "AGREEMENT")
        if (isAgree==true){
            startOnCreate()
        }else{
            // Uses request code 2; the answer arrives in onActivityResult, which calls
            // startOnCreate on RESPONSE_NORMAL_CODE.
            UserAgreementFirstTipActivity.toActivity(this, 2)
        }
    }
    private fun startOnCreate(){
        startBaseOnCreate()
        iniView()
        MyOrgApplication.getInstance().startTeacherApplication()
        LogUtil.error("this is intent==="+intent)
        // When MainActivity is already in the stack, the splash hands over to it at once and skips
        // the countdown.
        if (ActivityStackUtil.containsActivity(MainActivity::class.java.simpleName)) {
            MainActivity.toActvity(this)
            finish()
        } else {
            startOnResume()
        }
    }

    override fun setListener() {
    }

    override fun initViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    fun iniView() {
        viewBinding?.root?.apply {
            // Clears earlier children so that a second startOnCreate, after the agreement screen
            // returns, does not stack two splash views.
            removeAllViews()
            //展示
            if (SPUtil.getData(this@SplashActivity,"isNotFirst_USE",Boolean::class.java)==true){
                val view=CustomSplashNormalView(this@SplashActivity,lifecycle)
                view.setSplashViewCallback(this@SplashActivity)
                splashNormalView=view
                splashNormalView?.setBackgroundResource(R.drawable.org_splash)
                addView(view)
            }else{//BootView
                // The flag is saved before the boot view is shown, so the boot pages appear only
                // on the first run, even if the user leaves part way through.
                SPUtil.save(this@SplashActivity, "isNotFirst_USE", true)
                val view= CustomSplashBootView(this@SplashActivity)
                view.setSplashViewCallback(this@SplashActivity)
                splashBootView=view

                splashBootView?.setType(2)
                // Four boot pages, each given as a pair of drawables.
                splashBootView?.updateData(arrayListOf(Pair(R.drawable.bg_org_splash1,R.drawable.bg_org_splash1_2),
                    Pair(R.drawable.bg_org_splash2,R.drawable.bg_org_splash2_2),
                    Pair(R.drawable.bg_org_splash3,R.drawable.bg_org_splash3_2),
                    Pair(R.drawable.bg_org_splash4,R.drawable.bg_org_splash4_2)))
                addView(view)
            }
        }
    }

    override fun onBootFinish() {
        startToAnotherActivity()
    }


    override fun firstInOnResume() {
        super.firstInOnResume()
        startCountDownMethod()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 100 is the only code whose results are checked.
        if(requestCode==100){
            // A denied entry or a grantResults array shorter than permissions only shows a warning.
            // The countdown below starts whatever the result.
            if(grantResults.size<permissions.size || grantResults.any { it != PackageManager.PERMISSION_GRANTED }){
                ToastUtil.showToast(this,"部分权限授权失败，会影响您后续的体验")
            }
        }
        startCountDownMethod()
    }

    override fun countDownFinish() {
        startToAnotherActivity()
    }

    private fun startToAnotherActivity() {
        // Must run before the check below, which reads orgUserInfo that this call restores from
        // storage.
        loadLocalCacheData()
        val isAgree:Boolean?= SPUtil.getData(this, "IS_AGREE", Boolean::class.java, "AGREEMENT")
        if (isAgree==true){
            val intent =
                if (!Constants.TOKEN.isNullOrEmpty() && MyOrgApplication.getInstance().appCacheInfo.orgUserInfo != null) {
                    Intent(this, MainActivity::class.java)
                } else {
                    Intent(this, LoginActivity::class.java)
                }
            startActivity(intent)
            finish()
        }else{
            // The splash is not finished here, so it stays under the agreement screen and can
            // receive its result.
            UserAgreementFirstTipActivity.toActivity(this, 2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(resultCode==IntentConstants.RESPONSE_NORMAL_CODE){
            startOnCreate()
        }
        // Checked independently of the line above; RESULT_FINISH closes the splash without routing
        // anywhere.
        if(resultCode==IntentConstants.RESULT_FINISH){
            finish()
        }
    }

    private fun loadLocalCacheData() {
        // Expected to hold OrganizationClientUserInfo as JSON; when null or empty, the cached
        // orgUserInfo is left as it was.
        val orgInfoStr = SPUtil.getData(this, "ORGINFO_KEY", String::class.java)
        if (!orgInfoStr.isNullOrEmpty()) {
            val orgInfo = Gson().fromJson(orgInfoStr, OrganizationClientUserInfo::class.java)
            MyOrgApplication.getInstance().appCacheInfo.orgUserInfo = orgInfo
        }
    }

    private fun startCountDownMethod() {
        splashNormalView?.startCountDown()
    }


    companion object {
        /**
         * Reports an unknown login state whenever no token is held.
         */
        fun loginStatusIsUnKnow(): Boolean {
            return Constants.TOKEN.isNullOrEmpty()
        }

        /**
         * Logs the caller out, opens a fresh splash and finishes the caller, so the whole launch
         * routing runs again.
         */
        fun toSpalshActivity(activity: BaseActivity<*>) { // 重新登录
            activity.userLogout()
            ActivityCompat.startActivity(activity, Intent(activity, SplashActivity::class.java), null)
            activity.finish()
        }
    }


}
