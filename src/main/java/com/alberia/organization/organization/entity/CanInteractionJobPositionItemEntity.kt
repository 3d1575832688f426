package com.alberia.organization.organization.entity

/**
 * 岗位item数据，课程数据实体类
 */
data class CanInteractionJobPositionItemEntity(
    val areaName: String,
    val cityName: String,
    val education: String,
    val experience: String,
    val id: Int,
    val jobName: String,
    val organId: Int,
    val positionShap: Int,
    val provinceName: String,
    val pubUserId: Int,
    val title: String
)
