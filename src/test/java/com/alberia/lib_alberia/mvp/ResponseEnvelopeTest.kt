/*
 * Runs BaseRetrofitHttpClient.login against a MockWebServer and checks how the envelope's code
 * reaches the callback. Code 200 hands the data to onSuccess. An error code goes to
 * onFailureWithData, which by default becomes onFailure carrying the envelope's msg. A dead
 * connection goes to onFailure. setUp points the "host" preference at the server and swaps
 * RxJava's io and main-thread schedulers for trampoline, so every login call has already answered
 * when it returns. tearDown restores both schedulers.
 */
package com.alberia.lib_alberia.mvp

import com.alberia.common.constants.Constants
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.alberia.lib_alberia.mvp.m.entity.BaseHttpEntity
import com.alberia.lib_alberia.mvp.m.entity.LoginResponseEntity
import com.alberia.lib_alberia.mvp.m.retrofit.BaseRetrofitHttpClient
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseEnvelopeTest {
    private val server = MockWebServer()
    private val client = BaseRetrofitHttpClient()
    /**
     * Every callback result is added in order, so results.single() also proves that exactly one
     * callback ran.
     */
    private val results = ArrayList<Any?>()

    private val callback = object : ResponseCallback<LoginResponseEntity> {
        override fun onSuccess(entity: LoginResponseEntity?) { results += entity }
        override fun onFailure(e: Throwable?) { results += e }
    }

    @Before
    fun setUp() {
        // With trampoline, the request and its callback run on the calling thread, so the
        // assertions can follow the call directly.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.start()
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().put("host", server.url("/").toString())
        // This is the token the success test expects to find in the request's TOKEN_HEADER.
        Constants.TOKEN = "token-1"
    }

    @After
    fun tearDown() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun successCodeGivesTheDataAndTheRequestCarriesTheToken() {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":{"token":"abc","userType":2,"isPerfectOrganInfo":1}}"""))
        client.login("t", "13800000000", "pw", "2", "1", callback)
        assertEquals("abc", (results.single() as LoginResponseEntity).token)
        // takeRequest is called after the callback has run, so the recorded login request is
        // already there.
        val request = server.takeRequest()
        assertEquals("/common/user/login", request.path)
        assertEquals("token-1", request.getHeader(BaseRetrofitHttpClient.TOKEN_HEADER))
    }

    @Test
    fun errorCodeGivesTheEnvelopeAndByDefaultItsMessageAsAFailure() {
        // Queued responses answer in order: 607 goes to the first login below and 604 to the
        // second.
        server.enqueue(MockResponse().setBody("""{"code":607,"msg":"余额不足，请联系管理员充值","data":null}"""))
        server.enqueue(MockResponse().setBody("""{"code":604,"msg":"权益不足","data":null}"""))
        var envelope: BaseHttpEntity<LoginResponseEntity>? = null
        // This callback overrides onFailureWithData, so the 607 envelope arrives whole, code
        // included, and nothing is added to results.
        client.login("t", "1", "pw", "2", "1", object : ResponseCallback<LoginResponseEntity> {
            override fun onSuccess(entity: LoginResponseEntity?) { results += entity }
            override fun onFailureWithData(entity: BaseHttpEntity<LoginResponseEntity>?) { envelope = entity }
        })
        assertEquals(607, envelope?.code)
        // The shared callback keeps the default onFailureWithData, so the 604 msg reaches
        // onFailure as a Throwable's message.
        client.login("t", "1", "pw", "2", "1", callback)
        assertEquals("权益不足", (results.single() as Throwable).message)
    }

    @Test
    fun networkFailureGivesOnFailure() {
        // With the server stopped before the call, the connection itself fails and no envelope is
        // read.
        server.shutdown()
        client.login("t", "1", "pw", "2", "1", callback)
        assertNotNull(results.single() as Throwable)
    }
}
