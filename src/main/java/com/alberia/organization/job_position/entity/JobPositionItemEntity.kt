/*
 * Holds one job posting as a serializable record of nullable fields, and derives from it the
 * display strings, tag lists and picker objects the screens read. The location data comes as three
 * code/name pairs (province, city and area). Several getters pack these pairs into AreaItem-based
 * objects or join them into text, first passing the city name through
 * AddressUtil.replaceSurplusPart. The keyword/preference list is split by its type field, 1 or 2,
 * into comma-joined strings, string lists or entity lists. Each derived value is computed again on
 * every read from the current var fields, so it reflects any later assignment.
 */
package com.alberia.organization.job_position.entity

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alberia.common.extensions.valueIsNullOrEmpty
import com.alberia.common.utils.DateUtil
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.lib_alberia.customview.TreeAllPre
import com.alberia.lib_alberia.dialog.AreaAll
import com.alberia.lib_alberia.entity.AreaItem
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.entity.Tree2
import com.alberia.lib_alberia.entity.Tree3
import com.alberia.lib_alberia.utils.AddressUtil
import com.alberia.lib_alberia.utils.FormatRewardValueUtil
import com.alberia.lib_alberia.utils.SalaryRangeUtil
import com.alberia.organization.R
import com.alberia.organization.enums.JobPositionItemStatusEnum
import java.io.Serializable
import java.util.Calendar

/**
 * Every property defaults to null except pubDayNum, which defaults to 0, so a partly filled
 * response still builds. Data-class equality and copy cover all constructor properties, including
 * the list fields.
 */
