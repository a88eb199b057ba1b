/*
 * Draws an image span whose vertical centre sits on the centre of the font box around it. getSize
 * first widens the line's metrics around that centre so the drawable fits. draw then places the
 * drawable at the same centre, reusing a weakly held drawable between draws.
 */
package com.weldemex.live.chat.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    /**
     * 实现文字与图片居中对齐
     */
    @Override
    public final void draw(final Canvas canvas, final CharSequence text,
                           final int start, final int end, final float x, final int top, final int y,
                           final int bottom, final Paint paint) {
        // Reuses the drawable held by drawableRef. When that reference was never set or has been
        // cleared, it takes getDrawable() and stores it again.
        final Drawable b = drawableRef != null ? (Drawable) drawableRef.get() : null;
        final Drawable d = b == null ? getDrawable() : b;
        if (b == null) {
            drawableRef = new WeakReference<>(d);
        }
        canvas.save();

        final Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // y is the baseline, so y + descent minus half the font height is the text centre, and
        // subtracting half the drawable height gives its top. Example: y 100, ascent -30, descent
        // 8 and height 40 give 108 - 19 - 20 = 69, so the centre is at 89.
        final int transY = y + fontMetricsInt.descent - (fontMetricsInt.descent - fontMetricsInt.ascent) / 2
                - (d.getBounds().bottom - d.getBounds().top) / 2;

        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }

    /**
     * With ascent -30 and descent 8, centerY is -11, and a drawable 40 high sets ascent to -31 and
     * descent to 9. The width returned is the bounds' right edge.
     */
    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start,
                             final int end, final Paint.FontMetricsInt fmi) {
        final Drawable d = getDrawable();
        final Rect rect = d.getBounds();
        if (fmi != null) {
            final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            final int fontHeight = fmPaint.descent - fmPaint.ascent;
            final int drHeight = rect.bottom - rect.top;
            final int centerY = fmPaint.ascent + fontHeight / 2;

            fmi.ascent = centerY - drHeight / 2;
            fmi.top = fmi.ascent;
            fmi.bottom = centerY + drHeight / 2;
            fmi.descent = fmi.bottom;
        }
        return rect.right;
    }

    /** Weak reference to the Drawable. This will be reclaimed when no longer needed */
    public WeakReference drawableRef;
}
