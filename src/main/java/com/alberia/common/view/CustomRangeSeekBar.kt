/*
 * Keeps the range as integer progress values and maps them to x positions along a track inset by
 * the thumb radius on both sides, so the thumbs stay inside the view. A touch-down picks the
 * nearer thumb and stores it in dragging. Later moves turn x back into progress and clamp it
 * against the other thumb, redrawing and notifying only when a value changed. setMaxProgress
 * reruns setProgress so the current values are clamped into the new range.
 */
package com.alberia.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.alberia.common.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Seek bar with two thumbs that pick a range of 0..maxProgress, the left one never past the right
 * one. Dragging a thumb reports the new range to [OnProgressChangedListener]; [setProgress] from
 * code does not.
 */
class CustomRangeSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChanged(view: CustomRangeSeekBar, maxProgress: Int, leftProgress: Int, rightProgress: Int)
    }

    private var maxProgress = 100
    private var leftProgress = 0
    private var rightProgress = 100
    private var listener: OnProgressChangedListener? = null
    /** The thumb being dragged: -1 none, 0 left, 1 right. */
    private var dragging = -1

    private val thumbRadius: Float
    private val trackHeight: Float
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val density = resources.displayMetrics.density
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRangeSeekBar)
        trackPaint.color = ta.getColor(R.styleable.CustomRangeSeekBar_common_trackColor, Color.parseColor("#DDDDDD"))
        rangePaint.color = ta.getColor(R.styleable.CustomRangeSeekBar_common_rangeColor, Color.parseColor("#7F7AFB"))
        thumbPaint.color = ta.getColor(R.styleable.CustomRangeSeekBar_common_thumbColor, Color.parseColor("#5B55E8"))
        thumbRadius = ta.getDimension(R.styleable.CustomRangeSeekBar_common_thumbRadius, 10 * density)
        trackHeight = ta.getDimension(R.styleable.CustomRangeSeekBar_common_trackHeight, 4 * density)
        ta.recycle()
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        this.listener = listener
    }

    /** Sets the top of the range; the thumbs are clamped into it. */
    fun setMaxProgress(max: Int) {
        // Kept at least 1, so xOf never divides by zero.
        maxProgress = max.coerceAtLeast(1)
        setProgress(leftProgress, rightProgress)
    }

    /** Moves the thumbs to [left] and [right], clamped to 0..maxProgress with left <= right. */
    fun setProgress(left: Int, right: Int) {
        // Right is clamped first so that left can be clamped to it: setProgress(80, 30) with max
        // 100 gives right 30 and left 30.
        rightProgress = right.coerceIn(0, maxProgress)
        leftProgress = left.coerceIn(0, rightProgress)
        invalidate()
    }

    private val trackStart get() = paddingLeft + thumbRadius
    /**
     * The track starts and ends one thumb radius inside the padding, so a thumb at either end is
     * drawn fully inside the view; the width is kept at least 1 because progressAt divides by it.
     */
    private val trackWidth get() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(1f)
    private fun xOf(progress: Int) = trackStart + trackWidth * progress / maxProgress
    /**
     * With paddingLeft and paddingRight 0, thumbRadius 10 and width 220, the track starts at 10
     * and spans 200; x 110 maps to (100 / 200) * 100 = 50 with max 100, and an x outside the track
     * clamps to 0 or max.
     */
    private fun progressAt(x: Float) = ((x - trackStart) / trackWidth * maxProgress).roundToInt().coerceIn(0, maxProgress)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height wraps the thumb's diameter plus vertical padding; width takes the default size
        // from the measure spec.
        val wanted = (2 * thumbRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val half = trackHeight / 2
        canvas.drawRect(trackStart, cy - half, trackStart + trackWidth, cy + half, trackPaint)
        canvas.drawRect(xOf(leftProgress), cy - half, xOf(rightProgress), cy + half, rangePaint)
        canvas.drawCircle(xOf(leftProgress), cy, thumbRadius, thumbPaint)
        canvas.drawCircle(xOf(rightProgress), cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val toLeft = abs(event.x - xOf(leftProgress))
                val toRight = abs(event.x - xOf(rightProgress))
                // Thumbs on one spot: the side the finger is on decides which one moves.
                dragging = when {
                    toLeft < toRight -> 0
                    toLeft > toRight -> 1
                    else -> if (event.x < xOf(leftProgress)) 0 else 1
                }
                // Stops a scrolling parent from taking over the drag while a thumb moves; this is
                // released again on up or cancel.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = -1
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val progress = progressAt(x)
        val oldLeft = leftProgress
        val oldRight = rightProgress
        // The dragged thumb cannot pass the other one: dragging left beyond right stops it at
        // right's value.
        if (dragging == 0) leftProgress = minOf(progress, rightProgress)
        if (dragging == 1) rightProgress = maxOf(progress, leftProgress)
        // A move that lands on the same rounded progress neither redraws nor notifies.
        if (oldLeft != leftProgress || oldRight != rightProgress) {
            invalidate()
            listener?.onProgressChanged(this, maxProgress, leftProgress, rightProgress)
        }
    }
}
