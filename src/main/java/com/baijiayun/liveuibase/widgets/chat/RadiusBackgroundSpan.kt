/*
 * Draws a span of text on top of a filled rounded rectangle, in place of the text's normal
 * rendering. getSize measures the text, adds the radius on each side and stores that width in
 * mSize. draw then uses mSize as the rectangle's width, so it relies on getSize having run first
 * for the same range and paint.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 圆角背景，可设置字体颜色
 */
class RadiusBackgroundSpan : ReplacementSpan {
    private var mSize = 0
    private var mColor = 0
    private var mTextColor = 0
    private var mRadius = 0

    constructor(color: Int, radius: Int) {
        mColor = color
        mRadius = radius
    }

    constructor(color: Int, textColor: Int, radius: Int) {
        mColor = color
        mTextColor = textColor
        mRadius = radius
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // With a radius of 8 and text measuring 50px the span is 66px wide, leaving 8px of padding
        // on either side.
        mSize = mRadius * 2 + paint.measureText(text, start, end).toInt()
        return mSize
    }

    override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
    ) {
        val color = paint.color
        paint.color = mColor
        paint.isAntiAlias = true
        // The rectangle reaches 6px past the font's ascent and descent, so the fill is taller than
        // the glyphs.
        val rect = RectF(
                x,
                y + paint.ascent() - 6,
                x + mSize,
                y + paint.descent() + 6
        )

        canvas.drawRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), paint)
        // A text color of 0, which the two-argument constructor leaves in place, keeps the color
        // the paint arrived with.
        if (mTextColor == 0) {
            paint.color = color
        } else {
            paint.color = mTextColor
        }
        // The text starts one radius in from the left edge, matching the padding that getSize
        // added.
        canvas.drawText(text, start, end, x + mRadius, y.toFloat(), paint)
    }
}
