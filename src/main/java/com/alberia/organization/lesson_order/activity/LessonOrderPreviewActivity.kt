/*
 * Shows a read-only preview of a lesson order entity that arrives as a serializable intent extra.
 * The static launcher fills in the current user's name and avatar and starts the screen. On
 * create, the entity is spread over the lesson, teacher, student and organization sections, and
 * each optional section is hidden when its data is empty. Student photos appear in rows of three:
 * allDatas holds the full list, displayCount marks where the next row starts, and each tap on the
 * "more" control adds one row. Tapping a photo opens the zoom viewer at that photo's index in the
 * full list.
 */
package com.alberia.organization.lesson_order.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextAndTag
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.extensions.circleLoadAvatar
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.getTagById2
import com.alberia.common.extensions.setTagById
import com.alberia.common.utils.DateUtil
import com.alberia.common.utils.XMTUtils
import com.alberia.lib_alberia.customview.LayoutMorePicture
import com.alberia.lib_alberia.presenter.LessonOrderTimeCountDownPresenter
import com.alberia.organization.MyOrgApplication
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityLessonOrderPreviewBinding
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.organization.activity.OrgCompanyInfoActivity

import java.util.ArrayList

/**
 * 课程单详情预览
 */
class LessonOrderPreviewActivity :
    BaseActivity<ActivityLessonOrderPreviewBinding>() {

    companion object {

        /**
         * Overwrites realName and headImg on the caller's entity with the cached organization
         * user's values, or null when no user is cached, before it is serialized. The avatar shown
         * in the teacher block therefore comes from this cache, not from the entity's original
         * headImg.
         */
        fun toActivity(activity: Activity, entity: LessonOrderItemEntity) {
            entity.realName = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.realName
            entity.headImg = MyOrgApplication.instance.appCacheInfo.orgUserInfo?.headImg
            val intent = Intent(activity, LessonOrderPreviewActivity::class.java)
            intent.putExtra(IntentConstants.ITEM_INFO_KEY, entity)
            activity.startActivity(intent)
        }

    }

    /**
     * Built in initViewBinding so it exists before setViewData passes it to the deadline countdown
     * view.
     */
    private var countDownPresenter: LessonOrderTimeCountDownPresenter? = null


    /**
     * Full student photo list now shown; it is also kept as a tag on the photo container so photo
     * clicks can find the whole list.
     */
    var allDatas = ArrayList<String>()
    /**
     * Offset into allDatas where the next photo row starts: 0 after a reset, then +3 each time
     * another row follows.
     */
    var displayCount = 0


    //<editor-fold desc="生命周期">
    override fun initViewBinding(): ActivityLessonOrderPreviewBinding {
        val binding = ActivityLessonOrderPreviewBinding.inflate(layoutInflater)

        // The presenter gets the activity lifecycle, so it is tied to this screen rather than to
        // any single view.
        countDownPresenter = LessonOrderTimeCountDownPresenter(lifecycle)
        return binding
    }

    override fun activityOnCreate() {
        super.activityOnCreate()


        // If the extra is missing or is not a LessonOrderItemEntity, nothing is filled in and the
        // layout keeps its defaults.
        intent?.getSerializableExtra(IntentConstants.ITEM_INFO_KEY).let {
            (it as? LessonOrderItemEntity)?.let { item ->

                setViewData(item)
                setBottomDatas(item)

            }
        }


    }

    private fun setViewData(item: LessonOrderItemEntity) {
        val experience = item.experienceValue

        // Writes the default text back into the entity itself, not only into a view.
        if (experience.isNullOrEmpty()) {
            item.experienceValue = "经验不限"
        }

        viewBinding?.mLLPre?.let {


            it.itemTitleView.setText(item.title ?: "")
            it.orderNumView.setText("单号:" + item.no)
            // An unparseable or null deadline gives 0L, so the countdown gets epoch zero as its
            // end time.
            it.countDownView.setDeadTimeMills(
                DateUtil.fromStrToDate(
                    item.deadlineTime,
                    "yyyy-MM-dd HH:mm"
                )?.time ?: 0L,
                countDownPresenter
            )
            it.rewardView.setText(item.lessonIncomeShowValue)
            it.mTvJobAndCom.setText(item.jobAndcom)
            it.teacherNameTextview.setText(item.nickName ?: "")
            Glide.with(it.teacherAvatarView)
                .circleLoadAvatar(item.headImg)
                ?.into(it.teacherAvatarView)
            it.browserNumView.setText((item.viewNum ?: 0).toString())
            it.contactNumView.setText((item.applyNum ?: 0).toString())
            arrayListOf(item.teachMethodValue, item.classTypeValue).let { values ->
                it.tagsView.setTagsValue(values)
            }
            it.courseAddressView.visibility = View.GONE

            // The class-time line is shown when either part is present, and the text joins both
            // parts with null treated as empty, so hours "A" and minutes null give "A".
            if (!item.classHourValue.isNullOrEmpty()) {
                it.keShiPTimes.visibility = View.VISIBLE
                it.keShiPTimes.text = item.classHourValue.orEmpty() +
                        item.lessonMinuteNumValue.orEmpty()
            } else if (!item.lessonMinuteNumValue.isNullOrEmpty()) {
                it.keShiPTimes.visibility = View.VISIBLE
                it.keShiPTimes.text = item.classHourValue.orEmpty() +
                        item.lessonMinuteNumValue.orEmpty()
            } else {
                it.keShiPTimes.visibility = View.GONE
            }
            // The address view was hidden just above and is shown only when a work address exists,
            // with the address type, if any, as a prefix.
            if (item.workAddressValue.isNotNullOrEmpty()) {
                it.courseAddressView.visibility = View.VISIBLE
                it.courseAddressView.setRightTextAndTag(
                    (if (item.teachLessonAddressTypeValue.isNotNullOrEmpty()) "${item.teachLessonAddressTypeValue}" else "")
                            + item.workAddressValue
                )
            }
            // When there is no remark, the text and tag are cleared so the hint text shows in
            // place of a value.
            if (item.lessonRemark.isNullOrEmpty()) {
                it.demandlistRequireView.setRightTextAndTag(
                    ""
                )
                it.demandlistRequireView.setRightHintText("未完善课单需求内容")
            } else {
                it.demandlistRequireView.setRightTextAndTag(
                    item.lessonRemark
                )
            }
            it.teacherSexView.setRightTextAndTag(
                item.teacherSexValue
            )
            it.teacherEducationView.setRightTextAndTag(
                item.formatEducation
            )
            it.teacherExperienceView.setTextAndTag(
                item.formatExperience
            )
            it.teacherStyleView.setTextAndTag(
                item.teacherStyleValue.replaceNull()
            )

            it.courseStartTimeView.visibility = View.GONE

            item.firstTeachTimeVlaue.let { value ->
                if (value.isNotNullOrEmpty()) {
                    it.courseStartTimeView.visibility = View.VISIBLE
                    it.courseStartTimeView.setRightTextAndTag(
                        value
                    )
                }
            }

            it.courseFreeTimeView.visibility = View.GONE

            item.nextTeachFreeTimeFullValue.let { value ->
                if (value.isNotNullOrEmpty()) {
                    it.courseFreeTimeView.visibility = View.VISIBLE

                    it.courseFreeTimeView.setRightTextAndTag(
                        value
                    )
                }
            }
            // Without teacher info the experience and style rows and their titles are hidden. With
            // it, their text is set again directly, so the style view ends up showing the raw
            // teacherStyleValue instead of the replaceNull result set above.
            if (!item.hasTeacherInfo()) {

                it.spaceview2.visibility = View.GONE
                it.mTvTeacherInfoTitle1.visibility = View.GONE
                it.mTvTeacherInfoTitle2.visibility = View.GONE
                it.teacherExperienceView.visibility = View.GONE
                it.teacherStyleView.visibility = View.GONE
            } else {

                it.teacherExperienceView.text = item.formatExperience
                it.teacherStyleView.text = item.teacherStyleValue

            }

        }
        /////////////////////////////////// 区分 ///////////////////////////////
        viewBinding?.mLLPreStudent1?.let {

            // Age, sex, level and disposition are all filled only when hasStudentInfo() is true;
            // photos are handled on their own below.
            val hasDataAge = item.hasStudentInfo()

            it.mRecommendLayout.visibility = View.GONE

            it.stuSexView.visibility = if (hasDataAge) View.VISIBLE else View.GONE
            it.stuStyleView.visibility = if (hasDataAge) View.VISIBLE else View.GONE
            if (!item.hasStudentInfo()) {
                it.tipview4.visibility = View.GONE

                it.spaceview3.visibility = View.GONE
                it.mTvStudentAgeTip.visibility = View.GONE
                it.mTvStudentSexTip.visibility = View.GONE
                it.mTvStudentLevelTip.visibility = View.GONE
                it.mTvStudentAge.visibility = View.GONE
                it.stuSexView.visibility = View.GONE
                it.mTvStudentLevel.visibility = View.GONE
                it.mTvStudentCharacterTip.visibility = View.GONE
                it.stuStyleView.visibility = View.GONE
                it.mLlItemLayout.visibility = View.GONE
                it.mMorePicLl.visibility = View.GONE

                it.mTvStudentOtherTip.visibility = View.GONE
                it.mLlItemLayout.visibility = View.GONE

            } else {

                if (hasDataAge) {

                    it.mTvStudentLevel.setTextAndTag(item.studentDegreeValue)
                    it.mTvStudentAge.setTextAndTag((item.studentAge ?: 0).toString())
                    it.stuSexView.setTextAndTag(item.studentSexValue)
                    it.stuStyleView.setTextAndTag(item.studentDisposition)

                }


                // Photos are built only when the list is non-empty, and iniStudentImgs may return
                // early if the same list is already shown.
                if (!item.artWorksPhotos.isNullOrEmpty()) {

                    iniStudentImgs(
                        viewBinding!!,
                        item.artWorksPhotos!!
                    )
                    it.mTvStudentOtherTip.visibility = View.VISIBLE
                    it.mLlItemLayout.visibility = View.VISIBLE
                    it.mMorePicLl.visibility = View.VISIBLE
                } else {

                    it.mTvStudentOtherTip.visibility = View.GONE
                    it.mLlItemLayout.visibility = View.GONE
                    it.mMorePicLl.visibility = View.GONE
                }
            }


        }

    }

    /**
     * Reads the organization block through findViewById on the included layout's ids; a null
     * positionOrganInfo leaves the name fields empty and passes a null logo to the loader.
     */
    private fun setBottomDatas(info: LessonOrderItemEntity) {

        val item = info.positionOrganInfo

        val layout = findViewById<ConstraintLayout>(R.id.mLLOrgInfo)
        val orgLogoView = layout.findViewById<ShapeableImageView>(R.id.org_logo_view)
        Glide.with(orgLogoView)
            .customCenterCropLoad(item?.companyLogo)
            ?.into(orgLogoView)
        layout.findViewById<TextView>(R.id.org_name_view).setText(item?.organShortName)

        layout.findViewById<TextView>(R.id.org_company_name_view).setText(item?.companyName)
        // Joins financing stage, scale and trade with " | ", and missing parts become empty
        // strings, so stage "A", no scale and trade "C" give "A |  | C".
        layout.findViewById<TextView>(R.id.org_address_view).text = "${
            item?.financingStageValue ?: ""
        }" + " | " + "${item?.organScaleValue ?: ""}" + " | " + "${item?.organTradeValue ?: ""}"
    }

    override fun setListener() {
        viewBinding?.mLLOrgInfo?.mLLOrgInfoRoot?.let {
            it.singleClikcListener() {

                OrgCompanyInfoActivity.startActivity(this)
            }
        }
        // Each tap on the more-pictures control appends the next row of up to three photos.
        viewBinding?.mLLPreStudent1?.mMorePicLl?.let {

            it.singleClikcListener() {

                updateStudentImgs(viewBinding!!)
            }
        }
    }
    //</editor-fold>

    private fun iniStudentImgs(
        binding: ActivityLessonOrderPreviewBinding?,
        list: ArrayList<String>
    ) {

        // Rebuilding is skipped when XMTUtils.isEqual reports that the new list matches the one
        // already shown, so existing rows are not cleared.
        if (XMTUtils.isEqual(allDatas, list)) {
            return
        }
        // Clears all earlier rows and resets the offset so the first row's image tags become 1, 2
        // and 3.
        binding?.mLLPreStudent1?.mLlItemLayout?.removeAllViews()
        displayCount = 0

        // The container's tag holds the full photo list that every image click reads to open the
        // zoom viewer.
        binding?.mLLPreStudent1?.mLlItemLayout?.setTagById(null)
        binding?.mLLPreStudent1?.mLlItemLayout?.setTagById(list)
        allDatas = list
        val view: LayoutMorePicture = getView(binding, false)

        // getView has already tagged this row using offset 0; displayCount moves to 3 only after
        // that, and only when more than three photos exist. For example, 8 photos give
        // displayCount 3 with "more" visible.
        if (list.size > 3) {
            binding?.mLLPreStudent1?.mMorePic!!.visibility = View.VISIBLE
            displayCount += 3
        } else {
            binding?.mLLPreStudent1?.mMorePic!!.visibility = View.GONE
        }
        // The whole list is passed here; the row view decides which images it shows from it.
        view.initImageView(list)
        binding?.mLLPreStudent1?.mLlItemLayout!!.addView(view)
    }

    private fun updateStudentImgs(
        binding: ActivityLessonOrderPreviewBinding?
    ) {

        // The row is built before displayCount changes, so its image tags continue from the
        // current offset. With 8 photos and displayCount 3, the tags are 4, 5 and 6.
        val view: LayoutMorePicture = getView(binding, true)

        // subList is a view over allDatas from the current offset to the end, so with 8 photos and
        // offset 3 it holds 5 items.
        val list: MutableList<String> = allDatas.subList(displayCount, allDatas.size)
        // With 5 photos left, "more" stays visible and the offset moves to 6. On the next tap, 2
        // are left, so "more" is hidden and the offset stays at 6.
        if (allDatas.size - displayCount > 3) {
            binding?.mLLPreStudent1?.mMorePic!!.visibility = View.VISIBLE
            displayCount += 3
        } else {
            binding?.mLLPreStudent1?.mMorePic!!.visibility = View.GONE
        }
        view.initImageView(list)
        binding?.mLLPreStudent1?.mLlItemLayout!!.addView(view)
    }

    /**
     * Builds one full-width photo row with 14dp side margins, plus a 10dp top margin for rows
     * appended after the first.
     */
    private fun getView(
        binding: ActivityLessonOrderPreviewBinding?,
        isUpdate: Boolean
    ): LayoutMorePicture {
        // Inside the apply block below, plain binding still means this parameter, because a
        // parameter takes precedence over the row's own binding property; this.binding is the
        // row's own binding.
        val context = binding!!.mLLPreStudent1.mLlItemLayout.context

        // 创建 LayoutMorePicture，并设置外边距
        val picture = LayoutMorePicture(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = ConvertUtils.dp2px(14f)
                marginStart = ConvertUtils.dp2px(14f)
                if (isUpdate) {
                    topMargin = ConvertUtils.dp2px(10f)
                }
            }
            //图片tag
            this.binding.imageview1.tag = displayCount + 1
            this.binding.imageview2.tag = displayCount + 2
            this.binding.imageview3.tag = displayCount + 3


            this.binding.imageview1?.singleClikcListener {

                val list =
                    binding.mLLPreStudent1?.mLlItemLayout!!.getTagById2() as ArrayList<String>?
                if (list != null) {
                    // Turns the 1-based tag into a 0-based index into the full list, so tag 5
                    // opens the zoom viewer at index 4.
                    toZoom1(it.tag.toString().toInt() - 1, list)
                }
            }
            this.binding.imageview2?.singleClikcListener {

                val list =
                    binding.mLLPreStudent1?.mLlItemLayout!!.getTagById2() as ArrayList<String>?
                if (list != null) {
                    toZoom1(it.tag.toString().toInt() - 1, list)
                }
            }
            this.binding.imageview3?.singleClikcListener {

                val list =
                    binding.mLLPreStudent1?.mLlItemLayout!!.getTagById2() as ArrayList<String>?
                if (list != null) {
                    toZoom1(it.tag.toString().toInt() - 1, list)
                }
            }
        }
        return picture
    }

    /**
     * Casts the container's context, which is this activity, to BaseActivity and hands the
     * position and URL list to its zoom viewer.
     */
    fun toZoom1(currPos: Int, urls: List<Any?>) {
        (viewBinding?.mLLPreStudent1?.mLlItemLayout?.context as BaseActivity<ViewBinding>).toZoom(
            currPos,
            urls
        )
    }

}
