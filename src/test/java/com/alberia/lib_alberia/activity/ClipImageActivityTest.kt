/*
 * Runs ClipImageActivity on a generated picture with native graphics and checks the saved crop.
 * The picture is 200x100, red on the left half and blue on the right; after OK, the result intent
 * must carry the clip result code, the from-clip flag and the path of the cropped file, whose size
 * and edge colours show which part of the picture lay under the frame.
 */
package com.alberia.lib_alberia.activity

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.alberia.common.constant.IntentConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipImageActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun clipKeepsThePartOfThePictureUnderTheFrame() {
        // 200x100: left half red, right half blue
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 100) picture.setPixel(x, y, if (x < 100) Color.RED else Color.BLUE)
        val source = File(context.cacheDir, "picked.png")
        // Written as a PNG into the cache so the activity can open it from a file Uri the way it
        // would open a picked image.
        source.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val intent = Intent(context, ClipImageActivity::class.java).setData(Uri.fromFile(source))
        val activity = Robolectric.buildActivity(ClipImageActivity::class.java, intent).setup().visible().get()
        // Idling the main looper lets queued layout and image loading finish before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.viewBinding!!
        binding.okButton.performClick()

        val result = shadowOf(activity).resultIntent
        assertEquals(IntentConstants.RESULT_CLIP_IMG_CODE, shadowOf(activity).resultCode)
        assertTrue(result.getBooleanExtra(IntentConstants.IS_FROM_CLIP_KEY, false))
        val clipped = File(result.getStringExtra(IntentConstants.IMAGE_PATH_KEY)!!).inputStream().use { BitmapFactory.decodeStream(it) }
        // the picture is fitted to the view; the square frame (wider than tall here) cuts off its
        // two sides and spans all its height
        val scale = minOf(binding.imageview.width / 200f, binding.imageview.height / 100f)
        assertEquals((binding.frameView.width / scale).roundToInt().toFloat(), clipped.width.toFloat(), 1f)
        assertEquals(100, clipped.height)
        assertTrue(clipped.width < 200)
        // Pixels three columns in from each edge must be strongly red on the left and strongly
        // blue on the right, so the crop spans both halves; the loose thresholds allow for
        // filtering at the colour edge.
        assertTrue(Color.red(clipped.getPixel(2, 50)) > 200 && Color.blue(clipped.getPixel(2, 50)) < 60)
        assertTrue(Color.blue(clipped.getPixel(clipped.width - 3, 50)) > 200 && Color.red(clipped.getPixel(clipped.width - 3, 50)) < 60)
    }
}
