/*
 * Organization kinds, each mapped to an integer code that starts at 1, not 0.
 */
package com.alberia.organization.enums

/**
 * 机构类型
 */
enum class OrganizationTypeEnum(val type: Int) {
    ORG_PEIXUNJIGOU(1),ORG_SHEQUTUOGUAN(2),ORG_JIAOYUXUEYUAN(3)
}
