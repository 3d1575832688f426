package com.alberia.lib_alberia.customview

import android.content.Context
import android.view.View
import com.alberia.lib_alberia.R
import com.lxj.xpopup.core.DrawerPopupView

/**
 * Asks, after a login QR code of the web client was scanned, whether to log it in: [callback]
 * gets 1 (confirm), 2 (refuse) or 3 (cancel).
 */
class ScanResultDrawerPop(
    context: Context,
    private val callback: (Int) -> Unit
) : DrawerPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lib_pop_scan_result

    override fun onCreate() {
        findViewById<View>(R.id.lib_scan_confirm).setOnClickListener { callback(1) }
        findViewById<View>(R.id.lib_scan_refuse).setOnClickListener { callback(2) }
        findViewById<View>(R.id.lib_scan_cancel).setOnClickListener { callback(3) }
    }
}
