/*
 * Supplies a ViewPager2 with one job-position list page per publishing status. initData fills two
 * lists in the same order: the status labels with their keys, and a JobPositionListFragment built
 * from each label. Because of that shared order, one page position indexes both lists, and
 * getItemCount, createFragment and getItemTitle all read by that position. Until initData runs,
 * both lists are empty and the pager shows no pages.
 */
package com.alberia.organization.job_position.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.organization.enums.JobPositionItemStatusEnum
import com.alberia.organization.job_position.fragment.JobPositionListFragment

class HomeJobPositionFragmentViewPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    val list: ArrayList<JobPositionListFragment> = arrayListOf()
    private val statusList = ArrayList<DicItemEntity>()

    /**
     * Both lists are cleared first, so a repeat call rebuilds the three pages instead of appending
     * a second set.
     */
    fun initData() {
        statusList.clear()
        list.clear()
        statusList.apply {
            add(
                DicItemEntity(
                    value = "发布中",
                    key = JobPositionItemStatusEnum.IS_PUBLISHING.type.toString()
                )
            )
            add(
                DicItemEntity(
                    value = "待发布",
                    key = JobPositionItemStatusEnum.WAITING_PUBLISH.type.toString()
                )
            )
            add(
                DicItemEntity(
                    value = "停止招聘",
                    key = JobPositionItemStatusEnum.IS_FINISH.type.toString()
                )
            )
        }
        statusList.forEach {
            list.add(JobPositionListFragment(it))
        }
        if (statusList.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): JobPositionListFragment {
        return list[position]
    }

    fun getItemTitle(position: Int): String {
        return statusList[position].value
    }

    /**
     * The fixed indices 0, 1 and 2 follow the add order in initData, so reordering those entries
     * means changing these as well; any other status code returns null.
     */
    fun getItemFragmentByStatus(status: Int): JobPositionListFragment? {
        return when (status) {
            JobPositionItemStatusEnum.IS_PUBLISHING.type -> {
                list[0]
            }
            JobPositionItemStatusEnum.WAITING_PUBLISH.type -> {
                list[1]
            }
            JobPositionItemStatusEnum.IS_FINISH.type -> {
                list[2]
            }
            else -> {
                null
            }
        }
    }
}
