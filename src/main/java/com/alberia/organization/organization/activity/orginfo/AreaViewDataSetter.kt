/*
 * Wraps OrgSimpleInfoActivity as a one-argument function, so each AreaAll it receives goes
 * straight to setAreaViewData.
 */
package com.alberia.organization.organization.activity.orginfo

import com.alberia.lib_alberia.dialog.AreaAll

internal class AreaViewDataSetter(private val activity: OrgSimpleInfoActivity) : Function1<AreaAll, Unit> {

    override fun invoke(p1: AreaAll) {
        activity.setAreaViewData(p1)
    }
}
