/*
 * Holds a flat, mutable set of interview-invitation fields, each nullable and defaulting to null,
 * and fills them either through named arguments or by copying from a details response. The
 * secondary constructor first builds an all-null instance through the primary constructor, then
 * copies each value from the response's torganizationInterview object. Every field is a
 * primary-constructor property, so the data-class equals, hashCode, copy and toString cover values
 * set by either path.
 */
package com.alberia.organization.interview.entity

/**
 * The key list in the block below only shows sample values; the real types are the ones declared
 * here, Int? for ids and codes and String? for everything else, including dates, times and the
 * interviewer id.
 */
data class InterviewInvitationRequestEntity(

    /**
     * cancelUserId : 0
     * cancelUserType : 0
     * companyAddress : string
     * companyCoordinate : string
     * contactUserId : 0
     * contactUserName : string
     * contactUserPhone : string
     * id : 0
     * interviewBeginTime : string
     * interviewBeginTimeEnd : string
     * interviewCourseOrPositionId : 0
     * interviewCourseOrPositionName : string
     * interviewCourseOrPositionSalaryRange : string
     * interviewCourseOrPositionType : 0
     * interviewDate : string
     * interviewOrganizationEvaluation : string
     * interviewRequirements : string
     * interviewStatus : 0
     * interviewTimeType : 0
     * interviewerId : string
     * noAttendInterviewReason : string
     * organizationId : 0
     * organizationInterviewEvaluation : string
     * updateId : 0
     */
    var cancelUserId: Int? = null,
    var cancelUserType: Int? = null,
    var companyAddress: String? = null,
    var companyCoordinate: String? = null,
    var contactUserId: Int? = null,
    var contactUserName: String? = null,
    var contactUserPhone: String? = null,
    var id: Int? = null,
    var updateId: Int? = null,
    var interviewBeginTime: String? = null,
    var interviewBeginTimeEnd: String? = null,
    var interviewCourseOrPositionId: Int? = null,
    var interviewCourseOrPositionName: String? = null,
    var interviewCourseOrPositionSalaryRange: String? = null,
    var interviewCourseOrPositionType: Int? = null,
    var interviewDate: String? = null,
    var interviewOrganizationEvaluation: String? = null,
    var interviewRequirements: String? = null,
    var interviewStatus: Int? = null,
    var interviewTimeType: Int? = null,
    var interviewerId: String? = null,
    var noAttendInterviewReason: String? = null,
    var organizationId: Int? = null,
    var organizationInterviewEvaluation: String? = null
) {
    /**
     * Passing null gives an instance equal to InterviewInvitationRequestEntity(), with every
     * property null. Otherwise values are copied one to one with no conversion or checks, so a
     * null in the source stays null here.
     */
    constructor(entity: InterviewInvitationItemDetailsResponseEntity?) : this() {
        entity?.let {
            contactUserPhone = it.torganizationInterview.contactUserPhone
            cancelUserId = it.torganizationInterview.cancelUserId
            cancelUserType = it.torganizationInterview.cancelUserType
            companyAddress = it.torganizationInterview.companyAddress
            companyCoordinate = it.torganizationInterview.companyCoordinate
            contactUserId = it.torganizationInterview.contactUserId
            contactUserName = it.torganizationInterview.contactUserName
            contactUserPhone = it.torganizationInterview.contactUserPhone
            // Both id and updateId are copied, so the request carries the same identifiers as the
            // fetched record.
            id = it.torganizationInterview.id
            updateId = it.torganizationInterview.updateId
            interviewBeginTime = it.torganizationInterview.interviewBeginTime
            interviewBeginTimeEnd = it.torganizationInterview.interviewBeginTimeEnd
            interviewCourseOrPositionId = it.torganizationInterview.interviewCourseOrPositionId
            interviewCourseOrPositionName = it.torganizationInterview.interviewCourseOrPositionName
            interviewCourseOrPositionSalaryRange =
                it.torganizationInterview.interviewCourseOrPositionSalaryRange
            interviewCourseOrPositionType = it.torganizationInterview.interviewCourseOrPositionType
            interviewDate = it.torganizationInterview.interviewDate
            interviewOrganizationEvaluation =
                it.torganizationInterview.interviewOrganizationEvaluation
            interviewRequirements = it.torganizationInterview.interviewRequirements
            // Status and time-type codes are copied as raw Int values, and nothing here checks
            // their range.
            interviewStatus = it.torganizationInterview.interviewStatus
            interviewTimeType = it.torganizationInterview.interviewTimeType
            interviewerId = it.torganizationInterview.interviewerId
            noAttendInterviewReason = it.torganizationInterview.noAttendInterviewReason
            organizationId = it.torganizationInterview.organizationId
            organizationInterviewEvaluation =
                it.torganizationInterview.organizationInterviewEvaluation
        }
    }
}
