/*
 * Sets up a ViewPager2 with three fixed status tabs, in order: publishing, waiting to publish and
 * finished. initData must run before the pager shows anything. It rebuilds both the status list
 * and one LessonOrderFragment per status, and these fragments are kept in fragmentList and
 * returned by createFragment by position. Tab titles come from the same status entries.
 */
package com.alberia.organization.lesson_order.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.organization.enums.LessonOrderItemStatusEnum
import com.alberia.organization.lesson_order.fragment.LessonOrderFragment

class LessonOrderViewPagerAdapter constructor(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    private var orderStatusList = ArrayList<DicItemEntity>()
    val fragmentList = ArrayList<LessonOrderFragment>()

    fun initData() {
        fragmentList.clear()
        orderStatusList.clear()
        orderStatusList.clear()
        orderStatusList.add(
            DicItemEntity(
                "REQUIRE_ORDER_STATUS",
                "发布中",
                "${LessonOrderItemStatusEnum.IS_PUBLISHING.type}"
            )
        )
        orderStatusList.add(
            DicItemEntity(
                "REQUIRE_ORDER_STATUS",
                "待发布",
                "${LessonOrderItemStatusEnum.WAITING_PUBLISH.type}"
            )
        )
        orderStatusList.add(
            DicItemEntity(
                "REQUIRE_ORDER_STATUS",
                "停止招聘",
                "${LessonOrderItemStatusEnum.IS_FINISH.type}"
            )
        )
        orderStatusList.forEach {
            fragmentList.add(LessonOrderFragment(it))
        }
        // The list always holds three entries at this point, so the refresh always runs.
        if (orderStatusList.size > 0) notifyDataSetChanged()
    }

    override fun getItemCount(): Int = orderStatusList.size

    override fun createFragment(position: Int): Fragment =
        fragmentList[position]

    fun getItemTitle(position: Int): String {
        // Positions must be within the three entries; for any other index, the ArrayList index
        // lookup throws IndexOutOfBoundsException.
        return orderStatusList[position].value
    }
}
