package com.alberia.organization.organization.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseFragment
import com.alberia.common.custom.refresh.SwipeRefresh
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.displayPhoneNum
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.utils.SystemUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.entity.userinfo.OrganizationClientUserInfo
import com.alberia.lib_alberia.mvp.p.NotificationPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.common.activity.SettingActivity
import com.alberia.organization.databinding.FragmentHomeMineBinding
import com.alberia.organization.equity.EquityActivity
import com.alberia.organization.interview.activity.InterviewInvitationAwaitActivity
import com.alberia.organization.message.fragment.HomeMsgFragment
import com.alberia.organization.message.fragment.JobPositionOrLessonOrderManagerActivty
import com.alberia.organization.notification.NotificationActivity
import com.alberia.organization.organization.activity.account.OrgAccountCenterActivity
import com.alberia.organization.organization.activity.address.CompanyAddressManagerActivity
import com.alberia.organization.organization.activity.album.OrgAlbumActivity
import com.alberia.organization.organization.activity.orginfo.OrgAuthInfoActivity
import com.alberia.organization.organization.activity.orginfo.OrgSimpleInfoActivity
import com.alberia.organization.organization.activity.personal.CompletePersonalInfoActivity
import com.alberia.organization.organization.entity.OrganizationStatisticsEntity
import com.alberia.organization.organization.presenter.OrganizationInfoPresenter
import com.alberia.organization.wallet.WalletActivity

class HomeOrganizationMineFragment : BaseFragment<FragmentHomeMineBinding>(), SwipeRefresh.OnRefreshListener, NormalViewInterface<Any>{

    private var organizationInfoPresenter: OrganizationInfoPresenter? = null

    private var authState = -1

    override fun onError(entity: BaseHttpEntity<Any>?, error: String?) {
        super.onError(entity, error)
    }

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()

