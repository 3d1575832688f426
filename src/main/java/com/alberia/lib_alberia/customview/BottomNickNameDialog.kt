package com.alberia.lib_alberia.customview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.lib_alberia.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom sheet offering the forms of address made from a person's surname and sex (张先生 / 张女士,
 * 张老师); the tapped one goes to [callback] with its position. [isTeacher]: only the 老师 form.
 */
class BottomNickNameDialog(
    context: Context,
    private val nowNickName: String?,
    private val personName: String?,
    private val isTeacher: Boolean,
    private val sex: String?,
    private val callback: (Int, String) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.lib_dialog_bottom_nickname

    override fun onCreate() {
        val items = findViewById<LinearLayout>(R.id.lib_nickname_items)
        val padding = (14 * resources.displayMetrics.density).toInt()
        getNickNames(personName, isTeacher, sex).forEachIndexed { index, name ->
            items.addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setTextColor(Color.parseColor(if (name == nowNickName) "#7F7AFB" else "#222222"))
                setOnClickListener {
                    callback(index, name)
                    dismiss()
                }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        findViewById<TextView>(R.id.lib_nickname_cancel).setOnClickListener { dismiss() }
    }

    companion object {
        /** The forms of address for [name] (its first character is the surname) and [sex] ("1" male, "0" female). */
        private fun getNickNames(name: String?, isTeacher: Boolean, sex: String?): List<String> {
            val surname = name?.trim()?.take(1)
            if (surname.isNullOrEmpty()) return emptyList()
            val names = ArrayList<String>()
            if (!isTeacher) {
                when (sex) {
                    "1" -> names += surname + "先生"
                    "0" -> names += surname + "女士"
                }
            }
            names += surname + "老师"
            return names
        }

        /** Whether [nickname] is one of the forms of address for [name] and [sex]. */
        fun isContainNikename(nickname: String?, name: String?, isTeacher: Boolean, sex: String?): Boolean =
            !nickname.isNullOrEmpty() && getNickNames(name, isTeacher, sex).contains(nickname)
    }
}
