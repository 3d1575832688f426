/*
 * Shows a fixed tip with a given message. The user can leave it only through its button, which
 * then reports TYPE_AUTH_CONTINUE to the listener set on it.
 */
package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.alberia.common.base.BaseDialog
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.lib_alberia.databinding.LibDialogQualificationTipBinding

/**
 * Tells that the qualification was handed in. Its one button closes it and reports
 * TYPE_AUTH_CONTINUE; Back and taps beside it do not close it.
 */
class QualificationAuthTipDialog(activity: Activity) :
    BaseDialog<LibDialogQualificationTipBinding>(activity, (activity as? LifecycleOwner)?.lifecycle) {

    private var dialogClickListener: DialogClickListener<Any, Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LibDialogQualificationTipBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        // Clears the window's own background, so only the layout's drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        binding.okView.setOnClickListener {
            dismiss()
            dialogClickListener?.onDialogClick(TYPE_AUTH_CONTINUE, null)
        }
    }

    /**
     * The listener is read at tap time, so it may be set before or after showing.
     */
    fun setDialogClickListener(listener: DialogClickListener<Any, Any>?) {
        dialogClickListener = listener
    }

    fun showCustomTipMsg(msg: String?) {
        // Builds the views first, so messageView exists before the text goes in. A null msg shows
        // empty text.
        create()
        viewBinding?.messageView?.text = msg
        show()
    }

    companion object {
        const val TYPE_AUTH_CONTINUE = "TYPE_AUTH_CONTINUE"
    }
}
