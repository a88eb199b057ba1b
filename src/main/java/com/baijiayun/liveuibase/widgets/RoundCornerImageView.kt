/*
 * Clips the image to a path with rounded top-left and top-right corners before the image view
 * draws, keeping the bottom corners square. Both radii are public fields read on each draw, and
 * with both at 0 no clipping happens.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image clipped to rounded top corners (pixels), e.g. a product picture over its card. */
class RoundCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var leftTopRadius = 0
    var rightTopRadius = 0
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (leftTopRadius > 0 || rightTopRadius > 0) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            val l = leftTopRadius.toFloat()
            val r = rightTopRadius.toFloat()
            path.reset()
            // The radii array takes x/y pairs clockwise from the top-left: (l, l) top-left, (r, r)
            // top-right, then zeros for bottom-right and bottom-left. For example, left 8 and
            // right 0 rounds only the top-left corner.
            path.addRoundRect(rect, floatArrayOf(l, l, r, r, 0f, 0f, 0f, 0f), Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
