/*
 * Forwards each outcome of one request to a NormalViewInterface under the same type tag, or
 * nowhere when the view is null.
 */
package com.alberia.lib_alberia.mvp.m.callback

import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.v.NormalViewInterface

/**
 * Passes any result straight to the view under one type tag.
 */
class NormalOfAnyResponseCallback<T>(
    private val viewInterface: NormalViewInterface<Any>?,
    private val type: String
) : ResponseCallback<T> {

    override fun onSuccess(entity: T) {
        viewInterface?.onSuccess(entity, type)
    }

    override fun onFailure(e: Throwable?) {
        // A failure without a message reaches the view as an empty string.
        viewInterface?.onError(e?.message ?: "", type)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailureWithData(entity: BaseHttpEntity<T>?) {
        // The cast is unchecked and cannot fail at runtime.
        viewInterface?.onError(entity as BaseHttpEntity<Any>?, type)
    }
}
