/*
 * Shows a bottom-anchored dialog that lists FollowStudyTime entries in an 8-column grid backed by
 * FreeTimeListItemAdapter. The list given to the constructor goes straight to the adapter. Reset
 * asks the adapter to clear its selection. OK passes the adapter's getSelectedInfo() to the
 * listener with an empty tag and then dismisses. The close button dismisses without notifying the
 * listener.
 */
package com.alberia.organization.lesson_order.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alberia.common.base.BaseDialog
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.lib_alberia.customview.DividerGridItemDecoration
import com.alberia.organization.R
import com.alberia.organization.databinding.DialogFreetimeChooseBinding
import com.alberia.organization.lesson_order.adapter.FreeTimeListItemAdapter
import com.alberia.organization.lesson_order.entity.FollowStudyTime

/**
 * 下次授课时间选择弹框
 */
class NextTeachTimeDialog(context:Context,
                          private val followStudyTimeList: ArrayList<FollowStudyTime>?,
                          private val dialogClickListener:DialogClickListener<String, ArrayList<FollowStudyTime>>) :
        BaseDialog<DialogFreetimeChooseBinding>(context) {
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        // Gravity is set before the content view, and the content is then given the full screen
        // width with its height wrapping the grid.
        window?.attributes?.gravity = Gravity.BOTTOM
        viewBinding = DialogFreetimeChooseBinding.inflate(layoutInflater)
        viewBinding?.apply {
            // The grid has eight columns, so every eight entries in followStudyTimeList fill one
            // row.
            gridview.layoutManager = GridLayoutManager(context, 8)
            val dividerItemDecoration = DividerGridItemDecoration(2, 2,
                    context.resources.getColor(
                            R.color.color_f5f5f5),
                    false)
            gridview.addItemDecoration(dividerItemDecoration)
            gridview.adapter = FreeTimeListItemAdapter(followStudyTimeList)
            closeView.setOnClickListener { dismiss() }
            resetButton.setOnClickListener { resetMethod() }
            okButton.setOnClickListener { okMethod() }
            val dialogParams = android.view.WindowManager.LayoutParams()
            dialogParams.width = ScreenUtil.getScreenWidth(context)
            dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            setContentView(root, dialogParams)
        }
    }

    private fun okMethod() {
        viewBinding?.gridview?.adapter?.apply {
            // The cast relies on the adapter set in onCreate. Any other adapter type would throw
            // ClassCastException here.
            val freeTimeListItemAdapter = this as FreeTimeListItemAdapter
            dialogClickListener.onDialogClick("",
                    freeTimeListItemAdapter.getSelectedInfo())
        }
        // The dialog is dismissed even when the binding or adapter is null, in which case the
        // listener gets no call.
        dismiss()
    }

    /**
     * 重置选项
     */
    private fun resetMethod() {
        // Only the adapter's selection state is reset. The dialog stays open and the listener is
        // not notified.
        viewBinding?.gridview?.adapter?.apply {
            (this as FreeTimeListItemAdapter).reset()
        }
    }

}