        organizationInfoPresenter = OrganizationInfoPresenter(viewInterface = this, lifecycle = lifecycle)
        mNotificationPresenter = NotificationPresenter(this, lifecycle)
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeMineBinding? {
        val binding = FragmentHomeMineBinding.inflate(inflater, container, false)

        val statusBarHeight = SystemUtil.getStatusBarHeight(binding.root.context)
        //修改高度
        (binding.notificationView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = binding.root.resources.getDimensionPixelSize(R.dimen.view_height_s) + (statusBarHeight * 0.8).toInt();
        (binding.scanView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = binding.root.resources.getDimensionPixelSize(R.dimen.view_height_s) + (statusBarHeight * 0.8).toInt();
        (binding.unreadNumTipview.layoutParams as ViewGroup.MarginLayoutParams).topMargin = binding.root.resources.getDimensionPixelSize(R.dimen.view_height_s) + (statusBarHeight * 0.8).toInt() + ConvertUtils.dp2px(15f)

        binding.goutongzhongTipView?.text = getFormatValue("0","沟通中")
        binding.mianshiTipView?.text = getFormatValue("0","面试")
        binding.mTvPosition?.text = "0"
        binding.mTvLesson?.text = "0"
        binding.huoqujianliTipView?.text = getFormatValue("0","获取简历")
        // 刷新课单数据
        LiveEventBus.get("refreshKeDan", Boolean::class.java).observe(this) {
            onRefresh()
        }
        LiveEventBus.get("refreshJobPos", Boolean::class.java).observe(this) {
            onRefresh()
        }
        // 刷新数据
        LiveEventBus.get<Boolean>("ReFreshMine").observe(this) {
            onRefresh()
            getPushUnReadNum()
        }
        // 刷新未读消息数
        LiveEventBus.get<Boolean>("ReFreshUnReadNum").observe(this) {
            onRefresh()
            getPushUnReadNum()
        }
        return binding
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // 获取面试和沟通中等统计数据
        organizationInfoPresenter?.getOrganizationStatisticsInfo()

        getPushUnReadNum()//通知的未读

        needRunCustomOperate = true
        MyOrgApplication.instance.appCacheInfo.orgUserInfo?.run {
            setViewData(this)
        }
    }

    fun getPushUnReadNum() {
        mNotificationPresenter?.getPushUnReadNum()
    }

    override fun setListener() {
        viewBinding?.apply {
            swiperefreshlayout.setOnRefreshListener(this@HomeOrganizationMineFragment)

            editView.setOnClickListener(viewOnClickListener)
            avatarImageview.setOnClickListener(viewOnClickListener)
            notificationView.setOnClickListener(viewOnClickListener)//消息
            goutongzhongTipView.setOnClickListener(viewOnClickListener)
            mianshiTipView.setOnClickListener(viewOnClickListener)
            huoqujianliTipView.setOnClickListener(viewOnClickListener)

            authTipLayout.singleClikcListener(viewOnClickListener)
            jigoujianjieTipView.setOnClickListener(viewOnClickListener)
            jigouxiangceTipView.setOnClickListener(viewOnClickListener)
            dizhiguanliTipView.setOnClickListener(viewOnClickListener)
            gerenshezhiTipView.setOnClickListener(viewOnClickListener)
            //机构认证信息
            userPositionView.setOnClickListener {
                //认证通过的状态时才可以
                if (authState == 2) {
                    OrgAuthInfoActivity.toActivity(activity)
                }
            }
            //岗位
            mTvPositionMa.setOnClickListener {
                val needCheck =
                    MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState == 2
                if (needCheck) {
                    toJobPositionManagerActivity()
                }
            }
            //岗位
            mTvPositionTip.setOnClickListener {
                val needCheck =
                    MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState == 2
                if (needCheck) {
                    toJobPositionManagerActivity()
                }
            }
            //岗位
            mTvPosition.setOnClickListener {
                val needCheck =
                    MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState == 2
                if (needCheck) {
                    toJobPositionManagerActivity()
                }
            }
            //课单
            mTvLessonMa.setOnClickListener {
                val needCheck =
                    MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState == 2
                if (needCheck) {
                    toLessonOrderManagerActivity()
                }
            }
            //课单
            mTvLessonTip.setOnClickListener {
                val needCheck =
                    MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState == 2
                if (needCheck) {
                    toLessonOrderManagerActivity()
                }
            }
            //课单
            mTvLesson.setOnClickListener {
                val needCheck =
                    MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState == 2
                if (needCheck) {
                    toLessonOrderManagerActivity()
                }
            }
            mWallet.singleClikcListener {
                WalletActivity.startActivity(requireActivity())
            }
            mEquity.singleClikcListener {
                EquityActivity.startActivity(requireActivity())
            }

            scanView.singleClikcListener {
                (requireActivity() as MainActivity).toScan()
            }
        }
    }

    override fun dispatchOnClick(value: View?) {
        super.dispatchOnClick(value)
        viewBinding?.apply {
            when (value) {
                editView, avatarImageview -> {
                    toCompletePersonalActivity()
                }
                goutongzhongTipView -> {
                    replaceHomeShowFragmentByName(HomeMsgFragment::class.java.simpleName)
                }
                mianshiTipView -> {
                    toInterviewManagerActivity()
                }
                authTipLayout -> {
                    toCompleteOrgActivity()
                }
                jigoujianjieTipView -> {
                    toOrgSimpleInfoActivity()
                }
                jigouxiangceTipView -> {
                    toOrgAlbumActivity()
                }
                dizhiguanliTipView -> {
                    toAddressManagerActivity()
                }
                gerenshezhiTipView -> {
                    toSettingActivity()
                }
                //通知
                notificationView->{
                    NotificationActivity.toActivity(activity)
                }
            }
        }
    }

    /**课单*/
    private fun toLessonOrderManagerActivity() {
        JobPositionOrLessonOrderManagerActivty.toActivity(activity,1)
    }

    /**岗位*/
    private fun toJobPositionManagerActivity() {
        JobPositionOrLessonOrderManagerActivty.toActivity(activity,2)
    }

    private fun replaceHomeShowFragmentByName(fragmentName: String) {
        val acty = activity
        if (acty != null && acty is MainActivity) {
            acty.replaceFragment("HomeMsgFragment")
            Handler(requireActivity().mainLooper).postDelayed({
                acty.homeMsgFragment.changetToChatting()
            }, 100)
        }
    }

    private fun toInterviewManagerActivity() {
        InterviewInvitationAwaitActivity.toActivity(activity)
    }

    private fun toAddressManagerActivity() {
        startActivity(Intent(activity, CompanyAddressManagerActivity::class.java))
    }

    private fun toSettingActivity() {
        startActivity(Intent(activity, SettingActivity::class.java))
    }

    private fun toOrgAccountActivity() {
        startActivity(Intent(activity, OrgAccountCenterActivity::class.java))
    }

    private fun toOrgAlbumActivity() {
        OrgAlbumActivity.startActivity(requireActivity())
    }

    private fun toOrgSimpleInfoActivity() {
        val intent = Intent(activity, OrgSimpleInfoActivity::class.java)
        intent.putExtra("authState", authState)
        startActivity(intent)
    }

    fun loadUserinfoFinish(isSuccess: Boolean = true) {
        if (isSuccess) {
            val userinfo = MyOrgApplication.instance.appCacheInfo.orgUserInfo
            if (userinfo == null) {
                (activity as? MainActivity)?.run {
                    MainActivity.needGetBaseInfo = true
                    getUserinfo()
                }
            } else {
                setViewData(userinfo)
            }
        }
        organizationInfoPresenter?.getOrganizationStatisticsInfo()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.run {
            MainActivity.needGetBaseInfo = true
            getUserinfo()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData(data: OrganizationClientUserInfo) {
        viewBinding?.apply {

            sexView.isSelected = data.sex == "0"
            val username = data.nickName ?: "未填写"
            usernameView.setText(SpannableString(username + " " + data.mobile?.let { displayPhoneNum(it) }).apply {
                setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.textsize_54)), 0, username.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(TypefaceSpan("default-bold"), 0, username.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            })

            authState = data.organInfoVO?.authState?:0

            //职位可能为空
            if (data.positionValue==null){
                userPositionView.text=""
                data.organInfoVO?.organShortName?.let {
                    userPositionView.text = it
                }
            }else{
                userPositionView.text = "${data.organInfoVO?.organShortName}·${data.positionValue}"
            }

            if (authState == 2) {
                userPositionView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.org_authed, 0, 0, 0)
            } else {
                userPositionView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            Glide.with(avatarImageview).circleLoadAvatar(data.headImg)?.into(avatarImageview)
            mMangeCv.visibility = View.GONE
            authTipLayout.visibility = View.VISIBLE
            //认证状态(1:待认证，2:认证通过，3:认证失败)
            when (data?.organInfoVO?.authState) {
                1 -> {
                    authTipvalueTextview.setText(R.string.home_mine_auth_tipvalue2)
                    toAuthView.text = "去查看"
                }
                2 -> {
                    authTipvalueTextview.setText(R.string.home_mine_auth_tipvalue3)
                    //已认证
                    toAuthView.text = "已认证"
                    mMangeCv.visibility = View.VISIBLE
                    authTipLayout.visibility = View.INVISIBLE
                }
                3 -> {
                    authTipvalueTextview.setText(R.string.home_mine_auth_tipvalue4)
                    toAuthView.text = "认证失败"
                }
                else -> {
                    authTipvalueTextview.setText(R.string.home_mine_auth_tipvalue1)
                    toAuthView.text = "去认证"
                }
            }
        }
    }

    private fun toCompletePersonalActivity() {
        CompletePersonalInfoActivity.toActivity(requireActivity())
    }

    private fun toCompleteOrgActivity() {
        OrgAuthInfoActivity.toActivity(activity)
    }

    override fun onRefresh() {
        (activity as? MainActivity)?.run {
            MainActivity.needGetBaseInfo = true
            getUserinfo()
        }
    }

    fun requestDatas() {
        (activity as? MainActivity)?.run {
            MainActivity.needGetBaseInfo = true
            getUserinfo()
        }
    }

    override fun onNetworkReConnect() {
        //失败后自动请求一遍个人信息
        requestDatas()
    }

    override fun runCustomOperateOnShowInWindowAgain() {
        super.runCustomOperateOnShowInWindowAgain()
        getPushUnReadNum()
        needRunCustomOperate = true
    }

    private fun getFormatValue(num: String, tipVlaue: String): SpannableStringBuilder {
        return SpannableStringBuilder(num + "\n" + tipVlaue).apply {
            context?.run ctx@{
                setSpan(AbsoluteSizeSpan(this.resources.getDimensionPixelSize(R.dimen.textsize_54)), 0, num.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(TypefaceSpan("default-bold"), 0, num.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(this@ctx, R.color.color_ffffff)), 0, num.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                val indexTip = indexOf(tipVlaue)
                setSpan(AbsoluteSizeSpan(this.resources.getDimensionPixelSize(R.dimen.textsize_36)), indexTip, this@apply.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(this@ctx, R.color.color_c5c3ff)), indexTip, this@apply.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private var mNotificationPresenter: NotificationPresenter? = null

    override fun onSuccess(data: Any?, type: String) {
        viewBinding?.swiperefreshlayout?.isRefreshing = false
        when (type) {
            "GET_STATISTICS_DATA" -> {
                if (data is OrganizationStatisticsEntity) {
                    viewBinding?.run {
                        goutongzhongTipView?.text = getFormatValue(data.chatingCount.toString(), "沟通中")
                        mianshiTipView?.text = getFormatValue(data.alreadySentInterviewCount.toString(), "面试")
                        huoqujianliTipView?.text = getFormatValue(data.resumeCount.toString(), "获取简历")
                        collectTipView?.text = getFormatValue("0", "收藏")
                        //发布岗位的数量
                        mTvPosition?.text = data.pubPositioning.toString()
                        mTvLesson?.text = data.pubCourseing.toString()
                    }

                }
            }
            "NOTIFICATION_UN_READ_COUNT" -> {
                if (data is Int) {
                    viewBinding?.run {
                        unreadNumTipview?.run {
                            if (data > 0) {
                                text = if (data > 99) "99" else "${data}"
                            }
                            this.visibility = if (data > 0) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            else -> {}
        }

    }

    override fun onError(errorStr: String, type: String) {
        viewBinding?.swiperefreshlayout?.isRefreshing = false
        ToastUtil.showToast(context,errorStr)
    }

}
