package com.alberia.lib_alberia.utils

/**
 * A list that keeps each element once, in the order first added.
 */
class SetList<T> : ArrayList<T>() {
    override fun add(element: T): Boolean = if (contains(element)) false else super.add(element)
}
