package com.alberia.lib_alberia.customview

import android.content.Context
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.entity.Tree2

/**
 * Drawer to pick a trade from the two-level dictionary [type] (NEW_HANGYE): a tapped trade goes to
 * [callback] as Tree2All(trade type, trade); [tree2All], the trade chosen before, is shown as chosen.
 */
class SelectTradeListDrawerPop(
    context: Context,
    type: String,
    private val callback: (List<Tree2All>) -> Unit,
    private val tree2All: Tree2All?
) : TreeListDrawerPop(context, type, 2, false) {

    override fun preselectedKeys(): List<List<String?>> =
        if (tree2All == null) emptyList() else listOf(listOf(tree2All.dic1?.key, tree2All.dic2?.key))

    override fun deliver(paths: List<List<Node>>) {
        callback(paths.map { path ->
            val parent = path[0].source as Tree1
            val trade = path[1].source as Tree2
            Tree2All(
                DicItemEntity(parent.type ?: "", parent.value ?: "", parent.key ?: ""),
                DicItemEntity(trade.type ?: "", trade.value ?: "", trade.key ?: "")
            )
        })
    }
}
