package com.alberia.lib_alberia.customview

import android.content.Context

/**
 * Right-hand drawer to pick a job position from the three-level dictionary [type] (NEW_ZHIWEI).
 * [isMultiChoice]: leaves are ticked and 确定 returns them; otherwise a tapped leaf is the choice.
 * [callback] gets the choices, [preList] (the position chosen before) is shown as chosen.
 */
class SelectTree3ListDrawerWithPrePop(
    context: Context,
    type: String,
    private val callback: (List<TreeAllPre>) -> Unit,
    isMultiChoice: Boolean,
    private val preList: ArrayList<TreeAllPre>?
) : TreeListDrawerPop(context, type, 3, isMultiChoice) {

    override fun preselectedKeys(): List<List<String?>> =
        preList.orEmpty().map { listOf(it.tree1?.key, it.tree2?.key, it.tree3?.key) }

    override fun deliver(paths: List<List<Node>>) {
        callback(paths.map { path -> TreeAllPre().also { it.fill(path.map { node -> node.source }) } })
    }
}
