/*
 * Lesson order publish states, each with an integer code from 0 to 2.
 */
package com.alberia.organization.enums

/**
 * 发布状态
 */
enum class LessonOrderItemStatusEnum(val type: Int) {
    WAITING_PUBLISH(0),
    IS_PUBLISHING(1),
    IS_FINISH(2)
}
