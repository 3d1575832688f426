/*
 * Replaces the spanned text with a badge. getSize reserves the text's width at the badge size plus
 * three paddings, and draw fills exactly that width. Both measure with badgePaint, so the two
 * widths agree.
 */
package com.alberia.common.customspan

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Badge span: the spanned text drawn in [textColor] at [textSize] px on a rounded rectangle of
 * [bgColor], centred on the line, with a small gap before it.
 */
class CustomRoundRectBgSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Int
) : ReplacementSpan() {

    /**
     * A third of textSize. It is both the gap before the badge and the margin on each side of the
     * text.
     */
    private val padding get() = textSize / 3f

    private fun badgePaint(paint: Paint) = Paint(paint).apply { textSize = this@CustomRoundRectBgSpan.textSize.toFloat() }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return (badgePaint(paint).measureText(text, start, end) + 3 * padding).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val badge = badgePaint(paint)
        val textWidth = badge.measureText(text, start, end)
        val metrics = badge.fontMetrics
        val textHeight = metrics.descent - metrics.ascent
        val centerY = (top + bottom) / 2f
        // For example, with textWidth 60 and padding 10, the rect runs from x+10 to x+90, ending
        // at the 90 px that getSize reserved.
        val rect = RectF(x + padding, centerY - textHeight / 2, x + 3 * padding + textWidth, centerY + textHeight / 2)
        badge.color = bgColor
        canvas.drawRoundRect(rect, rect.height() / 4, rect.height() / 4, badge)
        badge.color = textColor
        // Subtracting half of ascent+descent puts the text's vertical middle on centerY.
        canvas.drawText(text, start, end, rect.left + padding, centerY - (metrics.ascent + metrics.descent) / 2, badge)
    }
}
