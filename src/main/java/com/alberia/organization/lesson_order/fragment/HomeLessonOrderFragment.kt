/*
 * Hosts the organization-side booking pages in a ViewPager2 with tabs, plus two sort toggles for
 * publish time and deadline. Each toggle cycles through three states and pushes the resulting
 * order code to every page fragment held by LessonOrderViewPagerAdapter. A page-change callback
 * records the current page so that only the visible page is resumed at once. Every page's key is
 * also recorded in a shared companion list, and a LiveEventBus event makes every page refresh.
 */
package com.alberia.organization.lesson_order.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.getAdapterByType
import com.alberia.organization.R
import com.alberia.organization.databinding.FragmentHomeLessonOrderBinding
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.lesson_order.adapter.LessonOrderViewPagerAdapter

/**
 * 机构端 预约主页
 */
class HomeLessonOrderFragment : BaseFragment<FragmentHomeLessonOrderBinding>() {

    companion object {

        /**
         * Held in the companion object, so it is shared by all instances for the life of the
         * process. Null keys and duplicate keys are ignored, and nothing here removes entries.
         */
        private var needRefreshTypes = ArrayList<String>()

        fun addNeedRefreshType(type: String?) {
            if (type != null && !needRefreshTypes.contains(type))
                needRefreshTypes.add(type)
        }
    }

    /**
     * Updated by onPageChangeCallback and compared with a fragment's index in changeRadioStatus.
     */
    private var nowSelectPageIndex = 0

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        // Page data is loaded on the first resume, not when the adapter is created.
        viewBinding?.viewpager?.getAdapterByType<LessonOrderViewPagerAdapter>()?.initData()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeLessonOrderBinding {
        return FragmentHomeLessonOrderBinding.inflate(inflater, container, false).apply {
            viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewpager.isSaveEnabled = true
            // onPageChangeCallback is an instance property, so it already exists when this runs;
            // it is unregistered in onDestroy.
            viewpager.registerOnPageChangeCallback(onPageChangeCallback)
            viewpager.adapter = LessonOrderViewPagerAdapter(this@HomeLessonOrderFragment)
            TabLayoutMediator(tablayout, viewpager, tabConfigurationStrategy).attach()

            // The observer is tied to this fragment's lifecycle; each event calls onRefresh on
            // every page fragment in the adapter.
            LiveEventBus.get("", Boolean::class.java).observe(this@HomeLessonOrderFragment) {
                ((viewpager.adapter) as LessonOrderViewPagerAdapter).fragmentList.forEach {
                    it.onRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes are ignored.
        if (resultCode == LessonOrderCreateOrPublishActivity.RESPONSE_CODE_CREATE_DEMANDLIST) {
            needRefresh(data)
        }
    }

    fun needRefresh(data: Intent?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding?.viewpager?.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun setListener() {
        viewBinding?.apply {
            addView.setOnClickListener {
                LessonOrderCreateOrPublishActivity.toActivity(activity)
            }
            // Both rows call the same toggle logic; each passes its own checkbox.
            publishTimeLayout.setOnClickListener { changeRadioStatus(this@HomeLessonOrderFragment.viewBinding?.publishTimeView) }
            endTimeLayout.setOnClickListener { changeRadioStatus(this@HomeLessonOrderFragment.viewBinding?.endTimeView) }
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            nowSelectPageIndex = position
        }
    }

    /**
     * 更改排序方式的显示状态并设置片段的排序方式
     */
    private fun changeRadioStatus(checkBox: CheckBox?) {
        checkBox?.let {
            if (it.isChecked) {
                if (it.isSelected) {
                    it.isChecked = false
                    it.isSelected = false
                } else {
                    it.isSelected = true
                }
            } else {
                it.isChecked = true
                it.isSelected = false
            }
            (viewBinding?.viewpager?.adapter as LessonOrderViewPagerAdapter).fragmentList.forEach { item ->
                if (it.id == R.id.publish_time_view)    //设置不同排序方式
                    item.createTimeOrderBy = (
                        when {
                            // Cycle on each click: unchecked gives 0; the first click checks it
                            // without selecting, giving 2; the second click selects it, giving 1;
                            // the third click clears both flags, giving 0 again.
                            !it.isChecked -> 0
                            it.isSelected -> 1
                            else -> 2
                        }
                    )
                else
                    item.deadTimeOrderBy = (
                        when {
                            !it.isChecked -> 0
                            it.isSelected -> 1
                            else -> 2
                        }
                    )
                // Every page is flagged, not just the current one.
                addNeedRefreshType(item.orderStatusItem.key)
                // Only the page at nowSelectPageIndex that is also visible gets onResume called
                // directly.
                if ((viewBinding?.viewpager?.adapter as LessonOrderViewPagerAdapter).fragmentList.indexOf(item) == nowSelectPageIndex && item.isVisible)
                    item.onResume()
            }
        }
    }

    /**
     * Tab titles come from the adapter by position; no title is set if the adapter is not a
     * LessonOrderViewPagerAdapter.
     */
    private val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, i ->
        viewBinding?.viewpager?.getAdapterByType<LessonOrderViewPagerAdapter>()?.let {
            tab.text = it.getItemTitle(i)
        }
    }


}
