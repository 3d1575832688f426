/*
 * Turns the add/edit address form into CompanyAddressEntity requests and sends list, add, update
 * and delete calls through the application's shared org HTTP client, each keyed by the presenter's
 * objId. Every callback reports back to the view with the name of a Type constant as its tag, so a
 * single view can tell which operation succeeded or failed. The public add and update methods
 * first copy the form into an entity through setRequestEntityFromView and then hand it to a
 * private overload that makes the call. Add checks the region codes and the address before any
 * request; update sends whatever the form holds.
 */
package com.alberia.organization.organization.presenter

import androidx.lifecycle.Lifecycle
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.valueIsNullOrEmpty
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.p.BaseDataPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityAddCompanyAddressBinding
import com.alberia.organization.http.OrgBaseHttpClient
import com.alberia.organization.organization.entity.CompanyAddressEntity
import java.util.ArrayList

/**
 * 门店列表
 */
class CompanyAddressPresenter(viewInterface: NormalViewInterface<Any>, lifecycle: Lifecycle) :
    BaseDataPresenter<NormalViewInterface<Any>, OrgBaseHttpClient>(
        viewInterface = viewInterface,
        dataClient = MyOrgApplication.instance.orgHttpClient,
        lifecycle = lifecycle
    ) {

    /**
     * Only the constant names are used, passed as the second argument to onSuccess or onError so
     * the view can branch on the operation.
     */
    enum class Type {
        ADD, DELETE, UPDATE, LIST
    }

    fun getCompanyAddressList(organizationId: Any) {
        // When dataClient is null the safe call skips the request, and the view receives no
        // callback at all.
        dataClient?.getCompanyAddressList(objId,organizationId,object : ResponseCallback<ArrayList<CompanyAddressEntity>> {
                override fun onSuccess(entity: ArrayList<CompanyAddressEntity>?) {
                    viewInterface?.onSuccess(entity, Type.LIST.name)
                }

                override fun onFailure(e: Throwable?) {
                    // The message passed to the view is replaceNull applied to e?.message, which
                    // is null when either the exception or its message is absent.
                    viewInterface?.onError(replaceNull(e?.message), Type.LIST.name)
                }
            })
    }

    fun addCompanyAddress(binding: ActivityAddCompanyAddressBinding) {
        val requestEntity = CompanyAddressEntity()
        setRequestEntityFromView(requestEntity, binding)
        // Province, city and area codes are checked first and the street address only after them,
        // so a form missing both the region and the address reports only the region error.
        if (!valueIsNullOrEmpty(requestEntity.companyProvinceCode)
            &&!valueIsNullOrEmpty(requestEntity.companyCityCode)
            &&!valueIsNullOrEmpty(requestEntity.companyAreaCode)){
            if (valueIsNullOrEmpty(requestEntity.companyAddress)){
                viewInterface?.onError("请检查您的具体地址填写是否正确？", Type.ADD.name)
            }else{
                // The argument is a CompanyAddressEntity, so this resolves to the private overload
                // that performs the request, not back to this method.
                addCompanyAddress(requestEntity)
            }
        }else{
            viewInterface?.onError("请检查您的省市区选择是否正确？", Type.ADD.name)
        }
    }

    private fun setRequestEntityFromView(
        requestEntity: CompanyAddressEntity,
        binding: ActivityAddCompanyAddressBinding
    ) {
        requestEntity.companyAddress = binding.addressView.text.toString()
        // The switch state is stored as 1 when checked and 0 otherwise.
        requestEntity.isDefault = if (binding.btnSwitch.isChecked) {
            1
        } else {
            0
        }
        val orgUserInfo =
            MyOrgApplication.instance.appCacheInfo.orgUserInfo
        // organizationId comes from the cached user info, not from the form, and is null when no
        // user info or organ info is cached.
        requestEntity.organizationId = orgUserInfo?.organInfoVO?.id


        // Without an AreaAll tag the region fields are left untouched: an update keeps the
        // existing item's region, and an add keeps the entity's defaults, which then go through
        // the checks in addCompanyAddress.
        val areaAll: AreaAll? = binding.areaView.rightView.getTagById2()
        if (areaAll != null) {
            //省份
            requestEntity.companyProvinceCode = areaAll.areaItem1?.code
            requestEntity.companyProvinceName = areaAll.areaItem1?.name
            //市
            requestEntity.companyCityCode = areaAll.areaItem2?.code
            requestEntity.companyCityName = areaAll.areaItem2?.name
            //区
            requestEntity.companyAreaCode = areaAll.areaItem3?.code
            requestEntity.companyAreaName = areaAll.areaItem3?.name
        }
    }

    fun updateCompanyAddress(
        itemInfo: CompanyAddressEntity?,
        it: ActivityAddCompanyAddressBinding
    ) {
        val requestEntity: CompanyAddressEntity
        // Editing writes the form values into the caller's itemInfo object itself, so that object
        // is changed even if the update request later fails.
        if (itemInfo != null) {
            requestEntity = itemInfo
        } else {
            requestEntity = CompanyAddressEntity()
        }
        setRequestEntityFromView(requestEntity, it)
        // Unlike the add path, no region or address check happens before sending.
        updateCompanyAddress(requestEntity)
    }

    private fun addCompanyAddress(requestEntity: CompanyAddressEntity?) {
        requestEntity?.let {
            dataClient?.addCompanyAddress(objId,requestEntity,object : ResponseCallback<Any> {
                    override fun onSuccess(entity: Any?) {
                        viewInterface?.onSuccess(entity, Type.ADD.name)
                    }

                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(replaceNull(e?.message), Type.ADD.name)
                    }
                })
        }
    }


    private fun updateCompanyAddress(requestEntity: CompanyAddressEntity?) {
        requestEntity?.let {
            dataClient?.updateCompanyAddress(objId,requestEntity,object : ResponseCallback<Any> {
                    override fun onSuccess(entity: Any?) {
                        viewInterface?.onSuccess(entity, Type.UPDATE.name)
                    }

                    override fun onFailure(e: Throwable?) {
                        viewInterface?.onError(replaceNull(e?.message), Type.UPDATE.name)
                    }
                })
        }
    }

    /**
     * The id is passed through unchanged, and the result is tagged DELETE.
     */
    fun deleteCompanyAddressByID(id: Any) {
        dataClient?.deleteCompanyAddress(objId,id,object : ResponseCallback<Any> {
                override fun onSuccess(entity: Any?) {
                    viewInterface?.onSuccess(entity, Type.DELETE.name)
                }

                override fun onFailure(e: Throwable?) {
                    viewInterface?.onError(replaceNull(e?.message), Type.DELETE.name)
                }
            })
    }
}
