/*
 * Binds the header card of a part-time teacher resume. On each initData call it stores the entity,
 * maps its current identity key to a display type, and shows or hides each labelled row from that
 * type and the entity's fields. The avatar click listener is set once in init but reads the stored
 * entity at click time, so it reports the head image of the most recently bound item. Most rows
 * set their visibility in both branches, because a recycled holder keeps whatever state the
 * previous item left.
 */
package com.alberia.organization.teacherlib.adapter.item_details.resume.part_time_job.viewholder

import android.view.View
import com.bumptech.glide.Glide
import com.alberia.common.base.BaseNormalViewHolder
import com.alberia.common.extensions.customCenterCropLoad
import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.common.extensions.isNull
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.setTextColorResId
import com.alberia.common.extensions.singleClikcListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.lib_alberia.enums.TeacherIdentityEnums
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemTeacherDetailsOfPartTimeJobHeaderBinding
import com.alberia.organization.teacherlib.entity.TeacherResumeDetailsResponseEntity

class TeacherItemDetailsOfPartTimeTypeHeaderViewHolder(
    private val binding: ItemTeacherDetailsOfPartTimeJobHeaderBinding,
    private val itemClickListener: ItemClickListener<Any>?) : BaseNormalViewHolder(binding) {

    /**
     * Holds the last bound entity. It stays null until initData receives a
     * TeacherResumeDetailsResponseEntity, and until then an avatar click sends a null image.
     */
    var mTeacherResumeDetailsResponseEntity: TeacherResumeDetailsResponseEntity? = null

    init {
        binding.avatarImageview.singleClikcListener {
             itemClickListener?.onItemClickListener(PERSON_PART_DETAIL_HEADER, mTeacherResumeDetailsResponseEntity?.headImg)
        }
    }

    override fun initData(item: Any) {
        if (item is TeacherResumeDetailsResponseEntity) {
            mTeacherResumeDetailsResponseEntity = item
            // -1 means neither known identity, while 4 and 1 select the two badge styles. The two
            // checks compare against different keys, so at most one of them matches.
            var mUserTypeCurrent = -1
            if(item.currentIdentityKey == TeacherIdentityEnums.ZAIXIAODAXUESHENG.name){
                mUserTypeCurrent = 4
            }
            if(item.currentIdentityKey == TeacherIdentityEnums.WENHUAKELAOSHI.name
                || item.currentIdentityKey == TeacherIdentityEnums.YISHUTECHANGLAOSHI.name){
                mUserTypeCurrent = 1
            }
            // The badge is shown first and hidden again in the else branch, so a recycled header
            // never keeps a badge that belongs to another identity.
            binding.userType.visibility = View.VISIBLE
            if (mUserTypeCurrent == 1) {
                binding.userType.setBackgroundResource(R.drawable.shape_user_teacher_type_bg)
                binding.userType.setTextColorResId(R.color.color_default)
                binding.userType.text = "专职老师"
            } else if (mUserTypeCurrent == 4) {
                binding.userType.setBackgroundResource(R.drawable.shape_user_type_student_bg)
                binding.userType.setTextColorResId(R.color.color_a66601)
                binding.userType.text = "家教学生"
            } else {
                binding.userType.visibility = View.GONE
            }
            //头像
            Glide.with(binding.avatarImageview).customCenterCropLoad(item.headImg)?.into(binding.avatarImageview)
            // Only an explicit 0 shows the female icon; null and any other number show the male
            // icon.
            if (item.sex == null || item.sex != 0) {
                binding.mSex.setImageResource(R.drawable.male)
            } else {
                binding.mSex.setImageResource(R.drawable.female)
            }
            binding.usernameView.text = item.name
            binding.usertagView.visibility = View.VISIBLE
            if (mUserTypeCurrent == 1) {
                binding.usertagView.text = item.ageWorkEdu
            } else if (mUserTypeCurrent == 4) {
                binding.usertagView.text = item.ageWorkEdu
            } else {
                binding.usertagView.visibility = View.GONE
            }

            // With type -1, neither branch here nor in the organization block below runs, so this
            // label and the organization row keep their previous state.
            if (mUserTypeCurrent == 1) {
                binding.editPersonalTeachInfoView.text = "基本信息"
            } else if (mUserTypeCurrent == 4) {
                binding.editPersonalTeachInfoView.text = "讲师基本特点"
            }

            //所属机构
            if (mUserTypeCurrent == 1) {
                binding.mTeacherOrg.visibility = View.VISIBLE
                var mTeachSchool = item.teachSchool
                // Falls back to the organization only when the school is null or empty; the row is
                // hidden if both are.
                if (mTeachSchool.isNullOrEmpty()) {
                    mTeachSchool = item.teachOrganization
                }
                if (!mTeachSchool.isNullOrEmpty()) {
                    binding.mTeacherOrg.setRightTextValue(mTeachSchool)
                    binding.mTeacherOrg.visibility = View.VISIBLE
                } else {
                    binding.mTeacherOrg.visibility = View.GONE
                }
            } else if (mUserTypeCurrent == 4) {
                binding.mTeacherOrg.visibility = View.GONE
            }
            //可教科目
            if (!item.teachSubjectList.isNullOrEmpty()) {
                // Visibility depends on teachSubjectList being non-empty, while the displayed text
                // comes from canTeachSubjectShowValue.
                binding.canTeachSubjectView.setRightTextAndTag(item.canTeachSubjectShowValue)
                binding.canTeachSubjectView.visibility = View.VISIBLE
            } else {
                binding.canTeachSubjectView.visibility = View.GONE
            }
            //教学标签
            item.tteachStyleVO?.getTeachingStyleShowValue()?.run {
                if (!item.tteachStyleVO?.teachingStylePackageList.isNullOrEmpty()) {
                    binding.teacherStyleView.setRightTextAndTag(this)
                    binding.teacherStyleView.visibility = View.VISIBLE
                } else {
                    binding.teacherStyleView.visibility = View.GONE
                }
            } ?: run {
                binding.teacherStyleView.visibility = View.GONE
            }

            //擅教学生
            item.tteachStyleVO?.getGoodTeachingStudentShowValue()?.run {
                // Same rule as the teaching-style row, but gated on goodTeachingStudentList.
                if (!item.tteachStyleVO?.goodTeachingStudentList.isNullOrEmpty()) {
                    binding.shanjiaoxueshengView.setRightTextAndTag(this)
                    binding.shanjiaoxueshengView.visibility = View.VISIBLE
                } else {
                    binding.shanjiaoxueshengView.visibility = View.GONE
                }
            } ?: run {
                binding.shanjiaoxueshengView.visibility = View.GONE
            }
            //授课方式
            if(item.tteachStyleVO?.classMode.isNull()){
                binding.canTeachAreaView1.visibility = View.GONE
                binding.canTeachAreaView2.visibility = View.GONE
                binding.teacherModel.visibility = View.GONE
            } else {
                binding.teacherModel.visibility = View.VISIBLE
                val isOnlineTeach = item.tteachStyleVO?.classMode == 1
                if(isOnlineTeach){
                    binding.teacherModel.setRightTextValue("线上")
                    binding.canTeachAreaView1.visibility = View.GONE
                    binding.canTeachAreaView2.visibility = View.GONE
                } else {
                    binding.teacherModel.setRightTextValue("线下")
                    // Each area row shows on its own, only when the place list is non-empty and
                    // that row's show value is non-empty.
                    if (!item.canTeachPlaceList.isNullOrEmpty()) {
                        if(item.canTeachArea1ShowValue.isNotNullOrEmpty()){
                            binding.canTeachAreaView1.visibility = View.VISIBLE
                            binding.canTeachAreaView1.setRightTextAndTag(item.canTeachArea1ShowValue)
                        } else {
                            binding.canTeachAreaView1.visibility = View.GONE
                        }
                        if(item.canTeachArea2ShowValue.isNotNullOrEmpty()){
                            binding.canTeachAreaView2.visibility = View.VISIBLE
                            binding.canTeachAreaView2.setRightTextAndTag(item.canTeachArea2ShowValue)
                        } else {
                            binding.canTeachAreaView2.visibility = View.GONE
                        }
                    } else {
                        binding.canTeachAreaView1.visibility = View.GONE
                        binding.canTeachAreaView2.visibility = View.GONE
                    }
                }
            }
            //教学优势
            item.advantage?.run {
                // A null advantage reaches the ?: run branch and an empty one reaches the inner
                // else; both hide the row.
                if (!item.advantage.isNullOrEmpty()) {
                    binding.teacherYouShi?.setRightTextValue(item.advantage)
                    binding.teacherYouShi.visibility = View.VISIBLE
                } else {
                    binding.teacherYouShi.visibility = View.GONE
                }
            } ?: run {
                binding.teacherYouShi.visibility = View.GONE
            }
            //酬劳范围
            item.tteachStyleVO?.salaryRangeStart?.run {
                if(!item.tteachStyleVO?.salaryRangeStart.isNullOrEmpty()){
                    // Equal bounds collapse to one figure. A start of "100" and an end of "100"
                    // show "100元/60分钟", while a start of "100" and an end of "200" show
                    // "100-200元/60分钟". An empty start hides the row.
                    if(this.replaceNull() == item.tteachStyleVO?.salaryRangeEnd.replaceNull()){
                        binding.courseRewardView.setRightTextAndTag("${this}元/60分钟")
                    } else {
                        binding.courseRewardView.setRightTextAndTag("${this}-${item.tteachStyleVO?.salaryRangeEnd}元/60分钟")
                    }
                    binding.courseRewardView.visibility = View.VISIBLE
                } else {
                    binding.courseRewardView.visibility = View.GONE
                }
            } ?: run {
                binding.courseRewardView.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Tag sent as the first argument of the avatar click callback; a listener must compare
         * against this exact string.
         */
        const val PERSON_PART_DETAIL_HEADER = "PERSON_PART_DETAIL_HEADER "
    }
}
