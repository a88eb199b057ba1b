/*
 * Wraps an Android Drawable as a Compose Painter that stretches it over the whole draw area and
 * reports the drawable's natural size as its intrinsic size.
 */
package com.briroza.compose.core.ui.components2

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter

/** 将 Drawable（如 .9 图）拉伸绘制到整个绘制区域 */
internal class DrawablePainterCompat(
    val drawable: Drawable,
) : Painter() {
    override val intrinsicSize: Size
        get() {
            // Drawables with no natural size report -1, so any value below 1 becomes 1 px and the
            // size stays positive.
            val width = if (drawable.intrinsicWidth < 1) 1f else drawable.intrinsicWidth.toFloat()
            val height =
                if (drawable.intrinsicHeight < 1) 1f else drawable.intrinsicHeight.toFloat()
            return Size(width, height)
        }

    override fun DrawScope.onDraw() {
        // Bounds are reset on every draw so the drawable follows size changes; fractions are
        // truncated, e.g. 100.7 becomes 100.
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable.draw(drawContext.canvas.nativeCanvas)
    }
}
