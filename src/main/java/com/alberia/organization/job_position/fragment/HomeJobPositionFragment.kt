/*
 * Hosts a ViewPager2 of job-position tabs, with tab titles taken from the pager adapter through a
 * TabLayoutMediator. Refreshes come two ways: a "refreshJobPos" bus event refreshes every page,
 * while a create-activity result adds type numbers to a shared pending list that needRefresh then
 * applies to the matching pages only. Adapter data is loaded in fragmentFirstInOnResume.
 */
package com.alberia.organization.job_position.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alberia.common.base.BaseFragment
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.getAdapterByType
import com.alberia.organization.databinding.FragmentHomeRecruitBinding
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.job_position.adapter.HomeJobPositionFragmentViewPagerAdapter

class HomeJobPositionFragment : BaseFragment<FragmentHomeRecruitBinding>() {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeRecruitBinding =
        FragmentHomeRecruitBinding.inflate(inflater, container, false).apply {

            viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewpager.adapter = HomeJobPositionFragmentViewPagerAdapter(this@HomeJobPositionFragment)
            TabLayoutMediator(tablayout, viewpager, tabLayoutMediator).attach()
            // The observer is tied to this fragment's view lifecycle. Every page refreshes on any
            // event, whatever the Boolean value.
            LiveEventBus.get("refreshJobPos", Boolean::class.java)
                .observe(this@HomeJobPositionFragment.viewLifecycleOwner) {
                    // The cast relies on the adapter set just above when this binding was
                    // inflated.
                    val adapter =
                        viewpager.adapter as HomeJobPositionFragmentViewPagerAdapter
                    adapter.list.forEach { it.onRefresh() }
                }
        }

    private val tabLayoutMediator = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        viewBinding?.viewpager?.let {
            val adapter = it.adapter
            // Any other adapter type leaves the tab without a title.
            if (adapter !is HomeJobPositionFragmentViewPagerAdapter)
                return@TabConfigurationStrategy
            tab.text = adapter.getItemTitle(position)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the create-job-position result code triggers a refresh; any other result code is
        // ignored.
        when (resultCode) {
            JobPositionCreateAndSaveOrPublishActivity.RESPONSE_CODE_CREATE_JOB_POSITION -> {
                needRefresh(data)
            }
        }

    }

    fun needRefresh(data: Intent?) {
        // Integers are turned into strings so they compare equal to entries from
        // addNeedRefreshType, e.g. an extra of [1, 3] marks "1" and "3".
        val jTypes = data?.getIntegerArrayListExtra(IntentConstants.ARRAY_KEY)
        if (!jTypes.isNullOrEmpty()) {
            for (jType in jTypes) addNeedRefreshType(jType.toString())
        }
        // The marked tabs reload from their first page, and the marks are cleared.
        val adapter = viewBinding?.viewpager?.getAdapterByType<HomeJobPositionFragmentViewPagerAdapter>()
        // With no adapter or no pages the marks stay in the list, so a later call can still apply
        // them.
        if (adapter != null && adapter.itemCount > 0) {
            // Each mark is parsed back to an Int; a type with no matching page returns null and is
            // skipped.
            needRefreshTypes.forEach { adapter.getItemFragmentByStatus(it.toInt())?.onRefresh() }
            needRefreshTypes.clear()
        }
    }

    override fun setListener() {
        viewBinding?.addView?.setOnClickListener {
            JobPositionCreateAndSaveOrPublishActivity.toActivity(activity)
        }
    }

    override fun fragmentFirstInOnResume() {
        super.fragmentFirstInOnResume()
        viewBinding?.viewpager?.let {
            (it.getAdapterByType() as HomeJobPositionFragmentViewPagerAdapter?)?.initData()
        }
    }

    companion object {

        /**
         * Shared by every instance and kept for the whole process, not per fragment. needRefresh
         * reloads the marked tabs and clears the entries.
         */
        private val needRefreshTypes = arrayListOf<String>()
        /**
         * Null is ignored and duplicates are not added, so each type is refreshed at most once per
         * needRefresh call.
         */
        fun addNeedRefreshType(type: String?) {
            if (type == null) return
            if (!needRefreshTypes.contains(type))
                needRefreshTypes.add(type)
        }
    }

}
