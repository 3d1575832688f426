package com.alberia.organization.organization.entity

import java.util.ArrayList

/**
 * 可操作岗位和可操作课程集合数据
 */
data class CanInteractionJobPositionOrLessonOrderEntity(
    /**
     * 课程列表
     */
    val courseList: ArrayList<CanInteractionJobPositionItemEntity>? = null,
    /**
     * 岗位列表
     */
    val positionList: ArrayList<CanInteractionJobPositionItemEntity>? = null
)
