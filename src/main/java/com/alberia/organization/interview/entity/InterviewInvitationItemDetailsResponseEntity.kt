/*
 * Details of one interview invitation: the organization and teacher fields plus the nested
 * interview record, from which showTime derives a display time.
 */
package com.alberia.organization.interview.entity

import com.alberia.common.utils.DateUtil

class InterviewInvitationItemDetailsResponseEntity(
    val organCompanyLogo: String, //公司头像
    val organContactUserDutiesValue: String,
    val organContactUserHeadImg: String,
    val organName: String, //渠道名称 ，孵化机构，行动组织等
    val organTxId: String, //组织id
    val teacherHeadImg: String,
    val teacherMobile: String, //老师联系电话
    val teacherName: String, //老师姓名
    val teacherNickName: String, //老师昵称
    val teacherTxId: String, //老师id
    val torganizationInterview: InterviewInvitationResponseEntity
) {
    //面试时间类型为1时只显示开始时间，否则显示开始-结束时间段
    val showTime: String get() {
        // Recomputed on every read. Any type other than 1 formats both interviewBeginTime and
        // interviewBeginTimeEnd with DateUtil and joins them with a hyphen.
        return if (torganizationInterview.interviewTimeType == 1) {
            DateUtil.getDateString_HHmm(DateUtil.fromStrToDate(torganizationInterview.interviewBeginTime))
        } else {
            DateUtil.getDateString_HHmm(DateUtil.fromStrToDate(torganizationInterview.interviewBeginTime)) + "-" +
                    DateUtil.getDateString_HHmm(DateUtil.fromStrToDate(torganizationInterview.interviewBeginTimeEnd))
        }
    }
}
