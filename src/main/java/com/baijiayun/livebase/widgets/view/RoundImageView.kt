/*
 * Draws a filled circle behind the image. init turns the circle_background attribute into a fill
 * paint, and onDraw paints a full-sweep arc whose diameter is the view height, centered
 * horizontally, before the image is drawn. setCircleBackgroundColor can later replace the fill
 * color.
 */
package com.baijiayun.livebase.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.R

/**
 * 圆形背景View
 */
class RoundImageView : AppCompatImageView {
    private lateinit var mPaint: Paint
    private lateinit var oval: RectF
    private var width = 0f
    private var height = 0f
    private val ratio = 1.0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // An unset circle_background gives resource id 0, which selects white below; the attribute
        // holds a color resource id, not a color value.
        val backgroundColor = typedArray.getResourceId(R.styleable.RoundImageView_circle_background, 0)
        typedArray.recycle()
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true// 抗锯齿
        mPaint.strokeWidth = 4F
        mPaint.color = if (backgroundColor != 0) ContextCompat.getColor(context, backgroundColor) else Color.WHITE
        oval = RectF()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val viewWidth = getWidth().toFloat()
        val viewHeight = getHeight().toFloat()
        // 以高度为直径、水平居中画圆
        val radius = viewHeight / 2
        val centerX = viewWidth / 2
        // Top is 0 and bottom is the full height. For example, a 120x80 view gives radius 40,
        // centerX 60 and oval (20, 0, 100, 80).
        oval.set(centerX - radius, radius - radius, centerX + radius, radius + radius)
        // With ratio 1.0 the sweep is 360 degrees, which with the FILL style paints a full disc.
        canvas.drawArc(oval, -90F, ratio * 360, false, mPaint)

        // Called after the circle so the image is painted over it.
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = measuredWidth.toFloat()
        height = measuredWidth.toFloat()
    }

    fun setCircleBackgroundColor(@ColorInt color: Int) {
        mPaint.color = color
    }
}
