package com.alberia.lib_alberia.interfaces

/**
 * The end of the splash views: the boot pages were read, or the countdown ran out.
 */
interface SplashViewCallback {
    fun onBootFinish()
    fun countDownFinish()
}
