package com.alberia.lib_alberia.app_package.interview_package.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.app_package.interview_package.InterviewEvaluateClickListener

/**
 * First step of an interview evaluation: a title, the question (setTipMsg) and two answers whose
 * taps go to the InterviewEvaluateClickListener with the type "InterviewEvaluateStep1View".
 */
class InterviewEvaluateStep1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var listener: InterviewEvaluateClickListener? = null
    private val titleView: TextView
    private val tipView: TextView
    private val okView: TextView
    private val noView: TextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.lib_view_interview_evaluate_step1, this, true)
        titleView = findViewById(R.id.lib_evaluate_title)
        tipView = findViewById(R.id.lib_evaluate_tip)
        okView = findViewById(R.id.lib_evaluate_ok)
        noView = findViewById(R.id.lib_evaluate_no)
        val type = InterviewEvaluateStep1View::class.java.simpleName
        okView.setOnClickListener { listener?.clickOkView(type) }
        noView.setOnClickListener { listener?.clickNoView(type) }
        setViewText("", "", "")
    }

    fun setEvaluateClickListener(listener: InterviewEvaluateClickListener?) {
        this.listener = listener
    }

    /** The title and the two answers; an empty text keeps the default one. */
    fun setViewText(titleTip: String, okText: String, noText: String) {
        titleView.text = titleTip.ifEmpty { "面试反馈" }
        okView.text = okText.ifEmpty { "来了" }
        noView.text = noText.ifEmpty { "没来" }
    }

    fun setTipMsg(msg: String) {
        tipView.text = msg
    }
}
