package com.alberia.lib_alberia.behavior

/** Told the new top (px) of a view dragged up or down by TabLayoutNestedScrollBehavior. */
interface DragListener {
    fun callBack(offset: Float)
}
