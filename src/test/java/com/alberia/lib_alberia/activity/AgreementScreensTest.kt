/*
 * Drives the two agreement screens under Robolectric and checks what they save and what result
 * they return. UserAgreementFirstTipActivity is the gate whose answer is stored as the IS_AGREE
 * flag in the AGREEMENT file; UserAgreementActivity shows an agreement text named in its intent
 * and, once agreed, returns the agreement type to its caller.
 */
package com.alberia.lib_alberia.activity

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AgreementScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Null means no answer was ever saved, which is what a refusal leaves behind.
     */
    private fun isAgree() = SPUtil.getData(context, "IS_AGREE", Boolean::class.java, "AGREEMENT")

    @Test
    fun gateAgreeSavesFlagAndAnswersNormalRefuseAnswersFinish() {
        val refused = Robolectric.buildActivity(UserAgreementFirstTipActivity::class.java).setup().get()
        // Refusing answers RESULT_FINISH and finishes the screen without saving any flag.
        refused.viewBinding!!.refuseButton.performClick()
        assertEquals(IntentConstants.RESULT_FINISH, shadowOf(refused).resultCode)
        assertTrue(refused.isFinishing)
        assertNull(isAgree())

        // A fresh activity, so the refusal above does not carry over into this run.
        val agreed = Robolectric.buildActivity(UserAgreementFirstTipActivity::class.java).setup().get()
        agreed.viewBinding!!.agreeButton.performClick()
        assertEquals(IntentConstants.RESPONSE_NORMAL_CODE, shadowOf(agreed).resultCode)
        assertTrue(agreed.isFinishing)
        assertEquals(true, isAgree())
    }

    @Test
    fun agreementShowsItsTextAndAnswersItsTypeWhenAgreed() {
        // NAME_KEY names the text to load, TITLE_KEY gives the title, and TYPE_KEY is the value
        // echoed back in the result intent.
        val intent = Intent(context, UserAgreementActivity::class.java)
            .putExtra(IntentConstants.NAME_KEY, "user_privacy.txt")
            .putExtra(IntentConstants.TITLE_KEY, "隐私权政策")
            .putExtra(IntentConstants.TYPE_KEY, "privacy")
        val controller = Robolectric.buildActivity(UserAgreementActivity::class.java, intent)
        // The calling activity is set before setup so the screen starts as if opened for a result;
        // the test then expects the agree button to be visible.
        shadowOf(controller.get()).setCallingActivity(ComponentName(context, "Caller"))
        val activity = controller.setup().get()
        val binding = activity.viewBinding!!
        assertTrue(binding.contentView.text.startsWith("示例招聘平台隐私权政策"))
        assertEquals(View.VISIBLE, binding.agreeButton.visibility)
        binding.agreeButton.performClick()
        assertEquals(IntentConstants.RESULT_AGREEMENT_CODE, shadowOf(activity).resultCode)
        assertEquals("privacy", shadowOf(activity).resultIntent.getStringExtra(IntentConstants.TYPE_KEY))
    }
}
