/*
 * Shows and edits an organization's basic profile: brand and short names, company name, area and
 * address, logo, type, property, trade, scale, financing stage, three long texts and contact
 * details. activityOnCreate reads the launch extras, locks fields according to authState, builds
 * three presenters and requests the stage, scale and property dictionaries. getData loads the
 * existing organization only outside complete mode. Each picker writes both display text and a tag
 * object onto its view, and the presenter is handed the whole binding on submit. After a
 * successful submit, bindViewDataToEntity copies texts and tags into the app cache,
 * SharedPreferences and orgInfo. Results from the avatar, crop and area screens arrive through
 * onActivityResult.
 */
package com.alberia.organization.organization.activity.orginfo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.getTagStringById
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setLimitText
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTagString
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.setTextSelection
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.SPUtil
import com.alberia.common.utils.ToastUtil
import com.alberia.common.view.dialog.BottomDialogItemView
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.lib_alberia.activity.AvatarActivity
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
import java.util.ArrayList
import java.util.HashMap

/**
 * 机构简单信息填写
 */
class OrgSimpleInfoActivity : BaseActivity<ActivityOrgSimpleinfoBinding>(),
    NormalViewInterface<Any> {

    /**
     * Read from BOOLEAN_KEY. When true, getData skips loading, submit calls completeOrgSimpleInfo
     * while orgInfo is still null, a new http logo is not uploaded on its own, and finish may
     * redirect to the auth screen.
     */
    private var isComplete = false
    /**
     * Reports organization results back to this activity's own onSuccess and onError.
     */
    private var organizationInfoPresenter: OrganizationInfoPresenter? = null
    private var getAreaPresenter: GetAreaPresenter? = null
    private var getDictionaryPresenter: GetDictionaryPresenter? = null
    /**
     * Created lazily on the first address click and reset on every later click.
     */
    private var mSelectAreaUtils: SelectAreaUtils? = null
    /**
     * Last area chosen through SelectAreaUtils; it is passed back into setAreaDatas each time an
     * area level loads.
     */
    private var mArea: AreaAll? = null
    /**
     * Current trade selection, set by popIndustryCallBack or setViewDatas and handed to the next
     * SelectTradeListDrawerPop.
     */
    private var tree2All: Tree2All? = null
    /**
     * The three dictionary lists stay null until the dictionary response arrives, so a picker
     * opened earlier shows an empty list. Picker positions index straight into these lists.
     */
    var mScaleDatas: List<DicItemEntity>? = null
    var mPropertyDatas: List<DicItemEntity>? = null
    var mStageDatas: List<DicItemEntity>? = null
    /**
     * Set from a GET_DATA response, or created empty after SIMPLE_COMPLETE; whether it is null
     * decides between the complete and update submits.
     */
    private var orgInfo: OrganizationInfoEntity? = null
    /**
     * Passed to completeOrgSimpleInfo; it is 0 when the TYPE_KEY extra is absent.
     */
    private var orgType: Int = 0
    /**
     * Last non-empty path returned by the avatar screen. It seeds AvatarActivity only when orgInfo
     * or its companyLogo is null.
     */
    var headPath: String = ""
    /**
     * Stays 0 when the extra is missing. Only the values 1 and 2 change the form, through
     * activityOnCreate and setViewEnabled.
     */
    var authState: Int = 0

    override fun initViewBinding(): ActivityOrgSimpleinfoBinding {
        return ActivityOrgSimpleinfoBinding.inflate(layoutInflater)
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        // The extras must be read before the presenters are used, because getData and submit
        // depend on isComplete and orgType.
        intent?.run {
            isComplete = getBooleanExtra(IntentConstants.BOOLEAN_KEY, false)
            orgType = getIntExtra(IntentConstants.TYPE_KEY, 0)
            // Without an authState extra every field stays editable. With 1 or 2, the names,
            // company name and type are disabled. With 1, mLlOk is also hidden and setViewEnabled
            // locks the remaining fields. Any other value re-enables everything and shows mLlOk.
            if (this.hasExtra("authState")) {
                // Assigned before setViewEnabled runs, because that method reads the authState
                // field directly for the address, logo, picker, text and contact fields.
                authState = this.getIntExtra("authState", 0)
                if (authState == 2 || authState == 1) {
                    setViewEnabled(false)
                    if (authState == 1) {
                        viewBinding?.mLlOk?.visibility = View.INVISIBLE
                    }
                } else {
                    setViewEnabled(true)
                    viewBinding?.mLlOk?.visibility = View.VISIBLE
                }
            } else {
                setViewEnabled(true)
            }
        }
        viewBinding?.run {
            if (isComplete) {
                okButton.visibility = View.VISIBLE
            } else {
                okButton.visibility = View.VISIBLE
            }
            // Tapping empty space on the root closes the soft keyboard.
            root.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
            }
        }
        // The listener properties used below are initialized when the object is constructed, so
        // they already exist here even though they are declared later in the class. All three
        // presenters are bound to lifecycle.
        organizationInfoPresenter =
            OrganizationInfoPresenter(MyOrgApplication.getInstance().orgHttpClient, this, lifecycle)
        getAreaPresenter = GetAreaPresenter(
            MyApplication.getInstance().commonRetrofitHttpClient,
            getAreaPresenterListener,
            lifecycle
        )
        getDictionaryPresenter = GetDictionaryPresenter(
            MyApplication.getInstance().commonRetrofitHttpClient,
            getDictionaryPresenterListener,
            lifecycle,
            null
        )

        // The three dictionaries are requested in one call. The success map is keyed by these same
        // enum names.
        val enterTypes = arrayListOf(
            OrgDicEnums.ENTER_STAGE.name,
            OrgDicEnums.ENTER_SCALE.name,
            OrgDicEnums.ENTER_PROPERTY.name
        )
        getDictionaryPresenter?.getDictionaryList(enterTypes)
    }

    override fun getData() {
        super.getData()
        // Only the edit path fetches the current organization; its GET_DATA result fills the form
        // through setViewDatas.
        if (!isComplete) {
            organizationInfoPresenter?.run {
                getOrganizationInfo()
            }
        }
    }

    private val getDictionaryPresenterListener = object :
        NormalViewInterface<HashMap<String, ArrayList<DicItemEntity>>> {
        // A key missing from the map leaves the matching list null. A null map leaves all three
        // lists unchanged.
        override fun onSuccess(data: HashMap<String, ArrayList<DicItemEntity>>?, type: String) {
            data?.run {
                mScaleDatas = get(OrgDicEnums.ENTER_SCALE.name)
                mStageDatas = get(OrgDicEnums.ENTER_STAGE.name)
                mPropertyDatas = get(OrgDicEnums.ENTER_PROPERTY.name)
            }
        }

        // Dictionary failures surface as a toast. The lists stay null and the pickers open empty.
        override fun onError(error: String, type: String) {
            ToastUtil.showToast(this@OrgSimpleInfoActivity, error)
        }
    }

    private val getAreaPresenterListener = object : NormalViewInterface<ArrayList<AreaItem>> {
        // Each area response is passed to SelectAreaUtils together with getAreaDatas as a
        // callback, the title and the previous mArea. The final lambda shows the chosen AreaAll.
        // Nothing happens if the address has never been clicked, because mSelectAreaUtils is still
        // null then.
        override fun onSuccess(data: ArrayList<AreaItem>?, type: String) {
            viewBinding?.run {
                mSelectAreaUtils?.setAreaDatas(
                    this@OrgSimpleInfoActivity,
                    null,
                    data,
                    this@OrgSimpleInfoActivity::getAreaDatas,
                    "选择企业所在地",
                    false,
                    mArea
                ) {
                    setAreaViewData(it)
                }
            }
        }

        // Area load failures are dropped without any message, unlike dictionary failures.
        override fun onError(error: String, type: String) {}
    }

    override fun setListener() {
        viewBinding?.run {
            mLlLoo.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                // Whether this row reacts at all depends on setViewEnabled, which disables mLlLoo
                // when authState is 1.
                toImageActivity()
            }

            orgAddressView.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                // When authState is 1 the picker is blocked. Otherwise a new or reset
                // SelectAreaUtils starts again from the top level, using empty province and city
                // codes.
                if (authState != 1) {

                    if (mSelectAreaUtils == null) mSelectAreaUtils = SelectAreaUtils()
                    mSelectAreaUtils?.resetDatas()
                    getAreaDatas("", "")
                }
            }

            //企业类型
            mTvComType.singleClikcListener { view ->
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                XPopup.Builder(this@OrgSimpleInfoActivity)
                    .asCustom(
                        BottomDialogComType(this@OrgSimpleInfoActivity) {
                            // Dialog positions map to stored type codes out of order: position 0
                            // tags 1 (企业), position 1 tags 3 (学校) and position 2 tags 2 (社会团体).
                            // These codes match the mapping in setViewDatas. For example, picking
                            // position 1 stores 3, which a later load displays as 学校 again.
                            when (it) {
                                0 -> {
                                    view.setTagById(1)
                                    (view as TextView).text = "企业"
                                }
                                1 -> {
                                    view.setTagById(3)
                                    (view as TextView).text = "学校"
                                }
                                2 -> {
                                    view.setTagById(2)
                                    (view as TextView).text = "社会团体"
                                }
                            }
                        }
                    )
                    .show()
            }

            //企业属性
            mTvProperty.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                // The display list is built in the order of mPropertyDatas, so the picked position
                // indexes back into that list. The "3" type tells bottomDialogItemCallBack which
                // list to use.
                val mList = ArrayList<String?>()
                mPropertyDatas?.forEach {
                    mList.add(it.value)
                }
                XPopup.Builder(this@OrgSimpleInfoActivity)
                    .asCustom(
                        BottomDialogItemView(
                            this@OrgSimpleInfoActivity,
                            mList,
                            "3",
                            this@OrgSimpleInfoActivity::bottomDialogItemCallBack
                        )
                    )
                    .show()
            }

            //所属行业
            mTvTrade.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                // Opens the NEW_HANGYE trade drawer from the right, seeded with the current
                // tree2All. The selection comes back through popIndustryCallBack.
                XPopup.Builder(this@OrgSimpleInfoActivity)
                    .popupAnimation(PopupAnimation.TranslateFromRight)
                    .isViewMode(true)
                    .asCustom(
                        SelectTradeListDrawerPop(
                            this@OrgSimpleInfoActivity,
                            OrgDicEnums.NEW_HANGYE.name,
                            this@OrgSimpleInfoActivity::popIndustryCallBack,
                            tree2All
                        )
                    )
                    .show()
            }

            //企业规模
            mTvScale.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                // Same pattern as the property picker, using mScaleDatas and routing type "1".
                val mList = ArrayList<String?>()
                mScaleDatas?.forEach {
                    mList.add(it.value)
                }
                XPopup.Builder(this@OrgSimpleInfoActivity)
                    .asCustom(
                        BottomDialogItemView(
                            this@OrgSimpleInfoActivity,
                            mList,
                            "1",
                            this@OrgSimpleInfoActivity::bottomDialogItemCallBack
                        )
                    )
                    .show()
            }

            //融资阶段
            mTvFinancingStage.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                // Same pattern, using mStageDatas and routing type "2".
                val mList = ArrayList<String?>()
                mStageDatas?.forEach {
                    mList.add(it.value)
                }
                XPopup.Builder(this@OrgSimpleInfoActivity)
                    .asCustom(
                        BottomDialogItemView(
                            this@OrgSimpleInfoActivity,
                            mList,
                            "2",
                            this@OrgSimpleInfoActivity::bottomDialogItemCallBack
                        )
                    )
                    .show()
            }

            //提交机构信息
            okButton.singleClikcListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@OrgSimpleInfoActivity)
                // The presenter receives the whole binding, so submission reads whatever the views
                // currently hold, tags included.
                submitOrgSimpleInfo()
            }

            //设置字数限制
            describeViewLimitTip.setLimitText(describeView, 2000)
            banxueteseViewLimitTip.setLimitText(banxueteseView, 800)
            qiyezongzhiViewLimitTip.setLimitText(qiyezongzhiView, 200)
        }
    }

    /**
     * Routes a picker choice by the type string fixed when the dialog opened: "1" for scale, "2"
     * for financing stage and "3" for property. The text gets the item's value and the tag gets
     * the whole DicItemEntity, which bindViewDataToEntity later reads for key, type and value. Any
     * other type does nothing.
     */
    private fun bottomDialogItemCallBack(view: View, position: Int, type: String) {
        when (type) {
            "1" -> {
                viewBinding?.mTvScale?.run {
                    text = mScaleDatas?.get(position)?.value
                }

                viewBinding?.mTvScale?.run {
                    setTagById(mScaleDatas?.get(position))
                }
            }
            "2" -> {
                viewBinding?.mTvFinancingStage?.run {
                    text = mStageDatas?.get(position)?.value
                }
                viewBinding?.mTvFinancingStage?.run {
                    setTagById(mStageDatas?.get(position))
                }
            }
            "3" -> {
                viewBinding?.mTvProperty?.run {
                    text = mPropertyDatas?.get(position)?.value
                }
                viewBinding?.mTvProperty?.run {
                    setTagById(mPropertyDatas?.get(position))
                }
            }
        }
    }

    //行业
    private fun popIndustryCallBack(dicItemEntityAllList: List<Tree2All>) {
        // Only the first element of the result is used. The dic2 value is displayed, and the same
        // Tree2All becomes both the view tag and the saved selection for the next drawer.
        tree2All = dicItemEntityAllList[0]
        viewBinding?.mTvTrade?.text = tree2All?.dic2?.value
        viewBinding?.mTvTrade?.setTagById(tree2All)
    }

    /**
     * 获取省市区域列表
     */
    fun getAreaDatas(provinceCode: String, cityCode: String) {
        // Empty codes request the top level. This method is called by the address click and,
        // through a method reference, by SelectAreaUtils.
        getAreaPresenter?.getAreaList(provinceCode, cityCode)
    }

    private fun toImageActivity() {
        // Starts from the loaded logo, or from the last picked path if there is none, and passes
        // the ORG_LOGO upload type.
        AvatarActivity.startActivity(
            this@OrgSimpleInfoActivity,
            orgInfo?.companyLogo ?: headPath,
            OSSUploadType.ORG_LOGO.value.toString(),
            "选择企业Logo"
        )
    }

    /**
     * 提交机构信息
     */
    private fun submitOrgSimpleInfo() {
        // The progress dialog is closed in onSuccess or onError. Completion is chosen only in
        // complete mode while nothing has been loaded or saved. Once SIMPLE_COMPLETE creates
        // orgInfo, later submits go through update.
        showProgressDialog()
        if (isComplete && orgInfo == null) {

            organizationInfoPresenter?.completeOrgSimpleInfo(viewBinding, orgType)
        } else {
            organizationInfoPresenter?.updateOrgSimpleInfo(viewBinding, orgInfo)
        }
    }

    /**
     * 显示用户信息
     */
    private fun setViewDatas() {
        // Does nothing when orgInfo is null. For each picker it rebuilds the same tag type the
        // picker would set (AreaAll, Int, DicItemEntity or Tree2All) from the entity fields. An
        // unchanged form therefore still carries full tags when bindViewDataToEntity reads them.
        orgInfo?.run {
            viewBinding?.run {
                mEtOrgBrandName.setTextSelection(organName ?: "")
                mEtOrgShortName.setTextSelection(organShortName)

                orgNameView.setTextSelection(companyName)

                //所在企业地址
                orgAddressView.setText(companyProvinceCityArea)
                // The area tag is built only when the combined area text is non-empty. Null codes
                // and names become empty strings.
                if (!companyProvinceCityArea.isNullOrEmpty()) {
                    val all = AreaAll()
                    all.areaItem1 = AreaItem(
                        companyProvinceCode ?: "",
                        companyProvinceName ?: ""
                    )
                    all.areaItem2 = AreaItem(
                        companyCityCode ?: "",
                        companyCityName ?: ""
                    )
                    all.areaItem3 = AreaItem(
                        companyAreaCode ?: "",
                        companyAreaName ?: ""
                    )
                    orgAddressView.setTagById(all)
                    // This also stores the area in mArea and replaces the text set above with the
                    // three names joined together.
                    setAreaViewData(all)
                }
                //企业地址
                orgDetailAddressView.setTextSelection(companyAddress)
                // The placeholder shows while the image loads or when companyLogo is empty.
                Glide.with(logoImageview).customCenterCropLoad(companyLogo)
                    ?.placeholder(R.drawable.org_logo_def)
                    ?.into(logoImageview)
                // The URL is also kept as the tag, because bindViewDataToEntity reads the logo
                // from the tag rather than from the image.
                logoImageview.setTagString(companyLogo)
                // Codes 1, 2 and 3 match those the type picker stores. Any other code shows empty
                // text.
                val type = when (organType) {
                    1 -> {
                        "企业"
                    }
                    2 -> {
                        "社会团体"
                    }
                    3 -> {
                        "学校"
                    }
                    else -> {
                        ""
                    }
                }
                mTvComType.text = type
                mTvComType.setTagById(organType)
                // Once loaded, the type is frozen whatever authState is: it is disabled and its
                // arrow is removed.
                mTvComType.setEnabled(false)
                mTvComType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                mTvProperty.text = enterPropertyValue

                val propertyValueDic = DicItemEntity()
                propertyValueDic.key = enterPropertyKey ?: ""
                propertyValueDic.type = enterPropertyType ?: ""
                propertyValueDic.value = enterPropertyValue ?: ""
                mTvProperty.setTagById(propertyValueDic)
                //行业的回显
                mTvTrade.text = organTradeValue

                // dic2 carries the organTrade fields and dic1 the organTradeType fields, the same
                // split that bindViewDataToEntity reads. tree2All is set so the drawer opens with
                // this selection.
                val orgTrade2 = Tree2All(DicItemEntity(), DicItemEntity())
                tree2All = orgTrade2
                orgTrade2.dic2?.key = organTradeKey ?: ""
                orgTrade2.dic2?.type = organTradeType ?: ""
                orgTrade2.dic2?.value = organTradeValue ?: ""
                orgTrade2.dic1?.key = organTradeTypeKey ?: ""
                orgTrade2.dic1?.type = organTradeTypeType ?: ""
                orgTrade2.dic1?.value = organTradeTypeValue ?: ""
                mTvTrade.setTagById(orgTrade2)

                mTvScale.text = organScaleValue

                val scaleValueDic = DicItemEntity()
                scaleValueDic.key = organScaleKey ?: ""
                scaleValueDic.type = organScaleType ?: ""
                scaleValueDic.value = organScaleValue ?: ""
                mTvScale.setTagById(scaleValueDic)
                mTvFinancingStage.text = financingStageValue

                val financingStageMoneyDic = DicItemEntity()
                financingStageMoneyDic.key = financingStageKey ?: ""
                financingStageMoneyDic.type = financingStageType ?: ""
                financingStageMoneyDic.value = financingStageValue ?: ""
                mTvFinancingStage.setTagById(financingStageMoneyDic)

                describeView.setTextSelection(organIntroduce)
                banxueteseView.setTextSelection(schoolCharacteristic)
                qiyezongzhiView.setTextSelection(oneWordIntroduce)
                orgPhoneView.setTextSelection(baseContactsMobile)
                orgContactsView.setTextSelection(baseContactsName)
            }
        }
    }

    /**
     * 编辑框不可编辑
     */
    private fun setViewEnabled(isEnabled: Boolean) {
        // isEnabled controls only the brand name, short name, company name and type. Every other
        // field follows authState == 1 directly, so a call with true still locks those fields when
        // authState is 1.
        viewBinding?.run {
            mEtOrgBrandName.setEnabled(isEnabled)
            mEtOrgShortName.setEnabled(isEnabled)
            orgNameView.setEnabled(isEnabled)
            orgAddressView.setEnabled(authState != 1)
            if (authState != 1) {
                orgAddressView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.select_to_next, 0
                )
            } else {
                orgAddressView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (authState != 1) {
                orgDetailAddressView.setEnabled(true)
            } else {
                // Clearing keyListener stops typing independently of the enabled flag. Re-enabling
                // the view later does not bring the listener back.
                orgDetailAddressView.keyListener = null
                orgDetailAddressView.setEnabled(false)
            }

            mTvComType.setEnabled(isEnabled)
            if (isEnabled) {
                mTvComType.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.select_to_next, 0
                )
            } else {
                mTvComType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // The logo row and its arrow follow authState, not isEnabled.
            mLlLoo.setEnabled(authState != 1)
            if (authState != 1) {
                arrowView1.visibility = View.VISIBLE
            } else {
                arrowView1.visibility = View.INVISIBLE
            }

            mTvProperty.setEnabled(authState != 1)
            if (authState != 1) {
                mTvProperty.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.select_to_next, 0
                )
            } else {
                mTvProperty.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            mTvTrade.setEnabled(authState != 1)
            if (authState != 1) {
                mTvTrade.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.select_to_next, 0
                )
            } else {
                mTvTrade.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            mTvScale.setEnabled(authState != 1)
            if (authState != 1) {
                mTvScale.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.select_to_next, 0
                )
            } else {
                mTvScale.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            mTvFinancingStage.setEnabled(authState != 1)
            if (authState != 1) {
                mTvFinancingStage.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.select_to_next, 0
                )
            } else {
                mTvFinancingStage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            //机构描述
            if (authState == 1) {
                // The three long texts stay enabled but lose their key listener and become
                // selectable. Their content can then be copied but not edited.
                describeView.keyListener = null
                describeView.setTextIsSelectable(true)
            }

            //办学特色
            if (authState == 1) {
                banxueteseView.keyListener = null
                banxueteseView.setTextIsSelectable(true)
            }

            //企业宗旨
            if (authState == 1) {
                qiyezongzhiView.keyListener = null
                qiyezongzhiView.setTextIsSelectable(true)
            }

            //入驻联系人电话
            orgPhoneView.setEnabled(authState != 1)
            orgContactsView.setEnabled(authState != 1)


        }
    }

    /**
     * The type string chooses the branch. Any other type only closes the progress dialog.
     */
    override fun onSuccess(data: Any?, type: String) {
        dismissProgressDialog()
        when (type) {
            "SIMPLE_COMPLETE" -> {  //信息完善，用于提示用户下一步是完成机构认证
                //提示完成认证
                getMyOneButtonTipDialog(
                    false, object : DialogClickListener<Any?, Any?> {
                        // The dialog is shown with type SIMPLE_COMPLETE, so a click opens the auth
                        // screen, closes this one and finishes every stacked activity. The flag
                        // stops the finish override from redirecting a second time.
                        override fun onDialogClick(type: Any?, data: Any?) {
                            baseOkCancelDialog?.dismiss()
                            if (type == "SIMPLE_COMPLETE") {
                                finishIsFromCompleteTipDialog = true
                                OrgAuthInfoActivity.toActivity(this@OrgSimpleInfoActivity, true)
                                finish()
                                ActivityStackUtil.finishAllActivity()
                            }
                        }
                    }
                )
                    ?.showDialog(
                        "完善机构信息成功" + "\n" + "去完成机构认证",
                        type = type
                    )
                // The first successful completion creates an empty orgInfo before binding. The
                // entity is then filled, and the next submit becomes an update.
                if (this.orgInfo == null) {
                    orgInfo = OrganizationInfoEntity()
                }
                bindViewDataToEntity()
            }
            "SIMPLE_UPDATE" -> {
                // The entity and the cache are refreshed before the dialog appears. Confirming
                // returns RESPONSE_NORMAL_CODE to the caller.
                bindViewDataToEntity()
                //提示修改完成
                getMyOneButtonTipDialog(
                    false, object : DialogClickListener<Any?, Any?> {
                        override fun onDialogClick(type: Any?, data: Any?) {
                            setResult(IntentConstants.RESPONSE_NORMAL_CODE)
                            finish()
                        }
                    }
                )
                    ?.showDialog("信息修改完成")
            }
            "GET_DATA" -> {
                // Payloads that are not an OrganizationInfoEntity are ignored.
                if (data is OrganizationInfoEntity) {
                    orgInfo = data
                    setViewDatas()
                }
            }
        }
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    /**
     * 绑定view数据到entity
     */
    private fun bindViewDataToEntity() {
        // Runs only after a successful complete or update. It first writes the logo, names and
        // area into the cached orgUserInfo, creating it if it is missing, and saves the whole
        // cached object as JSON under ORGINFO_KEY. It then copies every form field into orgInfo,
        // but only if orgInfo exists.
        viewBinding?.run {
            //先更新缓存
            if (MyOrgApplication.getInstance().appCacheInfo.orgUserInfo == null) {
                MyOrgApplication.getInstance().appCacheInfo.orgUserInfo =
                    OrganizationClientUserInfo(organInfoVO = OrganizationInfoVO())
            }
            MyOrgApplication.getInstance().appCacheInfo.orgUserInfo?.run {
                organInfoVO?.companyLogo = logoImageview.getTagStringById()
                organInfoVO?.organName = mEtOrgBrandName.getTextString()
                organInfoVO?.companyName = orgNameView.getTextString()
                //更新用户所在地
                val tagObj = orgAddressView.getTagById()
                // With no tag, the cached area falls back to the loaded entity. A
                // SingleChoiceReturnItemEntity tag is copied field by field. An AreaAll tag
                // is copied from its three area items.
                if (null == tagObj) {
                    organInfoVO?.companyProvinceCode = orgInfo?.companyProvinceCode
                    organInfoVO?.companyProvinceName = orgInfo?.companyProvinceName
                    organInfoVO?.companyCityCode = orgInfo?.companyCityCode
                    organInfoVO?.companyCityName = orgInfo?.companyCityName
                    organInfoVO?.companyAreaCode = orgInfo?.companyAreaCode
                    organInfoVO?.companyAreaName = orgInfo?.companyAreaName
                } else if (tagObj is AreaActivity.SingleChoiceReturnItemEntity) {
                    tagObj.run {
                        province?.run {
                            organInfoVO?.companyProvinceCode = code
                            organInfoVO?.companyProvinceName = name
                        }
                        city?.run {
                            organInfoVO?.companyCityCode = code
                            organInfoVO?.companyCityName = name
                        }
                        county?.run {
                            organInfoVO?.companyAreaCode = code
                            organInfoVO?.companyAreaName = name
                        }
                    }
                } else if (tagObj is AreaAll) {
                    organInfoVO?.companyProvinceCode = tagObj.areaItem1?.code
                    organInfoVO?.companyProvinceName = tagObj.areaItem1?.name
                    organInfoVO?.companyCityCode = tagObj.areaItem2?.code
                    organInfoVO?.companyCityName = tagObj.areaItem2?.name
                    organInfoVO?.companyAreaCode = tagObj.areaItem3?.code
                    organInfoVO?.companyAreaName = tagObj.areaItem3?.name
                }

                // Set to 1 before saving, so the stored JSON includes it.
                perfectOrganInfo = 1

                // Gson serializes the whole cached OrganizationClientUserInfo, not only
                // organInfoVO.
                SPUtil.save(
                    this@OrgSimpleInfoActivity,
                    "ORGINFO_KEY",
                    Gson().toJson(this)
                )
            }
            orgInfo?.run {
                //机构名称

                organName = mEtOrgBrandName.getTextString()

                //机构简称
                organShortName = mEtOrgShortName.getTextString()
                // The company name comes from orgNameView.
                companyName = orgNameView.getTextString()
                //所属地

                val tag = orgAddressView.getTagById2() as AreaAll?
                companyProvinceCode = tag?.areaItem1?.code
                // When the address has no tag, these fields and the code above all become null.
                companyProvinceName = tag?.areaItem1?.name
                companyCityCode = tag?.areaItem2?.code
                companyCityName = tag?.areaItem2?.name
                companyAreaCode = tag?.areaItem3?.code
                companyAreaName = tag?.areaItem3?.name
                //企业地址
                companyAddress = orgDetailAddressView.getTextString()
                //机构logo
                companyLogo = logoImageview.getTagStringById()
                //机构类型

                this.organType = mTvComType.getTagById2() as Int?

                //机构属性
              val property = mTvProperty.getTagById2() as DicItemEntity?
                //企业属性
                enterPropertyKey = property?.key
                // A property view without a tag clears all three enterProperty fields to null.
                enterPropertyType = property?.type
                enterPropertyValue = property?.value

                //所属行业
                val orgTrade = mTvTrade.getTagById2() as Tree2All?
                organTradeKey = orgTrade?.dic2?.key
                // dic2 fills the trade fields and dic1 fills the trade-type fields, the reverse of
                // the mapping in setViewDatas.
                organTradeType = orgTrade?.dic2?.type
                organTradeValue = orgTrade?.dic2?.value
                organTradeTypeKey = orgTrade?.dic1?.key
                organTradeTypeType = orgTrade?.dic1?.type
                organTradeTypeValue = orgTrade?.dic1?.value
                //企业规模
                val scale = mTvScale.getTagById2() as DicItemEntity?
                organScaleKey = scale?.key
                organScaleType = scale?.type
                organScaleValue = scale?.value

                //融资阶段
                val financialStage = mTvFinancingStage.getTagById2() as DicItemEntity?
                financingStageKey = financialStage?.key
                financingStageType = financialStage?.type
                financingStageValue = financialStage?.value
                //机构描述
                organIntroduce = describeView.getTextString()
                //办学特色
                schoolCharacteristic = banxueteseView.getTextString()
                //企业宗旨
                oneWordIntroduce = qiyezongzhiView.getTextString()
                //入驻联系人电话
                baseContactsMobile = orgPhoneView.getTextString()
                //入驻联系人
                baseContactsName = orgContactsView.getTextString()
            }
        }
    }


    /**
     * Set just before any redirect-and-finish, so the finish override falls through to
     * super.finish instead of redirecting again.
     */
    private var finishIsFromCompleteTipDialog: Boolean = false
    /**
     * Also called directly by finish. Cancel goes to MainActivity in a cleared new task, and OK
     * goes to the auth screen. Either way the whole activity stack is finished, but only for type
     * SIMPLE_COMPLETE.
     */
    private val tipDialogClickListener = object : OkCancelDialogListener {
        override fun clickDialogCancelView(type: Any?) {
            if (type == "SIMPLE_COMPLETE") { //去首页
                finishIsFromCompleteTipDialog = true
                startActivity(
                    Intent(
                        this@OrgSimpleInfoActivity,
                        MainActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                finish()
                ActivityStackUtil.finishAllActivity()
            }
        }

        override fun clickDialogOkView(type: Any?, data: Any?) {
            baseOkCancelDialog?.dismiss()
            if (type == "SIMPLE_COMPLETE") {
                finishIsFromCompleteTipDialog = true
                OrgAuthInfoActivity.toActivity(this@OrgSimpleInfoActivity, true)
                finish()
                ActivityStackUtil.finishAllActivity()
            }
        }

    }

    /**
     * In complete mode, when the cached isPerfectInfo is 1, closing the screen becomes the OK path
     * of tipDialogClickListener. That path sets the flag, opens OrgAuthInfoActivity and calls
     * finish again, and the second call goes straight to super.finish. In every other case the
     * activity finishes normally.
     */
    override fun finish() {
        if (!finishIsFromCompleteTipDialog && isComplete) {
            val isPerfectInfo =
                MyOrgApplication.getInstance().appCacheInfo.orgUserInfo?.isPerfectInfo
            if (isPerfectInfo == 1) { //信息已经完善
                tipDialogClickListener.clickDialogOkView("SIMPLE_COMPLETE")
                return
            }
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code routes the result: picture list goes to cropping, crop result goes to
        // the logo view, avatar result sets the logo path, and area result fills the address.
        if (IntentConstants.REQUEST_PIC_LIST_CODE == requestCode) {
            toClipImageActivity(resultCode, data)
        } else if (IntentConstants.REQUEST_CLIP_IMG_CODE == requestCode) {
            showClipImageResult(resultCode, data)
        } else if (IntentConstants.REQUEST_AVATAR_CODE == requestCode) {
            val path = data?.getStringExtra(IntentConstants.IMAGE_PATH_KEY) ?: ""
            // A missing or empty path leaves the logo unchanged.
            if (path.isNotNullOrEmpty()) {
                headPath = path

                viewBinding?.run {
                    Glide.with(logoImageview).customCenterCropLoad(path)
                        ?.into(logoImageview)
                    logoImageview.setTagString(path)
                }

                //如果已经补过完善信息，则更新图片
                if (path.startsWith("http")) {
                    if (!isComplete) { //如果当前已经填写过，则单独更新图片
                        // Only a path starting with http is uploaded on its own, and only in edit
                        // mode. In complete mode the logo tag set above is the only change.
                        organizationInfoPresenter?.updateOrgLogo(path)
                    }
                }
            }
        } else if (requestCode == IntentConstants.REQUEST_AREA_CODE) {
            // Only results with RESULT_AREA_CODE and non-null data update the address.
            if (resultCode == IntentConstants.RESULT_AREA_CODE) {
                data?.run {
                    setAreaViewData(this)
                }
            }
        }
    }

    /**
     * Reads a SingleChoiceReturnItemEntity and its display text from the area result and puts both
     * on orgAddressView. The cached-info part of bindViewDataToEntity has a branch for exactly
     * this tag type.
     */
    private fun setAreaViewData(data: Intent) {
        val mReturnItemBean =
            data.getParcelableExtra<AreaActivity.SingleChoiceReturnItemEntity?>(IntentConstants.CODE_KEY)
        val addressText = data.getStringExtra(IntentConstants.NAME_KEY)
        viewBinding?.let {
            it.orgAddressView.run {
                this.setTextAndTag(addressText, mReturnItemBean)
            }
        }
    }

    /**
     * 显示剪切结果
     */
    private fun showClipImageResult(responseCode: Int, data: Intent?) {
        // Ignores results with no data, another result code, or IS_FROM_CLIP_KEY not set to true.
        // Otherwise it shows the clipped image with a circle crop and stores the path as the logo
        // tag.
        data?.run {
            if (responseCode == IntentConstants.RESULT_CLIP_IMG_CODE) {
                val isFromClip = getBooleanExtra(IntentConstants.IS_FROM_CLIP_KEY, false)
                if (!isFromClip) return
                val imgPath = data.getStringExtra(IntentConstants.IMAGE_PATH_KEY)
                viewBinding?.run {
                    logoImageview.run {
                        Glide.with(this)
                            .load(imgPath)
                            // 圆形裁剪
                            .apply(RequestOptions.circleCropTransform())
                            .into(this)
                        // The tag, not the image, is the logo value that bindViewDataToEntity
                        // saves.
                        setTagString(imgPath)
                    }
                }
            }
        }
    }

    /**
     * 跳转到图片裁剪界面
     */
    private fun toClipImageActivity(responseCode: Int, data: Intent?) {
        // Forwards the picked image Uri to ClipImageActivity with the ORG_LOGO upload type.
        // Cancelled picks and results without a Uri do nothing.
        if (data != null && responseCode == Activity.RESULT_OK) {
            //获取图片的Uri,交给ClipImageActivity
            val imageUri = data.data
            if (imageUri != null) {
                val clipImageActivity = Intent(this, ClipImageActivity::class.java)
                clipImageActivity.putExtra(
                    IntentConstants.OSS_BUSINESS_TYPE_KEY,
                    OSSUploadType.ORG_LOGO.value
                )
                clipImageActivity.data = imageUri
                // The crop screen's result returns here under REQUEST_CLIP_IMG_CODE and is handled
                // by showClipImageResult.
                startActivityForResult(clipImageActivity, IntentConstants.REQUEST_CLIP_IMG_CODE)
            }
        }
    }
    /**
     * Joins the three names with no separator. For example, 广东省, 深圳市 and 南山区 give 广东省深圳市南山区, and a
     * null item or name appears as the text null. The area is also kept in mArea for the next
     * picker load.
     */
    internal fun setAreaViewData(mArea: AreaAll) {
        val addressText =
            "${mArea.areaItem1?.name}${mArea.areaItem2?.name}${mArea.areaItem3?.name}"
        this.mArea = mArea
        viewBinding?.let {
            it.orgAddressView.run {
                this.setTextAndTag(addressText, mArea)
            }
        }
    }


}
