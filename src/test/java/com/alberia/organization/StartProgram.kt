package com.alberia.organization

import android.graphics.Bitmap
import android.graphics.Canvas
import com.alberia.organization.common.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program in its host here, as a launcher tap would: the backend stand-in, then
 * SplashActivity; the first screen is saved as target/start.png. Run with `mvn -B test -Dtest=StartProgram`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        AppRun.reset()
        println("backend stand-in at " + AppRun.backend.baseUrl())
        val splash = AppRun.start(SplashActivity::class.java)
        AppRun.passTime(4000)
        val screen = AppRun.next(splash) ?: splash
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("started: " + screen.javaClass.name + ", screen saved to " + file.absolutePath)
    }
}
