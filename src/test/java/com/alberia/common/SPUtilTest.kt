/*
 * Checks that SPUtil stores a value under a key in a named preferences file and reads it back only
 * when the same file and a matching type are requested.
 */
package com.alberia.common

import android.app.Application
import com.alberia.common.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SPUtilTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesComeBackFromTheirOwnFileAndTypeOnly() {
        SPUtil.save(context, "IS_AGREE", true, "AGREEMENT")
        // Both the boxed and the primitive Boolean class read the stored flag.
        assertEquals(true, SPUtil.getData(context, "IS_AGREE", Boolean::class.java, "AGREEMENT"))
        assertEquals(true, SPUtil.getData(context, "IS_AGREE", Boolean::class.javaPrimitiveType, "AGREEMENT"))
        // Without the file name a different file is read and the key is absent; asking for a
        // String from the Boolean entry also gives null.
        assertNull(SPUtil.getData(context, "IS_AGREE", Boolean::class.java))
        assertNull(SPUtil.getData(context, "IS_AGREE", String::class.java, "AGREEMENT"))

        SPUtil.save(context, "TOKEN", "abc")
        assertEquals("abc", SPUtil.getData(context, "TOKEN", String::class.java))
        // Saving null for a key makes a later read return null.
        SPUtil.save(context, "TOKEN", null)
        assertNull(SPUtil.getData(context, "TOKEN", String::class.java))
    }
}
