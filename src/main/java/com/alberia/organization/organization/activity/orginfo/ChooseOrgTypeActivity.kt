/*
 * Lets the user pick one of three organization types and opens OrgSimpleInfoActivity with that
 * choice. Each of the three click targets maps to one OrganizationTypeEnum value. The shared
 * navigation method passes that value's type code and a true flag as extras. It then finishes this
 * screen, so pressing back from the next page does not return here.
 */
package com.alberia.organization.organization.activity.orginfo

import android.content.Intent
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.organization.databinding.ActivityChooseOrgTypeBinding
import com.alberia.organization.enums.OrganizationTypeEnum

class ChooseOrgTypeActivity: BaseActivity<ActivityChooseOrgTypeBinding>() {
    override fun initViewBinding(): ActivityChooseOrgTypeBinding {
        return ActivityChooseOrgTypeBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        getViewBinding()?.apply {
            orgTypeSubjectView.setOnClickListener {
                toCompleteOrgSimpleInfo(OrganizationTypeEnum.ORG_PEIXUNJIGOU)
            }
            orgTypeCommunityView.setOnClickListener {
                toCompleteOrgSimpleInfo(OrganizationTypeEnum.ORG_SHEQUTUOGUAN)
            }
            orgTypeSchoolView.setOnClickListener {
                toCompleteOrgSimpleInfo(OrganizationTypeEnum.ORG_JIAOYUXUEYUAN)
            }
        }
    }

    /**
     * 跳转组织简版信息填写页
     */
    private fun toCompleteOrgSimpleInfo(type: OrganizationTypeEnum) {
        val intent = Intent(this, OrgSimpleInfoActivity::class.java)
        intent.putExtra(IntentConstants.TYPE_KEY, type.type)
        intent.putExtra(IntentConstants.BOOLEAN_KEY, true)
        startActivity(intent)
        // Finishing after the start removes the type picker from the back stack.
        finish()
    }
}
