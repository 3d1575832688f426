/*
 * Holds one wallet bill record; isSelected lives in the class body, so equals, hashCode and copy
 * ignore it.
 */
package com.alberia.organization.wallet.entity

import java.io.Serializable

data class WalletEntity(
    val createTimeString: String?,
    val id: Int?,
    val outInBooksType: Int?,
    val tradingType: Int?,
    val walletBalance: Double?,
    val assetPrice: Double?,
) : Serializable {
    /**
     * 是否选中
     */
    var isSelected: Boolean = false
}
