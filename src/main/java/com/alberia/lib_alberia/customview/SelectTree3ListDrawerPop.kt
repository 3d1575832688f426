package com.alberia.lib_alberia.customview

import android.content.Context
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.entity.Tree2
import com.alberia.lib_alberia.entity.Tree3

/**
 * Right-hand drawer to pick a leaf of the three-level dictionary [type] (e.g. NEW_KEMU, subjects).
 * [isSingleChoice]: a tapped leaf is the choice; otherwise leaves are ticked and 确定 returns them.
 * [callback] gets the choices, [preList] is shown as chosen.
 */
class SelectTree3ListDrawerPop(
    context: Context,
    type: String,
    isSingleChoice: Boolean,
    private val callback: (List<TreeAll>) -> Unit,
    private val preList: ArrayList<TreeAll>?
) : TreeListDrawerPop(context, type, 3, !isSingleChoice) {

    override fun preselectedKeys(): List<List<String?>> =
        preList.orEmpty().map { listOf(it.tree1?.key, it.tree2?.key, it.tree3?.key) }

    override fun deliver(paths: List<List<Node>>) {
        callback(paths.map { path -> TreeAll().also { it.fill(path.map { node -> node.source }) } })
    }
}

/** Sets the levels of this choice from a chosen root-to-leaf path, without their children. */
internal fun TreeAll.fill(path: List<Any>) {
    tree1 = (path[0] as Tree1).copy(list = null)
    tree2 = (path[1] as Tree2).copy(list = null)
    tree3 = (path[2] as Tree3).copy(list = null)
}
