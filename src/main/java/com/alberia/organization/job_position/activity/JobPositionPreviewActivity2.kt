/*
 * Shows a preview of a job posting request, built from a JobPositionPublishRequestEntity that
 * toActivity puts into the intent and activityOnCreate reads back. Job fields such as title,
 * place, type, education, experience, salary, tags and description come from that entity. The
 * poster's name, avatar and organization details come from the org user info cached in
 * MyOrgApplication, so one screen combines the two sources. The screen registers no listeners.
 */
package com.alberia.organization.job_position.activity

import android.app.Activity
import android.content.Intent
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityJobPositionPreview2Binding
import com.alberia.organization.job_position.entity.JobPositionPublishRequestEntity

/**
 * 职位发布 -- 预览
 */
class JobPositionPreviewActivity2 : BaseActivity<ActivityJobPositionPreview2Binding>(){
    override fun initViewBinding(): ActivityJobPositionPreview2Binding {
        return ActivityJobPositionPreview2Binding.inflate(layoutInflater)
    }

    override fun setListener() {
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        // Only a JobPositionPublishRequestEntity extra fills the view; anything else leaves the
        // inflated layout unchanged.
        intent?.getSerializableExtra(IntentConstants.ITEM_INFO_KEY)?.also {
            if(it is JobPositionPublishRequestEntity) {
                setViewData(it)
            }
        }
    }

    private fun setViewData(info: JobPositionPublishRequestEntity) {
        viewBinding?.apply {
        jobTitleTextview.text = info.title
        // Four values joined by " | "; a null value is left empty.
        tagView.text = "${info.getWorkPlaceValue()} | ${info.getJobPositionTypeValue()} | ${info.teacherEducationValue ?: ""} | ${info.teacherExperienceValue ?: ""}"
        salaryView.text = info.getJobRewardValue()

        // Read from the app-wide cache, not the entity; when it is null, the name and organization
        // fields get null text.
        val userInfo = MyOrgApplication.instance.appCacheInfo.orgUserInfo
        teacherNameTextview.text = userInfo?.realName
        Glide.with(teacherAvatarView).circleLoadAvatar(userInfo?.headImg)?.into(teacherAvatarView)

        jobPositionFlagView.addFlagByStringValue(info.getJobPositionTags(), true)
        // A null description is shown as empty text.
        jobPositionContentView.text = info.positionDetails?:""

        // The logo uses customCenterCropLoad, unlike the circular avatar above; into runs only
        // when a request is returned.
        Glide.with(orgInfoLayout.orgLogoView).customCenterCropLoad(userInfo?.organInfoVO?.companyLogo)?.into(orgInfoLayout.orgLogoView)
        orgInfoLayout.orgNameView.text = userInfo?.organInfoVO?.organName
        orgInfoLayout.orgCompanyNameView.text = userInfo?.organInfoVO?.companyName
        orgInfoLayout.orgAddressView.text = userInfo?.organInfoVO?.companyAddressValue
        }
    }

    companion object{
        fun toActivity(activity: Activity, entity : JobPositionPublishRequestEntity){
            val intent = Intent(activity, JobPositionPreviewActivity2::class.java)
            intent.putExtra(IntentConstants.ITEM_INFO_KEY,entity)
            activity.startActivity(intent)
        }
    }
}
