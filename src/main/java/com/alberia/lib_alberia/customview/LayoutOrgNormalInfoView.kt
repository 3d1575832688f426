/*
 * Shows an organization's details and album in a vertical layout. setViewData copies the entity's
 * fields into the views. setAlbumData stores the full album, and showAlbum filters it by the
 * checked radio (type 1, 2 or 3) into pictureAdapter, hiding the list when nothing matches.
 * Switching radios re-filters the stored album without new data. Album taps go to whatever
 * listener is set at the moment of the tap.
 */
package com.alberia.lib_alberia.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.alberia.common.AlbumItemEntity
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.adapter.OrgInfoPictureListAdapter
import com.alberia.lib_alberia.databinding.LayoutOrgNormalInfoBinding
import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.entity.OrganizationInfoEntity
import com.bumptech.glide.Glide

/**
 * The head of an organization's page (layout_org_normal_info): logo, names, stage / scale / trade,
 * counts, address, introductions, company data, and its album by type (the three radios: company
 * environment, honours, videos). A tapped album item goes to the listener of setItemClickListener.
 */
class LayoutOrgNormalInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: LayoutOrgNormalInfoBinding
    private var itemClickListener: ItemClickListener<Any>? = null
    private var album: List<AlbumItemEntity> = emptyList()
    /**
     * Reads itemClickListener at tap time, so setItemClickListener may be called any time after
     * construction.
     */
    private val pictureAdapter = OrgInfoPictureListAdapter(object : ItemClickListener<Any> {
        override fun onItemClickListener(type: String?, itemData: Any?) {
            itemClickListener?.onItemClickListener(type, itemData)
        }
    })

    init {
        orientation = VERTICAL
        binding = LayoutOrgNormalInfoBinding.inflate(LayoutInflater.from(context), this)
        binding.pictureRecyclerview.adapter = pictureAdapter
        binding.tipview1.text = "机构介绍"
        binding.tipview2.text = "办学特色"
        binding.tipview4.text = "机构相册"
        binding.tipview5.text = "工商信息"
        binding.orgCompanyNameTipview.text = "公司名称"
        binding.orgCorporationTipview.text = "法定代表人"
        // Names are matched to radio1..radio3 by index. A fourth name would index past the three
        // radios and throw.
        ALBUM_TYPES.forEachIndexed { i, name -> listOf(binding.radio1, binding.radio2, binding.radio3)[i].text = name }
        // The listener is set before radio1 is checked, so checking it runs showAlbum once. With
        // the album still empty, the list stays hidden until setAlbumData.
        binding.radiogroup.setOnCheckedChangeListener { _, _ -> showAlbum() }
        binding.radio1.isChecked = true
    }

    fun setItemClickListener(listener: ItemClickListener<Any>?) {
        itemClickListener = listener
    }

    fun setViewData(entity: OrganizationInfoEntity) {
        binding.apply {
            Glide.with(orgLogoView).customCenterCropLoad(entity.companyLogo)?.into(orgLogoView)
            orgSimplenameView.text = entity.organShortName
            orgFullnameView.text = entity.organName
            mTvStage.text = entity.financingStageValue
            mTvScale.text = entity.organScaleValue
            mTvTrade.text = entity.organTradeValue
            orgTagView.setTagsValue(listOf(entity.financingStageValue, entity.organScaleValue, entity.organTradeValue))
            // A null count shows as 0.
            browserNumView.text = "在招职位 ${entity.positionNum ?: 0}"
            messageNumView.text = "在招课单 ${entity.courseNum ?: 0}"
            // Empty or null parts are dropped and the rest joined with no separator. For example,
            // a city of null, an area of "" and two filled parts give just those two parts run
            // together.
            orgAddressView.text = listOf(entity.companyProvinceName, entity.companyCityName, entity.companyAreaName, entity.companyAddress)
                .filterNot { it.isNullOrEmpty() }.joinToString("")
            oneWordIntroduce.text = entity.oneWordIntroduce
            orgDescribeView.text = entity.organIntroduce
            orgStyleView.text = entity.schoolCharacteristic
            orgCompanyNameView.text = entity.companyName
            orgCorporationView.text = entity.companyLegalPerson
        }
    }

    fun setAlbumData(data: AlbumListEntity) {
        // Null records count as an empty album.
        album = data.records.orEmpty()
        showAlbum()
    }

    /** The album items shown now (those of the chosen type). */
    fun getAlbumList(): List<AlbumItemEntity> = pictureAdapter.getData()

    private fun showAlbum() {
        // Any other id maps to type 1, including the id reported when no radio is checked.
        val type = when (binding.radiogroup.checkedRadioButtonId) {
            R.id.radio2 -> 2
            R.id.radio3 -> 3
            else -> 1
        }
        // Items whose type is not 1, 2 or 3 are never shown.
        val shown = album.filter { it.type == type }
        pictureAdapter.setData(shown)
        binding.pictureRecyclerview.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        val ALBUM_TYPES = listOf("公司环境", "荣誉资质", "宣传视频")
    }
}
