package com.alberia.lib_alberia.app_package.interview_package

/** The answers of an interview evaluation step; [type] names the step view (its class's simple name). */
interface InterviewEvaluateClickListener {
    fun clickOkView(type: String)
    fun clickNoView(type: String)
}
