/*
 * Shows a centred modal dialog that lists job positions or lesson orders that can be pushed in a
 * chat. Callers fill the list through setLessData or setPosData, which forward the data to the
 * adapter. The adapter reports item taps back to this dialog, and the first tap enables OK. OK
 * reads the adapter's selected item, classifies it by its class, sends it to the listener and
 * dismisses the dialog. Cancel dismisses it without notifying the listener.
 */
package com.alberia.organization.organization.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.alberia.common.base.BaseDialog
import com.alberia.common.extensions.getAdapterByType
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.organization.databinding.DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding
import com.alberia.organization.message.adapter.chat.MsgChatChoosePushItemAdapter
import com.alberia.organization.message.entity.MsgChatOrgPushJobPositionItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity

class OrgChooseCanInteractionJobOrCourseItemDialog(
    context: Context,
    private val dialogClickListener: DialogClickListener<Any, Any>?,
    lifecycle: Lifecycle? = null
) : BaseDialog<DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding>(
    context, lifecycle
), ItemClickListener<Any> {

    /**
     * The dialog passes itself as the adapter's ItemClickListener, so item taps arrive in
     * onItemClickListener.
     */
    private val adapter = MsgChatChoosePushItemAdapter(this)

    /**
     * One of these tags is passed as the first argument of onDialogClick so the listener knows
     * which kind of item it received.
     */
    companion object {
        const val PUSH_TYPE_JOB = "PUSH_TYPE_JOB"
        const val PUSH_TYPE_LESSON_ORDER = "PUSH_TYPE_LESSON_ORDER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // cancel and OK buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        viewBinding = DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding.inflate(layoutInflater)
        viewBinding?.run {
            recyclerview.adapter = adapter
            window?.attributes?.apply {
                gravity = Gravity.CENTER
            }
            // The dialog takes 85% of the screen width and 65% of its height; for example, a
            // 1080x1920 screen gives a 918x1248 window.
            val attributes: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
                width = (ScreenUtil.getScreenWidth(context) * .85).toInt()
                height = (ScreenUtil.getScreenHeight(context) * .65).toInt()
            }
            cancelView.setOnClickListener(getViewOnClickListener())
            okView.setOnClickListener(getViewOnClickListener())
            setContentView(root, attributes)
        }
    }

    /**
     * Both buttons share one click listener, so the clicked view is compared with cancelView to
     * tell them apart.
     */
    override fun dispatchOnClick(v: View?) {
        if (v == viewBinding?.cancelView) {
            dismiss()
            return
        }
        val selectedItem = viewBinding?.recyclerview?.getAdapterByType<MsgChatChoosePushItemAdapter>()?.selectedItem
        // Any selected item that is not a job-position entity, including a null selection, is
        // reported as PUSH_TYPE_LESSON_ORDER.
        dialogClickListener?.onDialogClick(if (selectedItem is MsgChatOrgPushJobPositionItemEntity) PUSH_TYPE_JOB else PUSH_TYPE_LESSON_ORDER, selectedItem)
        dismiss()
    }

    /**
     * The adapter is created together with the dialog, so this can be called before onCreate has
     * run.
     */
    fun setLessData(data: MsgChatRoomOrgPushJobOrLessonListEntity) {
        adapter.setLessData(data)
    }

    fun setPosData(data: MsgChatRoomOrgPushJobOrLessonListEntity) {
        adapter.setPosData(data)
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        // Only the first tap changes the OK button; later taps find it already enabled and leave
        // it alone.
        if (viewBinding?.okView?.isEnabled != true) viewBinding?.okView?.isEnabled = true
    }


}
