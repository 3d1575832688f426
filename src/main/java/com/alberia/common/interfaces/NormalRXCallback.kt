package com.alberia.common.interfaces

/** Result of a background job, delivered on the main thread. */
interface NormalRXCallback<T> {
    fun rxCallback(data: T?, type: String)
}
