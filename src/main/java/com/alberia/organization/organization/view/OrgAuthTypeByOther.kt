/*
 * Shows and validates the contact form of an organization verification. setData fills the contact
 * name and mobile number from an OrganizationInfoEntity and locks both when authState is 3 and
 * isReSubmit is false, and getData copies them into the request map.
 */
package com.alberia.organization.organization.view

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.isPhoneNum
import com.alberia.common.extensions.setTextSelection
import com.alberia.organization.databinding.LayoutOrgAuthByOtherBinding
import com.alberia.organization.organization.entity.OrganizationInfoEntity

class OrgAuthTypeByOther @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrgAuthTypeBaseView(context, attrs, defStyleAttr) {


    private val binding = LayoutOrgAuthByOtherBinding.inflate(LayoutInflater.from(context), this)

    override fun setData(entity: OrganizationInfoEntity) {
        setTextSelection(binding.orgContactsNameView, entity.organContactsName)
        setTextSelection(binding.orgContactsPhoneView, entity.organContactsMobile)

        if (entity.authState == 3 && entity.isReSubmit == false) {
            binding.orgContactsNameView.isEnabled = false
            binding.orgContactsPhoneView.isEnabled = false
        }
    }

    /**
     * Returns null on success or the message to show. A null text yields its message and an empty
     * name adds no key. A non-null number must pass isPhoneNum before it is stored under
     * organContactsMobile.
     */
    override fun getData(params: ArrayMap<String, Any?>): String? {
        getTextString(binding.orgContactsNameView)?.let {
            if (it.isNotEmpty()) {
                params.put("organContactsName", it)
            }
        } ?: return "请填写您的联系人名称"
        getTextString(binding.orgContactsPhoneView)?.let {
            if (!it.isPhoneNum()) {
                return "请输入正确的手机号"
            }
            if (it.isNotEmpty()) {
                params.put("organContactsMobile", it)
            }
        } ?: return "请填写您的联系人电话"
        return null
    }
}
