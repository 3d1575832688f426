package com.alberia.lib_alberia.customview

import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.entity.Tree2
import com.alberia.lib_alberia.entity.Tree3

/**
 * One choice in a three-level dictionary tree (SelectTree3ListDrawerPop): the node of each level
 * on the path to the chosen leaf.
 */
open class TreeAll(
    var tree1: Tree1? = null,
    var tree2: Tree2? = null,
    var tree3: Tree3? = null
)

/** A choice of SelectTree3ListDrawerWithPrePop (the job-position tree). */
class TreeAllPre : TreeAll()

/** One choice in a two-level dictionary tree (SelectTradeListDrawerPop): the parent and the leaf. */
class Tree2All(
    var dic1: DicItemEntity?,
    var dic2: DicItemEntity?
)
