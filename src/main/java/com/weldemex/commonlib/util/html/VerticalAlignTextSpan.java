/*
 * Draws its text centred vertically between the line's top and bottom rather than on the baseline;
 * getSize returns the measured text width and leaves fm untouched.
 */
package com.weldemex.commonlib.util.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class VerticalAlignTextSpan extends ReplacementSpan {

    @Override
    public final void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // With top 0, bottom 60, y 45, ascent -30 and descent 8, transY is -11 + 45 - 30 = 4, so
        // the text is drawn at baseline 41, which centres it at 30.
        float transY = (fm.ascent + fm.descent) / 2 + y - (top + bottom) / 2;
        canvas.drawText(text, start, end, x, y - transY, paint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        return (int) paint.measureText(text, start, end);
    }

}
