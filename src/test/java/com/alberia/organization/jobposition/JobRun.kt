package com.alberia.organization.jobposition

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alberia.common.constants.Constants
import com.alberia.organization.AppRun
import com.alberia.organization.job_position.fragment.HomeJobPositionFragment
import com.alberia.organization.job_position.fragment.JobPositionListFragment
import com.alberia.organization.message.fragment.JobPositionOrLessonOrderManagerActivty
import com.alberia.organization.organization.fragment.HomeOrganizationMineFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the job tests share: an organization that may publish, jobs made as the app makes them, taps. */
internal object JobRun {

    /** A new org as the app's own screens leave it (org info, [authed] review, [complete] profile, an address); logged in. */
    fun readyOrg(authed: Boolean = true, complete: Boolean = true): String {
        val phone = AppRun.newOrg()
        AppRun.keepLogin(phone)
        val area = mapOf("companyProvinceCode" to "110000", "companyProvinceName" to "北京市", "companyCityCode" to "110100",
            "companyCityName" to "北京市", "companyAreaCode" to "110101", "companyAreaName" to "东城区", "companyAddress" to "东长安街1号")
        post("organization/organ/info/init", area + mapOf("organShortName" to "育才", "companyName" to "育才教育", "organType" to 1,
            "organTradeKey" to "11", "baseContactsName" to "李老师", "baseContactsMobile" to phone))
        if (authed) {
            post("organization/organ/auth/init", area + mapOf("organName" to "育才", "companyName" to "育才教育",
                "organContactsName" to "李老师", "organContactsMobile" to phone))
            AppRun.backend.reviewQualification(phone, true, null)
        }
        if (complete) post("organization/organ/teacher/info/init", mapOf("headImg" to "a.png", "realName" to "李明",
            "email" to "li@example.com", "dutiesValue" to "校长", "sex" to 1))
        post("organization/organAddress/add", area)
        AppRun.keepLogin(phone)
        return phone
    }

    fun post(path: String, body: Any? = null) =
        AppRun.call("POST", path, body, Constants.TOKEN).also { check(it["code"].asInt == 200) { it.toString() } }

    /** A job saved as the form saves one (status 0); answers its id. */
    fun saveJob(title: String) = post("organization/pub/position/init", mapOf("title" to title, "status" to 0,
        "positionDetails" to "负责初中语文教学，批改作业", "positionShape" to 1, "payIncomeStart" to 5000, "payIncomeEnd" to 8000,
        "positionValue" to "语文老师", "teacherEducationValue" to "本科", "teacherExperienceValue" to "1-3年"))["data"].asInt

    /** A job bought its publishing right for (the test funds the wallet) and published. */
    fun publishedJob(phone: String, title: String): Int {
        val id = saveJob(title)
        AppRun.backend.fundWallet(phone, 50.0)
        post("organization/pub/position/positionPay", mapOf("type" to 1, "id" to id, "propId" to 1))
        post("organization/pub/position/pub/$id")
        return id
    }

    fun job(id: Int) = AppRun.call("GET", "organization/pub/position/$id", token = Constants.TOKEN)["data"].asJsonObject

    fun status(id: Int) = job(id)["status"].asInt

    /** Main -> mine tab -> 职位管理: the job manager with its three tabs. */
    fun openManager(): JobPositionOrLessonOrderManagerActivty {
        val main = AppRun.main()
        main.viewBinding!!.mineView.performClick()
        AppRun.passTime(100)
        val mine = main.supportFragmentManager.fragments.filterIsInstance<HomeOrganizationMineFragment>().single()
        mine.viewBinding!!.mTvPositionMa.performClick()
        return AppRun.next(main) as JobPositionOrLessonOrderManagerActivty
    }

    fun tab(manager: Activity, index: Int): JobPositionListFragment {
        val home = (manager as JobPositionOrLessonOrderManagerActivty).supportFragmentManager.fragments
            .filterIsInstance<HomeJobPositionFragment>().single()
        home.viewBinding!!.viewpager.setCurrentItem(index, false)
        AppRun.passTime(100)
        return home.childFragmentManager.fragments.filterIsInstance<JobPositionListFragment>()
            .single { it.isResumed && it.view?.isShown == true }
    }

    fun shown(root: View): List<TextView> = AppRun.views(root).filterIsInstance<TextView>().filter { it.isShown }

    /** Taps the shown view with this text under [root], or the row holding it (waits for it to appear). */
    fun tap(root: View, text: String) = tap({ root }, text)

    /** Taps the button with this text of the dialog shown last (waits for it, e.g. for an answer's tip). */
    fun tapDialog(text: String) = tap({ dialog() }, text)

    private fun tap(root: () -> View, text: String) {
        try {
            AppRun.waitUntil { AppRun.passTime(50); shown(root()).any { it.text.toString() == text } }
        } catch (e: IllegalStateException) {
            throw AssertionError("no \"$text\" among " + shown(root()).map { it.text } + ", toast " + ShadowToast.getTextOfLatestToast())
        }
        var view: View = shown(root()).first { it.text.toString() == text }
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        AppRun.passTime(50)
        AppRun.settle()
    }

    /** Lets the app's one-tap-per-500-ms gates (real time and the looper's clock) pass. */
    fun pause() {
        Thread.sleep(510)
        AppRun.passTime(510)
    }

    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Hands [from]'s result to the screen that started it, as Android does when it finishes. */
    fun back(from: Activity, to: Activity) {
        val s = shadowOf(from)
        shadowOf(to).receiveResult(from.intent, s.resultCode, s.resultIntent ?: Intent())
    }
}
