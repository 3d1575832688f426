/*
 * Gives the app's fragments a fixed order of setup hooks and a one-shot refresh signal.
 * needRunCustomOperate is the shared flag: whichever of onResume or onHiddenChanged next finds the
 * fragment both visible and resumed clears it and then runs the subclass hook, so one raised flag
 * gives one refresh. A network callback is registered in onViewCreated and dropped in
 * onDestroyView; it turns a loss followed by a new connection into onNetworkReConnect on the main
 * thread. The dialogs are made on first use from the fragment's context and dismissed together
 * with the view.
 */
package com.alberia.common.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments. onCreate runs [fragmentOnCreate]; the view comes from
 * [initViewBinding], then [setListener] runs. The first onResume runs [fragmentFirstInOnResume];
 * later, when [needRunCustomOperate] was set while the fragment was away, being shown again
 * (resumed or unhidden) runs [runCustomOperateOnShowInWindowAgain] once. When the network comes
 * back after being lost, [onNetworkReConnect] runs.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    @get:JvmName("viewBindingOrNull")
    var viewBinding: VB? = null

    /** Set when the fragment's data changed while it was hidden or paused. */
    @set:JvmName("needRunCustomOperateValue")
    var needRunCustomOperate = false

    /** Whether the fragment is paused now. */
    @get:JvmName("isPauseValue")
    var isPause = false
        private set

    /**
     * Tells the first onResume, which runs fragmentFirstInOnResume, from later ones, which may run
     * the pending refresh. It is never reset, so a view recreated from the back stack does not run
     * the first-resume hook again.
     */
    private var firstResumeDone = false
    private var progressDialog: BaseProgressDialog? = null
    private var lastClickTime = 0L
    /**
     * Held so that onDestroyView unregisters exactly the callback registered for the current view;
     * it is null when registration was refused.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    @get:JvmName("baseOkCancelDialogOrNull")
    var baseOkCancelDialog: MyBaseOkCancelDialog? = null
        private set

    /**
     * Made on first read from the fragment's context. Before attach or after detach the context is
     * null, so this returns null and caches nothing, and a later read tries again.
     */
    @get:JvmName("myBaseOkCancelDialogValue")
    val myBaseOkCancelDialog: MyBaseOkCancelDialog?
        get() = baseOkCancelDialog ?: context?.let { MyBaseOkCancelDialog(it) }?.also { baseOkCancelDialog = it }

    /** Routes clicks of the views it is set on to [dispatchOnClick], one per 500 ms. */
    val viewOnClickListener = View.OnClickListener { v ->
        val now = System.currentTimeMillis()
        // Clicks within 500 ms of the last accepted one are dropped. For example, taps at 1000 and
        // 1300 ms give one dispatch, and a third tap at 1500 ms gives another.
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            dispatchOnClick(v)
        }
    }

    fun setNeedRunCustomOperate(need: Boolean) {
        needRunCustomOperate = need
    }

    fun isPause(): Boolean = isPause

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB?

    fun getViewBinding(): VB? = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentOnCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = initViewBinding(inflater, container)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        watchNetwork(view.context)
    }

    open fun fragmentOnCreate() {}

    open fun setListener() {}

    open fun fragmentFirstInOnResume() {}

    open fun runCustomOperateOnShowInWindowAgain() {}

    open fun onNetworkReConnect() {}

    open fun dispatchOnClick(v: View?) {}

    override fun onResume() {
        super.onResume()
        // Cleared before the hooks run, so they see the fragment as active.
        isPause = false
        if (!firstResumeDone) {
            firstResumeDone = true
            fragmentFirstInOnResume()
        } else if (!isHidden) {
            showAgain()
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Requires firstResumeDone and isResumed, so a fragment unhidden while paused, or before
        // its first resume, leaves the refresh to onResume.
        if (!hidden && firstResumeDone && isResumed) showAgain()
    }

    private fun showAgain() {
        if (!needRunCustomOperate) return
        // Cleared before the hook runs, so a hook that raises the flag again schedules a refresh
        // for the next showing instead of losing it.
        needRunCustomOperate = false
        runCustomOperateOnShowInWindowAgain()
    }

    private fun watchNetwork(context: Context) {
        // Without a ConnectivityManager, no callback is registered and onNetworkReConnect never
        // runs.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val handler = Handler(Looper.getMainLooper())
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Starts false, so an onAvailable with no earlier onLost is not treated as a
            // reconnect.
            private var lost = false

            override fun onLost(network: Network) {
                lost = true
            }

            override fun onAvailable(network: Network) {
                if (!lost) return
                lost = false
                // Network callbacks do not arrive on the main thread, so the hook is posted to the
                // main looper. The viewBinding check skips the hook when the view was destroyed
                // before the post ran.
                handler.post { if (viewBinding != null) onNetworkReConnect() }
            }
        }
        try {
            manager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
            networkCallback = callback
        } catch (e: SecurityException) {
            networkCallback = null
        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated, so each view lifetime holds at most one
        // callback.
        networkCallback?.let {
            (context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.unregisterNetworkCallback(it)
        }
        networkCallback = null
        progressDialog?.dismiss()
        baseOkCancelDialog?.dismiss()
        super.onDestroyView()
        // Cleared last. A null binding is what makes a reconnect that was posted before this point
        // do nothing.
        viewBinding = null
    }

    /** Shows the wait indicator, with [msg] under it when given. */
    fun showProgressDialog(cancelable: Boolean = true, msg: String? = null) {
        // Does nothing while detached, because the dialog needs a context.
        val context = context ?: return
        (progressDialog ?: BaseProgressDialog(context).also { progressDialog = it }).show(cancelable, msg)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    fun getBaseOkCancelDialog(): MyBaseOkCancelDialog? = baseOkCancelDialog

    fun getMyBaseOkCancelDialog(): MyBaseOkCancelDialog? = myBaseOkCancelDialog

    /** Shows [urls] full screen, starting at [position]. */
    fun toZoom(position: Int, urls: List<Any?>) {
        val context = context ?: return
        if (urls.isEmpty()) return
        ZoomImageDialog(context, urls, position).show()
    }
}
