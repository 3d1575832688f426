/*
 * Reads the organization, authentication and personal-info forms from their view bindings and
 * checks the required fields. It gathers the values into a request map, sends the map through the
 * HTTP client and reports the outcome to a single view, paired with an operation tag. Each check
 * helper fills the map as it goes and stops at the first missing or invalid field, and a non-empty
 * message or a false result keeps the request from being sent. The organization checks compare
 * each value with a loaded OrganizationInfoEntity, so an update sends only changed values, while a
 * null entity lets every filled value through. Results and errors reach the view with one of the
 * companion tags, which is how the view tells the operations apart.
 */
package com.alberia.organization.organization.presenter

import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.getTagStringById
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.isEmail
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.isPhoneNum
import com.alberia.lib_alberia.customview.Tree2All
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.mvp.m.callback.NormalOfAnyResponseCallback
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityCompleteUserinfoBinding
import com.alberia.organization.databinding.ActivityOrgAuthinfoBinding
import com.alberia.organization.databinding.ActivityOrgSimpleinfoBinding
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.organization.entity.OrganizationInfoEntity
import com.alberia.organization.organization.view.OrgAuthTypeBaseView

/**
 * 机构及用户信息的获取、完善与更新
 */
class OrganizationInfoPresenter(
    httpClient: OrgBaseHttpClient = MyOrgApplication.getInstance().orgHttpClient,
    viewInterface: NormalViewInterface<Any>, lifecycle: Lifecycle
) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(viewInterface, httpClient, lifecycle) {

    /**
     * Tags passed with every onSuccess or onError call so the shared view can tell which request a
     * result belongs to; completeOrgSimpleInfo and completeOrgFillSimpleInfo both report under
     * SIMPLE_COMPLETE.
     */
    companion object {
        //返回的操作说明
        const val SIMPLE_COMPLETE = "SIMPLE_COMPLETE"  //企业简单信息完善
        const val SIMPLE_UPDATE = "SIMPLE_UPDATE" //企业简单信息修改
        const val UPDATE_USER = "UPDATE_USER" //用户信息更新
        const val GET_DATA = "GET_DATA" //获取数据
        const val GET_STATISTICS_DATA = "GET_STATISTICS_DATA" //获取总体数据
        /**
         * AUTH_ADD and AUTH_UPDATE are also stored in authTag, so messages raised inside
         * checkOrgAuthInfoIsOk carry the tag of the operation that started the check.
         */
        const val AUTH_ADD = "AUTH_ADD" //认证添加
        const val AUTH_UPDATE = "AUTH_UPDATE" //认证更新
    }

    /**
     * 获取企业基本信息
     */
    fun getOrganizationInfo() {
        // Loads the entity for objId and hands it to the view under GET_DATA; when dataClient is
        // null nothing is requested and the view gets no callback at all.
        dataClient?.getOrganizationInfo(objId,
            object : ResponseCallback<OrganizationInfoEntity> {
                override fun onSuccess(t: OrganizationInfoEntity?) {
                    viewInterface?.onSuccess(t, GET_DATA)
                }

                override fun onFailure(e: Throwable?) {
                    // A null exception or a null message falls back to the fixed text, so the view
                    // always receives a non-null message.
                    viewInterface?.onError(e?.message ?: "获取数据失败！", GET_DATA)
                }
            })
    }

    /**
     * 获取总体统计信息
     */
    fun getOrganizationStatisticsInfo() {
        // Result handling is delegated to NormalOfAnyResponseCallback, which is given the view and
        // the GET_STATISTICS_DATA tag instead of an inline callback.
        dataClient?.getOrganizationStatisticsInfo(objId,
            NormalOfAnyResponseCallback(viewInterface, GET_STATISTICS_DATA))
    }


    /**
     * 完善信息
     */
    fun completeOrgSimpleInfo(binding: ActivityOrgSimpleinfoBinding?, orgType: Int) {
        // A null binding returns silently, with no view callback.
        if (binding == null) return
        val params = HashMap<String, Any?>()
        // Info is passed as null, so every it != info?.x comparison in the check is true and each
        // filled value is added; a brand name "A" is compared with null and goes into params.
        var msg = checkOrgSimplePageIsOk(params, null, binding) //检查完善结果
        if (msg.isEmpty()) { //空字符串说明没有出错
            // The same client call is used by every method here that saves basic organization
            // info; they differ only in the map they build and the tag they report.
            dataClient?.completeOrUpdateOrgSimpleInfo(objId, params as HashMap<String, Any>
                , object : ResponseCallback<Any> {
                    override fun onSuccess(t: Any?) {
                        viewInterface?.onSuccess(t, SIMPLE_COMPLETE)
                    }

                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(e?.message ?: "完善信息失败！", SIMPLE_COMPLETE)
                    }
                })
        } else viewInterface?.onError(msg, SIMPLE_COMPLETE)
    }



    /**
     * 完善信息
     */
    fun completeOrgFillSimpleInfo(binding: ActivityOrgSimpleinfoBinding?) {
        if (binding == null) return
        val params = HashMap<String, Any?>()
        // Uses the shorter check, which covers only short name, company name, location, type,
        // trade, contact and phone; brand name, detail address, logo and the dictionary selections
        // are neither required nor sent.
        var msg = checkOrgFillSimplePageIsOk(params, null, binding) //检查完善结果
        if (msg.isEmpty()) { //空字符串说明没有出错
            dataClient?.completeOrUpdateOrgSimpleInfo(objId, params as HashMap<String, Any>
                , object : ResponseCallback<Any> {
                    override fun onSuccess(t: Any?) {
                        viewInterface?.onSuccess(t, SIMPLE_COMPLETE)
                    }

                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(e?.message ?: "完善信息失败！", SIMPLE_COMPLETE)
                    }
                })
        } else viewInterface?.onError(msg, SIMPLE_COMPLETE)
    }

    /**
     * 更新信息
     */
    fun updateOrgSimpleInfo(binding: ActivityOrgSimpleinfoBinding?, info: OrganizationInfoEntity?) {
        if (binding == null) return
        val params = HashMap<String, Any?>()
        // Passing the loaded info drops unchanged values from params, while location is always
        // written. For example, a short name still equal to info.organShortName is left out, but
        // an edited contact name is added.
        var msg = checkOrgSimplePageIsOk(params, info, binding) //检查完善结果
        if (msg.isEmpty()) { //空字符串说明没有出错
            dataClient?.completeOrUpdateOrgSimpleInfo(objId, params as HashMap<String, Any>
                , object : ResponseCallback<Any> {
                    override fun onSuccess(t: Any?) {
                        viewInterface?.onSuccess(t, SIMPLE_UPDATE)
                    }

                    override fun onFailure(e: Throwable?) {
                        // The fallback text matches the complete flow; only the tag differs.
                        viewInterface?.onError(e?.message ?: "完善信息失败！", SIMPLE_UPDATE)
                    }
                })
        } else viewInterface?.onError(msg, SIMPLE_UPDATE)
    }

    /**
     * 更新企业LOGO
     */
    fun updateOrgLogo(headUrl: String) {
        // An empty URL sends nothing.
        if (headUrl.isEmpty()) return
        val params = HashMap<String, Any?>()
        // Only the logo key is sent, so no form check runs for this call.
        params["companyLogo"] = headUrl
        dataClient?.completeOrUpdateOrgSimpleInfo(objId, params as HashMap<String, Any>
            , object : ResponseCallback<Any> {
                // Both callbacks are empty, so the view hears neither success nor failure of the
                // logo change.
                override fun onSuccess(t: Any?) {
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 机构部分信息参数检查
     * 设置params的值，用于区分是否有必填项不满足要求
     * @return 返回空字符串说明没有异常，非空时说明有什么值没有填或者有异常
     */
    private fun checkOrgSimplePageIsOk(
        params: HashMap<String, Any?>,
        info: OrganizationInfoEntity?,
        binding: ActivityOrgSimpleinfoBinding
    ): String {
        // The fill check runs first, so its fields and messages come first; the overlapping fields
        // are then read again and written with the same values.
        val msg = checkOrgFillSimplePageIsOk(params, info, binding)
        if (msg.isNotNullOrEmpty()) return msg
        //企业品牌名称
        getTextString(binding.mEtOrgBrandName)?.let {
            // The return after ?: fires only when getTextString yields null. When the text equals
            // the stored value the let still yields Unit, so the field is omitted instead of being
            // treated as missing.
            if (it != info?.organName) params["organName"] = it
        } ?: return "请输入企业品牌名称"
        //企业简称
        getTextString(binding.mEtOrgShortName)?.let {
            if (it != info?.organShortName) params["organShortName"] = it
        } ?: return "请输入企业简称"
        //注册公司名称
        getTextString(binding.orgNameView)?.let {
            if (it != info?.companyName) params["companyName"] = it
        } ?: return "请输入注册公司名称"
        //企业所在地
        getTagById2(binding.orgAddressView)?.let { tag ->
            (tag as AreaAll).let {
                // Location is written whole whether or not it changed, and a missing level becomes
                // an empty string; a selection with only province and city sends an empty area
                // code and name.
                params["companyProvinceCode"] = it.areaItem1?.code ?: ""
                params["companyProvinceName"] = it.areaItem1?.name ?: ""
                params["companyCityCode"] = it.areaItem2?.code ?: ""
                params["companyCityName"] = it.areaItem2?.name ?: ""
                params["companyAreaCode"] = it.areaItem3?.code ?: ""
                params["companyAreaName"] = it.areaItem3?.name ?: ""
            }
        } ?: return "请选择企业所在地"
        //注册地址
        getTextString(binding.orgDetailAddressView)?.let {
            if (it != info?.companyAddress) params["companyAddress"] = it
        } ?: return "请输入详细地址"

        //企业LOGO
        getTagStringById(binding.logoImageview)?.let {
            // The logo URL is read from the image view's tag string, not from text; without a tag
            // string the logo is reported as missing.
            if (it != info?.companyLogo) params["companyLogo"] = it
        } ?: return "请上传企业LOGO"


        //企业类型
        getTagById2(binding.mTvComType)?.let {
            // The tag must be an Int; a tag of any other type makes this cast throw instead of
            // returning a message.
            val organType = it as Int?
            if (organType != info?.organType) params["organType"] = organType
        } ?: return "请选择企业类型"

        //企业性质
        getTagById2(binding.mTvProperty)?.let {
            // A selection whose key is empty counts as present but adds nothing; otherwise key,
            // type and value are written together.
            val enterProperty = it as DicItemEntity?
            if (enterProperty?.key != info?.enterPropertyKey
                && enterProperty?.key.isNotNullOrEmpty()
            ) {
                params["enterPropertyKey"] = enterProperty?.key
                params["enterPropertyType"] = enterProperty?.type
                params["enterPropertyValue"] = enterProperty?.value
            }
        } ?: return "请选择企业性质"

        //所属行业
        getTagById2(binding.mTvTrade)?.let {
            // Change is judged only by the second-level key; when that key differs, both levels
            // are sent, with empty-string fallbacks.
            val organTrade = it as Tree2All?
            if (organTrade?.dic2?.key != info?.organTradeKey) {
                params["organTradeTypeKey"] = organTrade?.dic1?.key ?: ""
                params["organTradeTypeType"] = organTrade?.dic1?.type ?: ""
                params["organTradeTypeValue"] = organTrade?.dic1?.value ?: ""
                params["organTradeKey"] = organTrade?.dic2?.key ?: ""
                params["organTradeType"] = organTrade?.dic2?.type ?: ""
                params["organTradeValue"] = organTrade?.dic2?.value ?: ""
            }
        } ?: return "请选择企业所属行业"

        //行业规模
        getTagById2(binding.mTvScale)?.let {
            // Same rule as the property selection: an empty key or an unchanged key adds nothing.
            val organScale = it as DicItemEntity?
            if (organScale?.key != info?.organScaleKey && organScale?.key.isNotNullOrEmpty()) {
                params["organScaleKey"] = organScale?.key
                params["organScaleType"] = organScale?.type
                params["organScaleValue"] = organScale?.value
            }
        } ?: return "请选择企业规模"

        //融资阶段
        getTagById2(binding.mTvFinancingStage)?.let {
            val financingStage = it as DicItemEntity?
            if (financingStage?.key != info?.financingStageKey
                && financingStage?.key.isNotNullOrEmpty()
            ) {
                params["financingStageKey"] = financingStage?.key
                params["financingStageType"] = financingStage?.type
                params["financingStageValue"] = financingStage?.value
            }
        } ?: return "请选择企业融资阶段"

        //企业简介
        getTextString(binding.describeView)?.let {
            // Introduction, characteristics and tag are optional. A null text sends an empty
            // string, so clearing the field clears it in the request even when info holds a value.
            if (it != info?.organIntroduce) params["organIntroduce"] = it
        } ?: let { params["organIntroduce"] = "" }
        //办学特色
        getTextString(binding.banxueteseView)?.let {
            if (it != info?.schoolCharacteristic) params["schoolCharacteristic"] = it
        } ?: let { params["schoolCharacteristic"] = "" }
        //企业标签
        getTextString(binding.qiyezongzhiView)?.let {
            if (it != info?.oneWordIntroduce) params["oneWordIntroduce"] = it
        } ?: let { params["oneWordIntroduce"] = "" }

        //联系人
        getTextString(binding.orgContactsView)?.let {
            if (it != info?.baseContactsName) params["baseContactsName"] = it
        } ?: return "请输入联系人名称"
        //手机号
        getTextString(binding.orgPhoneView)?.let {
            // The phone format is checked only when the number differs from the stored one, so an
            // unchanged number passes without isPhoneNum.
            if (it != info?.baseContactsMobile) {
                if (!it.isPhoneNum()) return "请输入正确的手机号"
                params["baseContactsMobile"] = it
            }
        } ?: return "请输入联系人手机号"
        // An empty string is the success signal that callers test with isEmpty().
        return ""
    }

    /**
     * 机构部分信息参数检查(采集到的填写部分)
     * 设置params的值，用于区分是否有必填项不满足要求
     * @return 返回空字符串说明没有异常，非空时说明有什么值没有填或者有异常
     */
    private fun checkOrgFillSimplePageIsOk(
        params: HashMap<String, Any?>,
        info: OrganizationInfoEntity?,
        binding: ActivityOrgSimpleinfoBinding
    ): String {
        //企业简称
        getTextString(binding.mEtOrgShortName)?.let {
            // Fields are checked in this order, and the first missing one decides the returned
            // message.
            if (it != info?.organShortName) params["organShortName"] = it
        } ?: return "请输入企业简称"
        //注册公司名称
        getTextString(binding.orgNameView)?.let {
            if (it != info?.companyName) params["companyName"] = it
        } ?: return "请输入注册公司名称"
        //企业所在地
        getTagById2(binding.orgAddressView)?.let { tag ->
            (tag as AreaAll).let {
                params["companyProvinceCode"] = it.areaItem1?.code ?: ""
                params["companyProvinceName"] = it.areaItem1?.name ?: ""
                params["companyCityCode"] = it.areaItem2?.code ?: ""
                params["companyCityName"] = it.areaItem2?.name ?: ""
                params["companyAreaCode"] = it.areaItem3?.code ?: ""
                params["companyAreaName"] = it.areaItem3?.name ?: ""
            }
        } ?: return "请选择企业所在地"

        //企业类型
        getTagById2(binding.mTvComType)?.let {
            val organType = it as Int?
            if (organType != info?.organType) params["organType"] = organType
        } ?: return "请选择企业类型"

        //所属行业
        getTagById2(binding.mTvTrade)?.let {
            val organTrade = it as Tree2All?
            if (organTrade?.dic2?.key != info?.organTradeKey) {
                params["organTradeTypeKey"] = organTrade?.dic1?.key ?: ""
                params["organTradeTypeType"] = organTrade?.dic1?.type ?: ""
                params["organTradeTypeValue"] = organTrade?.dic1?.value ?: ""
                params["organTradeKey"] = organTrade?.dic2?.key ?: ""
                params["organTradeType"] = organTrade?.dic2?.type ?: ""
                params["organTradeValue"] = organTrade?.dic2?.value ?: ""
            }
        } ?: return "请选择企业所属行业"

        //联系人
        getTextString(binding.orgContactsView)?.let {
            if (it != info?.baseContactsName) params["baseContactsName"] = it
        } ?: return "请输入联系人名称"
        //手机号
        getTextString(binding.orgPhoneView)?.let {
            if (it != info?.baseContactsMobile) {
                if (!it.isPhoneNum()) return "请输入正确的手机号"
                params["baseContactsMobile"] = it
            }
        } ?: return "请输入联系人手机号"
        // Reaching here means all seven required fields were present and any changed phone number
        // was valid.
        return ""
    }

    //认证信息检查出错时使用的操作说明
    private var authTag = AUTH_ADD

    /**
     * 完善组织认证信息
     */
    fun completeOrgAuthInfo(
        binding: ActivityOrgAuthinfoBinding,
        orgAuthTypeView: OrgAuthTypeBaseView?,
        info: OrganizationInfoEntity
    ) {
        // authType comes from the entity's organType, not from the form.
        val params = ArrayMap<String, Any?>()
        params["authType"] = info.organType //认证类型
        // Must be set before the check, because checkOrgAuthInfoIsOk reports its own errors under
        // authTag.
        authTag = AUTH_ADD
        // A failed check has already sent its message to the view, so the method only stops here.
        if (!checkOrgAuthInfoIsOk(binding, info, params)) return
        // A null type view returns silently after a passing check, so the view gets no callback.
        if (orgAuthTypeView == null) return
        //关联认证信息的数据
        orgAuthTypeView.getData(params).let {
            // getData receives the same map; a null or empty return lets the request go out, and
            // any other string is shown to the view as the error.
            if(it.isNullOrEmpty()){
                dataClient?.completeOrUpdateOrgAuthInfo(objId, params as ArrayMap<String, Any>
                    , object : ResponseCallback<Any> {
                        override fun onSuccess(t: Any?) {
                            viewInterface?.onSuccess(t, AUTH_ADD)
                        }

                        override fun onFailure(e: Throwable?) {
                            viewInterface?.onError(e?.message ?: "认证失败！重新上传试试", AUTH_ADD)
                        }
                    })
            }
            else viewInterface?.onError(it, AUTH_ADD)
        }
    }

    /**
     * 更新认证信息(组织认证信息)
     */
    fun updateOrgAuthInfo(
        binding: ActivityOrgAuthinfoBinding,
        orgAuthTypeView: OrgAuthTypeBaseView?,
        info: OrganizationInfoEntity
    ) {
        val params = ArrayMap<String, Any?>()
        params["authType"] = info.organType //认证类型
        // Makes check messages arrive under AUTH_UPDATE rather than the add tag left by an earlier
        // completeOrgAuthInfo call.
        authTag = AUTH_UPDATE
        // Any missing-field message from this check has already been sent to the view, and the
        // request below is then skipped.
        if (!checkOrgAuthInfoIsOk(binding, info, params)) return
        if (orgAuthTypeView == null) return
        //关联认证信息的数据
        orgAuthTypeView.getData(params).let {
            if(it.isNullOrEmpty()){
                dataClient?.completeOrUpdateOrgAuthInfo(objId, params as ArrayMap<String, Any>
                    , object : ResponseCallback<Any> {
                        override fun onSuccess(t: Any?) {
                            viewInterface?.onSuccess(t, AUTH_UPDATE)
                        }

                        override fun onFailure(e: Throwable?) {
                            viewInterface?.onError(e?.message ?: "认证失败！重新上传试试！", AUTH_UPDATE)
                        }
                    })
            }
            else viewInterface?.onError(it, AUTH_UPDATE)
        }
    }

    /**
     * 认证基础信息参数检查
     * 设置params的值，用于区分是否有必填项不满足要求
     * @return 返回true说明检查通过，false时已通过viewInterface提示缺少的值
     */
    private fun checkOrgAuthInfoIsOk(
        binding: ActivityOrgAuthinfoBinding,
        info: OrganizationInfoEntity,
        params: ArrayMap<String, Any?>
    ): Boolean {
        //企业品牌名称
        getTextString(binding.mEtOrgBrandName)?.let {
            // Unlike the organization checks, every auth field is written without comparing to
            // info, so an update resends all five fields.
            params["organName"] = it
        } ?: return let {
            // The return let block reports the message under the current authTag and returns false
            // from the whole check.
            viewInterface?.onError("请输入企业品牌名称", authTag)
            false
        }
        //企业简称
        getTextString(binding.mEtOrgShortName)?.let {
            params["organShortName"] = it
        } ?: return let {
            viewInterface?.onError("请输入企业简称", authTag)
            false
        }

        //注册公司名称
        getTextString(binding.orgNameView)?.let {
            params["companyName"] = it
        } ?: return let {
            viewInterface?.onError("请输入注册公司名称", authTag)
            false
        }
        //企业所在地
        getTagById2(binding.orgAddressView)?.let { tag ->
            (tag as AreaAll).let {
                params["companyProvinceCode"] = it.areaItem1?.code ?: ""
                params["companyProvinceName"] = it.areaItem1?.name ?: ""
                params["companyCityCode"] = it.areaItem2?.code ?: ""
                params["companyCityName"] = it.areaItem2?.name ?: ""
                params["companyAreaCode"] = it.areaItem3?.code ?: ""
                params["companyAreaName"] = it.areaItem3?.name ?: ""
            }
        } ?: return let {
            viewInterface?.onError("请选择企业所在地", authTag)
            false
        }
        //注册地址
        getTextString(binding.orgDetailAddressView)?.let {
            params["companyAddress"] = it
        } ?: return let {
            viewInterface?.onError("请输入详细地址", authTag)
            false
        }
        // True only after all five required fields were read.
        return true
    }

    /**
     * 完善用户信息(个人信息)
     */
    fun completeOrgUserinfo(
        binding: ActivityCompleteUserinfoBinding?,
        isHeader: Boolean = false
    ) {
        // A null binding returns silently, with no view callback.
        if (binding == null) return
        val params = ArrayMap<String, Any?>()
        // An empty result means the check passed; any other text is reported under UPDATE_USER and
        // stops the request.
        checkOrgUserinfo(binding, params).apply {
            if (isNotEmpty()) {
                viewInterface?.onError(this, UPDATE_USER)
                return
            }
        }
        dataClient?.completeOrUpdateOrgUserinfo(objId, params as ArrayMap<String, Any>
            , object : ResponseCallback<Any> {
                override fun onSuccess(t: Any?) {
                    // isHeader suppresses both the success and the failure callback of the
                    // request, while validation errors above are still reported.
                    if (!isHeader) viewInterface?.onSuccess(t, UPDATE_USER)
                }

                override fun onFailure(e: Throwable?) {
                    if (!isHeader) viewInterface?.onError(e?.message ?: "用户信息修改失败", UPDATE_USER)
                }
            })
    }

    /**
     * 更新用户头像
     */
    fun updateOrgUserHead(
        url: String?
    ) {
        // A null or empty URL sends nothing; otherwise only headImg is sent, and both callbacks
        // are empty.
        if (url.isNullOrEmpty()) return
        val params = ArrayMap<String, Any?>()
        params["headImg"] = url
        dataClient?.completeOrUpdateOrgUserinfo(objId, params as ArrayMap<String, Any>
            , object : ResponseCallback<Any> {
                override fun onSuccess(t: Any?) {
                }

                override fun onFailure(e: Throwable?) {
                }
            })
    }

    /**
     * 完善信息
     * @return 不为空为错误信息，为空表示成功
     */
    private fun checkOrgUserinfo(
        b: ActivityCompleteUserinfoBinding,
        params: ArrayMap<String, Any?>
    ): String {
        //头像
        getTagStringById(b.avatarImageview)?.let {
            // The avatar comes from the image view's tag string; without it the whole form is
            // rejected first.
            params["headImg"] = it
        } ?: return "请上传您的头像"
        //真实姓名
        getTextString(b.usernameView)?.let {
            params["realName"] = it
        } ?: return "请填写您的真实姓名"
        //昵称
        getTextString(b.nicknameView)?.let {
            // Nickname and birth date are optional. When absent, their keys are left out of params
            // instead of being set to an empty string as the optional organization fields are.
            params["nickName"] = it
        }
        //出生年月
        getTextString(b.birthdayView)?.let {
            params["birthDate"] = it
        }

        //邮箱
        getTextString(b.emailView)?.let {
            // The format check applies only when an email is present; a null email returns the
            // missing-email message below.
            if (!it.isEmail()) return "请填写正确的邮箱地址"
            params["email"] = it
        } ?: return "请填写您的邮箱"

        //职务
        getTextString(b.jobView)?.let {
            params["dutiesValue"] = it
        } ?: return "请填写您的职务！"

        //性别
        getTagById(b.sexView)?.let {
            // Sex is read with getTagById, not getTagById2, and sent as the raw tag value.
            params["sex"] = it
        } ?: return "请选择您的性别"
        // An empty string tells completeOrgUserinfo that the check passed.
        return ""
    }
}
