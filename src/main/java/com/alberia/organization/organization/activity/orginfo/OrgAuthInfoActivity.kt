/*
 * Shows an organization's qualification form: it loads the organization record and three
 * dictionary lists, then submits the form for review or as an update. The activity is the view for
 * OrganizationInfoPresenter, so its results arrive in onSuccess or onError keyed by a type string.
 * A "GET_DATA" result fills the form through setViewData, which picks an OrgAuthTypeBaseView
 * subclass by organType and then calls setAuthState to toggle the overlay, status strip and submit
 * button. Area picking runs through SelectAreaUtils and the dictionary presenter's area callback,
 * and images pass through a picture result and ClipImageActivity. Other screens report back
 * through onActivityResult, and finish can restart MainActivity in a fresh task.
 */
package com.alberia.organization.organization.activity.orginfo

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.lib_alberia.activity.ClipImageActivity
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.dialog.QualificationAuthTipDialog
import com.alberia.lib_alberia.dialog.SelectAreaUtils
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.enums.OSSUploadType
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.lib_alberia.notification.entity.NotificationCustomContentEntity
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.databinding.ActivityOrgAuthinfoBinding
import com.alberia.organization.enums.OrgDicEnums
import com.alberia.organization.organization.entity.OrganizationInfoEntity
import com.alberia.organization.organization.presenter.OrganizationInfoPresenter
import com.alberia.organization.organization.view.OrgAuthTypeBaseView
import com.alberia.organization.organization.view.OrgAuthTypeByBusinessLicense
import com.alberia.organization.organization.view.OrgAuthTypeByOther
import com.alberia.organization.organization.view.OrgAuthTypeByUserIDCard

