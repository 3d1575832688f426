/*
 * Shows and collects the ID-card form of an organization verification: the person-in-charge name
 * plus the front and back card images. Each image view's tag holds its current picture, either a
 * String path or a Uri, and getData gathers every Uri into one needUploadFile list. nowPicType
 * records which image was tapped, so a later setIDCardImg call puts the picture on that side.
 */
package com.alberia.organization.organization.view

import android.content.Context
import android.net.Uri
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.getTextString
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTextSelection
import com.alberia.organization.databinding.LayoutOrgAuthByUserIdcardBinding
import com.alberia.organization.organization.entity.OrganizationInfoEntity

/**
 * use:认证类型 身份证
 */
class OrgAuthTypeByUserIDCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OrgAuthTypeBaseView(context, attrs, defStyleAttr) {

    private val binding =
        LayoutOrgAuthByUserIdcardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 0 selects the front image and 1 the back; it is set by the click listeners and read by
     * setIDCardImg.
     */
    private var nowPicType = 0

    init {
        binding.faceImageview.setOnClickListener {
            nowPicType = 0
            showChoosePicDialog()
        }
        binding.backImageview.setOnClickListener {
            nowPicType = 1
            showChoosePicDialog()
        }
    }

    override fun setData(entity: OrganizationInfoEntity) {
        setTextSelection(binding.orgLicenceCodeView, entity.chargePersonName)
        Glide.with(binding.faceImageview)
            .customCenterCropLoad(entity.identityHeadImg)
            ?.into(binding.faceImageview)
        binding.faceImageview.setTagById(entity.identityHeadImg)
        Glide.with(binding.backImageview)
            .customCenterCropLoad(entity.identityBackImg)
            ?.into(binding.backImageview)
        binding.backImageview.setTagById(entity.identityBackImg)

        if (entity.authState == 3 && entity.isReSubmit == false) {
            binding.orgLicenceCodeView.isEnabled = false
            binding.faceImageview.isEnabled = false
            binding.backImageview.isEnabled = false
        }
    }

    /**
     * Returns null when all parts are filled and no image needs uploading, an error message when
     * one is missing, or needUploadFile when either side is a Uri.
     */
    override fun getData(params: ArrayMap<String, Any?>): String? {
        getTextString(binding.orgLicenceCodeView)?.let {
            if (it.isNotEmpty()) {
                params.put("chargePersonName", it)
            }
        } ?: return "请填写负责人姓名"

        binding.faceImageview.getTagById()?.let {
            when (it) {
                is String -> {
                    params["identityHeadImg"] = it
                }
                is Uri -> {
                    // This is an ArrayList rather than an array because the back-image step casts
                    // this entry to ArrayList<Uri> and appends to it.
                    params[needUploadFile] = arrayListOf(it)
                }
            }
        } ?: return "请选择上传您的身份证头像面照片"
        //添加背面国徽
        binding.backImageview.getTagById()?.let {
            if (it is Uri) {
                if (!params.containsKey(needUploadFile)) {
                    params[needUploadFile] = arrayListOf(it)
                } else {
                    (params[needUploadFile] as ArrayList<Uri>).add(it)
                }
            }
            // Any pending Uri from either side returns here, before identityBackImg is set. For
            // example, a front Uri with a back String gives a one-item list and returns
            // needUploadFile, while two String tags set identityHeadImg and identityBackImg and
            // return null.
            if (params.containsKey(needUploadFile)
                && (params[needUploadFile] as ArrayList<Uri>).size > 0
            ) {
                return needUploadFile
            }
            //后面的为String
            if (it is String) {
                params["identityBackImg"] = it
            }
        } ?: return "请选择上传您的身份证国徽面照片"
        return null
    }

    /**
     * Writes the picture and its tag to whichever side nowPicType names; unlike
     * setBusinessLicenseImg, it does not skip a null or empty path.
     */
    fun setIDCardImg(imgPath: String?) {
        val imageView: ImageView = if (nowPicType == 0) binding.faceImageview else binding.backImageview
        Glide.with(imageView)
            .customCenterCropLoad(imgPath)
            ?.into(imageView)
        imageView.setTagById(imgPath)
    }
}
