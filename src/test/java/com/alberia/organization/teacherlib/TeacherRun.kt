package com.alberia.organization.teacherlib

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.constants.Constants
import com.alberia.organization.AppRun
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.teacherlib.activity.resume.TeacherItemDetailsOfFullTimeJobActivity
import com.alberia.organization.teacherlib.adapter.TeacherListOfJobPositionItemAdapter
import com.alberia.organization.teacherlib.adapter.TeacherListOfLessonOrderItemAdapter
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfFullTimeFragment
import com.alberia.organization.teacherlib.fragment.HomeTeacherListOfPartTimeFragment

/** An authenticated organization with a published position and lesson order, as the teacher jobs need it. */
internal object TeacherRun {
    lateinit var phone: String
    var positionId = 0
    var courseId = 0

    /** Logs in a new org; with [publish] it passes review and buys and publishes a math position and lesson order. */
    fun org(publish: Boolean = true) {
        phone = AppRun.newOrg()
        AppRun.keepLogin(phone)
        if (!publish) return
        AppRun.backend.reviewQualification(phone, true, null)
        AppRun.backend.fundWallet(phone, 80.0)
        positionId = publish("position", mapOf("title" to "高中数学老师", "positionDetails" to "教高二数学",
            "positionTypeKey" to "11", "positionKey" to "112", "positionValue" to "数学老师"), 1)
        courseId = publish("course", mapOf("title" to "高中数学一对一", "subjectKey" to "1302",
            "subjectTypeKey" to "13", "subjectValue" to "数学"), 2)
    }

    private fun publish(kind: String, body: Map<String, String>, propId: Int): Int {
        val id = call("POST", "organization/pub/$kind/init", body)["data"].asInt
        val pay = if (kind == "position") "positionPay" else "coursePay"
        check(call("POST", "organization/pub/$kind/$pay?type=1&id=$id&propId=$propId")["code"].asInt == 200)
        check(call("POST", "organization/pub/$kind/pub/$id")["code"].asInt == 200)
        return id
    }

    fun call(method: String, path: String, body: Any? = null) = AppRun.call(method, path, body, Constants.TOKEN)

    /** Waits for [value] to become [expected]; if it never does, fails showing what it was. */
    fun <T> waitFor(expected: T, value: () -> T) {
        runCatching { AppRun.waitUntil { value() == expected } }
        org.junit.Assert.assertEquals(expected, value())
    }

    fun texts(a: Activity): List<TextView> = AppRun.views(a.window.decorView).filterIsInstance<TextView>().filter { it.isShown }

    fun tap(a: Activity, text: String) {
        Thread.sleep(510)
        AppRun.passTime(510)
        texts(a).first { it.text.toString() == text }.performClick()
        AppRun.passTime(100)
        AppRun.settle()
    }

    fun tap(v: View) {
        Thread.sleep(510) // BaseActivity's and singleClikcListener's one tap per 500 ms
        AppRun.passTime(510)
        v.performClick()
        AppRun.passTime(100)
        AppRun.settle()
    }

    /** The tab that MainActivity shows. */
    fun shown(main: MainActivity) = main.supportFragmentManager.fragments.single { it.isVisible }

    /** The row at [pos] of [rv]'s adapter, made and bound as the list makes it. */
    fun row(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(rv, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }
    }

    /** How much of a right ([key], e.g. todayViewPowerHaveUseNum) the org has used today, by the backend. */
    fun power(key: String) = call("GET", "organization/teacher/info/count/my/power")["data"].asJsonObject[key].asInt

    /** Main -> the full-time tab, its ten teachers loaded. */
    fun fullTimeList(main: MainActivity): HomeTeacherListOfFullTimeFragment {
        tap(main.viewBinding!!.fullTimeView)
        val full = shown(main) as HomeTeacherListOfFullTimeFragment
        waitFor(10) { full.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfJobPositionItemAdapter>()!!.customGetItemCount() }
        return full
    }

    /** Main -> the part-time tab, its three teachers loaded. */
    fun partTimeList(main: MainActivity): HomeTeacherListOfPartTimeFragment {
        tap(main.viewBinding!!.partTimeView)
        val part = shown(main) as HomeTeacherListOfPartTimeFragment
        waitFor(3) { part.viewBinding!!.recyclerview.getAdapterByType<TeacherListOfLessonOrderItemAdapter>()!!.customGetItemCount() }
        return part
    }

    /** The resume opened from the first row of the full-time list (王老师, the newest active). */
    fun fullTimeResume(main: MainActivity): TeacherItemDetailsOfFullTimeJobActivity {
        tap(row(fullTimeList(main).viewBinding!!.recyclerview.recyclerView, 0).itemView)
        return AppRun.next(main) as TeacherItemDetailsOfFullTimeJobActivity
    }
}
