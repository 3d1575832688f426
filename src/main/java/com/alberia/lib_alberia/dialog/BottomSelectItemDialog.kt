package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.alberia.common.base.BaseDialog
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.lib_alberia.databinding.LibDialogBottomSelectBinding
import com.alberia.lib_alberia.entity.BaseWheelTipItemEntity
import com.wx.wheelview.widget.WheelView

/**
 * Bottom sheet with one wheel per list, side by side. 确定 hands [dialogClickListener] the type of
 * the showing and the item chosen in each wheel, in order; the caller closes the sheet.
 */
class BottomSelectItemDialog(
    activity: Activity,
    private val dialogClickListener: DialogClickListener<String, ArrayList<BaseWheelTipItemEntity>>?
) : BaseDialog<LibDialogBottomSelectBinding>(activity, (activity as? LifecycleOwner)?.lifecycle) {

    private var type = ""
    private val wheels = ArrayList<WheelView<BaseWheelTipItemEntity>>()
    private var itemSelectedListener: WheelView.OnWheelItemSelectedListener<BaseWheelTipItemEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LibDialogBottomSelectBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        atBottom()
        binding.cancelView.setOnClickListener { dismiss() }
        binding.okView.setOnClickListener {
            val chosen = ArrayList<BaseWheelTipItemEntity>()
            wheels.forEach { wheel -> wheel.selectionItem?.let { chosen.add(it) } }
            dialogClickListener?.onDialogClick(type, chosen)
        }
    }

    /** Hears each wheel's choice, as the user turns it and as it settles after a change. */
    fun setItemSelectedListener(listener: WheelView.OnWheelItemSelectedListener<BaseWheelTipItemEntity>?) {
        itemSelectedListener = listener
        wheels.forEach { it.setOnWheelItemSelectedListener(listener) }
    }

    /** Shows one wheel per list of [datas], each at the row [positions] gives (else the first). */
    fun show(type: String, datas: Array<out List<BaseWheelTipItemEntity>>, positions: List<Int>) {
        this.type = type
        create()
        val layout = viewBinding?.contentLayout ?: return
        layout.removeAllViews()
        wheels.clear()
        datas.forEachIndexed { index, list ->
            val wheel = WheelView<BaseWheelTipItemEntity>(context)
            wheel.setWheelData(list)
            wheel.setSelection((positions.getOrNull(index) ?: 0).coerceIn(0, (list.size - 1).coerceAtLeast(0)))
            wheel.setOnWheelItemSelectedListener(itemSelectedListener)
            layout.addView(wheel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            wheels.add(wheel)
        }
        show()
    }

    /** Puts [datas] in the wheel at [column], keeping its row where it still exists. */
    fun updateColumnViewData(datas: List<BaseWheelTipItemEntity>, column: Int) {
        wheels.getOrNull(column)?.setWheelData(datas)
    }
}
