/*
 * Implements the app's message dialogs over one layout. BaseTipDialog binds the title, message,
 * cancel and ok views in onCreate and fills them in its show helper. Each subclass only stores the
 * caller's type and customData and forwards button clicks to its own listener kind. Both buttons
 * dismiss the dialog before calling the hook. Because instances are reused, the listener and data
 * set by the last caller are the ones used.
 */
package com.alberia.common.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alberia.common.R
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.OkCancelDialogListener

/** The message dialog of the base screens (layout common_base_dialog). */
abstract class BaseTipDialog(context: Context) : Dialog(context) {
    protected lateinit var titleView: TextView
    protected lateinit var messageView: TextView
    protected lateinit var cancelView: TextView
    protected lateinit var okView: TextView

    /** Set by showDialog and handed back to the listener with the click. */
    protected var type: Any? = null
    protected var customData: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_base_dialog)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        titleView = findViewById(R.id.common_base_dialog_title)
        messageView = findViewById(R.id.common_base_dialog_message)
        cancelView = findViewById(R.id.common_base_dialog_cancel)
        okView = findViewById(R.id.common_base_dialog_ok)
        cancelView.setOnClickListener {
            dismiss()
            onCancelClick()
        }
        okView.setOnClickListener {
            // Dismissing first lets the ok handler show this same dialog again without it being
            // closed afterwards.
            dismiss()
            onOkClick()
        }
    }

    protected fun show(message: CharSequence?, title: CharSequence?, okText: CharSequence?, withCancel: Boolean) {
        // Forces onCreate to run on the first call, so the lateinit views exist before they are
        // filled; later calls do nothing more.
        create()
        messageView.text = message
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null okText falls back to the default label, so a reused dialog that once had a custom
        // label gets the default back.
        okView.text = okText ?: context.getString(R.string.common_base_ok)
        // The one-button dialog passes false here, which leaves only ok.
        cancelView.visibility = if (withCancel) View.VISIBLE else View.GONE
        show()
    }

    protected open fun onCancelClick() {}

    protected abstract fun onOkClick()
}

/** A message with one button; the click reaches the listener as onDialogClick(type, customData). */
class MyOneButtonTipDialog(context: Context) : BaseTipDialog(context) {
    private var listener: DialogClickListener<Any, Any>? = null

    fun setDialogClickListener(listener: DialogClickListener<Any, Any>?) {
        this.listener = listener
    }

    fun showDialog(msg: CharSequence? = null, title: CharSequence? = null, type: Any? = null, customData: Any? = null) {
        // type and customData are replaced on every show, so a click reports the values of the
        // latest showDialog.
        this.type = type
        this.customData = customData
        show(msg, title, null, withCancel = false)
    }

    override fun onOkClick() {
        listener?.onDialogClick(type, customData)
    }
}

/** A question with cancel and ok buttons, reported to an OkCancelDialogListener. */
class MyBaseOkCancelDialog(context: Context) : BaseTipDialog(context) {
    private var listener: OkCancelDialogListener? = null

    fun setDialogClickListener(listener: OkCancelDialogListener?) {
        this.listener = listener
    }

    /**
     * okText is last among the parameters, so callers that change only the label pass it by name.
     */
    fun showDialog(msg: CharSequence?, type: Any? = null, customData: Any? = null, okText: CharSequence? = null) {
        this.type = type
        this.customData = customData
        show(msg, null, okText, withCancel = true)
    }

    override fun onOkClick() {
        listener?.clickDialogOkView(type, customData)
    }

    override fun onCancelClick() {
        // Cancel reports only type, not customData.
        listener?.clickDialogCancelView(type)
    }
}
