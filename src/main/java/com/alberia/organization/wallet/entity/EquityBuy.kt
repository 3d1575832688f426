package com.alberia.organization.wallet.entity

/**
 *
 * dessert    权益购买参数
 *
 */
data class EquityBuy(

    val propId: String? = null,
    val propSpec: String? = null,
    val propPrice: String? = null,
    val walletBalance: String? = null,
    val headImg: String? = null,
    val teacherLevelKey: String? = null,
    val teacherLevelType: String? = null,
    val teacherLevelValue: String? = null

)
