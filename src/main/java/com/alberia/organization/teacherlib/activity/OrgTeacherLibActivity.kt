/*
 * Shows the organization's teacher list as swipeable pages, one per label in tagList, with a tab
 * strip above them. initViewBinding builds the pager and its adapter from tagList. setListener
 * then links the TabLayout to the pager, and the mediator calls tabConfigurationStrategy for each
 * position to set that tab's title from the adapter.
 */
package com.alberia.organization.teacherlib.activity

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.alberia.common.base.BaseActivity
import com.alberia.organization.databinding.ActivityOrgTeacherLibBinding
import com.alberia.organization.teacherlib.adapter.TeacherLibItemListFragmentAdapter

/**
 * 机构老师库，按关注状态分页展示
 */
class OrgTeacherLibActivity : BaseActivity<ActivityOrgTeacherLibBinding>(){

    /**
     * Each label's index becomes a page position, so this order is the order of tabs and pages:
     * four labels give positions 0 to 3.
     */
    private val tagList: ArrayList<String> = arrayListOf("全部","未关注","已关注","互相关注")
    override fun initViewBinding(): ActivityOrgTeacherLibBinding {
        val binding = ActivityOrgTeacherLibBinding.inflate(layoutInflater)
        //初始化ViewPager2
        binding.viewpager.offscreenPageLimit = 1
        binding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewpager.adapter = TeacherLibItemListFragmentAdapter(
            tagList,
            supportFragmentManager,
            lifecycle
        )
        // The tabs are attached in setListener, once viewBinding (which their titles read) is set.
        return binding
    }

    override fun setListener() {
        // If viewBinding is still null here, no mediator is attached and the tabs stay unlinked
        // from the pager.
        viewBinding?.let { TabLayoutMediator(it.tablayout,it.viewpager,tabConfigurationStrategy).attach() }

    }


    /**
     * If viewBinding is null or the adapter is not a TeacherLibItemListFragmentAdapter, the tab is
     * left without text.
     */
    private val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        viewBinding?.let{
            val adapter = it.viewpager.adapter
            if (adapter != null) {
                if (adapter is TeacherLibItemListFragmentAdapter) {
                    val adapter: TeacherLibItemListFragmentAdapter =
                        adapter
                    tab.setText(adapter.getTitleValue(position))
                }
            }
        }
    }
}
