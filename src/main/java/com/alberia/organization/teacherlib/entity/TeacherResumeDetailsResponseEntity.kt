/*
 * Holds a teacher's resume details as nullable fields that code outside the class can read but
 * cannot assign, except chatType, isShowRecommend and recommendList, which have public setters.
 * Computed properties turn those raw fields into display text: a name that prefers the nickname,
 * an age, work-years and education line, a comma-joined subject list and the first two teaching
 * areas. teacherFreetimeVOList is the only field whose getter returns another field's value. None
 * of the getters cache their result, so each read recomputes it from the current field values.
 */
package com.alberia.organization.teacherlib.entity

import com.alberia.common.extensions.isNotNullOrEmpty
import com.alberia.lib_alberia.entity.EducationExperienceItemEntity
import com.alberia.lib_alberia.entity.JobIntention
import com.alberia.lib_alberia.entity.PersonalResumeItemEntity
import com.alberia.lib_alberia.entity.UserSubjectTrialItemEntity
import com.alberia.lib_alberia.entity.UserSuccessCaseEntity
import com.alberia.lib_alberia.entity.UserWorkExperienceItemEntity
import com.alberia.lib_alberia.freetime.TeacherFreeTimeItemEntity
import com.alberia.lib_alberia.mvp.m.entity.userinfo.CanTeachAreaItemEntity
import com.alberia.lib_alberia.mvp.m.entity.userinfo.CanTeachSubjectEntity

class TeacherResumeDetailsResponseEntity {
    var advantage: String? = null
        private set
    var attendWorkTime: String? = null
        private set
    var authState: String? = null
        private set
    var canTeachPlaceList: ArrayList<CanTeachAreaItemEntity>? = null
        private set
    var chatId: String? = null
        private set
    var currentIdentityKey: String? = null
        private set
    var currentIdentityType: String? = null
        private set
    var currentIdentityValue: String? = null
        private set
    var currentTeachPlaceAreaCode: String? = null
        private set
    var currentTeachPlaceAreaName: String? = null
        private set
    var currentTeachPlaceCityCode: String? = null
        private set
    var currentTeachPlaceCityName: String? = null
        private set
    var currentTeachPlaceProvinceCode: String? = null
        private set
    var currentTeachPlaceProvinceName: String? = null
        private set
    var daxueshengGrade: String? = null
        private set
    var dutiesKey: String? = null
        private set
    var dutiesType: String? = null
        private set
    var dutiesValue: String? = null
        private set
    var educationKey: String? = null
        private set
    var educationType: String? = null
        private set
    var educationValue: String? = null
        private set
    var graduationSchool: String? = null
        private set
    var headImg: String? = null
        private set
    var honorList: ArrayList<String>? = null
        private set
    var id: Long? = null
        private set
    var infoId: Long? = null
        private set
    var jobIntentionList: ArrayList<JobIntention>? = null
        private set
    var jobState: TeacherJobStateEntity? = null
        private set
    var mobile: String? = null
        private set
    var nickName: String? = null
        private set
    var personalHonor: String? = null
        private set
    var personalPhotoList: ArrayList<String>? = null
        private set
    var realName: String? = null
        private set
    var recommendList: ArrayList<RecommendEntity>? = null

    var sex: Int? = null
        private set
    var successList: ArrayList<UserSuccessCaseEntity>? = null
        private set
    var teachGradeKey: String? = null
        private set
    var teachGradeType: String? = null
        private set
    var teachGradeValue: String? = null
        private set
    var teachLessonKey: String? = null
        private set
    var teachLessonType: String? = null
        private set
    var teachLessonValue: String? = null
        private set
    var teachOrganization: String? = null
        private set
    var teachSchool: String? = null
        private set
    var teachSubjectList: ArrayList<CanTeachSubjectEntity>? = null
        private set
    var teacherAge: String? = null
        private set
    var teacherEduHistoryList: ArrayList<EducationExperienceItemEntity>? = null
        private set
    var teacherFreetimeList: ArrayList<TeacherFreeTimeItemEntity>? = null
        private set

