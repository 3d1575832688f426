/*
 * Wraps a JobPositionCreateAndSaveOrPublishActivity as a function of a TreeAllPre list, passing
 * each selection on to its popPositionCallBack.
 */
package com.alberia.organization.job_position.activity

import com.alberia.lib_alberia.customview.TreeAllPre

internal class PopPositionCallBackFunction(private val activity: JobPositionCreateAndSaveOrPublishActivity) :
    Function1<List<TreeAllPre>, Unit> {
    override fun invoke(p1: List<TreeAllPre>) {
        activity.popPositionCallBack(p1)
    }

}
