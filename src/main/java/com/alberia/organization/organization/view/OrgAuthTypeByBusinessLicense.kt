/*
 * Shows and collects the business-licence form of an organization verification. setData fills the
 * text fields and licence image from an OrganizationInfoEntity, and getData copies the entries
 * into a request map. The image view's tag holds the current picture, either a String path or a
 * Uri, and its type tells getData whether an upload must come first. Tapping the tip area calls
 * showChoosePicDialog.
 */
package com.alberia.organization.organization.view

import android.content.Context
import android.net.Uri
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTextSelection
import com.alberia.organization.databinding.LayoutOrgAuthByBusinessLicenseBinding
import com.alberia.organization.organization.entity.OrganizationInfoEntity

/**
 * use:认证类型 营业执照
 */
class OrgAuthTypeByBusinessLicense @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrgAuthTypeBaseView(context, attrs, defStyleAttr) {

    private val binding = LayoutOrgAuthByBusinessLicenseBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.orgLicenceTiplayout.setOnClickListener {
            showChoosePicDialog()
        }
    }


    override fun setData(entity: OrganizationInfoEntity) {
        setTextSelection(binding.orgLicenceCodeView, entity.businessLicenseNum)
        setTextSelection(binding.orgOfCompanyView, entity.companyName)
        if (!entity.businessLicenseImg.isNullOrEmpty()) {
            Glide.with(binding.orgLicenceImageview)
                .customCenterCropLoad(entity.businessLicenseImg)
                ?.into(binding.orgLicenceImageview)
            binding.orgLicenceImageview.setTagById(entity.businessLicenseImg)
        }
        setTextSelection(binding.orgOwnerView, entity.companyLegalPerson)

        // Locks the inputs only when authState is 3 and isReSubmit is false.
        if (entity.authState == 3 && entity.isReSubmit == false) {
            binding.orgLicenceCodeTipview.isEnabled = false
            binding.orgOfCompanyView.isEnabled = false
            binding.orgOwnerView.isEnabled = false
            binding.orgLicenceImageview.isEnabled = false
        }
    }

    /**
     * Returns null when every check passes, the message to show when a field is missing, or
     * needUploadFile when the licence picture is a Uri still to upload; params may already be
     * partly filled when an early return happens.
     */
    override fun getData(params: ArrayMap<String, Any?>): String? {
        // Only a null text returns the message; an empty string adds no key and the checks go on.
        getTextString(binding.orgLicenceCodeView)?.let {
            if (it.isNotEmpty()) {
                params.put("businessLicenseNum", it)
            }
        } ?: return "请填写营业执照号码"

        binding.orgLicenceImageview.getTagById()?.let {
            when (it) {
                is String -> {
                    params["businessLicenseImg"] = it
                }
                is Uri -> {
                    // A Uri returns at once, so the legal-person check below runs only when the
                    // tag is a String path.
                    params[needUploadFile] = arrayOf(it)
                    return needUploadFile
                }
            }
        } ?: return "请选择上传您的营业执照"

        getTextString(binding.orgOwnerView)?.let {
            if (it.isNotEmpty()) {
                params.put("companyLegalPerson", it)
            }
        } ?: return "请填写公司法人"

        return null
    }

    /**
     * The tag is updated together with the image, so getData sends this path as
     * businessLicenseImg; a null or empty path leaves both unchanged.
     */
    fun setBusinessLicenseImg(imgPath: String?) {
        if (!imgPath.isNullOrEmpty()) {
            Glide.with(binding.orgLicenceImageview)
                .customCenterCropLoad(imgPath)
                ?.into(binding.orgLicenceImageview)
            binding.orgLicenceImageview.setTagById(imgPath)
        }
    }
}
