/*
 * Hosts the recharge details screen: it inflates its layout binding, keeps the base creation steps
 * and registers no listeners, so the screen shows only what the layout defines.
 */
package com.alberia.organization.organization.activity.account

import com.alberia.common.base.BaseActivity
import com.alberia.organization.databinding.ActivityOrgAccountRechargeDetailsBinding

class OrgAccountRechargeDetailsActivity : BaseActivity<ActivityOrgAccountRechargeDetailsBinding>() {
    override fun activityOnCreate() {
        super.activityOnCreate()
    }

    override fun initViewBinding(): ActivityOrgAccountRechargeDetailsBinding? {
        return ActivityOrgAccountRechargeDetailsBinding.inflate(layoutInflater)
    }

    override fun setListener() {
    }
}
