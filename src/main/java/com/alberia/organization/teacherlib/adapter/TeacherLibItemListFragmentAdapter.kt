/*
 * Supplies one TeacherLibItemListFragment page per tag to a ViewPager2. All pages are built once,
 * in constructor order. createFragment hands back those same instances, and getTitleValue reads a
 * page's tag for its title.
 */
package com.alberia.organization.teacherlib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alberia.organization.teacherlib.fragment.TeacherLibItemListFragment

/**
 * 教师库类的adapter
 */
class TeacherLibItemListFragmentAdapter(
    tagList: ArrayList<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList: ArrayList<TeacherLibItemListFragment> = arrayListOf()

    init {
        // The page count and order are fixed here; a later change to tagList does not change the
        // pages.
        tagList.forEach {
            fragmentList.add(TeacherLibItemListFragment(it))
        }
    }

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int): Fragment = fragmentList[position]

    fun getTitleValue(position: Int) = fragmentList[position].fragmentTag
}
