/*
 * Adapts a two-string callback into a call on OrgSimpleInfoActivity.getAreaDatas, casting the held
 * object to that activity on every invoke.
 */
package com.alberia.organization.organization.activity.orginfo

internal class AreaDatasReference(private val activity: Any) : Function2<String, String, Unit> {

    override fun invoke(p1: String, p2: String) {
        (activity as OrgSimpleInfoActivity).getAreaDatas(p1, p2)
    }
}
