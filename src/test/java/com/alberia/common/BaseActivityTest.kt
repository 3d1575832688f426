/*
 * Checks two behaviours of BaseActivity under Robolectric: the order in which its setup hooks run
 * across a create, resume, pause and resume cycle, and how ActivityStackUtil tracks screens as
 * they are created, finished and destroyed. ScreenActivity is a minimal subclass whose hooks only
 * record their own names, so the recorded list shows both the call order and any repeats.
 */
package com.alberia.common

import android.app.Application
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.alberia.common.base.BaseActivity
import com.alberia.common.utils.ActivityStackUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    class ScreenActivity : BaseActivity<ViewBinding>() {
        val calls = ArrayList<String>()
        override fun initViewBinding(): ViewBinding {
            val root = FrameLayout(this)
            // The binding hands back a bare FrameLayout, so the screen needs no layout resource;
            // the lambda captures one view, so every root call returns the same instance.
            return ViewBinding { root }
        }
        override fun activityOnCreate() { calls.add("activityOnCreate") }
        override fun setListener() { calls.add("setListener") }
        override fun getData() { calls.add("getData") }
        override fun firstInOnResume() { calls.add("firstInOnResume") }
    }

    @Test
    fun screenSetupRunsBeforeDataAndFirstResumeOnlyOnce() {
        val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        // A second resume after the pause must not add another firstInOnResume entry; that is how
        // the expected list proves the hook runs once per instance.
        controller.pause().resume()
        assertEquals(listOf("activityOnCreate", "setListener", "getData", "firstInOnResume"), controller.get().calls)
        controller.destroy()
    }

    @Test
    fun theStackFollowsOpenScreens() {
        val first = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        val second = Robolectric.buildActivity(ScreenActivity::class.java).setup()
        // The most recently created screen is on top, and containsActivity is looked up by the
        // simple class name string.
        assertSame(second.get(), ActivityStackUtil.peek())
        assertTrue(ActivityStackUtil.containsActivity("ScreenActivity"))

        second.destroy()
        assertSame(first.get(), ActivityStackUtil.peek())

        // After finishAllActivity the remaining screen reports isFinishing; the stack is checked
        // as empty only after its destroy has run.
        ActivityStackUtil.finishAllActivity()
        assertTrue(first.get().isFinishing)
        first.destroy()
        assertNull(ActivityStackUtil.peek())
        assertFalse(ActivityStackUtil.containsActivity("ScreenActivity"))
    }
}
