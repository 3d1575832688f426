package com.alberia.organization.common.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider
import com.alberia.common.base.BaseActivity
import com.alberia.lib_alberia.app_package.msg_module.listener.MyCustomConversationListener
import com.alberia.lib_alberia.mvp.m.entity.userinfo.BaseUserInfo
import com.alberia.lib_alberia.mvp.p.GetUserDetailsInfoPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.notification.entity.NotificationCustomContentEntity
import com.alberia.lib_alberia.thirdpush.bean.PushInfoCustomEntity
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.common.fragment.HomeMainFragment
import com.alberia.organization.databinding.ActivityMainBinding
import com.alberia.organization.message.fragment.HomeMsgFragment
import com.alberia.organization.notification.NotificationDisptacher
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfFullTimeFragment
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfPartTimeFragment
import java.lang.ref.WeakReference

/**
 * desc   : 主页：首页、兼职、全职、消息、我的 五个tab，每个tab一个Fragment（按类名切换）。
 * 再次点击首页tab时刷新首页，底部首页tab显示"刷新"，首页数据返回后恢复（bottomViewStatusToNormal）。
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), NormalViewInterface<Any> {

    private val conversationProvider = ConversationProvider()
    private val homeMainFragment = HomeMainFragment()
    val homeMsgFragment = HomeMsgFragment(conversationProvider)
    private val mineFragment = HomeOrganizationMineFragment()

    /** In the order of the bottom tabs. */
    private val fragments: List<Fragment> = listOf(
        homeMainFragment,
        HomeTeacherListOfPartTimeFragment(),
        HomeTeacherListOfFullTimeFragment(),
        homeMsgFragment,
        mineFragment
    )
    private var tabViews: List<TextView> = emptyList()
    private var currentFragment: Fragment? = null
    private var getUserDetailsInfoPresenter: GetUserDetailsInfoPresenter? = null

    /** Hands the IM's new and changed conversations to the chat lists, and the unread total to the badge. */
    private val conversationListener = object : ConversationProvider.ConversationListener {
        override fun onNewConversation(conversationList: MutableList<ConversationInfo>?) {
            conversationEventListenerList.toList().forEach { it.get()?.onNewConversation(conversationList) }
        }

        override fun onConversationChanged(conversationList: MutableList<ConversationInfo>?) {
            conversationEventListenerList.toList().forEach { it.get()?.onConversationChanged(conversationList) }
        }

        override fun onTotalUnreadCountChanged(totalUnreadCount: Long) {
            showUnreadCount(totalUnreadCount)
        }
    }

    override fun initViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        getUserDetailsInfoPresenter = GetUserDetailsInfoPresenter(MyOrgApplication.instance.commonRetrofitHttpClient, this, lifecycle)
        viewBinding?.run { tabViews = listOf(homeView, partTimeView, fullTimeView, messageView, mineView) }
        supportFragmentManager.beginTransaction().apply {
            // A page that Android restored after a recreation gives way to this activity's own.
            fragments.forEach { supportFragmentManager.findFragmentByTag(it.javaClass.simpleName)?.let(::remove) }
            fragments.forEach { add(R.id.content_layout, it, it.javaClass.simpleName).hide(it) }
        }.commit()
        replaceFragment(HomeMainFragment::class.java.simpleName)
        conversationProvider.addConversationListener(conversationListener)
        showUnreadCount(conversationProvider.totalUnreadCount)
    }

    override fun setListener() {
        tabViews.forEach { it.setOnClickListener(viewOnClickListener) }
    }

    override fun dispatchOnClick(v: View) {
        clickBottomViewByID(v.id)
    }

    override fun onResume() {
        super.onResume()
        NotificationDisptacher.dispatchPushInfo(this)
    }

    override fun onDestroy() {
        conversationProvider.removeConversationListener(conversationListener)
        super.onDestroy()
    }

    /** A screen the shown tab page started for a result (e.g. the teacher filters) answers to that page. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /** As a tap on the bottom tab [id]: shows its page; the home tab tapped again reloads home. */
    fun clickBottomViewByID(id: Int) {
        val index = tabViews.indexOfFirst { it.id == id }
        if (index < 0) return
        val fragment = fragments[index]
        if (fragment !== currentFragment) {
            replaceFragment(fragment.javaClass.simpleName)
        } else if (fragment === homeMainFragment) {
            viewBinding?.homeView?.text = "刷新"
            homeMainFragment.requestDatas()
        }
    }

    /** Shows the tab page whose class is named [fragmentName] and selects its bottom tab. */
    fun replaceFragment(fragmentName: String) {
        val index = fragments.indexOfFirst { it.javaClass.simpleName == fragmentName }
        if (index < 0) return
        val target = fragments[index]
        supportFragmentManager.beginTransaction().apply {
            currentFragment?.let { hide(it) }
            show(target)
        }.commit()
        currentFragment = target
        tabViews.forEachIndexed { i, view -> view.isSelected = i == index }
    }

    /** The home tab back from "刷新" once the home page has its answer. */
    fun bottomViewStatusToNormal() {
        viewBinding?.homeView?.text = "首页"
    }

    /** The user's details, fetched again when [needGetBaseInfo], then shown on the Mine page. */
    fun getUserinfo() {
        if (needGetBaseInfo) {
            getUserDetailsInfoPresenter?.getUserDetailsInfo(0)
        } else {
            mineFragment.loadUserinfoFinish()
        }
    }

    override fun onSuccess(data: Any?, type: String) {
        if (type == GetUserDetailsInfoPresenter.TYPE_USER_DETAILS) {
            needGetBaseInfo = false
            mineFragment.loadUserinfoFinish((data as? BaseUserInfo)?.organUserInfo != null)
        }
    }

    override fun onError(error: String, type: String) {
        if (type == GetUserDetailsInfoPresenter.TYPE_USER_DETAILS) {
            mineFragment.loadUserinfoFinish(false)
        }
    }

    /** Opens the QR scanner (CustomCaptureActivity), asking for the camera first. */
    fun toScan() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(this, CustomCaptureActivity::class.java))
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_SCAN)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_SCAN) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                startActivity(Intent(this, CustomCaptureActivity::class.java))
            } else {
                showToast("未获得相机权限，无法扫码")
            }
        }
    }

    private fun showUnreadCount(count: Long) {
        viewBinding?.unreadNumTipview?.apply {
            text = if (count > 99) "99+" else count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    companion object {
        private const val REQUEST_CODE_SCAN = 101

        /** Set when the user's details changed on the server; the next getUserinfo fetches them. */
        var needGetBaseInfo = true

        /** The chat lists that hear of the IM's new and changed conversations. */
        val conversationEventListenerList = ArrayList<WeakReference<MyCustomConversationListener>>()

        /** Back to the main screen (the one on the stack, with the screens above it closed). */
        fun toActvity(context: Context) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }

        /** Back to the main screen, which then routes the notification [paramsJson] (NotificationDisptacher). */
        fun toActivityWithCustomNotification(context: Context, paramsJson: String?) {
            if (!paramsJson.isNullOrEmpty()) {
                NotificationDisptacher.pushInfo = PushInfoCustomEntity(
                    1, Gson().fromJson(paramsJson, NotificationCustomContentEntity::class.java)
                )
            }
            toActvity(context)
        }
    }
}
