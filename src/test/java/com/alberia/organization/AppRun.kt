package com.alberia.organization

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.alberia.common.constants.Constants
import com.alberia.common.utils.ActivityStackUtil
import com.alberia.common.utils.SPUtil
import com.alberia.organization.common.activity.MainActivity
import com.alberia.organization.common.activity.SplashActivity
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app as its host would, against the backend stand-in: one server for the whole run, the
 * app pointed at it through SPUtils "host", and the statics that outlive a Robolectric test reset.
 */
object AppRun {
    val backend: Backend by lazy { Backend().also { it.start() } }
    private val http = OkHttpClient()
    private var phoneSeq = 13800000000L + (System.nanoTime() % 100000) * 1000

    private val opened = ArrayList<ActivityController<out Activity>>()

    /** The app's tasks on RxJava's io threads (its requests), run on a pool that counts those not ended. */
    private val working = AtomicInteger()
    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private val io = Schedulers.from { task: Runnable ->
        working.incrementAndGet()
        pool.execute { try { task.run() } finally { working.decrementAndGet() } }
    }

    /** A new test begins: no token, no open screens, no IM data, the app pointed at the stand-in. */
    fun reset() {
        settle()
        RxJavaPlugins.setIoSchedulerHandler { io }
        // the last test's screens end as Android ends them, so their fragments leave the app's listener lists
        opened.forEach { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
        opened.clear()
        Constants.TOKEN = ""
        ActivityStackUtil.finishAllActivity()
        TUIChatService.getInstance().logout()
        SPUtils.getInstance().put("host", backend.baseUrl())
    }

    /**
     * The app's requests still under way (and those their answers start) answer on the main looper
     * now: after a screen opens or a tap, before the test reads what they show; and when a test
     * ends, while their screens and application live, and not in the next test's start.
     */
    fun settle() = waitUntil { working.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle }

    fun newPhone(): String = (phoneSeq++).toString()

    /** Lets the main looper run until [done] holds (the app's requests answer on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Moves the main looper's clock, e.g. past a countdown. */
    fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A request to the stand-in as another client would send it; answers the envelope's data. */
    fun call(method: String, path: String, body: Any? = null, token: String? = null): JsonObject {
        val request = Request.Builder().url(backend.baseUrl() + path)
            .method(method, body?.let {
                RequestBody.create(MediaType.parse("application/json"), Gson().toJson(it))
            } ?: if (method == "POST") RequestBody.create(null, ByteArray(0)) else null)
        token?.let { request.header("Authorization", it) }
        http.newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body()!!.string()).asJsonObject
        }
    }

    /** An organization account made as the register screen makes it; answers its phone. */
    fun newOrg(password: String = "abc12345"): String {
        val phone = newPhone()
        call("POST", "common/sms/code?mobile=$phone&userType=2&smsType=0")
        val register = mapOf("mobile" to phone, "code" to backend.smsCode(phone), "password" to password,
            "confirmPassword" to password, "userType" to "2", "agree" to true)
        check(call("POST", "common/user/register", register)["code"].asInt == 200)
        return phone
    }

    /** What the app keeps of a user who logged in before: agreement, token and org info. */
    fun keepLogin(phone: String, password: String = "abc12345") {
        val login = call("POST", "common/user/login", mapOf("mobile" to phone, "password" to password,
            "userType" to "2", "loginType" to "1"))["data"].asJsonObject
        val token = login["token"].asString
        val details = call("GET", "common/user/details?type=2", token = token)["data"].asJsonObject
        val app = RuntimeEnvironment.getApplication()
        SPUtil.save(app, "IS_AGREE", true, "AGREEMENT")
        SPUtil.save(app, "isNotFirst_USE", true)
        SPUtil.save(app, "TOKEN", token)
        SPUtil.save(app, "ORGINFO_KEY", details["organUserInfo"].toString())
        Constants.TOKEN = token
    }

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** [type] started, as a user meets it: once the requests it makes on opening have answered. */
    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(RuntimeEnvironment.getApplication(), type))
            .also { opened.add(it) }.setup().get().also { settle() }

    /** The screen [from] started last, started the way Android would and settled as [start] (null if none). */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get().also { settle() }
    }

    /** Waits until the newest dialog is a shown one holding a shown view that is [wanted] (not a progress dialog); answers it. */
    fun dialogWith(wanted: (View) -> Boolean): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> views(d.window!!.decorView).any { it.isShown && wanted(it) } } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The program started as a launcher tap starts it: the splash, its countdown, the screen it opens. */
    fun launch(): Activity {
        val splash = start(SplashActivity::class.java)
        passTime(4000)
        return next(splash)!!
    }

    /** [launch] as a logged-in org: its main screen. */
    fun main() = launch() as MainActivity
}
