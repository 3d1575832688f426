/*
 * Optional default company address, contact name and contact phone.
 */
package com.alberia.organization.interview.entity

data class InterviewInvitationDefaultDataEntity(
    val companyAddress:String? = null,
    val contactUserName:String? = null,
    val contactUserPhone:String? = null,
)
