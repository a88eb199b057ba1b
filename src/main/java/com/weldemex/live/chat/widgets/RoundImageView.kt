/*
 * Image view that fills a circle, black unless set, behind its picture, sized to the view's height
 * and centred horizontally.
 */
package com.weldemex.live.chat.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView : AppCompatImageView {
    lateinit var mPaint: Paint
    val sweepRatio = 1f//扇形范围

    lateinit var oval: RectF

    fun initPaint() {
        mPaint = Paint()//初始化画笔
        mPaint.style = Paint.Style.FILL//设置画笔填充
        mPaint.isAntiAlias = true //是否抗丝
        mPaint.strokeWidth = 4f
        mPaint.color = Color.BLACK
        oval = RectF()//绘制的区域（矩形）
    }

    /**
     * Each constructor level calls initPaint, so this one runs it three times, each call making a
     * fresh Paint and RectF.
     */
    constructor(context: Context) : this(context, null) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    ) {
        initPaint()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initPaint()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = width.toFloat() / 2
        val height = height.toFloat() / 2

        // The oval is a square of side height centred at mid-width: 200x100 gives (50,0,150,100);
        // a view narrower than tall makes it extend past the sides.
        oval.set(radius - height, height - height, radius + height, height + height)
        //绘制一个扇形（d扇形坐标（矩形），抗丝，画笔）
        canvas.drawArc(oval, -90f, 360 * sweepRatio, false, mPaint)
        // The circle is drawn first so the image paints over it.
        super.onDraw(canvas)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setCircleBackgroundColor(@ColorInt bgColor: Int) {
        // Nothing invalidates here, so the new color shows on the next draw.
        mPaint.color = bgColor
    }
}
