package com.alberia.common.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alberia.common.constants.Constants
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.NormalTitleView

/**
 * Base of the app's screens. onCreate inflates the binding ([initViewBinding]) as content under a
 * transparent status bar with dark text, then runs [activityOnCreate] and [startBaseOnCreate]
 * (title bar clicks to this screen, [setListener], then [getData]); the first onResume runs
 * [firstInOnResume]. The screen is kept
 * in [ActivityStackUtil] while it lives, and offers the app's shared dialogs.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), NormalTitleViewClickListener,
    View.OnClickListener {

    @get:JvmName("viewBindingOrNull")
    var viewBinding: VB? = null

    private var baseStarted = false
    private var firstResumeDone = false
    private var progressDialog: BaseProgressDialog? = null
    private var oneButtonTipDialog: MyOneButtonTipDialog? = null
    private var lastClickTime = 0L

    /** The ok/cancel dialog once it has been made, else null. */
    @get:JvmName("baseOkCancelDialogOrNull")
    var baseOkCancelDialog: MyBaseOkCancelDialog? = null
        private set

    /** The ok/cancel dialog, made on first use. */
    @get:JvmName("myBaseOkCancelDialogValue")
    val myBaseOkCancelDialog: MyBaseOkCancelDialog?
        get() = baseOkCancelDialog ?: MyBaseOkCancelDialog(this).also { baseOkCancelDialog = it }

    /** Routes clicks of the views it is set on to [dispatchOnClick], one per 500 ms. */
    val viewOnClickListener = View.OnClickListener { v ->
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            dispatchOnClick(v)
        }
    }

    /** Views given the screen itself as their click listener go the same way. */
    override fun onClick(v: View) = viewOnClickListener.onClick(v)

    abstract fun initViewBinding(): VB?

    fun getViewBinding(): VB? = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackUtil.addActivity(this)
        transparentStatusBar()
        viewBinding = initViewBinding()
        viewBinding?.let { setContentView(it.root) }
        activityOnCreate()
        startBaseOnCreate()
    }

    @Suppress("DEPRECATION")
    private fun transparentStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        SystemUtil.changeStatusBarTextColor(this, true)
    }

    /** The screen's own setup, run after the content is set. */
    open fun activityOnCreate() {}

    /**
     * Once: hands the clicks of the screen's title bars to this screen (its NormalTitleViewClickListener
     * methods), then runs [setListener] and [getData]; a screen may call it early itself.
     */
    fun startBaseOnCreate() {
        if (baseStarted) return
        baseStarted = true
        viewBinding?.root?.let { listenToTitleBars(it) }
        setListener()
        getData()
    }

    private fun listenToTitleBars(view: View) {
        if (view is NormalTitleView) {
            view.setClickListener(this)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) listenToTitleBars(view.getChildAt(i))
        }
    }

    open fun setListener() {}

    /** Loads the screen's data; runs after [activityOnCreate]. */
    open fun getData() {}

    override fun onResume() {
        super.onResume()
        startOnResume()
    }

    /** Runs [firstInOnResume] the first time only; a screen may call it early itself. */
    fun startOnResume() {
        if (firstResumeDone) return
        firstResumeDone = true
        firstInOnResume()
    }

    open fun firstInOnResume() {}

    override fun onDestroy() {
        progressDialog?.dismiss()
        oneButtonTipDialog?.dismiss()
        baseOkCancelDialog?.dismiss()
        ActivityStackUtil.removeActivity(this)
        super.onDestroy()
    }

    /** The title bar's back arrow closes the screen. */
    override fun clickTitleBarLeft() {
        finish()
    }

    open fun dispatchOnClick(v: View) {}


    fun showToast(msg: String?) = ToastUtil.showToast(this, msg)

    // ==================== dialogs ====================

    /** Shows the wait indicator, with [msg] under it when given. */
    fun showProgressDialog(cancelable: Boolean = true, msg: String? = null) {
        if (isFinishing) return
        (progressDialog ?: BaseProgressDialog(this).also { progressDialog = it }).show(cancelable, msg)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /** The one-button tip dialog, made on first use, with [cancelable] and [clickListener] set. */
    fun getMyOneButtonTipDialog(
        cancelable: Boolean = true,
        clickListener: DialogClickListener<Any, Any>? = null
    ): MyOneButtonTipDialog? {
        val dialog = oneButtonTipDialog ?: MyOneButtonTipDialog(this).also { oneButtonTipDialog = it }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setDialogClickListener(clickListener)
        return dialog
    }

    /** The one-button tip dialog once it has been made, else null. */
    @get:JvmName("okTipDialogOrNull")
    val okTipDialog: MyOneButtonTipDialog?
        get() = oneButtonTipDialog

    fun getOkTipDialog(): MyOneButtonTipDialog? = oneButtonTipDialog

    fun getBaseOkCancelDialog(): MyBaseOkCancelDialog? = baseOkCancelDialog

    fun getMyBaseOkCancelDialog(): MyBaseOkCancelDialog? = myBaseOkCancelDialog

    private fun askToOpen(message: String, okText: String, target: Class<out Activity>) {
        myBaseOkCancelDialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDialogClickListener(object : OkCancelDialogListener {
                override fun clickDialogOkView(type: Any?, obj: Any?) {
                    startActivity(Intent(this@BaseActivity, target))
                }
            })
            showDialog(message, okText = okText)
        }
    }

    /** Tells that the organization is not yet verified and offers [authActivity]. */
    fun showAuthStatusDialog(authActivity: Class<out Activity>) {
        askToOpen("您的机构还未通过认证，认证通过后才能使用此功能", "去认证", authActivity)
    }

    /** Tells that the user's own details are incomplete and offers [userInfoActivity]. */
    fun showCompleteUserInfoDialog(userInfoActivity: Class<out Activity>) {
        askToOpen("请先完善您的个人信息", "去完善", userInfoActivity)
    }

    /** Asks [message]; on ok logs out, closes every screen and opens the login screen. */
    fun toLoginActivityWith2ButtonDialog(message: String) {
        myBaseOkCancelDialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setDialogClickListener(object : OkCancelDialogListener {
                override fun clickDialogOkView(type: Any?, obj: Any?) {
                    userLogout()
                    val login = ActivityStackUtil.loginActivityClass
                    ActivityStackUtil.finishAllActivity()
                    if (login != null) {
                        startActivity(Intent(this@BaseActivity, login).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    }
                }
            })
            showDialog(message)
        }
    }

    /** Forgets the logged-in user's token, in memory and in storage. */
    fun userLogout() {
        Constants.TOKEN = ""
        SPUtil.save(this, "TOKEN", null)
    }

    /** Shows [urls] full screen, starting at [position]. */
    fun toZoom(position: Int, urls: List<Any?>) {
        if (urls.isEmpty() || isFinishing) return
        ZoomImageDialog(this, urls, position).show()
    }

    /** Shows [urls] full screen from the tapped picture [view], starting at [position]. */
    fun toZoom(view: View?, position: Int, urls: List<Any?>) = toZoom(position, urls)
}
