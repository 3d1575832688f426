/*
 * Shows a bottom-anchored dialog that cannot be cancelled by back press or outside touch. It
 * displays three chat-count figures taken from the data passed to initData, plus one row for
 * choosing a job position or a lesson order. Clicks are reported to dialogClickListener with the
 * class's simple name and either "choose" or the chosen id. Call initData before show so the
 * counts have values. Dismissing resets every count to zero and clears the chosen text.
 */
package com.alberia.organization.teacherlib.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.alberia.common.base.BaseDialog
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.common.view.CustomDispatchClickTextView
import com.alberia.organization.databinding.DialogTeacherStartChatConsumeCoinBinding
import com.alberia.organization.message.entity.MsgChatOrgPushCourseItemEntity
import com.alberia.organization.message.entity.MsgChatOrgPushJobPositionItemEntity
import com.alberia.organization.message.entity.MsgChatRoomOrgPushJobOrLessonListEntity

class StartChatConsumeCoinDialog(
    context: Context,
    private val dialogClickListener: DialogClickListener<Any?, Any?>?,
    private val isJobPosition: Boolean = true,
    lifecycle: Lifecycle? = null,
) : BaseDialog<DialogTeacherStartChatConsumeCoinBinding>(
    context, lifecycle
) {
    // Dismisses the dialog when the right item of the title is clicked
    private val normalDispatchClickListener: CustomDispatchClickTextView.NormalDispatchClickListener =
        object : CustomDispatchClickTextView.NormalDispatchClickListener {
            override fun clickItemRight(view: CustomDispatchClickTextView) {
                super.clickItemRight(view)
                this@StartChatConsumeCoinDialog.dismiss()
            }
        }
    /**
     * Read only by show, so it stays null until initData is called.
     */
    private var coinOfData: MsgChatRoomOrgPushJobOrLessonListEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With both turned off, the title's right item (through normalDispatchClickListener) is
        // the dialog's own way to close itself.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        this.setViewBinding(DialogTeacherStartChatConsumeCoinBinding.inflate(layoutInflater))

        viewBinding?.run{
            titleTextview.setDispatchClickListener(normalDispatchClickListener)
            chooseItemView.setOnClickListener(viewOnClickListener)
            okButton.setOnClickListener(viewOnClickListener)

            val dialogWindow = window
            val lp = dialogWindow?.attributes
            // Gravity is written into the window's attributes so the dialog sits at the bottom of
            // the screen.
            lp?.gravity = Gravity.BOTTOM

            val root = this.root
            val layoutParams =
                WindowManager.LayoutParams()
            // Content spans the full screen width, and its height wraps the content.
            layoutParams.width = ScreenUtil.getScreenWidth(context)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            this@StartChatConsumeCoinDialog.setContentView(root, layoutParams)
        }
    }

    fun showWithPositionOrLessonOrderName(
        id: String, positionOrLessonOrderName: String
    ) {
        // show must run first, because it makes the row visible and enabled again; the lines below
        // then hide it and preset its text and tag.
        show()
        viewBinding?.run{
            chooseItemView.run {
                visibility = View.GONE
                isEnabled = false
                setRightTextAndTag(positionOrLessonOrderName, id)
            }
        }
    }

    override fun show() {
        super.show()
        viewBinding?.run{
            canChatNumView.text = "可聊天数量\n${coinOfData?.canChatNum}次"
            nowUseNumView.text = "本次聊天使用\n${coinOfData?.thisTimeNum}次"
            surplusNumView.text = "剩余次数\n${coinOfData?.restChatNum}次"
            // Picks the word the row labels use: "职位" when isJobPosition is true, otherwise "课单".
            val type = if (isJobPosition) "职位" else "课单"

            chooseItemView.run {
                visibility = View.VISIBLE
                isEnabled = true
                setLeftTextValue("沟通${type}")
                setRightHintText("请选择要沟通的${type}")
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        viewBinding?.run{
            canChatNumView.text = "可聊天数量\n0次"
            nowUseNumView.text = "本次聊天使用\n0次"
            surplusNumView.text = "剩余次数\n0次"
            val type = if (isJobPosition) "职位" else "课单"
            chooseItemView.run {
                setLeftTextValue("沟通${type}")
                // Clears the previous choice, so the next show starts with only the hint.
                setRightTextAndTag("")
                setRightHintText("请选择要沟通的${type}")
            }
        }
    }

    /**
     * The choose row sends "choose" so the caller can offer a picker. The OK button sends the tag
     * stored by setRightTextAndTag, which is the id of the chosen item.
     */
    override fun dispatchOnClick(view: View?) {
        super.dispatchOnClick(view)
        viewBinding?.run {
            if (view == chooseItemView) {
                dialogClickListener?.onDialogClick(
                    this@StartChatConsumeCoinDialog.javaClass.simpleName, "choose"
                )
            } else if (view == okButton) {
                dialogClickListener?.onDialogClick(
                    this@StartChatConsumeCoinDialog.javaClass.simpleName, chooseItemView.getRightTagById()
                )
            }
        }
    }

    /**
     * The row shows the title with the position type in brackets, and the id is kept as the tag.
     * For example, title "Tutor", type "Part-time" and id 42 give "Tutor(Part-time)" with tag
     * "42".
     */
    fun setChoosedItem(itemData: MsgChatOrgPushJobPositionItemEntity) {
        viewBinding?.chooseItemView?.setRightTextAndTag(
            itemData.title + "(" + itemData.positionTypeValue + ")", itemData.id.toString()
        )
    }

    fun setChoosedItem(itemData: MsgChatOrgPushCourseItemEntity) {
        viewBinding?.chooseItemView?.setRightTextAndTag(
            itemData.title.toString(), itemData.id.toString()
        )
    }

    /**
     * Only stores the data; the count views pick it up on the next show.
     */
    fun initData(data: MsgChatRoomOrgPushJobOrLessonListEntity) {
        coinOfData = data
    }
}
