package com.alberia.organization.interview.entity

import com.alberia.common.utils.DateUtil
import java.util.Date

data class InterviewInvitationResponseEntity(
    var cancelUserId:Int,
    var cancelUserType:Int,
    var companyAddress:String,
    var companyCoordinate:String,
    var contactUserId:Int,
    var contactUserName:String,
    var contactUserPhone:String,
    var createTime:String,
    var id:Int,
    var interviewBeginTime:String,
    var interviewBeginTimeEnd:String,
    var interviewCourseOrPositionId:Int, //课程或岗位id
    var interviewCourseOrPositionName:String, //课程或岗位名称
    var interviewCourseOrPositionSalaryRange:String, //面试课程或岗位薪资待遇
    var interviewCourseOrPositionType:Int,
    var interviewDate:String,//yyyy-MM-dd
    var interviewOrganizationEvaluation:String,
    var interviewRequirements:String,
    var interviewStatus:Int, //面试状态  已取消-2  待开始1  待接受-0  已完成（待评价）-3  机构已评价-4  讲师已评价-5  已评价-6
    var interviewTimeType:Int,//1 标识开始时间  2标识 开始时间和结束时间
    var interviewerId:String,
    var noAttendInterviewReason:String,
    var organizationId:Int,
    var organizationInterviewEvaluation:String,
    var teacherHeadImg:String,
    var updateId:Int,
    var updateTime:String,
    var teacherName:String

):Comparable<InterviewInvitationResponseEntity>{
    // Orders by interview date, then by begin time when the dates are equal
    override fun compareTo(other: InterviewInvitationResponseEntity): Int {
        // A date that fails to parse sorts before every parsed one; two such dates fall to the
        // begin-time comparison.
        val dateCompare = compareValues(
            DateUtil.fromStrToDate(
                this.interviewDate,
                "yyyy-MM-dd"
            ),
            DateUtil.fromStrToDate(
                other.interviewDate,
                "yyyy-MM-dd"
            )
        )
        return when(dateCompare){
            0->{
                // Begin times use DateUtil's default pattern. One that fails to parse sorts
                // first, and two such entries count as equal.
                compareValues(
                    DateUtil.fromStrToDate(
                        this.interviewBeginTime
                    ),
                    DateUtil.fromStrToDate(
                        other.interviewBeginTime
                    )
                )
            }
            else->{
                dateCompare
            }
        }

    }

    /**
     * For example, "2024-03-05" is shown as "2024年03月05日".
     */
    val showFormatDate:String get() = DateUtil.getDateString(DateUtil.fromStrToDate(this.interviewDate,"yyyy-MM-dd"),"yyyy年MM月dd日")
    /**
     * Type 1 shows only the start time. Every other type shows a start–end range.
     */
    val showTime:String get() = when(this.interviewTimeType){
        1->{
            val start: Date? = DateUtil.fromStrToDate(this.interviewBeginTime)
            DateUtil.getDateString_HHmm(start)
        }
        else->{
            val start: Date? = DateUtil.fromStrToDate(this.interviewBeginTime)
            val end: Date? = DateUtil.fromStrToDate(this.interviewBeginTimeEnd)
            // With an empty end string, only the start is shown, even when the time type is not 1.
            when(this.interviewBeginTimeEnd.isEmpty()){
                true->{
                    "${DateUtil.getDateString_HHmm(start)}"
                }
                else->{
                    "${DateUtil.getDateString_HHmm(start)}-${DateUtil.getDateString_HHmm(end)}"
                }
            }
        }
    }

    /**
     * Any status outside 1–6, including 0, shows 待接受.
     */
    val interviewStatusTipValue:String get() = when(this.interviewStatus){
        1->"待开始"
        2->"已取消"
        3->"待评价"
        4->"机构已评价"
        5->"讲师已评价"
        6->"已评价"
        else ->"待接受"
    }
}
