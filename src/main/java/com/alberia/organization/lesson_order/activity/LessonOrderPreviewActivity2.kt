/*
 * Builds a read-only preview of a lesson order from two sources: the entity passed in the intent
 * and the signed-in organization user's cached profile. toActivity copies the user's name and
 * avatar onto the entity, then starts this activity with it under ITEM_INFO_KEY. activityOnCreate
 * reads it back, and setViewData fills every section. The address, start-time and free-time rows
 * are hidden first and shown only when their value is non-empty. The teacher and organization
 * sections read MyOrgApplication's cache directly rather than the entity.
 */
package com.alberia.organization.lesson_order.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.databinding.ActivityLessonOrderPreview2Binding
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

class LessonOrderPreviewActivity2 : BaseActivity<ActivityLessonOrderPreview2Binding>() {

    companion object {

        /**
         * 进入预览页面
         * @param activity
         */
        fun toActivity(activity: Activity, entity: LessonOrderItemEntity) {

            // This changes the caller's entity before it is serialized into the intent. If
            // orgUserInfo is null, both realName and headImg are set to null.
            entity.realName = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.realName
            entity.headImg = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.headImg

            activity.startActivity(
                Intent(activity, LessonOrderPreviewActivity2::class.java).apply {
                    this.putExtra(IntentConstants.ITEM_INFO_KEY, entity)
                }
            )
        }
    }

    override fun initViewBinding(): ActivityLessonOrderPreview2Binding {
        return ActivityLessonOrderPreview2Binding.inflate(layoutInflater)
    }

    override fun activityOnCreate() {
        super.activityOnCreate()
        val intent = intent

        (intent?.getSerializableExtra(IntentConstants.ITEM_INFO_KEY))?.let {
            // An extra of another type is ignored, which leaves every view at its layout defaults.
            if (it is LessonOrderItemEntity) {
                this.setViewData(it)
            }
        }
    }

    override fun setListener() {
    }

    private fun setViewData(entity: LessonOrderItemEntity) {
        // If the binding is null, no view is filled.
        this.viewBinding?.let { binding ->

            binding.itemTitleView.text = entity.title
            //收益
            binding.rewardView.text = entity.lessonIncomeShowValue
            //老师信息
            binding.teacherNameTextview.text = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.realName
            // The avatar is loaded from the cache again rather than from entity.headImg, although
            // toActivity copied the same value onto the entity.
            Glide.with(binding.teacherAvatarView)
                .circleLoadAvatar(MyOrgApplication.instance.appCacheInfo.orgUserInfo?.headImg)
                ?.into(binding.teacherAvatarView)
            //浏览量
            binding.browserNumView.text = "${entity.viewNum ?: 0}"
            //申请量
            binding.contactNumView.text = "${entity.applyNum ?: 0}"

            //标签
            val tags = arrayListOf(
                entity.lessonValue.replaceNull(),
                entity.teachMethodValue,
                entity.classTypeValue,
                entity.studentDegreeValue.replaceNull(),
                entity.studentGradeValue.replaceNull()
            )
            // Three of the five tag values pass through replaceNull. teachMethodValue and
            // classTypeValue are passed as they are.
            binding.tagsView.setTagsValue(tags)

            //上课地点
            binding.courseAddressView.visibility = View.GONE
            // The row was set GONE just above, so it stays hidden whenever workAddressValue is
            // null or empty, even if an address type exists.
            if (entity.workAddressValue.isNotNullOrEmpty()) {
                binding.courseAddressView.visibility = View.VISIBLE
                var addressValue = ""
                if (entity.teachLessonAddressTypeValue.isNotNullOrEmpty()) {
                    // The type is joined to the address with no separator. For example, type "A"
                    // and address "B" give "AB", and with no type the text is just "B".
                    addressValue += "${entity.teachLessonAddressTypeValue}"
                }
                addressValue += entity.workAddressValue
                binding.courseAddressView.setRightTextAndTag(addressValue)
            }

            //课单需求
            if (entity.lessonRemark.isNullOrEmpty()){
                // The text is cleared before the hint is set, so no earlier requirement text is
                // left behind.
                binding.lessonorderRequireView.setRightTextAndTag("")
                binding.lessonorderRequireView.setRightHintText("未完善课单需求内容")
            }else{
                binding.lessonorderRequireView.setRightTextAndTag(entity.lessonRemark)
            }
            //老师要求
            binding.teacherSexView.setRightTextAndTag(entity.teacherSexValue)
            // Education and experience use the entity's formatted properties, while the other
            // teacher rows use its raw value fields.
            binding.teacherEducationView.setRightTextAndTag(entity.formatEducation)
            binding.teacherExperienceView.setRightTextAndTag(entity.formatExperience)
            binding.teacherStyleView.setRightTextAndTag(entity.teacherStyleValue.replaceNull())
            //课程信息
            binding.courseStartTimeView.visibility = View.GONE
            // The start-time row follows the same rule as the address row: it is hidden by default
            // and shown only for a non-empty value.
            val firstTeachTimeVlaue = entity.firstTeachTimeVlaue
            if (firstTeachTimeVlaue.isNotNullOrEmpty()) {
                binding.courseStartTimeView.visibility = View.VISIBLE
                binding.courseStartTimeView.setRightTextAndTag(firstTeachTimeVlaue)
            }
            binding.courseFreeTimeView.visibility = View.GONE
            val nextTeachFreeTimeFullValue = entity.nextTeachFreeTimeFullValue
            if (nextTeachFreeTimeFullValue.isNotNullOrEmpty()) {
                binding.courseFreeTimeView.visibility = View.VISIBLE
                binding.courseFreeTimeView.setRightTextAndTag(nextTeachFreeTimeFullValue)
            }

            //机构信息

            Glide.with(binding.orgInfoLayout.orgLogoView)
                .customCenterCropLoad(MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.companyLogo)
                ?.into(binding.orgInfoLayout.orgLogoView)
            // All organization fields come from the cached organInfoVO. If it is null, each
            // TextView receives null and shows no text.
            binding.orgInfoLayout.orgNameView.text = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.organName
            binding.orgInfoLayout.orgCompanyNameView.text = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.companyName
            binding.orgInfoLayout.orgAddressView.text = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.organInfoVO?.companyAddressValue
        }
    }

}
