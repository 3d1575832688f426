/*
 * Bottom-anchored, non-cancelable dialog that asks whether an invited candidate came to an
 * interview and reports the answer through the presenter. onCreate inflates the binding and puts a
 * cached step-one view into contentLayout. That view calls back into clickOkView or clickNoView,
 * which send the attendance status for interviewID and then dismiss. showFinishTip can instead
 * swap the content for a cached text view and make the dialog cancelable.
 */
package com.alberia.organization.interview.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alberia.common.base.BaseDialog
import com.alberia.common.utils.ScreenUtil
import com.alberia.lib_alberia.app_package.interview_package.InterviewEvaluateClickListener
import com.alberia.lib_alberia.app_package.interview_package.view.InterviewEvaluateStep1View
import com.alberia.lib_alberia.databinding.DialogInterviewAwaitEvaluateLayoutBinding
import com.alberia.organization.R
import com.alberia.organization.interview.presenter.InterviewInvitationPresenter

class InterviewAwaitEvaluateDialog(
    context: Context,
    private val interviewID: String,
    private val interviewInvitationPresenter: InterviewInvitationPresenter?,
    private var titleTip: String = "",
    private var okText: String = "",
    private var noText: String = "",
    private var imgResId: Int? = null,
    private var finishText: String = "",
) : BaseDialog<DialogInterviewAwaitEvaluateLayoutBinding>(context, R.style.Dialog_BG),
    InterviewEvaluateClickListener {

    /**
     * Created lazily by getStep1View and kept so show(String) can set its tip text after onCreate
     * has run.
     */
    private var step1View: InterviewEvaluateStep1View? = null
    private var finishView: TextView? = null
    /**
     * Holds the last attendance status, set just before each evaluation call.
     */
    private var status = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do nothing, so the user stays on the question until an
        // answer button dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        viewBinding = DialogInterviewAwaitEvaluateLayoutBinding.inflate(layoutInflater)
        viewBinding?.apply {
            val windows = window
            windows?.attributes?.apply {
                gravity = Gravity.BOTTOM
            }
            val lp = WindowManager.LayoutParams().apply {
                width = ScreenUtil.getScreenWidth(context)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
            // Keeps the sheet at least 70% of the screen width tall, e.g. 756 px on a 1080 px wide
            // screen.
            root.minimumHeight = (0.7 * ScreenUtil.getScreenWidth(context)).toInt()
            // Clears whatever the inflated layout holds so contentLayout shows only the step-one
            // view.
            contentLayout.removeAllViews()
            contentLayout.addView(getStep1View())
            setContentView(root, lp)
        }
    }

    private fun getStep1View(): InterviewEvaluateStep1View {
        // Reuses the existing view if there is one. The click listener is attached only when the
        // view is first built, but the title and button texts are reapplied on every call.
        return (step1View ?: InterviewEvaluateStep1View(context).apply {
            setEvaluateClickListener(this@InterviewAwaitEvaluateDialog)
        }).also {
            step1View = it
            it.setViewText(titleTip, okText, noText)
        }
    }

    private fun getFinishView(): TextView {
        // Built once, with the given image or a default drawable above the text and a default text
        // when finishText is empty. Later calls return the same view.
        return (finishView ?: TextView(context).apply {
            imgResId?.let {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, it, 0, 0)
            }
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                imgResId ?: R.drawable.img_interview_evaluate_finish_tip,
                0,
                0
            )
            text = if (finishText.isEmpty()) "感谢您的反馈" else finishText
            setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_60))
        }).also {
            finishView = it
        }
    }

    override fun clickOkView(type: String) {
        // Only the step-one view's type string is handled; any other type is ignored and leaves
        // the dialog open.
        when (type) {
            "InterviewEvaluateStep1View" -> {
                status = "来了"
                // With a null presenter no request is made, but the dialog is still dismissed.
                interviewInvitationPresenter?.interviewEvaluation(
                    interviewID,
                    status
                )
                dismiss()
            }
        }
    }

    override fun clickNoView(type: String) {
        when (type) {
            "InterviewEvaluateStep1View" -> {
                // Same flow as clickOkView, but with the not-came status.
                status = "没来"
                interviewInvitationPresenter?.interviewEvaluation(
                    interviewID,
                    status
                )
                dismiss()
            }
        }
    }

    fun show(interviewerName: String) {
        // show() must come first because the first show runs onCreate, which creates step1View;
        // before that step1View is null and the tip would be skipped.
        show()
        step1View?.apply {
            setTipMsg("【$interviewerName】是否来公司参加了面试？")
        }
    }

    fun showFinishTip() {
        // Unlike the question, the finish tip can be closed by back or an outside tap.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        viewBinding?.apply {
            contentLayout?.apply {
                removeAllViews()
                addView(getFinishView())
            }
        }
    }
}
