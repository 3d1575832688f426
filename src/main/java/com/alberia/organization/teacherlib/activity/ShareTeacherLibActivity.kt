/*
 * Shows the shared teacher list as pages for the labels in tagList, with linked tabs, plus an area
 * picker and a filter dialog. initViewBinding builds the pager and its adapter. setListener
 * attaches the tabs and wires the address and filter views. The area picker's reply comes back
 * through onActivityResult, and the filter dialog is created on first use and kept in
 * filterDialog.
 */
package com.alberia.organization.teacherlib.activity

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.organization.databinding.ActivityShareTeacherLibBinding
import com.alberia.organization.teacherlib.adapter.TeacherLibItemListFragmentAdapter
import com.alberia.organization.teacherlib.dialog.TeacherLibListFilterDialog

/**
 * 共享老师库
 */
class ShareTeacherLibActivity : BaseActivity<ActivityShareTeacherLibBinding>(){

    /**
     * Three labels give pager positions 0 to 2, and their titles come back through getTitleValue.
     */
    private val tagList: ArrayList<String> = arrayListOf("推荐","最新","活跃度")
    override fun initViewBinding(): ActivityShareTeacherLibBinding {
        val binding = ActivityShareTeacherLibBinding.inflate(layoutInflater)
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
        viewBinding?.let {
            TabLayoutMediator(it.tablayout,it.viewpager,tabConfigurationStrategy).attach()
            // Opens the area picker; a reply carrying REQUEST_AREA_CODE and RESULT_AREA_CODE is
            // handled in onActivityResult.
            it.addressView.setOnClickListener {
                AreaActivity.toAreaActivity(this)
            }
            it.filterView.setOnClickListener {
                showFilterDialog()
            }
        }
    }

    /**
     * The dialog is built on the first tap only, and later taps show the same instance again.
     */
    private fun showFilterDialog() {
        if (filterDialog == null){
            filterDialog = TeacherLibListFilterDialog(this)
        }
        filterDialog?.show()
    }

    private var filterDialog:TeacherLibListFilterDialog? = null
    /**
     * Runs once per tab while the mediator attaches; with no binding or another adapter type, the
     * tab gets no text.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match; any other request or result, such as the user backing out, is
        // ignored.
        if(requestCode == IntentConstants.REQUEST_AREA_CODE && resultCode == IntentConstants.RESULT_AREA_CODE){
            // The toast shows the Intent's string form, or "null" when no data came back.
            ToastUtil.showToast(this,data.toString())
        }
    }
}
