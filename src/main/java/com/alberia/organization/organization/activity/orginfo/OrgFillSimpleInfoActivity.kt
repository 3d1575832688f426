/*
 * Lets the user fill in or edit an organization's basic profile: short name, full name,
 * province/city/district, organization type, industry, contact phone and contact name. On creation
 * the activity reads intent extras to decide which fields stay editable. It then builds three
 * presenters and requests the scale, stage and property dictionaries. Unless it is on the
 * completion path, getData loads the existing info, and setViewDatas copies it into the views.
 * Each picker stores its selection as both the text and the tag of its view. The submit button
 * passes the binding to OrganizationInfoPresenter. On success, bindViewDataToEntity copies the
 * views into the cached user info, saves that as JSON in preferences, and updates orgInfo. On the
 * completion path, finish() is redirected to the authentication screen.
 */
package com.alberia.organization.organization.activity.orginfo

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.lib_alberia.activity.ClipImageActivity
import com.alberia.lib_alberia.customview.SelectTradeListDrawerPop
import com.alberia.lib_alberia.customview.Tree2All
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.dialog.SelectAreaUtils
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.enums.OSSUploadType
import com.alberia.lib_alberia.mvp.m.entity.userinfo.OrganizationClientUserInfo
import com.alberia.lib_alberia.mvp.m.entity.userinfo.OrganizationInfoVO
import com.alberia.lib_alberia.mvp.p.GetAreaPresenter
import com.alberia.lib_alberia.mvp.p.GetDictionaryPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.databinding.ActivityOrgSimpleinfoBinding
import com.alberia.organization.enums.OrgDicEnums
import com.alberia.organization.organization.entity.OrganizationInfoEntity
import com.alberia.organization.organization.presenter.OrganizationInfoPresenter
import com.alberia.organization.organization.view.BottomDialogComType

/**
 * Acts as the view for OrganizationInfoPresenter itself and receives its results through onSuccess
 * and onError, keyed by a type string. The area and dictionary presenters report to separate
 * listener objects instead.
 */
