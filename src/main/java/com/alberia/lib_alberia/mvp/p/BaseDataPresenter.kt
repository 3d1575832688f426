package com.alberia.lib_alberia.mvp.p

import androidx.lifecycle.Lifecycle
import com.alberia.lib_alberia.mvp.BaseNormalPresenter
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient

/**
 * A presenter that asks a data client (C). Its requests carry objId as their tag, so they are
 * dropped when the view's lifecycle ends.
 */
open class BaseDataPresenter<V, C>(
    viewInterface: V?,
    var dataClient: C?,
    lifecycle: Lifecycle?
) : BaseNormalPresenter<V, C>(viewInterface, lifecycle) {

    /** The tag of this presenter's requests. */
    @get:JvmName("objIdValue")
    val objId: String = "${javaClass.name}@${System.identityHashCode(this)}"

    fun getObjId(): String = objId

    private var loading = false

    fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    override fun onDestroy() {
        (dataClient as? BaseRetrofitHttpClient)?.cancelRequest(objId)
        super.onDestroy()
    }
}
