/*
 * Inflates a home screen whose radio group is pushed down below the status bar, and sends taps on
 * two layouts to two separate activities. setListener reads the stored binding through a null-safe
 * call, so the click listeners are attached only once a binding exists.
 */
package com.alberia.organization.teacherlib.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alberia.common.base.BaseFragment
import com.alberia.common.utils.SystemUtil
import com.alberia.organization.databinding.FragmentHomeTeacherLibBinding
import com.alberia.organization.teacherlib.activity.OrgTeacherLibActivity
import com.alberia.organization.teacherlib.activity.ShareTeacherLibActivity

class HomeTeacherLibFragment : BaseFragment<FragmentHomeTeacherLibBinding>() {

    /**
     * 适配状态栏高度
     */
    override fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentHomeTeacherLibBinding {
        val viewBinding = FragmentHomeTeacherLibBinding.inflate(inflater, container, false)
        val statusBarHeight = SystemUtil.getStatusBarHeight(viewBinding.root.context)
        val radiogroupLp =
            viewBinding.radiogroup.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the margin from the layout rather than replacing it, so a 16px margin with a
        // 24px status bar becomes 40px.
        radiogroupLp.topMargin += statusBarHeight
        return viewBinding
    }

    override fun setListener() {
        viewBinding?.apply {
            // Each layout opens its own activity with a plain Intent that carries no extras.
            recommendOneselfTeacherLayout.setOnClickListener {
                toOrgTeacherLibActivity()
            }
            orgResumeLibLayout.setOnClickListener {
                toLibActivity()
            }
        }
    }

    private fun toLibActivity() {
        startActivity(Intent(activity, ShareTeacherLibActivity::class.java))
    }

    private fun toOrgTeacherLibActivity() {
        startActivity(Intent(activity, OrgTeacherLibActivity::class.java))
    }
}