data class JobPositionItemEntity(
    var applyNum: Int? = null,//报名数
    var areaCode: String? = null,//区域编码
    var areaName: String? = null,//地区名
    var cityCode: String? = null,//城市编码
    var cityName: String? = null,//市名
    var detailAddress: String? = null,//工作地址详情
    var classType: Int? = null,
    var createTime: String? = null,//创建时间
    var deadlineTime: String? = null,//：截止时间
    var educationKey: String? = null,//最低学历要求key
    var educationType: String? = null,//学历类型
    var educationValue: String? = null,//学历：
    var experienceKey: String? = null,//经验要求key
    var experienceType: String? = null,//经验类型
    var experienceValue: String? = null,//经验：
    var headImg: String? = null,//机构头像
    var id: Int? = null,//职位ID
    var lessonIncome: String? = null,//课时费/薪资范围
    var no: String? = null,//：编号
    var provinceCode: String? = null,//省份编码
    var provinceName: String? = null,//省名
    var realName: String? = null,//：// 发布人名
    var nickName: String? = null,//：// 发布人名
    var status: Int? = null,//：// 职位状态 0待发布  1发布中  2已结束
    var teachMethod: Int? = null,
    var teacherSex: Int? = null,//：0女，1男
    var title: String? = null,//：// 标题
    var viewNum: Int? = null,//：浏览量
    var wenhuaLesson: Int? = null,//：文化课
    var payIncomeEnd: Int? = null,//：请求最大薪资
    var payIncomeStart: Int? = null,//：请求最小薪资
    var positionDetails: String? = null,//：请求职位内容（富文本）
    var positionShape: Int? = null,//：请求职位形态
    var pubDayNum: Int? = 0,//：请求发布周期
    var keywordPreferencesList: ArrayList<JobKeywordAndPreferenceRequestEntity>? = null,
    var positionKey: String? = null,//招聘岗位名称
    var positionType: String? = null,
    var positionValue: String? = null,
    var positionTypeKey: String? = null,
    var positionTypeType: String? = null,
    var positionTypeValue: String? = null,
    var positionTypeTypeKey: String? = null,
    var positionTypeTypeType: String? = null,
    var positionTypeTypeValue: String? = null,
    var positionLightspot: String? = null,
    var companyLogo: String? = null,
    var organName: String? = null,
    var organShortName: String? = null,
    var companyName: String? = null,
    var financingStageValue: String? = null,//融资等级
    var organScaleValue: String? = null,//公司大小级别
    var organTradeValue: String? = null,//行业
    var positionOrganInfo: UserOrganInfo? = null,

    val appealTagContent: ArrayList<String>? = null,//职位诉求内容值列表
    val appealTagId: ArrayList<String>? = null,//职位诉求标签key列表

    var pubTeacherPosition: String? = null,//老师身份
    var positionLevel: String? = null,//职位等级
) : Serializable {

    // Builds the publisher label from nickName and pubTeacherPosition, adding the " · " separator
    // only before a non-empty identity. With only the identity set, the result starts with the
    // separator: nickName null and pubTeacherPosition "X" give " · X". Both missing give an empty
    // string.
    val nickNameAndPosition: String get() {
        var result = ""
        if (!nickName.isNullOrEmpty()) {
            result += "${nickName}"
        }
        if (!pubTeacherPosition.isNullOrEmpty()) {
            result += " · ${pubTeacherPosition}"
        }
        return result
    }

    // Joins province, trimmed city and area with no separators. addressShort below joins the same
    // three parts with single spaces, and jobAddressValue also appends the detail address.
    val jobAddressSimpleValue: String get() {
        val replaceSurplusPart = AddressUtil.replaceSurplusPart(cityName)
        return "$provinceName$replaceSurplusPart$areaName"
    }

    // Only teacherSex values 1 and 0 map to a specific sex label; null or any other number gives
    // the no-preference label.
    val sexValue: String get() {
        return when (teacherSex) {
            1 -> {
                "男"
            }
            0 -> {
                "女"
            }
            else -> {
                "性别不限"
            }
        }
    }

    // A value that the valueIsNullOrEmpty extension rejects is treated the same as the literal
    // "不限", and both return the combined no-requirement label. formatExperience below applies the
    // same rule to the experience field.
    val formatEducation: String? get() {
        return if (educationValue.valueIsNullOrEmpty() || educationValue == "不限") {
            "学历不限"
        } else {
            educationValue
        }
    }

    val formatExperience: String? get() {
        return if (experienceValue.valueIsNullOrEmpty() || experienceValue == "不限") {
            "经验不限"
        } else {
            experienceValue
        }
    }

    // Any status other than 1 or 2, including null, falls into the waiting-to-publish label.
    fun getStatusValue(): String {
        return when (status) {
            // 职位状态 0待发布  1发布中  2已结束
            1 -> {
                "发布中"
            }
            2 -> {
                "已结束"
            }
            else -> {
                "待发布"
            }
        }
    }

    val addressShort: String get() {
        return provinceName + " " + AddressUtil.replaceSurplusPart(cityName) + " " + areaName
    }

    /**
     * 显示职位等级的首字，并按状态和等级设置样式
     */
    fun setPositionLevel(mTvOrgLeval: TextView) {
        // The property is copied to a local so the smart cast after isNullOrEmpty holds. The
        // property itself is a mutable var, so it cannot be smart-cast directly.
        val positionLevel = this.positionLevel
        if (positionLevel.isNullOrEmpty()) {
            mTvOrgLeval.visibility = View.GONE
        } else {
            mTvOrgLeval.visibility = View.VISIBLE
            // Only the first character left after trimming is shown, so " 竞A " displays "竞".
            val levelText = positionLevel.trim().substring(0, 1)
            mTvOrgLeval.text = levelText
            // Finished postings (status 2) get the grey style even when the level starts with "竞".
            // The "竞" style applies only to unfinished postings, and every other level gets the
            // default style.
            if (status == 2) {
                mTvOrgLeval.setBackgroundResource(R.drawable.shap_pos_del)
                mTvOrgLeval.setTextColor(ContextCompat.getColor(mTvOrgLeval.context, R.color.color_aaaaaa))
            } else if (levelText == "竞") {
                mTvOrgLeval.setBackgroundResource(R.drawable.shap_pos_jing)
                mTvOrgLeval.setTextColor(ContextCompat.getColor(mTvOrgLeval.context, R.color.color_a66601))
            } else {
                mTvOrgLeval.setBackgroundResource(R.drawable.shap_pos_normal)
                mTvOrgLeval.setTextColor(ContextCompat.getColor(mTvOrgLeval.context, R.color.color_7f7afb))
            }
        }
    }

    // Returns the joined full address as text, paired with an AreaAll holding the three code/name
    // pairs. Missing codes or names become empty strings so the AreaItems can still be built.
    val jobAddressValue: Pair<String, AreaAll> get() {
        val areaAll = AreaAll()
        areaAll.areaItem1 = AreaItem(provinceCode ?: "", provinceName ?: "")
        areaAll.areaItem2 = AreaItem(cityCode ?: "", cityName ?: "")
        areaAll.areaItem3 = AreaItem(areaCode ?: "", areaName ?: "")
        val replaceSurplusPart = AddressUtil.replaceSurplusPart(cityName)
        val value = provinceName + replaceSurplusPart + areaName + detailAddress
        return Pair(value, areaAll)
    }

    // Builds the three-level position tree from three key/type/value field groups. The
    // positionTypeType* group forms the top level, positionType* the middle and position* the
    // leaf. The first argument of each node is left null.
    val teacherJobPosition: TreeAllPre get() {
        val treeAllPre = TreeAllPre()
        treeAllPre.tree1 = Tree1(
            null,
            positionTypeTypeKey,
            positionTypeTypeType,
            positionTypeTypeValue
        )
        treeAllPre.tree2 = Tree2(
            null,
            positionTypeKey,
            positionTypeType,
            positionTypeValue
        )
        treeAllPre.tree3 = Tree3(
            null,
            positionKey,
            positionType,
            positionValue
        )
        return treeAllPre
    }

    // Scans SalaryRangeUtil.getJobTypeDatas() for the entry whose key equals positionShape as
    // text, so positionShape 2 matches key "2". The first match wins, and the result is null when
    // nothing matches. The list is fetched again on every read.
    val jobTypeValue: DicItemEntity? get() {
        // 职位形态
        var jobTypeItem: DicItemEntity? = null
        for (jobType in SalaryRangeUtil.getJobTypeDatas()) {
            if (jobType.key == positionShape.toString()) {
                jobTypeItem = jobType
                break
            }
        }
        return jobTypeItem
    }

    val jobRewardValue: String get() {
        // How the start/end pay values are formatted, including when either is null, is left to
        // FormatRewardValueUtil.
        return FormatRewardValueUtil.getJobFormatRewardRange(payIncomeStart, payIncomeEnd)
    }

    val titleSub: String get() {
        // Read once into a local, so the job-type scan runs only once while building this string.
        val jobTypeValue = this.jobTypeValue
        return "${jobTypeValue?.value} / ${educationValue} / $experienceValue"
    }

    // Collects preference entries (type 1 with non-empty text) and joins their texts with commas.
    // The comma appended after each item is cut from the end, so "A" and "B" give "A,B". No
    // matches give an empty string with an empty list.
    val jobPreferenceValueTag: Pair<String, ArrayList<JobKeywordAndPreferenceRequestEntity>> get() {
        var keywordPreferenceValue = ""
        val jobKeywordAndPreferenceEntity = ArrayList<JobKeywordAndPreferenceRequestEntity>()
        keywordPreferencesList?.forEach { curValue ->
            if (curValue.type == 1 && curValue.keywordPreferenceValue.length > 0) {
                keywordPreferenceValue += "${curValue.keywordPreferenceValue},"
                jobKeywordAndPreferenceEntity.add(curValue)
            }
        }
        return Pair(
            keywordPreferenceValue.substring(
                0,
                if (keywordPreferenceValue.endsWith(",")) keywordPreferenceValue.length - 1 else keywordPreferenceValue.length
            ),
            jobKeywordAndPreferenceEntity
        )
    }

    // Uses the same type-1 filter as jobPreferenceValueTag but returns only the texts, in list
    // order.
    val jobPreferenceValue: ArrayList<String> get() {
        val jobKeywordAndPreferenceEntity = ArrayList<String>()
        keywordPreferencesList?.forEach { curValue ->
            if (curValue.type == 1 && curValue.keywordPreferenceValue.length > 0) {
                jobKeywordAndPreferenceEntity.add(curValue.keywordPreferenceValue)
            }
        }
        return jobKeywordAndPreferenceEntity
    }

    // Keyword counterpart of jobPreferenceValueTag: the same filtering and joining, but selecting
    // entries of type 2.
    val jobKeywordValueTag: Pair<String, ArrayList<JobKeywordAndPreferenceRequestEntity>> get() {
        var keywordPreferenceValue = ""
        val jobKeywordAndPreferenceEntity = ArrayList<JobKeywordAndPreferenceRequestEntity>()
        keywordPreferencesList?.forEach { curValue ->
            if (curValue.type == 2 && curValue.keywordPreferenceValue.length > 0) {
                keywordPreferenceValue += "${curValue.keywordPreferenceValue},"
                jobKeywordAndPreferenceEntity.add(curValue)
            }
        }
        return Pair(
            keywordPreferenceValue.substring(
                0,
                if (keywordPreferenceValue.endsWith(",")) keywordPreferenceValue.length - 1 else keywordPreferenceValue.length
            ),
            jobKeywordAndPreferenceEntity
        )
    }

    // Returns the type-2 texts only, in their original list order.
    val jobKeywordValue: ArrayList<String> get() {
        val jobKeywordAndPreferenceRequestEntity = ArrayList<String>()
        keywordPreferencesList?.forEach { curValue ->
            if (curValue.type == 2 && curValue.keywordPreferenceValue.length > 0) {
                jobKeywordAndPreferenceRequestEntity.add(curValue.keywordPreferenceValue)
            }
        }
        return jobKeywordAndPreferenceRequestEntity
    }

    // Returns the type-2 entries themselves, the same selection that jobKeywordValueTag returns as
    // the second element of its pair.
    fun getJobKeywordList(): ArrayList<JobKeywordAndPreferenceRequestEntity> {
        val jobKeywordAndPreferenceEntity = ArrayList<JobKeywordAndPreferenceRequestEntity>()
        keywordPreferencesList?.forEach { curValue ->
            if (curValue.type == 2 && curValue.keywordPreferenceValue.length > 0) {
                jobKeywordAndPreferenceEntity.add(curValue)
            }
        }
        return jobKeywordAndPreferenceEntity
    }

    // Tag list for cards: the position value when present, then the first one or two appeal
    // contents. How many contents are taken is decided by the size of appealTagId.
    // appealTagContent must then be non-null and hold at least that many entries, up to two, or
    // the !! or get call throws.
    val jobPositionTags: ArrayList<String> get() {
        val jobTags = ArrayList<String>()
        positionValue?.let { jobTags.add(it)
        }
        if (appealTagId != null && appealTagId.isNotEmpty()) {
            if (appealTagId.size > 1) {
                jobTags.add(appealTagContent!!.get(0))
                jobTags.add(appealTagContent.get(1))
            } else {
                jobTags.add(appealTagContent!!.get(0))
            }
        }
        return jobTags
    }

    // Always starts with three entries (education, experience, position), using empty strings for
    // missing values. Up to two appeal contents follow, chosen by the size of appealTagId as in
    // jobPositionTags.
    val itemTagsValue: ArrayList<String> get() {
        val jobTags = ArrayList<String>()
        // 学历要求
        if (educationKey == "9" || educationKey == "0") {
            jobTags.add("学历不限")
        } else {
            jobTags.add(educationValue ?: "")
        }
        // 经验要求
        if (experienceKey == "9" || experienceKey == "0") {
            jobTags.add("经验不限")
        } else {
            jobTags.add(experienceValue ?: "")
        }

        // 职位要求
        jobTags.add(positionValue ?: "")

        if (appealTagId != null && appealTagId.isNotEmpty()) {
            if (appealTagId.size > 1) {
                // A null appealTagContent yields empty tags here instead of throwing. A non-null
                // list must still hold as many elements as the branch reads.
                jobTags.add(appealTagContent?.get(0) ?: "")
                jobTags.add(appealTagContent?.get(1) ?: "")
            } else {
                jobTags.add(appealTagContent?.get(0) ?: "")
            }
        }
        return jobTags
    }

    // Packs the three location code/name pairs into the area picker's single-choice result, with
    // empty strings standing in for nulls.
    fun getJobAddressTagList(): AreaActivity.SingleChoiceReturnItemEntity {
        return AreaActivity.SingleChoiceReturnItemEntity(
            AreaItem(provinceCode ?: "", provinceName ?: ""),
            AreaItem(cityCode ?: "", cityName ?: ""),
            AreaItem(areaCode ?: "", areaName ?: "")
        )
    }

    // With formatHttpData true (the default), the deadline is parsed from deadlineTime using the
    // "yyyy-MM-dd HH:mm" pattern. With false, it is today plus pubDayNum days, so a 7-day cycle
    // read on the 10th gives the 17th. Either date is then formatted by
    // DateUtil.getDateString_yyyyMMdd.
    fun getFormatDeadTimeLine(formatHttpData: Boolean = true): String {
        var lineDate = if (formatHttpData) {
            DateUtil.fromStrToDate(deadlineTime, "yyyy-MM-dd HH:mm")
        } else {
            val calendar = Calendar.getInstance()
            // Calendar.add rolls over month and year ends, so 31 January plus 3 days gives 3
            // February. A null pubDayNum adds nothing and leaves today.
            calendar.add(Calendar.DAY_OF_MONTH, pubDayNum ?: 0)
            calendar.time
        }
        return DateUtil.getDateString_yyyyMMdd(lineDate)
    }

    /*已结束*/
    val isFinish get() = status == JobPositionItemStatusEnum.IS_FINISH.type

    /*发布中*/
    val isPublishing get() = status == JobPositionItemStatusEnum.IS_PUBLISHING.type

    /*待发布*/
    fun isWaitingPublish() = status == JobPositionItemStatusEnum.WAITING_PUBLISH.type
}
