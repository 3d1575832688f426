package com.alberia.organization

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every compiled view-binding class of the three databinding packages with the app's
 * theme: a binding whose layout lacks one of its views (or has it with another class), or whose
 * layout names a missing resource, fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflationTest {

    private val packages = listOf(
        "com.alberia.organization.databinding",
        "com.alberia.lib_alberia.databinding",
        "com.alberia.common.databinding"
    )

    /** The binding classes compiled into the build, found in its class folders. */
    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { url -> File(url.toURI()).list().orEmpty().filter { it.endsWith("Binding.class") } }
            .distinct()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val classes = bindingClasses()
        assertTrue("no binding classes found", classes.size > 40)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val failures = classes.mapNotNull { cls ->
            try {
                val single = cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
                if (single != null) {
                    single.invoke(null, inflater)
                } else {
                    // a <merge> layout: its views go into the parent it is given
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, LinearLayout(inflater.context))
                }
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