    /**
     * Returns teacherFreetimeList whenever that list has at least one item, and falls back to this
     * field's own stored value only when teacherFreetimeList is null or empty; with
     * teacherFreetimeList = [a] and this field = [b], the getter returns [a].
     */
    var teacherFreetimeVOList: ArrayList<TeacherFreeTimeItemEntity>? = null
        private set
        get() = if (teacherFreetimeList.isNullOrEmpty()) field else teacherFreetimeList

    var teacherLevelKey: String? = null
        private set
    var teacherLevelType: String? = null
        private set
    var teacherLevelValue: String? = null
        private set
    var teacherResumeList: ArrayList<PersonalResumeItemEntity>? = null
        private set
    var teacherTeachHistoryVOSList: ArrayList<UserWorkExperienceItemEntity>? = null
        private set
    var teacherTryTeachListVOList: ArrayList<UserSubjectTrialItemEntity>? = null
        private set
    var teacherType: Int? = null
        private set
    var tteachStyleVO: TeacherTeachStyleEntity? = null
        private set
    var username: String? = null
        private set
    var videoList: ArrayList<String>? = null
        private set
    /**
     * A value of 1 makes hasHelloed true; the default of 2 keeps it false until the value is
     * reassigned.
     */
    var chatType: Int = 2
    var isShowRecommend: Boolean? = true


    /**
     * Prefers nickName, then realName, and returns an empty string when both are null or empty, so
     * the result is never null.
     */
    val name: String get() {
        return when {
            nickName.isNullOrEmpty() -> if (realName.isNullOrEmpty()) "" else realName!!
            else -> nickName!!
        }
    }

    /** 是否打过招呼 */
    fun hasHelloed(): Boolean = chatType == 1
    /** 年龄、工作年限、学历 */
    val ageWorkEdu: String
        get() {
            // A part gets the " / " separator only when text comes before it, so missing parts
            // leave no stray separator: age 30, 5 work years and education 本科 give "30岁 / 5年 /
            // 本科", while a missing age gives "5年 / 本科".
            var value = ""
            if (!teacherAge.isNullOrEmpty()) {
                value += "${teacherAge}岁"
            }
            if (!attendWorkTime.isNullOrEmpty()) {
                value += (if (value.isEmpty()) "" else " / ") + "$attendWorkTime" + "年"
            }
            if (!educationValue.isNullOrEmpty()) {
                value += (if (value.isEmpty()) "" else " / ") + "$educationValue"
            }
            return value
        }
    /** 可教科目 */
    val canTeachSubjectShowValue: String
        get() {
            // Each item is written with a leading comma, and the first comma is stripped at the
            // end; subjects A and B build ",A,B" and return "A,B", while a null or empty list
            // returns an empty string.
            val stringBuilder = StringBuilder()
            teachSubjectList?.forEach {
                stringBuilder.append(",")
                stringBuilder.append(it.showValue)
            }
            return when (stringBuilder.startsWith(",")) {
                true -> stringBuilder.substring(1)
                else -> stringBuilder
            }.toString()
        }
    /** 可教区域1 */
    val canTeachArea1ShowValue: String
        get() {
            var value = ""
            // Joins the first place's province, city and area names with no separators, and only
            // when its provinceName passes isNotNullOrEmpty; otherwise, or when there are no
            // places, the result is empty.
            if (!canTeachPlaceList.isNullOrEmpty() && canTeachPlaceList!!.size > 0) {
                canTeachPlaceList?.get(0)?.let {
                    if (it.provinceName.isNotNullOrEmpty()) value += it.provinceName + it.cityName + it.areaName
                }
            }
            return value
        }
    /** 可教区域2 */
    val canTeachArea2ShowValue: String
        get() {
            var value = ""
            // Needs at least two places, so a list with a single place yields an empty string
            // instead of an index error.
            if (!canTeachPlaceList.isNullOrEmpty() && canTeachPlaceList!!.size > 1) {
                canTeachPlaceList?.get(1)?.let {
                    if (it.provinceName.isNotNullOrEmpty()) value += it.provinceName + it.cityName + it.areaName
                }
            }
            return value
        }
}
