package com.alberia.common.base

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's dialogs: holds the binding the subclass inflates in onCreate, routes clicks of
 * [viewOnClickListener] to [dispatchOnClick], and closes itself when [lifecycle] (the owner
 * screen's) is destroyed.
 */
abstract class BaseDialog<VB : ViewBinding>(context: Context, lifecycle: Lifecycle? = null) : Dialog(context) {

    @get:JvmName("viewBindingOrNull")
    @set:JvmName("viewBindingValue")
    var viewBinding: VB? = null

    private var lastClickTime = 0L

    /** Routes clicks of the views it is set on to [dispatchOnClick], one per 500 ms. */
    @get:JvmName("viewOnClickListenerValue")
    val viewOnClickListener = View.OnClickListener { v ->
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            dispatchOnClick(v)
        }
    }

    init {
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    fun getViewOnClickListener(): View.OnClickListener = viewOnClickListener

    fun getViewBinding(): VB? = viewBinding

    fun setViewBinding(binding: VB?) {
        viewBinding = binding
    }

    open fun dispatchOnClick(v: View?) {}
}
