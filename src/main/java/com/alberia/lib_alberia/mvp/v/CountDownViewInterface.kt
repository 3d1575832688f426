package com.alberia.lib_alberia.mvp.v

/**
 * Ticks of a CountDownPresenter: the milliseconds left, then the end.
 */
interface CountDownViewInterface {
    fun onProgress(nowProgress: Long)
    fun onComplete()
}
