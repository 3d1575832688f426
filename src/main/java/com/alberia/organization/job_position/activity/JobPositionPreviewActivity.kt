/*
 * Renders a read-only preview of a job position taken from the launching intent. toActivity stores
 * a JobPositionItemEntity as an extra, and activityOnCreate reads it back and hands it to
 * setViewData only when the type matches. setViewData fills the fixed fields of the mLLPre section
 * first. It then shows or hides the optional sections (highlights, preference and keyword tags,
 * description, appeal labels) depending on whether their source values are null or empty. Last, it
 * sets the visibility of the shared keyword header and of the content container from several of
 * those sources together. Clicking the organization block opens OrgCompanyInfoActivity.
 */
package com.alberia.organization.job_position.activity

import android.app.Activity
import android.content.Intent
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.singleClikcListener
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityJobPositionPreviewBinding
import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.organization.activity.OrgCompanyInfoActivity

class JobPositionPreviewActivity : BaseActivity<ActivityJobPositionPreviewBinding>() {
    override fun initViewBinding(): ActivityJobPositionPreviewBinding {
        val bind: ActivityJobPositionPreviewBinding = ActivityJobPositionPreviewBinding.inflate(layoutInflater)
        bind.mLLPre.titleView.setTitleText("职位预览")
        bind.mLLPre.titleView.setBackgroundResource(R.color.color_default_bg)
        return bind
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        // A missing extra, or one of another type, skips setViewData and leaves the layout as
        // inflated.
        intent?.getSerializableExtra(IntentConstants.ITEM_INFO_KEY)?.also {
            if(it is JobPositionItemEntity) {
                setViewData(it)
            }
        }
    }

    private fun setViewData(info: JobPositionItemEntity) {
        // Nothing is filled when viewBinding or mLLPre is null.
        viewBinding?.mLLPre?.apply {
        contactButton.isVisible = false
        //职位名称
        itemTitleView.text = info.title

        rewardView.text = info.jobRewardValue
        mTvTibltSub.text = info.jobTypeValue?.value
        mTvTibltSub2.text = info.educationValue
        mTvTibltSub3.text = info.experienceValue
        orderNumView.text = "职位单号:${info.no}"
        mTvOrgAddress.text = "工作城市: ${info.jobAddressSimpleValue}"

        // into runs only when circleLoadAvatar returns non-null.
        Glide.with(avatarImageview).circleLoadAvatar(info.positionOrganInfo?.companyLogo)?.into(avatarImageview)
        mTvOrgName.text = info.positionOrganInfo?.organShortName
        mTvOrgName2.text = info.positionOrganInfo?.companyName
        mTvOrgStage.text = info.positionOrganInfo?.financingStageValue
        mTvOrgScale.text = info.positionOrganInfo?.organScaleValue
        mTvOrgTrade.text = info.positionOrganInfo?.organTradeValue

        // Set visible here but decided again near the end of this method, so the later check is
        // the one that holds.
        mClContent.isVisible = true
        mClClose.isVisible = false

        //职位亮点
        if (info.positionLightspot.isNullOrEmpty()) {
            mTvLight.isVisible = false
            mTvLightLine.isVisible = false
            mTvLightTip.isVisible = false

            mTvLight.text = ""
        } else {
            mTvLight.isVisible = true
            mTvLightLine.isVisible = true
            mTvLightTip.isVisible = true

            mTvLight.text = info.positionLightspot
        }

        //职位偏好与关键词
        val showPreferenceList = info.jobPreferenceValue
        if ((!showPreferenceList.isNullOrEmpty()) || !info.jobKeywordValue.isNullOrEmpty()) {
            // The mTagKeywordTip value set here is overridden by the check after the labels block.
            mTagKeywordTip.isVisible = true
            mTagPre.isVisible = true

            // Preference values come first, then keywords: preferences ["A"] and keywords
            // ["B","C"] give tags A, B, C.
            val showTags = ArrayList<String?>()
            if(!showPreferenceList.isNullOrEmpty()){
                showTags.addAll(showPreferenceList)
            }

            val jobKeywordValue = info.jobKeywordValue
            if (!jobKeywordValue.isNullOrEmpty()) {
                showTags.addAll(jobKeywordValue)
            }
            mTagPre.setTagsValue(showTags)

        } else {
            mTagKeywordTip.isVisible = false
            mTagPre.isVisible = false
        }

        //职位描述
        if (info.positionDetails.isNullOrEmpty()) {
            mTvDes.isVisible = false
            mTvDes.text = ""
        } else {
            mTvDes.isVisible = true
            mTvDes.text = info.positionDetails
        }

        //用户自定义的标签添加
        val tagIdList = info.appealTagId
        val userSelectIdToString: ArrayList<DicItemEntity> = arrayListOf()
        // Pairs each id with the content at the same index: ids ["3","7"] with contents ["X","Y"]
        // give entities (3, X) and (7, Y); each id has to parse as an Int.
        tagIdList?.forEachIndexed { index, _ ->
            val tempItem = DicItemEntity()
            tempItem.value = info.appealTagContent?.get(index)!!
            tagIdList[index]!!.toInt().also { tempItem.id = it }

            userSelectIdToString.add(tempItem)
        }
        // Labels show only the content values of the built entities, in the order of the id list.
        if (!tagIdList.isNullOrEmpty()) {
            val showLabels = ArrayList<String?>()
            for (item in userSelectIdToString) {
                showLabels.add(item.value)
            }
            mTagLabel.setTagsValue(showLabels)
            mTagLabel.isVisible = true
        } else {
            mTagLabel.isVisible = false
            mTagLabel.setTagsValue(null)
        }

        // Final visibility of the keyword header: shown when the description is non-empty or
        // appeal tags exist, whatever the preference and keyword check set earlier; for example,
        // preferences present with no description and no tags ends with it hidden.
        if (info.positionDetails.isNullOrEmpty()) {
            if (!tagIdList.isNullOrEmpty()) {
                mTagKeywordTip.isVisible = true
            }else {
                mTagKeywordTip.isVisible = false
            }
        } else {
            mTagKeywordTip.isVisible = true
        }

        // The content container is hidden only when highlights, preferences, keywords, description
        // and appeal entities are all empty.
        if (info.positionLightspot.isNullOrEmpty() &&
            info.jobPreferenceValue.isNullOrEmpty() &&
            info.jobKeywordValue.isNullOrEmpty() &&
            info.positionDetails.isNullOrEmpty() &&
            userSelectIdToString.isEmpty()
        ) {
            mClContent.isVisible = false
        }else {
            mClContent.isVisible = true
        }
        }
    }

    override fun setListener() {
        // Opens OrgCompanyInfoActivity with this activity as context; no data from the displayed
        // entity is passed along.
        viewBinding?.mLLPre?.orgInfoLayout?.singleClikcListener {
           OrgCompanyInfoActivity.startActivity(this)
        }
    }

    companion object{
        /**
         * activityOnCreate reads the entity back from the ITEM_INFO_KEY extra.
         */
        fun toActivity(activity: Activity, entity : JobPositionItemEntity){
            val intent = Intent(activity, JobPositionPreviewActivity::class.java)
            intent.putExtra(IntentConstants.ITEM_INFO_KEY,entity)
            activity.startActivity(intent)
        }
    }
}
