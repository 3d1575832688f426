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
     * Tab order and titles follow this list, so reordering it reorders the pages.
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
        // Must run after the adapter is assigned, since the mediator needs an adapter at attach
        // time to build one tab per page.
        TabLayoutMediator(binding.tablayout,binding.viewpager,tabConfigurationStrategy).attach()
        return binding
    }

    override fun setListener() {

    }


    /**
     * A tab gets text only when viewBinding is non-null and the adapter is
     * TeacherLibItemListFragmentAdapter; otherwise it stays blank.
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
