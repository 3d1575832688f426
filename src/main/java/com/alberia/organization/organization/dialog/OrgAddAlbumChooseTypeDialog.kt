/*
 * Shows a full-width dialog pinned to the bottom of the screen for picking one of three album
 * categories with radio buttons. Each radio button id maps to a JSON object holding a display name
 * and a numeric type. The OK button looks up the checked id and sends the matching object to the
 * listener. Cancel dismisses the dialog first and then notifies the listener.
 */
package com.alberia.organization.organization.dialog

import android.content.Context
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.ViewGroup
import com.alberia.common.base.BaseDialog
import com.alberia.common.interfaces.OkCancelDialogListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.organization.R
import com.alberia.organization.databinding.DialogOrgAddAlbumChooseTypeBinding
import org.json.JSONObject

class OrgAddAlbumChooseTypeDialog(
    context: Context,
    private val dialogClickListener: OkCancelDialogListener? = null
) : BaseDialog<DialogOrgAddAlbumChooseTypeBinding>(context) {
    /**
     * Keyed by radio button view id, so clickOk can turn the checked id straight into the category
     * object with type 1, 2 or 3.
     */
    private val types = ArrayMap<Int, JSONObject>().apply {
        put(R.id.radio1, JSONObject().apply {
            put("name", "公司环境")
            put("type", 1)
        })
        put(R.id.radio2, JSONObject().apply {
            put("name", "荣誉资质")
            put("type", 2)
        })
        put(R.id.radio3, JSONObject().apply {
            put("name", "精彩视频")
            put("type", 3)
        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogOrgAddAlbumChooseTypeBinding.inflate(layoutInflater)
        viewBinding?.run {
            // Preselecting the first option means OK has a checked id from the start.
            radio1.isChecked = true
            cancelView.setOnClickListener { clickCancel() }
            okView.setOnClickListener { clickOk() }
            window?.attributes?.apply {
                gravity = Gravity.BOTTOM
            }
            // The width is replaced by the measured screen width, so the MATCH_PARENT given to the
            // constructor does not take effect.
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                width = ScreenUtil.getScreenWidth(context)
            }
            setContentView(root, lp)
        }

    }

    private fun clickCancel() {
        dismiss()
        dialogClickListener?.clickDialogCancelView()
    }

    private fun clickOk() {
        val id = viewBinding?.radiogroup?.checkedRadioButtonId
        // Skips the callback when the checked id is not one of the three buttons, for example when
        // nothing is checked or the binding is null. This path does not dismiss the dialog.
        if (arrayOf(R.id.radio1, R.id.radio2, R.id.radio3).contains(id)) {
            dialogClickListener?.clickDialogOkView(obj = types[id])
        }
    }
}
