/*
 * Builds a spinner dialog entirely in code, and the base screens reuse one instance. Each
 * show(cancelable, msg) call sets back-key cancelling and the text again, but calls Dialog.show
 * only when the dialog is not already showing, so repeated calls update the one dialog.
 */
package com.alberia.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The wait indicator of the base screens: a spinner with an optional line of text under it. */
class BaseProgressDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        // 16 dp in pixels: at density 2.0 this is 32 px.
        val padding = (context.resources.displayMetrics.density * 16).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            // The panel behind the spinner and text. The window's own background is made
            // transparent below, so only this panel is seen.
            background = ColorDrawable(0x99000000.toInt())
            addView(ProgressBar(context))
            addView(messageView)
        })
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touching outside never closes the dialog; the back key may, depending on the cancelable
        // flag of each show call.
        setCanceledOnTouchOutside(false)
    }

    fun show(cancelable: Boolean, msg: String?) {
        setCancelable(cancelable)
        messageView.text = msg
        // Null or empty text hides the line, so the spinner stays centred alone.
        messageView.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!isShowing) show()
    }
}
