/*
 * Opens a screen that hosts either the job position list or the lesson order list, chosen by an
 * int extra. toActivity puts the type into the intent. initViewBinding reads it, sets the title,
 * creates the matching fragment, stores it in the fragment field and places it in content_layout.
 * That field then decides what the title bar's right button opens, and it receives forwarded
 * activity results.
 */
package com.alberia.organization.message.fragment

import android.app.Activity
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.replace
import com.alberia.common.interfaces.NormalTitleViewClickListener
import com.alberia.common.utils.NavigationBarUtil
import com.alberia.organization.R
import com.alberia.organization.databinding.ActivityJobPositionManagerActivtyBinding
import com.alberia.organization.job_position.activity.JobPositionCreateAndSaveOrPublishActivity
import com.alberia.organization.job_position.fragment.HomeJobPositionFragment
import com.alberia.organization.lesson_order.activity.LessonOrderCreateOrPublishActivity
import com.alberia.organization.lesson_order.fragment.HomeLessonOrderFragment

class JobPositionOrLessonOrderManagerActivty :
    BaseActivity<ActivityJobPositionManagerActivtyBinding>() {

    companion object {
        fun toActivity(activity: Activity?, type: Int) {
            // A null activity starts nothing.
            activity ?: return
            val intent = Intent(
                activity,
                JobPositionOrLessonOrderManagerActivty::class.java
            ).apply {
                putExtra(IntentConstants.TYPE_KEY, type)
            }
            ActivityCompat.startActivity(
                activity, intent, null
            )
        }
    }

    override fun initViewBinding(): ActivityJobPositionManagerActivtyBinding =
        ActivityJobPositionManagerActivtyBinding.inflate(layoutInflater).apply {
            // Bottom padding equal to the navigation bar height keeps the content above the
            // navigation bar.
            contentLayout.setPadding(0, 0, 0, NavigationBarUtil.getNavigationBarHeight(this@JobPositionOrLessonOrderManagerActivty))

            intent?.apply {
                // type 2 opens the job position list, anything else the lesson order list
                val type = getIntExtra(IntentConstants.TYPE_KEY, 2)
                if (type == 2) {
                    titleView.setTitleText("职位管理")
                    fragment = HomeJobPositionFragment()
                } else {
                    titleView.setTitleText("课单管理")
                    fragment = HomeLessonOrderFragment()
                }
                supportFragmentManager.replace(R.id.content_layout, fragment)
            }
        }

    /**
     * Null until initViewBinding picks a fragment. Because the type is nullable, onActivityResult
     * and the title listener skip their work when no fragment was set.
     */
    private var fragment: Fragment? = null

    override fun activityOnCreate() {
        super.activityOnCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the hosted fragment. With no fragment set, nothing is
        // forwarded.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setListener() {
        viewBinding?.apply {
            titleView.setClickListener(object : NormalTitleViewClickListener {
                override fun clickTitleBarLeft() {
                    finish()
                }

                override fun clickTitleBarRight() {
                    // The create screen follows the hosted fragment's type. With a null fragment
                    // neither branch matches and the click does nothing.
                    fragment.apply {
                        when(this) {
                            is HomeLessonOrderFragment -> {
                                LessonOrderCreateOrPublishActivity.toActivity(this@JobPositionOrLessonOrderManagerActivty)
                            }
                            is HomeJobPositionFragment -> {
                                JobPositionCreateAndSaveOrPublishActivity.toActivity(this@JobPositionOrLessonOrderManagerActivty)
                            }
                        }
                    }
                }

                override fun clickTitleBarCenter() {
                    
                }
            })
        }
    }
}
