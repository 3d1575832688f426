package com.alberia.common.view.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.common.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet listing [items], with "取消" under them. A tap on an item closes the sheet and calls
 * [callBack] with the tapped view, its position in [items] and the caller's [type].
 */
class BottomDialogItemView(
    context: Context,
    private val items: List<String?>,
    private val type: String,
    private val callBack: (view: View, position: Int, type: String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.common_view_bottom_dialog_item

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<LinearLayout>(R.id.common_view_bottom_dialog_items)
        val density = resources.displayMetrics.density
        items.forEachIndexed { position, item ->
            list.addView(TextView(context).apply {
                text = item
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#222222"))
                textSize = 16f
                setPadding(0, (14 * density).toInt(), 0, (14 * density).toInt())
                setOnClickListener {
                    dismiss()
                    callBack(it, position, type)
                }
            }, LinearLayout.LayoutParams(-1, -2))
        }
        findViewById<View>(R.id.common_view_bottom_dialog_cancel).setOnClickListener { dismiss() }
    }
}
