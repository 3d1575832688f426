/*
 * Publish states for job position items, each with an integer code.
 */
package com.alberia.organization.enums

/**
 * 发布状态
 */
enum class JobPositionItemStatusEnum(val type: Int){
    WAITING_PUBLISH(0),IS_PUBLISHING(1),IS_FINISH(2)
}
