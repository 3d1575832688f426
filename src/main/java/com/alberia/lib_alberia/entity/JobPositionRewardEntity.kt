package com.alberia.lib_alberia.entity

/**
 * One salary step of the job salary picker: the amount in yuan (showKey), the column (showType
 * "1" lowest, "2" highest) and its label.
 */
data class JobPositionRewardEntity(
    override val showKey: String,
    override val showType: String,
    override val showName: String
) : BaseWheelTipItemEntity() {
    override fun toString(): String = super.toString()
}
