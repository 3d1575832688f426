/*
 * Shows a non-cancelable chooser for pushing a job position or a lesson order into a chat. On
 * creation it sizes and centers its window and asks the shared presenter for the list. The list
 * comes back through setData, and the first item click enables OK. OK maps the adapter's selected
 * item to a push type, notifies the listener and then dismisses.
 */
package com.alberia.organization.message.dialog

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
import com.alberia.lib_alberia.entity.BaseStatusOfSelectedItemEntity
import com.alberia.organization.databinding.DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding
import com.alberia.organization.message.adapter.chat.MsgChatChoosePushItemAdapter
import com.alberia.organization.message.entity.MsgChatOrgPushJobPositionItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity
import com.alberia.organization.message.presenter.ChatRoomNormalPresenter

/**
 * The dialog is the adapter's own item-click listener, and chatPosType picks both the list that is
 * requested and the adapter setter that setData calls.
 */
class ChoosePushJobPositionOrLessonOrderDialog(
    context: Context,
    lifecycle: Lifecycle? = null,
    private val chatPosType: Int = 1,
    //外部传进来的presenter
    private val chatRoomNormalPresenter: ChatRoomNormalPresenter?,
    private val dialogClickListener: DialogClickListener<Any, Any>?,
) : BaseDialog<DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding>(context, lifecycle),
    ItemClickListener<Any> {

    /**
     * These keys are passed as the first argument of onDialogClick, so the receiver can tell how
     * to read the selected item.
     */
    companion object {
        const val PUSH_TYPE_JOB = "PUSH_TYPE_JOB"
        const val PUSH_TYPE_LESSON_ORDER = "PUSH_TYPE_LESSON_ORDER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing, so the cancel and OK buttons are the only ways
        // to close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        viewBinding =
            DialogOrgChoosePushJobpositionOrLessonorderLayoutBinding.inflate(layoutInflater)
        viewBinding?.apply {
            recyclerview.adapter = MsgChatChoosePushItemAdapter(this@ChoosePushJobPositionOrLessonOrderDialog)
            window?.attributes?.gravity = Gravity.CENTER
            val layoutParams = WindowManager.LayoutParams()
            // The size comes from the screen, so on a 1080x2340 screen the window becomes 918x1521
            // pixels.
            layoutParams.width =
                (ScreenUtil.getScreenWidth(context) * 0.85).toInt()
            layoutParams.height =
                (ScreenUtil.getScreenHeight(context) * 0.65).toInt()
            cancelView.setOnClickListener(viewOnClickListener)
            okView.setOnClickListener(viewOnClickListener)
            setContentView(root, layoutParams)
        }
        // The request is sent only after the views exist. Its result must reach setData while the
        // dialog is showing, or it is dropped.
        chatRoomNormalPresenter?.getChatRoomPushListOfJobOrLessonOrder(chatPosType)
    }

    override fun dispatchOnClick(v: View?) {
        if (v === viewBinding?.cancelView) {
            dismiss()
        } else {
            val selectItem: BaseStatusOfSelectedItemEntity? =
                viewBinding?.recyclerview
                    ?.getAdapterByType<MsgChatChoosePushItemAdapter>()?.selectedItem

            // Any selection that is not a job position entity, a null one included, is reported as
            // PUSH_TYPE_LESSON_ORDER.
            val pushType =
                if (selectItem is MsgChatOrgPushJobPositionItemEntity) {
                    PUSH_TYPE_JOB
                } else {
                    PUSH_TYPE_LESSON_ORDER
                }

            //先调用点击事件，然后再dismiss
            dialogClickListener?.onDialogClick(pushType, selectItem)
            dismiss()
        }
    }

    fun setData(data: MsgChatRoomOrgPushJobOrLessonListEntity) {
        if (isShowing) {
            // A chatPosType other than 1 or 2 leaves the list empty, and so does data that arrives
            // when the dialog is not showing.
            if (chatPosType == 2) {
                viewBinding?.recyclerview
                    ?.getAdapterByType<MsgChatChoosePushItemAdapter>()
                    ?.setPosData(data)
            } else if (chatPosType == 1) {
                viewBinding?.recyclerview
                    ?.getAdapterByType<MsgChatChoosePushItemAdapter>()
                    ?.setLessData(data)
            }
        }
    }

    /**
     * The type and item are ignored, and any item click only switches OK on, which needs to happen
     * just once.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
        val okEnabled = viewBinding?.okView
            ?.isEnabled
            ?: false
        if (!okEnabled) {
            viewBinding?.okView
                ?.isEnabled = true
        }
    }


}
