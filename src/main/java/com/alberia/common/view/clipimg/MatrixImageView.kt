package com.alberia.common.view.clipimg

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for viewing a picture: it starts fitted and centred; after [setTouchListener] two
 * fingers zoom it (1x to 5x of the fitted size) and one finger drags it. [reMatrix] returns it to
 * the fitted view.
 */
class MatrixImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // Null while the ImageView constructor may already set a drawable.
    private var viewMatrix: Matrix? = null
    private var fitScale = 1f
    private var lastX = 0f
    private var lastY = 0f

    init {
        viewMatrix = Matrix()
        scaleType = ScaleType.MATRIX
    }

    /** Back to the whole picture fitted and centred. */
    fun reMatrix() {
        val imageMatrix = viewMatrix ?: return
        val d = drawable
        if (d == null || width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            imageMatrix.reset()
        } else {
            fitScale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
            imageMatrix.setScale(fitScale, fitScale)
            imageMatrix.postTranslate((width - d.intrinsicWidth * fitScale) / 2, (height - d.intrinsicHeight * fitScale) / 2)
        }
        setImageMatrix(imageMatrix)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        reMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        reMatrix()
    }

    /** Turns on zooming and dragging by touch. */
    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener() {
        val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val imageMatrix = viewMatrix ?: return true
                val values = FloatArray(9).also { imageMatrix.getValues(it) }
                val current = values[Matrix.MSCALE_X]
                val target = (current * detector.scaleFactor).coerceIn(fitScale, fitScale * 5)
                val factor = target / current
                imageMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                keepInView()
                return true
            }
        })
        setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.x
                    lastY = event.y
                }
                MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                    viewMatrix?.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                    keepInView()
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    // Continue the drag from the finger that stays.
                    val stay = if (event.actionIndex == 0) 1 else 0
                    lastX = event.getX(stay)
                    lastY = event.getY(stay)
                }
            }
            true
        }
    }

    /** Keeps the picture from leaving gaps it could fill, and centres it where it is smaller. */
    private fun keepInView() {
        val imageMatrix = viewMatrix ?: return
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        imageMatrix.mapRect(rect)
        val dx = when {
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        imageMatrix.postTranslate(dx, dy)
        setImageMatrix(imageMatrix)
    }
}