class OrgFillSimpleInfoActivity : BaseActivity<ActivityOrgSimpleinfoBinding>(),
    NormalViewInterface<Any> {
    private var organizationInfoPresenter: OrganizationInfoPresenter? = null
    private var getAreaPresenter: GetAreaPresenter? = null
    private var getDictionaryPresenter: GetDictionaryPresenter? = null
    private var mSelectAreaUtils: SelectAreaUtils? = null//选择所在地区帮助类
    private var mArea: AreaAll? =
        null                  //已选择区域实体类
    /**
     * The selected industry: dic1 feeds the organTradeType* fields and dic2 the organTrade*
     * fields. It is handed back to the industry drawer each time the drawer opens and is also kept
     * as mTvTrade's tag.
     */
    private var tree2All: Tree2All? = null
    private var orgType: Int = 0    //机构类型
    private var isComplete: Boolean = false //是否来自机构完善信息入口
    var headPath: String = ""
    /**
     * Read from the "authState" extra and stays 0 when the extra is absent. Values 1 and 2 lock
     * the name fields; 1 also locks the industry and contact fields and hides mLlOk.
     */
    var authState: Int = 0 // 机构认证状态
    /**
     * Filled by the dictionary listener from the ENTER_SCALE, ENTER_STAGE and ENTER_PROPERTY
     * entries of the returned map; each becomes null if its key is missing.
     */
    var mScaleDatas: List<DicItemEntity>? = null
    var mStageDatas: List<DicItemEntity>? = null
    var mPropertyDatas: List<DicItemEntity>? = null
    /**
     * Set before every finish() in the success flow, so the finish override lets that call through
     * instead of redirecting again.
     */
    private var finishIsFromCompleteTipDialog: Boolean = false //是否来自初次完善信息 成功 dialog 的关闭点击事件
    private var orgInfo: OrganizationInfoEntity? = null //机构信息实体类

    /**
     * Hides the brand name, detail-address tip, mLlLoo, property, scale, financing stage and
     * description-limit tip rows, along with their divider lines, so only the short-form fields
     * remain visible.
     */
    override fun initViewBinding(): ActivityOrgSimpleinfoBinding =
        ActivityOrgSimpleinfoBinding.inflate(layoutInflater).apply {
            mOrgBrandNameLayout.visibility = View.GONE
            mOrgBrandNameLine.visibility = View.GONE
            orgDetailAddressTipviewLayout.visibility = View.GONE
            orgDetailAddressTipviewLine.visibility = View.GONE

            mLlLoo.visibility = View.GONE
            mLlLooLine.visibility = View.GONE
            mTvPropertyLayout.visibility = View.GONE
            mTvPropertyLine.visibility = View.GONE
            mTvScaleLayout.visibility = View.GONE
            mTvScaleLine.visibility = View.GONE
            mTvFinancingStageLayout.visibility = View.GONE
            mTvFinancingStageLine.visibility = View.GONE
            describeViewLimitTipLayout.visibility = View.GONE
            describeViewLimitTipLine.visibility = View.GONE

        }

    override fun activityOnCreate() {
        super.activityOnCreate()
        intent?.run {

            isComplete = getBooleanExtra(IntentConstants.BOOLEAN_KEY, false)
            orgType = getIntExtra(IntentConstants.TYPE_KEY, 0)

            // Worked case: authState 2 calls setViewEnabled(false), which disables only the short
            // name and full name, because the other fields depend on authState != 1. authState 1
            // disables those fields too and hides mLlOk. Any other value, or no extra, leaves the
            // fields editable.
            if (hasExtra("authState")) {
                authState = getIntExtra("authState", 0)
                if (authState == 2 || authState == 1) {
                    setViewEnabled(false)


                    if (authState == 1) {

                        viewBinding?.mLlOk?.apply {
                            visibility = View.INVISIBLE
                        }
                    }

                } else {
                    setViewEnabled(true)

                    viewBinding?.mLlOk?.apply {
                        visibility = View.VISIBLE
                    }
                }
            } else {
                setViewEnabled(true)
            }

        }

        viewBinding?.run {
            // The submit button ends up visible on both the completion path and the edit path.
            if (isComplete) {
                okButton.visibility = View.VISIBLE
            } else {
                okButton.visibility = View.VISIBLE
            }

            // Tapping empty space on the root view closes the soft keyboard.
            root.singleClikcListener {
                KeyboardUtils.hideSoftInput(this@OrgFillSimpleInfoActivity)
            }
        }

        // Each presenter is tied to the activity lifecycle. The area and dictionary listeners are
        // property initializers, so they have already run during construction, before
        // activityOnCreate, and are non-null here.
        organizationInfoPresenter = OrganizationInfoPresenter(
            MyOrgApplication.instance.orgHttpClient,
            this,
            lifecycle
        )
        getAreaPresenter = GetAreaPresenter(
            MyApplication.instance.commonRetrofitHttpClient,
            getAreaPresenterListener,
            lifecycle
        )
        getDictionaryPresenter = GetDictionaryPresenter(
            MyApplication.instance.commonRetrofitHttpClient,
            getDictionaryPresenterListener,
            lifecycle,
            null
        )
        // Requests three dictionaries in one call. The listener later picks them out of the
        // returned map by the same enum names.
        getDictionaryPresenter?.getDictionaryList(
            arrayListOf(
                OrgDicEnums.ENTER_STAGE.name,
                OrgDicEnums.ENTER_SCALE.name,
                OrgDicEnums.ENTER_PROPERTY.name
            )
        )
    }

    /**
     * On the completion path nothing is loaded and the form starts empty. Otherwise the existing
     * organization info is fetched and arrives as the GET_DATA result.
     */
    override fun getData() {
        super.getData()
        if (!isComplete)
            organizationInfoPresenter?.getOrganizationInfo()

    }

    override fun setListener() {
        viewBinding?.run {
            orgAddressView.singleClikcListener {
                KeyboardUtils.hideSoftInput(this@OrgFillSimpleInfoActivity)
                // SelectAreaUtils is created once and reused, but its data is reset each time the
                // row is tapped. Empty province and city codes request the top level, whose result
                // reaches getAreaPresenterListener.
                if (mSelectAreaUtils == null) {
                    mSelectAreaUtils = SelectAreaUtils()
                }
                mSelectAreaUtils?.resetDatas()
                getAreaDatas("", "")
            }

            mTvComType.singleClikcListener {
                KeyboardUtils.hideSoftInput(this@OrgFillSimpleInfoActivity)
                XPopup.Builder(this@OrgFillSimpleInfoActivity)
                    .asCustom(
                        BottomDialogComType(this@OrgFillSimpleInfoActivity, callBack = { index ->
                            when (index) {
                                0 -> {
                                    it.setTagById(1)
                                    (it as TextView).text =
                                        "企业"
                                }
                                1 -> {
                                    it.setTagById(3)
                                    (it as TextView).text =
                                        "学校"
                                }
                                2 -> {
                                    it.setTagById(2)
                                    (it as TextView).text =
                                        "社会团体"
                                }
                            }
                        })
                    )
                    .show()
            }

            mTvTrade.singleClikcListener {
                KeyboardUtils.hideSoftInput(this@OrgFillSimpleInfoActivity)

                // Opens the industry drawer from the right for the NEW_HANGYE dictionary and hands
                // it the current tree2All. The chosen items come back through popIndustryCallBack.
                XPopup.Builder(this@OrgFillSimpleInfoActivity)
                    .popupAnimation(PopupAnimation.TranslateFromRight)
                    .isViewMode(true)
                    .asCustom(
                        SelectTradeListDrawerPop(
                            this@OrgFillSimpleInfoActivity,
                            OrgDicEnums.NEW_HANGYE.name,
                            callback = this@OrgFillSimpleInfoActivity::popIndustryCallBack,
                            tree2All
                        )
                    )
                    .show()
            }

            okButton.singleClikcListener {
                KeyboardUtils.hideSoftInput(this@OrgFillSimpleInfoActivity)
                submitOrgSimpleInfo()
            }
        }
    }

    /**
     * Keeps only the first selected item, and list[0] throws on an empty list. The text shows
     * dic2's value, while the tag keeps the whole Tree2All, which bindViewDataToEntity reads back.
     */
    private fun popIndustryCallBack(list: List<Tree2All>) {
        tree2All = list[0]
        viewBinding?.mTvTrade?.text = tree2All?.dic2?.value
        viewBinding?.mTvTrade?.setTagById(tree2All)
    }

    /**
     * Called with empty codes for the top level, and passed to SelectAreaUtils as getAreaList with
     * the chosen province and city codes. Every response lands in getAreaPresenterListener.
     */
    fun getAreaDatas(provinceCode: String, cityCode: String) {
        getAreaPresenter?.getAreaList(provinceCode, cityCode)
    }

    /**
     * 提交机构简要信息
     */
    private fun submitOrgSimpleInfo() {
        // The progress dialog is dismissed in onSuccess or onError. The presenter receives the
        // whole binding rather than extracted values.
        showProgressDialog()

        organizationInfoPresenter?.completeOrgFillSimpleInfo(viewBinding)
    }

    /**
     * Does nothing until GET_DATA has supplied orgInfo.
     */
    private fun setViewDatas() {
        if (orgInfo == null) {
            return
        }
        viewBinding?.run {
            mEtOrgShortName.setTextSelection(orgInfo?.organShortName)
            orgNameView.setTextSelection(orgInfo?.companyName)

            // When the combined area string is non-empty, setAreaViewData below replaces this text
            // with the three names concatenated.
            orgAddressView.setText(orgInfo?.companyProvinceCityArea)
            if (!orgInfo?.companyProvinceCityArea.isNullOrEmpty()) {

                // Missing codes and names become empty strings, so setAreaViewData never prints
                // null here. This AreaAll also becomes mArea, which the area picker later receives
                // as firstAreaAll.
                mArea = AreaAll()
                mArea?.run {

                    areaItem1 = AreaItem(orgInfo?.companyProvinceCode ?: "", orgInfo?.companyProvinceName?:"")
                    areaItem2 = AreaItem(orgInfo?.companyCityCode ?: "", orgInfo?.companyCityName ?: "")
                    areaItem3 = AreaItem(orgInfo?.companyAreaCode ?: "", orgInfo?.companyAreaName ?: "")

                }
                orgAddressView.setTagById(mArea)

                setAreaViewData(mArea!!)
            }
            // Uses the same codes as the type picker: 1 enterprise, 2 social organization, 3
            // school. Any other or null type shows empty text but is still stored as the tag.
            mTvComType.text = when(orgInfo?.organType){
                1 -> "企业"
                2 -> "社会团体"
                3 -> "学校"
               else -> ""
            }
            mTvComType.setTagById(orgInfo?.organType)

            mTvTrade.text = orgInfo?.organTradeValue

            // Rebuilds the industry selection from the flat trade fields, turning nulls into empty
            // strings, so bindViewDataToEntity can write an unchanged form back.
            tree2All = Tree2All(DicItemEntity(),DicItemEntity())
            tree2All?.run {
                dic2?.key = orgInfo?.organTradeKey?:""
                dic2?.type = orgInfo?.organTradeType?:""
                dic2?.value = orgInfo?.organTradeValue?:""
                dic1?.key = orgInfo?.organTradeTypeKey?:""
                dic1?.type = orgInfo?.organTradeTypeType?:""
                dic1?.value = orgInfo?.organTradeTypeValue?:""
            }
            mTvTrade.setTagById(tree2All)

            orgPhoneView.setTextSelection(orgInfo?.baseContactsMobile)

            orgContactsView.setTextSelection(orgInfo?.baseContactsName)

        }
    }

    /**
     * 设置编辑框的可编辑状态
     */
    private fun setViewEnabled(isEnabled: Boolean) {


        viewBinding?.run {
            mEtOrgShortName.isEnabled = isEnabled
            orgNameView.isEnabled = isEnabled
            // Only the two name fields follow isEnabled. The address arrow, industry, phone and
            // contacts depend on authState alone, so with authState 2 they stay editable even when
            // isEnabled is false. orgAddressView only gains or loses its arrow icon; its enabled
            // state is not changed here.
            if (authState != 1) {
                orgAddressView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.select_to_next,
                    0
                )
            }else{
                orgAddressView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            mTvTrade.isEnabled = authState != 1
            if (authState != 1){
                mTvTrade.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.select_to_next,
                    0
                )
            }else{
                mTvTrade.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            orgPhoneView.isEnabled = authState != 1
            orgContactsView.isEnabled = authState != 1
        }
    }

    /**
     * Dispatches on the type string from OrganizationInfoPresenter. GET_DATA fills the form, while
     * SIMPLE_COMPLETE and SIMPLE_UPDATE copy the form into the cached data. Other types do nothing
     * beyond closing the progress dialog.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        when (type) {
            "GET_DATA" -> {
                // A null payload, or one that is not an OrganizationInfoEntity, is ignored and the
                // form stays as it was.
                if (data != null && data is OrganizationInfoEntity) {
                    orgInfo = data
                    setViewDatas()
                }
            }
            "SIMPLE_COMPLETE" -> {
                //弹出 dialog
                getMyOneButtonTipDialog(cancelable = false,clickListener = object : DialogClickListener<Any,Any>{
                    // Acts only when the dialog returns the SIMPLE_COMPLETE type given to
                    // showDialog below. The flag is set before finish() so the finish override
                    // does not redirect to the auth screen. The new-task and clear-task flags
                    // start MainActivity in a fresh task.
                    override fun onDialogClick(type: Any?, data: Any?) {
                        baseOkCancelDialog?.dismiss()
                        if (type == "SIMPLE_COMPLETE") {
                            finishIsFromCompleteTipDialog = true
                            startActivity(
                                Intent(
                                    this@OrgFillSimpleInfoActivity,
                                    MainActivity::class.java
                                ).putExtra("fromType", "isFromFillInfo")
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            )
                            finish()
                            ActivityStackUtil.finishAllActivity()
                        }
                    }

                })?.showDialog(
                    title = "完善机构信息成功",
                    type = type
                )

                // Runs right after the dialog is shown, not after its click. On the completion
                // path getData loaded nothing, so an empty entity is created to give
                // bindViewDataToEntity an orgInfo to fill.
                if (orgInfo == null) {
                    orgInfo = OrganizationInfoEntity()
                }

                bindViewDataToEntity()

            }

            "SIMPLE_UPDATE" -> {
                // Unlike the completion path, orgInfo is not created here, so if GET_DATA never
                // succeeded only the cached user info is updated.
                ToastUtil.showToast(this, "修改完成！")
                setResult(IntentConstants.RESPONSE_NORMAL_CODE)

                bindViewDataToEntity()
            }
        }

    }

    /**
     * Shared by all request types; the error text is shown unchanged.
     */
    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    private val getDictionaryPresenterListener =
        object : NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>> {
            // Null data leaves the three lists as they were.
            override fun onSuccess(datas: HashMap<String, ArrayList<DicItemEntity>>?, type: String) {
                if (datas != null) {
                    mScaleDatas = datas[OrgDicEnums.ENTER_SCALE.name]
                    mStageDatas = datas[OrgDicEnums.ENTER_STAGE.name]
                    mPropertyDatas = datas[OrgDicEnums.ENTER_PROPERTY.name]
                }
            }

            // Failures leave the three lists unchanged.
            override fun onError(error: String, type: String) {

            }
        }

    private val getAreaPresenterListener =
        object : NormalViewInterface<ArrayList<AreaItem>> {
            // Each area level arrives here, but the picker only updates if the address row was
            // tapped, since mSelectAreaUtils is created there. Confirming a choice passes the
            // AreaAll to setAreaViewData, which also updates mArea.
            override fun onSuccess(datas: java.util.ArrayList<AreaItem>?, type: String) {
                viewBinding?.let {
                    if (mSelectAreaUtils != null)
                        mSelectAreaUtils?.setAreaDatas(
                            activity = this@OrgFillSimpleInfoActivity,
                            mAreaTextView = null,
                            data = datas,
                            getAreaList = this@OrgFillSimpleInfoActivity::getAreaDatas,
                            title = "选择企业所在地",
                            hasUnLimit = false,
                            firstAreaAll = mArea,
                            okCallBack = this@OrgFillSimpleInfoActivity::setAreaViewData
                        )
                }
            }

            override fun onError(error: String, type: String) {
            }
        }

    /**
     * 将界面中的机构信息数据绑定到 实体类中
     */
    private fun bindViewDataToEntity() {

        viewBinding?.run {
            // Creates the cached user info with an empty OrganizationInfoVO when none exists, so
            // the fields below have somewhere to be written.
            if (MyOrgApplication.instance.appCacheInfo.orgUserInfo == null) {
                MyOrgApplication.instance.appCacheInfo.orgUserInfo =
                    OrganizationClientUserInfo(organInfoVO = OrganizationInfoVO())
            }
            MyOrgApplication.instance.appCacheInfo.orgUserInfo?.run {
                organInfoVO?.run {
                    organName = orgNameView.getTextString()
                }

                // A SingleChoiceReturnItemEntity or AreaAll tag copies area values; any other tag
                // type leaves the cached area fields as they were. With no tag at all, the values from
                // the loaded orgInfo are copied instead.
                orgAddressView.getTagById()?.let { tag ->

                    when (tag) {
                        is AreaActivity.SingleChoiceReturnItemEntity -> {
                            //来自单选择
                            tag.province?.run {
                                organInfoVO?.companyProvinceCode = code
                                organInfoVO?.companyProvinceName = name
                            }
                            tag.city?.run {
                                organInfoVO?.companyCityCode = code
                                organInfoVO?.companyCityName = name
                            }
                            tag.county?.run {
                                organInfoVO?.companyAreaCode = code
                                organInfoVO?.companyAreaName = name
                            }

                        }
                        is AreaAll -> {
                            tag.areaItem1?.run {
                                organInfoVO?.companyProvinceCode = code
                                organInfoVO?.companyProvinceName = name
                            }
                            tag.areaItem2?.run {
                                organInfoVO?.companyCityCode = code
                                organInfoVO?.companyCityName = name
                            }
                            tag.areaItem3?.run {
                                organInfoVO?.companyAreaCode = code
                                organInfoVO?.companyAreaName = name
                            }
                        }

                    }
                } ?: run {
                    organInfoVO?.run {
                        companyProvinceCode = orgInfo?.companyProvinceCode
                        companyProvinceName = orgInfo?.companyProvinceName

                        companyCityCode = orgInfo?.companyCityCode
                        companyCityName = orgInfo?.companyCityName

                        companyAreaCode = orgInfo?.companyAreaCode
                        companyAreaName = orgInfo?.companyAreaName

                    }

                }

                // Marks the cached profile as filled, then serialises the whole cached
                // OrganizationClientUserInfo with Gson under ORGINFO_KEY. The stored JSON
                // therefore holds every field, not just those set above.
                perfectOrganInfo = 1

                SPUtil.save(
                    this@OrgFillSimpleInfoActivity,
                    "ORGINFO_KEY",
                    Gson().toJson(this)
                )

            }

            // Skipped when orgInfo is null. The cast requires the address tag to be an AreaAll or
            // absent; an absent tag writes null into all six area fields.
            orgInfo?.run {
                organShortName = mEtOrgShortName.getTextString()
                organName = orgNameView.getTextString()
                val area = orgAddressView.getTagById2() as AreaAll?
                companyProvinceCode = area?.areaItem1?.code
                companyProvinceName = area?.areaItem1?.name
                companyCityCode = area?.areaItem2?.code
                companyCityName = area?.areaItem2?.name
                companyAreaCode = area?.areaItem3?.code
                companyAreaName = area?.areaItem3?.name

                // This local tree2All shadows the field and is read from mTvTrade's tag, so the
                // selection last shown on the view is what gets written.
                val tree2All: Tree2All? = mTvTrade.getTagById2() as Tree2All?
                organTradeKey = tree2All?.dic2?.key
                organTradeType = tree2All?.dic2?.type
                organTradeValue = tree2All?.dic2?.value

                organTradeTypeKey = tree2All?.dic1?.key
                organTradeTypeType = tree2All?.dic1?.type
                organTradeTypeValue = tree2All?.dic1?.value


                baseContactsMobile = orgPhoneView.getTextString()
                baseContactsName = orgContactsView.getTextString()
            }


        }
    }

    override fun finish() {

        // Reads isPerfectInfo from the cache, which is a different field from the perfectOrganInfo
        // set in bindViewDataToEntity.
        val isPerfectInfo =
            MyOrgApplication.instance.appCacheInfo.orgUserInfo?.isPerfectInfo == 1

        // Example: on the completion path, with isPerfectInfo equal to 1 and the flag false,
        // finishing opens OrgAuthInfoActivity instead. The listener sets the flag first, so its
        // own finish() call reaches super.finish().
        if (!finishIsFromCompleteTipDialog && isComplete && isPerfectInfo) {

            tipDialogClickListener.clickDialogOkView("SIMPLE_COMPLETE")
        } else {
            super.finish()

        }

    }


    /**
     * 完善信息成功提示框的点击事件
     */
    private val tipDialogClickListener = object : OkCancelDialogListener {

        // Same exit as the success dialog, except that MainActivity is started without the
        // fromType extra.
        override fun clickDialogCancelView(type: Any?) {

            if (type == "SIMPLE_COMPLETE") {
                finishIsFromCompleteTipDialog = true
                startActivity(
                    Intent(
                        this@OrgFillSimpleInfoActivity,
                        MainActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
                ActivityStackUtil.finishAllActivity()
            }
        }

        // Also called directly by finish() with no dialog click. It sets the flag before finishing
        // so finish() does not come back here, then opens OrgAuthInfoActivity with true.
        override fun clickDialogOkView(type: Any?, data: Any?) {
            baseOkCancelDialog?.dismiss()

            if (type == "SIMPLE_COMPLETE") {
                finishIsFromCompleteTipDialog = true
                OrgAuthInfoActivity.toActivity(this@OrgFillSimpleInfoActivity, true)
                finish()
                ActivityStackUtil.finishAllActivity()
            }
        }
    }

    /**
     * Reads a SingleChoiceReturnItemEntity parcelable under CODE_KEY and display text under
     * NAME_KEY, then puts both on orgAddressView. The first branch of bindViewDataToEntity's tag
     * check handles such a tag.
     */
    private fun setAreaViewData(intent: Intent) {
        val selectAreaObject =
            intent.getParcelableExtra<AreaActivity.SingleChoiceReturnItemEntity>(IntentConstants.CODE_KEY)
        val viewAreaStr = intent.getStringExtra(IntentConstants.NAME_KEY)

        viewBinding?.run {
            orgAddressView?.also {

                it.setTextAndTag(viewAreaStr, selectAreaObject)
            }
        }

    }

    private fun setAreaViewData(area: AreaAll) {
        // Joins the three names without separators, so a null item or name prints as the word
        // null. Example: names A, B and C give ABC.
        val viewAreaStr = "${area.areaItem1?.name}${area.areaItem2?.name}${area.areaItem3?.name}"
        // Stored so that the next time the area picker opens it receives this choice as
        // firstAreaAll.
        mArea = area
        viewBinding?.run {
            orgAddressView?.also {

                it.setTextAndTag(viewAreaStr, area)
            }
        }

    }

    /**
     * Continues only on a successful result that carries a Uri. That Uri goes to ClipImageActivity
     * with the ORG_LOGO upload type, and its result returns under REQUEST_CLIP_IMG_CODE.
     */
    private fun toClipImageActivity(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            data.data?.run {
                val intent = Intent(this@OrgFillSimpleInfoActivity, ClipImageActivity::class.java)
                intent.putExtra(IntentConstants.OSS_BUSINESS_TYPE_KEY, OSSUploadType.ORG_LOGO.value)
                intent.data = this
                startActivityForResult(intent, IntentConstants.REQUEST_CLIP_IMG_CODE)
            }

        }
    }
}
