/*
 * Shows the organization account screen, sets the status bar text colour through SystemUtil, and
 * opens the recharge details screen when its row is tapped.
 */
package com.alberia.organization.organization.activity.account

import android.content.Intent
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.SystemUtil
import com.alberia.organization.databinding.ActivityOrgAccountBinding

class OrgAccountCenterActivity : BaseActivity<ActivityOrgAccountBinding>() {
    override fun activityOnCreate() {
        super.activityOnCreate()
        SystemUtil.changeStatusBarTextColor(this, false)
    }

    override fun initViewBinding(): ActivityOrgAccountBinding? {
        return ActivityOrgAccountBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        // run only executes when viewBinding is non-null; otherwise the recharge details row gets
        // no click listener.
        viewBinding?.run {
            rechargeDetailsView.setOnClickListener {
                toRechargeDetailsActivity()
            }
        }
    }

    /**
     * 充值明细Activity
     */
    private fun toRechargeDetailsActivity() {
        startActivity(
            Intent(
                this,
                OrgAccountRechargeDetailsActivity::class.java
            )
        )
    }
}
