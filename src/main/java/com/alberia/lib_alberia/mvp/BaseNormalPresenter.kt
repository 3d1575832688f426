package com.alberia.lib_alberia.mvp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A presenter bound to a view's lifecycle: once the view is destroyed it reports to nobody.
 * D is the kind of data the presenter works with.
 */
open class BaseNormalPresenter<V, D>(
    var viewInterface: V?,
    lifecycle: Lifecycle?
) : LifecycleEventObserver {

    protected var lifecycle: Lifecycle? = lifecycle

    init {
        lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy()
        }
    }

    /** Lets the view go; called when its lifecycle ends. */
    open fun onDestroy() {
        lifecycle?.removeObserver(this)
        lifecycle = null
        viewInterface = null
    }
}
