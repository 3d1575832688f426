/*
 * Works in three stages. On create, the picture is decoded once into bitmap, downsampled and
 * turned upright, and the screen closes if that fails. OK maps the frame's rectangle back through
 * the image view's current matrix into bitmap pixels, crops and caps the result, and writes a JPEG
 * under cacheDir. It then either answers with that file's path or uploads the file and answers
 * from onSuccess. Every answer goes through answer(), so IS_FROM_CLIP_KEY is set on each one.
 */
package com.alberia.lib_alberia.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.databinding.LibActivityClipImageBinding
import com.alberia.lib_alberia.mvp.p.UploadFileToOssPresenter
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Clips the picture of the intent's data to the square frame (the picture can be zoomed and moved
 * under it) and writes the clip as a JPEG file. With OSS_BUSINESS_TYPE_KEY (an OSSUploadType
 * value) the file is uploaded as that and its url is the answer, else the file's path: either
 * comes as RESULT_CLIP_IMG_CODE with IS_FROM_CLIP_KEY and IMAGE_PATH_KEY.
 */
class ClipImageActivity : BaseActivity<LibActivityClipImageBinding>(), NormalViewInterface<String> {

    /**
     * The decoded source for clip(). The frame rectangle ends up in this bitmap's pixel
     * coordinates.
     */
    private var bitmap: Bitmap? = null
    private var uploadPresenter: UploadFileToOssPresenter? = null

    override fun initViewBinding(): LibActivityClipImageBinding = LibActivityClipImageBinding.inflate(layoutInflater)

    override fun activityOnCreate() {
        super.activityOnCreate()
        val binding = viewBinding ?: return
        bitmap = intent.data?.let { load(it) }
        if (bitmap == null) {
            ToastUtil.showToast(this, "图片读取失败")
            finish()
            return
        }
        binding.imageview.setImageBitmap(bitmap)
        binding.imageview.setTouchListener()
    }

    override fun setListener() {
        viewBinding?.cancelButton?.setOnClickListener { finish() }
        viewBinding?.okButton?.setOnClickListener { clipAndAnswer() }
    }

    /** The picture, turned upright, at most MAX_SOURCE_SIDE px on its longer side. */
    private fun load(uri: Uri): Bitmap? = try {
        // The first pass reads only the size, not the pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Halves the size until the longer side fits MAX_SOURCE_SIDE. For example, 4000×3000 gives
        // 4000 > 2048 and then 2000 ≤ 2048, so sample is 2. If the size could not be read, the
        // outputs stay negative and sample stays 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SOURCE_SIDE) sample *= 2
        val decoded = contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
        // A third stream is opened because each decode consumes its stream. An unreadable
        // orientation counts as 0, meaning no rotation.
        val degrees = contentResolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        // Rotating creates a new bitmap; at 90 or 270 degrees its width and height swap.
        if (decoded == null || degrees == 0) decoded
        else Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height,
            Matrix().apply { postRotate(degrees.toFloat()) }, true)
    } catch (e: Exception) {
        // Any failure makes load return null, and activityOnCreate then closes the screen.
        null
    }

    /** The part of the picture under the frame, as the picture is zoomed and moved now. */
    private fun clip(): Bitmap? {
        val source = bitmap ?: return null
        val binding = viewBinding ?: return null
        val drawable = binding.imageview.drawable ?: return null
        val frameView = binding.frameView
        // The frame is expressed in the image view's own coordinates, which is the space its
        // imageMatrix maps into.
        val frame = RectF(
            (frameView.left - binding.imageview.left).toFloat(), (frameView.top - binding.imageview.top).toFloat(),
            (frameView.right - binding.imageview.left).toFloat(), (frameView.bottom - binding.imageview.top).toFloat()
        )
        val toPicture = Matrix()
        // imageMatrix maps drawable to view, so its inverse maps the frame back into drawable
        // units. A matrix that cannot be inverted yields no clip.
        if (!binding.imageview.imageMatrix.invert(toPicture)) return null
        toPicture.mapRect(frame)
        // drawable units to the bitmap's pixels
        toPicture.setScale(source.width / drawable.intrinsicWidth.toFloat(), source.height / drawable.intrinsicHeight.toFloat())
        toPicture.mapRect(frame)
        val rect = Rect()
        frame.round(rect)
        // Trims the rectangle to the bitmap. A frame lying wholly outside the picture returns
        // null, which shows the move-into-frame toast.
        if (!rect.intersect(0, 0, source.width, source.height)) return null
        val clipped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height())
        val side = maxOf(clipped.width, clipped.height)
        return if (side <= MAX_CLIP_SIDE) clipped
        else Bitmap.createScaledBitmap(clipped, clipped.width * MAX_CLIP_SIDE / side, clipped.height * MAX_CLIP_SIDE / side, true)
    }

    private fun clipAndAnswer() {
        val clipped = clip()
        if (clipped == null) {
            ToastUtil.showToast(this, "请将图片移入裁剪框内")
            return
        }
        val dir = File(cacheDir, "lib_clip").apply { mkdirs() }
        // The timestamped name means later clips never overwrite earlier ones.
        val file = File(dir, "clip_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { clipped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // A missing extra reads as -1, so the file path is the answer and nothing is uploaded.
        val businessType = intent.getIntExtra(IntentConstants.OSS_BUSINESS_TYPE_KEY, -1)
        if (businessType < 0) {
            answer(file.absolutePath)
            return
        }
        showProgressDialog(false, "图片上传中...")
        // The presenter is created on the first upload and reused for retries.
        val presenter = uploadPresenter ?: UploadFileToOssPresenter(
            this, MyApplication.getInstance().commonRetrofitHttpClient, this, lifecycle
        ).also { uploadPresenter = it }
        presenter.uploadFile(file, "jpg", businessType.toString())
    }

    override fun onSuccess(data: String?, type: String) {
        dismissProgressDialog()
        // An empty url is treated as a failure and goes through onError, so the user stays on this
        // screen and can press OK again.
        if (data.isNullOrEmpty()) onError("上传失败", type) else answer(data)
    }

    override fun onError(error: String, type: String) {
        dismissProgressDialog()
        ToastUtil.showToast(this, error)
    }

    private fun answer(path: String) {
        setResult(
            IntentConstants.RESULT_CLIP_IMG_CODE,
            Intent().putExtra(IntentConstants.IS_FROM_CLIP_KEY, true).putExtra(IntentConstants.IMAGE_PATH_KEY, path)
        )
        finish()
    }

    private companion object {
        const val MAX_SOURCE_SIDE = 2048
        const val MAX_CLIP_SIDE = 1080
    }
}
