/*
 * Pins down the display and paging rules of three utilities. FormatRewardValueUtil turns pay
 * bounds into text. SalaryRangeUtil holds the salary-picker and job-type data. CommonPageInfo, fed
 * a PageCommonEntity, decides which page to request and whether more can load.
 */
package com.alberia.lib_alberia.utils

import com.alberia.lib_alberia.entity.PageCommonEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayAndPagingRulesTest {

    @Test
    fun payRangesShowThousandsForJobsAndYuanForLessonsAndNothingWithoutBounds() {
        // Job pay is shown in thousands with K, and equal bounds collapse to one value (5500 gives
        // 5.5K). A null or 0 bound drops out, so (null, 3000) gives 3K and (0, null) gives "".
        assertEquals("5K-8K", FormatRewardValueUtil.getJobFormatRewardRange(5000, 8000))
        assertEquals("5.5K", FormatRewardValueUtil.getJobFormatRewardRange(5500, 5500))
        assertEquals("3K", FormatRewardValueUtil.getJobFormatRewardRange(null, 3000))
        assertEquals("", FormatRewardValueUtil.getJobFormatRewardRange(0, null))
        assertEquals("100-200元", FormatRewardValueUtil.getLessonFormatRewardRange(100, 200))
        assertEquals("", FormatRewardValueUtil.getLessonFormatRewardRange(0, 0))
    }

    @Test
    fun salaryPickerOffersOnlyHigherMaximaFromTheMinimumsIndexAndJobTypesGoByKey() {
        // For every index i, the maximum at i is above the minimum at i, so a picker that pairs
        // the lists by index never offers a maximum at or below the minimum.
        SalaryRangeUtil.rewardDatas1.forEachIndexed { i, min ->
            assertTrue(SalaryRangeUtil.rewardDatas2[i].showKey.toInt() > min.showKey.toInt())
            assertEquals("1", min.showType)
        }
        assertEquals("5K", SalaryRangeUtil.rewardDatas1.first { it.showKey == "5000" }.showName)
        assertEquals("兼职", SalaryRangeUtil.getJobTypeDatasByKey("2")?.value)
        // The text "null" is not a key, so the lookup answers null rather than an entry.
        assertNull(SalaryRangeUtil.getJobTypeDatasByKey("null"))
        // After init, salaryRangeList labels and salaryIntRangeList values line up by index: "8K"
        // sits at the same index as 8000.
        val filter = SalaryRangeUtil().apply { init() }
        assertEquals(8000, filter.salaryIntRangeList[filter.salaryRangeList.indexOf("8K")])
    }

    @Test
    fun pagingRefreshesFromPageOneAdvancesOnLoadMoreAndStopsAfterTheLastPage() {
        val info = CommonPageInfo()
        assertEquals(1, info.firstPage)
        // A fresh info reports firstPage 1, while needLoadPageNum, the page sent as pageNum, is
        // already 2.
        assertEquals(2, info.needLoadPageNum)
        assertEquals(2, info.getParams()["pageNum"])
        // current 2 of 2 pages: not the first page, but the last.
        val page = Gson().fromJson("""{"records":[],"current":2,"pages":2}""", PageCommonEntity::class.java)
        assertFalse(page.isFirstPage)
        info.setCanLoadMoreData(page.isLastPage)
        assertFalse(info.canLoadMore)
        // Reading firstPage, as a refresh does, turns canLoadMore back on, so loading can resume
        // after a refresh even when the last page was reached.
        assertEquals(1, info.firstPage)
        assertTrue(info.canLoadMore)
    }
}