class OrgAuthInfoActivity : BaseActivity<ActivityOrgAuthinfoBinding>(), NormalViewInterface<Any>
    , DialogClickListener<Any, Any> {
    companion object {
        /**
         * Launches this activity only when activity is non-null, passing the notification entity,
         * which may be null, and both flags as extras. With isReSubmit it starts for a result
         * under REQUEST_NORMAL_CODE, so the caller's onActivityResult receives
         * RESPONSE_REFRESH_CODE after a successful submit; otherwise it starts without a result.
         */
        fun toActivity(
            activity: Activity?,
            entity: NotificationCustomContentEntity?,
            isFromSimpleActivity: Boolean = false,
            isReSubmit: Boolean = false
        ) {
            activity?.let {
                val intent = Intent(activity, OrgAuthInfoActivity::class.java)
                // BOOLEAN_KEY is written only when true; activityOnCreate reads it with a false
                // default, so leaving it out has the same effect as false.
                if (isFromSimpleActivity) {
                    intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
                }
                intent.putExtra(IntentConstants.PARENT_ITEM_KEY, entity)
                    .putExtra(IntentConstants.BOOLEAN_KEY2, isReSubmit)
                if (isReSubmit) {
                    ActivityCompat.startActivityForResult(
                        activity,
                        intent,
                        IntentConstants.REQUEST_NORMAL_CODE,
                        null
                    )
                } else {
                    ActivityCompat.startActivity(activity, intent, null)
                }
            }
        }

        /**
         * Delegates with isReSubmit false, so this path always starts the screen without a result.
         */
        fun toActivity(
            activity: Activity?,
            entity: NotificationCustomContentEntity?,
            isFromSimpleActivity: Boolean = false
        ) {
            toActivity(activity, entity, isFromSimpleActivity, false)
        }

        /**
         * Delegates with no notification entity, so setViewData fills the auth view from the
         * fetched record alone.
         */
        fun toActivity(activity: Activity?, isFromSimpleActivity: Boolean = false) {
            toActivity(activity, null, isFromSimpleActivity)
        }
    }

    /**
     * Set after the basic-info screen reports RESPONSE_NORMAL_CODE. The next setViewData then
     * refreshes only the basic fields, clears the flag and returns before the auth-type view is
     * rebuilt, so the current auth view and its contents stay in place.
     */
    var updateSimpleInfo = false
    /**
     * Filled from the dictionary result in getDictionaryPresenterListener; stays null until that
     * arrives, or if its key is missing from the map.
     */
    var mPropertyDatas: List<DicItemEntity>? = null
    var mStageDatas: List<DicItemEntity>? = null
    var mScaleDatas: List<DicItemEntity>? = null
    private var isFromSimpleActivity = false
    private var isReSubmit = false
    private var orgAuthTypeView: OrgAuthTypeBaseView? = null
    private var mNotificationCustomContentEntity: NotificationCustomContentEntity? = null
    private var orgInfo: OrganizationInfoEntity? = null
    /**
     * Last state passed to setAuthState; the submit click reads it to choose between relaunching
     * in resubmit mode and submitting.
     */
    private var mAuth: Int? = null
    /**
     * Created lazily on the first address click; until then, area results reaching
     * getAreaPresenterListener are dropped.
     */
    private var mSelectAreaUtils: SelectAreaUtils? = null
    /**
     * Starts with the overlay hidden and the submit button shown; setAuthState adjusts both once
     * the record loads.
     */
    override fun initViewBinding(): ActivityOrgAuthinfoBinding {
        val binding = ActivityOrgAuthinfoBinding.inflate(layoutInflater)
        binding.mVReadOnly.visibility = View.GONE
        binding.submitButton.visibility = View.VISIBLE
        return binding
    }

    /**
     * Opens the basic-info screen with the current auth state, which is null if the record has not
     * loaded yet; its result is handled under REQUEST_NORMAL_CODE in onActivityResult.
     */
    override fun clickTitleBarRight() {
        super.clickTitleBarRight()
        val intent = Intent(this, OrgSimpleInfoActivity::class.java)
        intent.putExtra("authState", orgInfo?.authState)
        startActivityForResult(intent, IntentConstants.REQUEST_NORMAL_CODE)
    }

    private var getDictionaryPresenter: GetDictionaryPresenter? = null
    private var organizationInfoPresenter: OrganizationInfoPresenter? = null
    override fun activityOnCreate() {
        super.activityOnCreate()
        // Missing extras fall back to false.
        isFromSimpleActivity = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY, false) ?: false
        isReSubmit = intent?.getBooleanExtra(IntentConstants.BOOLEAN_KEY2, false) ?: false
        // When present, the extra is cast to NotificationCustomContentEntity, and setViewData
        // takes the auth details and status from it instead of from the fetched record.
        if (intent.hasExtra(IntentConstants.PARENT_ITEM_KEY)) {
            (intent.getSerializableExtra(IntentConstants.PARENT_ITEM_KEY))?.let {
                mNotificationCustomContentEntity = it as NotificationCustomContentEntity
            }
        }

        // Both presenters receive the lifecycle and report through interfaces: the organization
        // presenter to this activity, and the dictionary presenter to the two listener objects
        // declared below.
        organizationInfoPresenter = OrganizationInfoPresenter(
            MyOrgApplication.instance.orgHttpClient, this, lifecycle
        )
        getDictionaryPresenter = GetDictionaryPresenter(
            MyApplication.instance.commonRetrofitHttpClient, getDictionaryPresenterListener,
            lifecycle, null, getAreaPresenterListener
        )
        // The enum names serve both as request keys and as the keys of the returned map read in
        // getDictionaryPresenterListener.
        val list = arrayListOf<String>(
            OrgDicEnums.ENTER_STAGE.name, OrgDicEnums.ENTER_SCALE.name, OrgDicEnums.ENTER_PROPERTY.name
        )
        getDictionaryPresenter?.getDictionaryList(list)
    }

    private val getDictionaryPresenterListener = object :
        NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>> {
        // A null map leaves all three lists unchanged, and errors are ignored.
        override fun onSuccess(data: HashMap<String, ArrayList<DicItemEntity>>?, type: String) {
            data?.let {
                mScaleDatas = data[OrgDicEnums.ENTER_SCALE.name]
                mStageDatas = data[OrgDicEnums.ENTER_STAGE.name]
                mPropertyDatas = data[OrgDicEnums.ENTER_PROPERTY.name]
            }
        }

        override fun onError(error: String, type: String) {
        }
    }

    private val getAreaPresenterListener = object :
        NormalViewInterface<ArrayList<AreaItem>> {
        // Hands each area level to SelectAreaUtils along with getAreaDatas as a callback, so
        // picking a province or city requests the next level. Does nothing if the binding or
        // SelectAreaUtils is null.
        override fun onSuccess(data: ArrayList<AreaItem>?, type: String) {
            viewBinding?.run {
                mSelectAreaUtils?.run {
                    setAreaDatas(
                        this@OrgAuthInfoActivity, orgAddressView, data,
                        this@OrgAuthInfoActivity::getAreaDatas
                    )
                }
            }
        }

        override fun onError(error: String, type: String) {
        }
    }

    /**
     * Empty codes ask for the top level, as the address click does; the result arrives in
     * getAreaPresenterListener.
     */
    internal fun getAreaDatas(provinceCode: String, cityCode: String) {

        getDictionaryPresenter?.getAreaList(provinceCode, cityCode)

    }

    /**
     * Requests the organization record, which comes back in onSuccess as "GET_DATA".
     */
    override fun getData() {
        super.getData()
        organizationInfoPresenter?.getOrganizationInfo()
    }

    override fun setListener() {
        viewBinding?.run {
            // Each click clears earlier selections and restarts from the top-level area list.
            orgAddressView.setOnClickListener {
                if (mSelectAreaUtils == null) {
                    mSelectAreaUtils = SelectAreaUtils()
                }
                mSelectAreaUtils?.resetDatas()
                getAreaDatas("", "")
            }
            submitButton.setOnClickListener {
                // In state 3, when not already in resubmit mode, the button opens a new instance
                // of this screen in resubmit mode for a result instead of submitting. When that
                // instance succeeds it returns RESPONSE_REFRESH_CODE, and this one finishes in
                // onActivityResult. Every other case submits directly.
                if (mAuth == 3 && !isReSubmit) {
                    toActivity(this@OrgAuthInfoActivity, mNotificationCustomContentEntity, false, true)
                } else {
                    submitData()
                }
            }
            // Swallows clicks so the read-only overlay blocks the form below
            mVReadOnly.setOnClickListener {

            }
        }
    }

    private fun toAreaActivity() {
        AreaActivity.toAreaActivity(this@OrgAuthInfoActivity)
    }

    /**
     * Does nothing until the record has loaded. When opened from the basic-info flow, or when the
     * cached organization auth state is 0, the form goes to completeOrgAuthInfo behind a progress
     * dialog; otherwise it goes to updateOrgAuthInfo. Results come back through onSuccess or
     * onError.
     */
    private fun submitData() {
        orgInfo?.let { orgInfo ->
            viewBinding?.let { viewBinding ->
                val authState = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState
                if (isFromSimpleActivity || authState == 0) {
                    showProgressDialog()
                    organizationInfoPresenter?.completeOrgAuthInfo(viewBinding,
                        orgAuthTypeView, orgInfo)
                } else {
                    organizationInfoPresenter?.updateOrgAuthInfo(viewBinding,
                        orgAuthTypeView, orgInfo)
                }
            }
        }

    }

    /**
     * Fills the basic fields, then, unless updateSimpleInfo is set, rebuilds the auth-type view
     * and applies the auth state.
     */
    private fun setViewData(entity: OrganizationInfoEntity) {
        viewBinding?.run {

            mEtOrgBrandName.setTextSelection(entity.organName ?: "")
            mEtOrgShortName.setTextSelection(entity.organShortName)
            orgNameView.setTextSelection(entity.companyName)
            // Null names become empty strings, so province "A", no city and area "C" display as
            // "AC".
            orgAddressView.text =
                "${entity.companyProvinceName ?: ""}${entity.companyCityName ?: ""}${entity.companyAreaName ?: ""}"
            // The tag keeps the codes alongside the names; any missing code or name becomes an
            // empty string.
            val areaAll = AreaAll()
            areaAll.areaItem1 = AreaItem(entity.companyProvinceCode ?: "", entity.companyProvinceName ?: "")
            areaAll.areaItem2 = AreaItem(entity.companyCityCode ?: "", entity.companyCityName ?: "")
            areaAll.areaItem3 = AreaItem(entity.companyAreaCode ?: "", entity.companyAreaName ?: "")
            orgAddressView.setTagById(areaAll)
            orgDetailAddressView.setTextSelection(entity.companyAddress)

            // Returns before the auth view and auth state are touched, keeping the ones already
            // shown.
            if (updateSimpleInfo) {
                updateSimpleInfo = false
                return
            }
            // organType 1 uses the business licence view and 2 the ID card view; any other value,
            // including null, uses the remaining view.
            orgAuthTypeView = when (entity.organType) {
                1 -> OrgAuthTypeByBusinessLicense(this@OrgAuthInfoActivity)
                2 -> OrgAuthTypeByUserIDCard(this@OrgAuthInfoActivity)
                else -> OrgAuthTypeByOther(this@OrgAuthInfoActivity)
            }
            entity.isReSubmit = isReSubmit
            orgAuthTypeView?.run {
                setActivity(this@OrgAuthInfoActivity)
                // With a notification entity, status 0 becomes auth state 3 and status 1 becomes
                // 2; other statuses keep the fetched state, and the fail reason always comes from
                // the notification. The view then receives a fresh entity holding only the
                // notification's licence, identity and contact fields plus the state and resubmit
                // flag, not the fetched record.
                mNotificationCustomContentEntity?.let { notificationCustomContentEntity ->
                    if (notificationCustomContentEntity.status == 0) {
                        entity.authState = 3
                    } else if (notificationCustomContentEntity.status == 1) {
                        entity.authState = 2
                    }
                    entity.authFailSeason = notificationCustomContentEntity.failReason
                    val orgInfo = OrganizationInfoEntity()
                    orgInfo.isReSubmit = entity.isReSubmit
                    orgInfo.authState = entity.authState
                    orgInfo.businessLicenseNum = notificationCustomContentEntity.businessLicenseNum
                    orgInfo.businessLicenseImg = notificationCustomContentEntity.businessLicenseImg
                    orgInfo.companyLegalPerson = notificationCustomContentEntity.companyLegalPerson
                    orgInfo.chargePersonName = notificationCustomContentEntity.chargePersonName
                    orgInfo.identityHeadImg = notificationCustomContentEntity.identityHeadImg
                    orgInfo.identityBackImg = notificationCustomContentEntity.identityBackImg
                    orgInfo.organContactsName = notificationCustomContentEntity.organContactsName
                    orgInfo.organContactsMobile = notificationCustomContentEntity.organContactsMobile
                    setData(orgInfo)
                } ?: setData(entity)
                // Replaces any auth view shown earlier, so repeated loads do not stack views.
                authTypeLayout.removeAllViews()
                authTypeLayout.addView(this)
            }
            // Uses entity.authState after any override above; for example, notification status 0
            // leads to setAuthState(3, failReason).
            setAuthState(entity.authState, entity.authFailSeason)
        }

    }

    /**
     * Records the state in mAuth, then shows one layout per value: 0 is editable with the submit
     * label, 1 is locked with the in-progress markers, 2 is locked with the status image selected,
     * and 3 is editable with the fail reason shown. Any other value, including null, changes no
     * view.
     */
    private fun setAuthState(auth: Int?, msg: String?) {
        mAuth = auth
        viewBinding?.run {
            when (auth) {
                0 -> {
                    titleView.setRightViewVisibility(View.VISIBLE)
                    mVReadOnly.visibility = View.GONE
                    authStatusLl.visibility = View.GONE
                    submitButton.visibility = View.VISIBLE
                    submitButton.text = "提交审核"
                }
                1 -> {
                    titleView.setRightViewVisibility(View.GONE)
                    mVReadOnly.visibility = View.VISIBLE
                    authStatusLl.visibility = View.VISIBLE
                    statusImgview.visibility = View.GONE
                    statusText.visibility = View.GONE
                    statusTextTip.visibility = View.GONE
                    statusIng1.visibility = View.VISIBLE
                    statusIng2.visibility = View.VISIBLE
                    statuLine.visibility = View.GONE
                    submitButton.visibility = View.INVISIBLE
                    // States 1, 2 and 3 clear the address field's drawables, and state 0 never
                    // restores them.
                    orgAddressView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
                2 -> {
                    titleView.setRightViewVisibility(View.GONE)
                    mVReadOnly.visibility = View.VISIBLE
                    authStatusLl.visibility = View.VISIBLE
                    statusImgview.visibility = View.VISIBLE
                    statusText.visibility = View.VISIBLE
                    statusTextTip.visibility = View.VISIBLE
                    statusIng1.visibility = View.GONE
                    statusIng2.visibility = View.GONE
                    statuLine.visibility = View.VISIBLE
                    submitButton.visibility = View.INVISIBLE
                    statusImgview.isSelected = true
                    statusText.text = "审核通过"
                    statusTextTip.text = "如需修改，请联系示例招聘平台"
                    orgAddressView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
                3 -> {
                    titleView.setRightViewVisibility(View.VISIBLE)
                    mVReadOnly.visibility = View.GONE
                    authStatusLl.visibility = View.VISIBLE
                    statusImgview.visibility = View.VISIBLE
                    statusText.visibility = View.VISIBLE
                    statusTextTip.visibility = View.VISIBLE
                    statusIng1.visibility = View.GONE
                    statusIng2.visibility = View.GONE
                    statuLine.visibility = View.VISIBLE
                    submitButton.visibility = View.VISIBLE
                    statusImgview.isSelected = false
                    statusText.text = "审核未通过"
                    // A null reason shows as empty text.
                    statusTextTip.text = "${msg ?: ""}"
                    orgAddressView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    // In resubmit mode the status strip is hidden and the form behaves as in state
                    // 0; otherwise the button switches to its edit label and the title action is
                    // hidden.
                    if (isReSubmit) {
                        titleView.setRightViewVisibility(View.VISIBLE)
                        mVReadOnly.visibility = View.GONE
                        authStatusLl.visibility = View.GONE
                        submitButton.visibility = View.VISIBLE
                        submitButton.text = "提交审核"
                    } else {
                        submitButton.text = "修改"
                        viewBinding?.titleView?.setRightViewVisibility(View.GONE)
                    }

                    // Whatever the branch above, the submit button is removed when the cached
                    // organization state is 2.
                    val isAuthState = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.authState == 2
                    if (isAuthState) {
                        submitButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Every result closes the progress dialog first, even when none was shown.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        when (type) {
            "AUTH_ADD", "AUTH_UPDATE" -> {
                // After a submit, MainActivity is flagged to reload base info and the cached state
                // becomes 1. The result code lets a launcher waiting on REQUEST_NORMAL_CODE finish
                // as well, and the dialog's continue click finishes this screen.
                MainActivity.needGetBaseInfo = true
                val vo = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO
                vo?.authState = 1
                val dialog = QualificationAuthTipDialog(this)
                dialog.setDialogClickListener(this)
                dialog.showCustomTipMsg("已提交企业资质审核，请保持电话畅通，稍后会有示例招聘服务人员与您联系。资质审核期间，您可以继续登录示例招聘平台进行体验")
                setResult(IntentConstants.RESPONSE_REFRESH_CODE)
            }
            "GET_DATA" -> {
                (data as? OrganizationInfoEntity)?.let { entity ->
                    orgInfo = entity
                    // The record is kept in orgInfo for submitData and the title action; a result
                    // that fails the as? cast is ignored.
                    setViewData(entity)
                }
            }
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        // Shows the error text as a toast and leaves the screen unchanged.
        ToastUtil.showToast(this, error)
    }

    override fun onError(entity: BaseHttpEntity<Any>?, s: String?) {
        super.onError(entity, s)
    }

    /**
     * Dispatches results from the area screen, the picture source, the clip screen, and the
     * basic-info or resubmit screens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            IntentConstants.REQUEST_AREA_CODE -> {
                if (resultCode == IntentConstants.RESULT_AREA_CODE) {
                    setAreaViewData(data)
                }
            }
            IntentConstants.REQUEST_PIC_LIST_CODE -> {
                toClipImageActivity(resultCode, data)
            }
            IntentConstants.REQUEST_CLIP_IMG_CODE -> {
                showClipImageResult(resultCode, data)
            }
            // RESPONSE_NORMAL_CODE comes from the basic-info screen and reloads the record in
            // basic-only mode; RESPONSE_REFRESH_CODE comes from a resubmit instance that succeeded
            // and closes this one.
            IntentConstants.REQUEST_NORMAL_CODE -> {
                if (resultCode == IntentConstants.RESPONSE_NORMAL_CODE) {
                    getData()
                    updateSimpleInfo = true
                }
                if (resultCode == IntentConstants.RESPONSE_REFRESH_CODE) {
                    finish()
                }
            }
        }
    }

    /**
     * Only a clip result flagged with IS_FROM_CLIP_KEY is used. The path goes to the licence or ID
     * card view, and the other view type receives nothing.
     */
    private fun showClipImageResult(resultCode: Int, data: Intent?) {
        if (resultCode == IntentConstants.RESULT_CLIP_IMG_CODE &&
            data != null && data.getBooleanExtra(IntentConstants.IS_FROM_CLIP_KEY, false)
        ) {
            val localPath: String? =
                data.getStringExtra(IntentConstants.IMAGE_PATH_KEY)
            orgAuthTypeView?.run {
                when (this) {
                    is OrgAuthTypeByBusinessLicense -> {
                        this.setBusinessLicenseImg(localPath)
                    }
                    is OrgAuthTypeByUserIDCard -> {
                        this.setIDCardImg(localPath)
                    }
                }
            }
        }
    }

    /**
     * Needs RESULT_OK and a URI. The image is passed to ClipImageActivity tagged with the ORG_AUTH
     * upload type, and its result returns under REQUEST_CLIP_IMG_CODE.
     */
    private fun toClipImageActivity(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            val uri = data.data
            uri?.let {
                val intent = Intent(this, ClipImageActivity::class.java)
                intent.putExtra(
                    IntentConstants.OSS_BUSINESS_TYPE_KEY,
                    OSSUploadType.ORG_AUTH.value
                )
                intent.data = it
                startActivityForResult(
                    intent,
                    IntentConstants.REQUEST_CLIP_IMG_CODE
                )
            }
        }
    }

    /**
     * Puts the picked name on the address field and the returned code entity in its tag.
     */
    private fun setAreaViewData(data: Intent?) {
        data?.let {
            val areaEntity =
                data.getParcelableExtra<AreaActivity.SingleChoiceReturnItemEntity>(IntentConstants.CODE_KEY)
            val name = data.getStringExtra(IntentConstants.NAME_KEY)
            viewBinding?.orgAddressView?.setTextAndTag(name, areaEntity)
        }
    }

    /**
     * Only the continue action finishes the screen; other dialog types are ignored.
     */
    override fun onDialogClick(type: Any?, data: Any?) {
        when (type) {
            QualificationAuthTipDialog.TYPE_AUTH_CONTINUE -> finish()
        }
    }

    /**
     * Every close path in this class goes through here. When opened from the basic-info flow,
     * MainActivity starts with NEW_TASK and CLEAR_TASK, which empties the task before this
     * activity finishes.
     */
    override fun finish() {
        if (isFromSimpleActivity) {
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        super.finish()
    }
}
