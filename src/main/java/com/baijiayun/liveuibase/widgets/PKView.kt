/*
 * Draws a horizontal vote bar split into two gradient-filled segments whose widths follow the
 * ratio of two vote counts, with each side's count text drawn near its outer end. onSizeChanged
 * records the size and the fixed vertical bounds, then calls setPKData with the stored counts.
 * setPKData computes the seam position, shaders and clip rects and invalidates, and onDraw only
 * reads those results. Both counts start at -1, so a bar laid out before any data is set is split
 * evenly.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.liveuibase.R

class PKView : View {
    private var mHeight = 0
    private var mWidth = 0
    private lateinit var paint: Paint
    private var leftShader: LinearGradient? = null
    private var rightShader: LinearGradient? = null

    private lateinit var textPaint: TextPaint
    private var leftVoteCount = -1
    private var rightVoteCount = -1
    private val leftRect = RectF()
    private val rightRect = RectF()
    /**
     * Exact segment bounds used as clips. leftRect and rightRect are widened past the seam by
     * radiusCorner, so clipping hides their inner rounded corners and leaves a straight seam.
     */
    private val leftClipRectF = RectF()
    private val rightClipRectF = RectF()
    /**
     * Label width in pixels, reserved at both ends when scaling the seam position in setPKData,
     * and also the offset added to the left segment's end.
     */
    private val textWidth = getDp(45)
    private val textMargin = getDp(8f)
    private val radiusCorner = getDp(4f)

    private var leftCountText = ""
    private var rightCountText = ""

    @JvmOverloads
    constructor(
            context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    init {
        init()
    }

    private fun init() {
        paint = Paint()
        paint.isAntiAlias = true

        textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textSize = getDp(14f)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until onSizeChanged has supplied a size, because the rects and shaders
        // are not computed before then.
        if (mWidth <= 0 || mHeight <= 0) {
            return
        }
        // The shaders stay null until setPKData has run at least once, so a segment without one is
        // skipped.
        leftShader?.let { shader ->
            paint.shader = shader
            canvas.save()
            canvas.clipRect(leftClipRectF)
            canvas.drawRoundRect(leftRect, radiusCorner, radiusCorner, paint)
            canvas.restore()
        }
        rightShader?.let { shader ->
            paint.shader = shader
            canvas.save()
            canvas.clipRect(rightClipRectF)
            canvas.drawRoundRect(rightRect, radiusCorner, radiusCorner, paint)
            canvas.restore()
        }
        //draw text
        val titleY: Float = leftRect.centerY() - ((textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2)
        val baseLineY: Float = titleY - textPaint.fontMetrics.top
        val leftTextWidth = textPaint.measureText(leftCountText)
        // Labels wider than textWidth minus the margin are cut with a trailing ellipsis so they
        // stay inside the reserved end area.
        if (leftTextWidth > (textWidth - textMargin)) {
            val leftEllipsizeText = TextUtils.ellipsize(leftCountText, textPaint, textWidth - textMargin, TextUtils.TruncateAt.END).toString()
            canvas.drawText(leftEllipsizeText, textMargin, baseLineY, textPaint)
        } else {
            canvas.drawText(leftCountText, textMargin, baseLineY, textPaint)
        }
        val rightTextWidth = textPaint.measureText(rightCountText)
        if (rightTextWidth > (textWidth - textMargin)) {
            val eEllipsizeText = TextUtils.ellipsize(rightCountText, textPaint, textWidth - textMargin, TextUtils.TruncateAt.END).toString()
            // The right label is right-aligned so that it ends textMargin before the right edge of
            // the view.
            canvas.drawText(eEllipsizeText, mWidth - textMargin - textPaint.measureText(eEllipsizeText), baseLineY, textPaint)
        } else {
            canvas.drawText(rightCountText, mWidth - textMargin - rightTextWidth, baseLineY, textPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        // Only the left edge and the vertical bounds are fixed here. The horizontal seam depends
        // on the counts and is set in setPKData.
        leftRect.left = 0f
        leftRect.top = 0f
        leftRect.bottom = h.toFloat()
        rightRect.top = 0f
        rightRect.bottom = leftRect.bottom
        // Recomputes the geometry once the width is known, for any state set before layout.
        setPKData(leftVoteCount, rightVoteCount)
    }

    fun setPKData(leftVoteCount: Int, rightVoteCount: Int) {
        leftCountText = context.getString(R.string.bjy_base_pk_vote_count, leftVoteCount)
        rightCountText = context.getString(R.string.bjy_base_pk_vote_count, rightVoteCount)

        this.leftVoteCount = leftVoteCount
        this.rightVoteCount = rightVoteCount
        // When neither count is positive, the seam sits at the centre. For example, with mWidth
        // 400 and textWidth 90, leftToWidth is 110 and leftRect.right is 200.
        val leftToWidth = if (leftVoteCount <= 0 && rightVoteCount <= 0) {
            val evenValue = mWidth / 2 - textWidth
            evenValue
        } else {
            // Otherwise the left share of the votes scales the width left over after reserving
            // textWidth at both ends. Counts 3 and 1 with mWidth 400 and textWidth 90 give rate
            // 0.75, distance 165 and a seam at 255. Counts 0 and 5 give distance 0, which is
            // clamped to 90, so the seam is at 180.
            val rate = leftVoteCount * 1.0f / (leftVoteCount + rightVoteCount)
            var distance = (rate * (mWidth - 2 * textWidth)).toInt()
            if (distance < textWidth) {
                distance = textWidth
            }
            distance
        }
        leftRect.right = (textWidth + leftToWidth).toFloat()
        rightRect.left = leftRect.right
        rightRect.right = mWidth.toFloat()
        //create gradient
        leftShader = LinearGradient(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom, Color.parseColor("#FFAE38F6"), Color.parseColor("#FF1e5eff"), Shader.TileMode.CLAMP)
        rightShader = LinearGradient(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom, Color.parseColor("#FFF7CA63"), Color.parseColor("#FFEA4874"), Shader.TileMode.CLAMP)
        //set clip rect
        leftClipRectF.set(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom)
        rightClipRectF.set(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom)
        //set corner radius
        leftRect.right = leftRect.right + radiusCorner
        rightRect.left = rightRect.left - radiusCorner

        invalidate()
    }


}
