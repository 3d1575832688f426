package com.alberia.lib_alberia.mvp.m.entity

/**
 * The envelope of every backend answer: {"code": 200, "msg": "...", "data": ...}. Code 200 is a
 * success; any other code (604 and 606: no publishing equity left, 607: balance too low, ...) is
 * handed to the caller's ResponseCallback.onFailureWithData with the whole envelope.
 */
class BaseHttpEntity<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    companion object {
        const val SUCCESS_CODE = 200
    }
}
