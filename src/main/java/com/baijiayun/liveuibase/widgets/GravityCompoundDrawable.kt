/*
 * Draws a wrapped drawable shifted vertically and reports sizeLength as both intrinsic width and
 * height; sizeLength must be set before layout or drawing, since both getters use !! and throw on
 * null.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.baijiayun.bjyutils.kt.dp

class GravityCompoundDrawable(val drawable: Drawable) : Drawable() {

    var context: Context? = null

    var sizeLength: Int? = null

    override fun draw(canvas: Canvas) {
        val boundsCenter = canvas.height / 2f
        val intrinsicCenter = intrinsicHeight / 2f
        canvas.save()
        // For example, with a canvas height of 100 and a sizeLength of 30, the offset is -50 + (15
        // - 5) + 6 dp, that is -40 plus 6 dp.
        canvas.translate(0f, -boundsCenter + (intrinsicCenter - intrinsicCenter / 3) + 6.dp)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return sizeLength!!
    }

    override fun getIntrinsicHeight(): Int {
        return sizeLength!!
    }
}
