package com.alberia.organization.organization.entity

/**
 * 类描述：机构端首页 上部分的-》 未处理的 人数
 */
data class OrganizationStatisticsEntity(

    val pubCourseing :Int = 0,

    val pubPositioning:Int = 0,
    /**
     * 待处理约面数
     */
    val alreadySentInterviewCount :Int = 0,
    /**
     * 待处理聊天数
     */
    val chatingCount : Int = 0,
    /**
     * 待处理简历数
     */
    val resumeCount : Int = 0,
)
