/*
 * A seek bar that, while enabled, measures and draws itself: a track, a thumb, and the current
 * progress number shown above the thumb. While disabled, both measuring and drawing are left to
 * the platform. init reads size bounds and a clamped text size from attributes. onMeasure clamps
 * the track drawable to those bounds, takes the taller of track and thumb, and adds the label's
 * height. onDraw refreshes the label and its bounds in textRect first, because the track and thumb
 * are pushed down by that height, and it draws the thumb before the label because the label is
 * centred on the thumb's new bounds.
 */
package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R

class IndicatorSeekBar : AppCompatSeekBar {
    private var minWidthF = 0F
    private var maxWidthF = 0F
    private var minHeightF = 0F
    private var maxHeightF = 0F

    private val textRect = Rect()

    /**
     * Limits for the label size in pixels; setTextSize and drawText replace the upper limit with
     * 4/7 of the thumb's width.
     */
    private var minTextSizePx = 30F
    private var maxTextSizePx = 100F

    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = textSizePx
        }
    }

    /**
     * The lazy paint copies this value only on first access; later sizes reach it through
     * setTextSize or the clamp in drawText.
     */
    var textSizePx = minTextSizePx

    private var progressText = "0"

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar)
        //宽高
        minWidthF = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minWidth, 24) * 1F
        maxWidthF = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxWidth, 48) * 1F
        minHeightF = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minHeight, 24) * 1F
        maxHeightF = mTypedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxHeight, 48) * 1F
        //文字大小
        textSizePx = mTypedArray.getDimension(R.styleable.IndicatorSeekBar_progress_text_size, minTextSizePx).let {
            val upper = if (it > maxTextSizePx) maxTextSizePx else it
            if (minTextSizePx < upper) {
                upper
            } else {
                minTextSizePx
            }
        }
        mTypedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!isEnabled) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var mWidth = 0
        var mHeight = 0

        val mDrawable = progressDrawable ?: indeterminateDrawable
        val mThumb = thumb

        // With no thumb, only the track decides the height.
        val mThumbHeight = mThumb?.intrinsicHeight ?: 0

        mDrawable?.run {
            var mDrawableHeight = 0
            // the width is clamped by the width bounds
            val minWidth = (minWidthF).let {
                // The width becomes max(minWidthF, min(maxWidthF, intrinsicWidth)). With 24, 48
                // and an intrinsic width of 200 the width is 48. An intrinsic width of -1 gives
                // 24.
                val upper = if (maxWidthF > (intrinsicWidth * 1F)) {
                    intrinsicWidth * 1F
                } else {
                    maxWidthF
                }
                if (it < upper) {
                    upper
                } else {
                    it
                }
            }
            mWidth = minWidth.toInt()

            // The height follows the same clamp as the width: with bounds 24 and 48 and an
            // intrinsic height of 10, the result is 24.
            val minHeight = (minHeightF).let {
                val upper = if (maxHeightF > (intrinsicHeight * 1F)) {
                    intrinsicHeight * 1F
                } else {
                    maxHeightF
                }
                if (it < upper) {
                    upper
                } else {
                    it
                }
            }
            mDrawableHeight = minHeight.toInt()

            // If there is no track drawable, width and height stay 0, so only padding and the
            // label's height are measured.
            mHeight = if (mThumbHeight < mDrawableHeight) {
                mDrawableHeight
            } else {
                mThumbHeight
            }
        }

        mWidth += (paddingLeft + paddingRight)
        mHeight += (paddingTop + paddingBottom)

        // The label is measured here so that the view's height includes room for it; progress 50
        // adds the height of the text "50".
        progressText = "${progress}"
        paint.getTextBounds(progressText, 0, progressText.length, textRect)
        mHeight += textRect.height()

        // A parent spec of EXACTLY or AT_MOST can override or cap the computed size.
        setMeasuredDimension(
                resolveSizeAndState(mWidth, widthMeasureSpec, 0),
                resolveSizeAndState(mHeight, heightMeasureSpec, 0)
        )
    }

    /**
     * This takes effect at the next measure or draw, because no layout is requested here.
     */
    fun setMinHeightF(minHeightF: Float) {
        this.minHeightF = minHeightF
    }

    fun setMaxHeightF(maxHeightF: Float) {
        this.maxHeightF = maxHeightF
    }

    fun setTextSize(sp: Float) {
        // The label cap is 4/7 of the thumb's current bounds width, so a 70px thumb caps it at
        // 40px; a cap below 30 leaves the size at the minimum of 30.
        maxTextSizePx = (thumb.bounds.width() / 7F) * 4
        textSizePx = (DisplayUtils.sp2px(this.context, sp) * 1F).let {
            val upper = if (it > maxTextSizePx) maxTextSizePx else it
            if (minTextSizePx < upper) {
                upper
            } else {
                minTextSizePx
            }
        }
        // A new label size changes the measured height, so layout is requested again.
        paint.textSize = textSizePx
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isEnabled) {
            super.onDraw(canvas)
            return
        }
        // The progress can change without a new measure, so the label and its bounds are refreshed
        // on every draw.
        progressText = "${progress}"
        paint.getTextBounds(progressText, 0, progressText.length, textRect)

        drawTrack(canvas)
        drawThumb(canvas)
        //draw text when onDraw
        drawText(canvas)
    }

    private fun drawThumb(canvas: Canvas?) {
        canvas?.run {
            save()
            val mThumb = thumb
            val canvasHeight = canvas.height
            // The track band is maxHeightF tall, capped by the height left after padding and the
            // label.
            var mMaxValue = maxHeightF.toInt()
            val mHeight = canvasHeight - paddingTop - paddingBottom - textRect.height()
            if (mMaxValue > mHeight) {
                mMaxValue = mHeight
            }
            val mThumbHeight = mThumb.intrinsicHeight
            // A thumb taller than the band sits just below the label; otherwise it is centred in
            // the band, so with band 48, thumb 32 and label 20 its top is 28.
            val residue = if (mThumbHeight > mMaxValue) {
                //will be exceeded
                textRect.height()
            } else {
                (mMaxValue - mThumbHeight) / 2 + textRect.height() //center thumb
            }
            // draw thumb
            val mRatio = (progress) * 1.0F / max.toFloat()
            // Thumb left runs from paddingLeft at 0 to width-paddingRight-thumbWidth at max. At
            // 50/100 with width 400, no horizontal padding and a 40px thumb it is 180.
            val mThumbLeft = ((canvas.width - paddingLeft - paddingRight) * mRatio) + paddingLeft - (mThumb.intrinsicWidth * mRatio)
            val mRight = mThumbLeft + mThumb.intrinsicWidth
            mThumb.setBounds(mThumbLeft.toInt(), residue, mRight.toInt(), residue + mThumbHeight)
            mThumb.draw(canvas)
            restore()
        }
    }

    private fun drawTrack(canvas: Canvas?) {
        canvas?.run {
            save()

            val trackDrawable = progressDrawable ?: indeterminateDrawable
            val thumbDrawable = thumb

            // This repeats drawThumb's band calculation so that the track and thumb line up.
            var measureMaxValue = maxHeightF.toInt()
            val measureHeight = canvas.height - paddingTop - paddingBottom - textRect.height()

            if (measureMaxValue > measureHeight) {
                measureMaxValue = measureHeight
            }

            val mThumbHeight = thumbDrawable.intrinsicHeight
            val mThumbWidth = thumbDrawable.intrinsicWidth
            // If the thumb is taller than the band, the track moves down by half the excess so it
            // stays centred on the thumb: with thumb 60, band 48 and label 20 its top is 26.
            val residue = if (mThumbHeight > measureMaxValue) {
                //will be exceeded
                val offset = (mThumbHeight - measureMaxValue) / 2
                (offset + textRect.height())
            } else {
                textRect.height()
            }

            // The track is inset by half the thumb's width at both ends, so it runs between the
            // thumb's centre at 0 and at max. With width 400, no padding and a 40px thumb, it
            // spans 20 to 380.
            val mLeft = mThumbWidth / 2 + paddingLeft
            trackDrawable.setBounds(
                    mLeft,
                    residue,
                    canvas.width - paddingLeft - paddingRight - mThumbWidth + mLeft,
                    residue + measureMaxValue
            )
            trackDrawable.draw(canvas)

            restore()
        }
    }

    private fun drawText(canvas: Canvas?) {
        canvas?.run {
            //draw text
            save()
            val dstThumb = thumb
            val textWidth = textRect.width()
            val centerX = dstThumb.bounds.centerX()
            // The label's rectangle is centred on the thumb's centre, which drawThumb has just
            // set.
            textRect.left = centerX - textWidth / 2
            textRect.right = centerX + textWidth / 2
            // The paint size is clamped between 30 and 4/7 of the thumb width. A 40px thumb gives
            // a cap of about 22.9, which is below the minimum, so 30 is used.
            maxTextSizePx = ((dstThumb.bounds.width() / 7F) * 4)
            paint.textSize = minTextSizePx.let {
                val dst = paint.textSize
                if (dst > maxTextSizePx) {
                    maxTextSizePx
                } else {
                    dst
                }.let {
                    if (minTextSizePx < it) {
                        it
                    } else {
                        minTextSizePx
                    }
                }
            }

            // The baseline sits at the label's height, so the text fills the strip that the track
            // and thumb leave free at the top.
            drawText(
                    progressText,
                    textRect.left * 1F,
                    //bottom center
                    textRect.height() * 1F,
                    paint
            )
            restore()
        }
    }
}
