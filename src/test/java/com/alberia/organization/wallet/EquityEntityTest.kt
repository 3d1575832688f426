/*
 * Checks that EquityEntity, parsed by Gson from an equity JSON, formats its used and total counts.
 * Totals the server sends read as used and total, even when both are zero. The position total,
 * which the JSON leaves out, reads as "-1个 (不限)".
 */
package com.alberia.organization.wallet

import com.alberia.organization.wallet.entity.EquityEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EquityEntityTest {

    @Test
    fun equityTotalsReadAsUnlimitedOnlyWhenTheServerLeavesThemOut() {
        val entity = Gson().fromJson(
            """{"todayViewPowerHaveUseNum":3,"todayViewPowerTotalCanUseNum":10,"todayChatPowerHaveUseNum":0,"todayChatPowerTotalCanUseNum":0}""",
            EquityEntity::class.java
        )
        assertEquals("3人 (共10人)", entity.getTodayViewPower())
        assertEquals("0人 (共0人)", entity.getTodayChatPower())
        assertEquals("-1个 (不限)", entity.getOnlineViePosition())
    }
}
