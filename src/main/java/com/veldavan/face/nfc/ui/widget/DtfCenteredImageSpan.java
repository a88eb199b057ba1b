/*
 * Draws an image inside text so that it sits vertically centred on the text line rather than
 * resting on the baseline. The drawable is kept in a public field because draw() reads its bounds.
 * Any error while drawing is recorded and swallowed.
 */
package com.veldavan.face.nfc.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.veldavan.face.log.RecordService;

public class DtfCenteredImageSpan extends ImageSpan {

    public final Drawable drawable;

    public DtfCenteredImageSpan(Drawable d) {
        // ALIGN_BASELINE only affects the inherited sizing; draw() below computes its own vertical
        // position. The drawable's bounds must already be set, since draw() takes the height from
        // getBounds().
        super(d, ImageSpan.ALIGN_BASELINE);
        drawable = d;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence text,
                           final int start, final int end, final float x,
                           final int top, final int y, final int bottom, final Paint paint) {
        try {
            if (canvas == null) {
                return;
            }
            // The save/restore pair in the finally block keeps the translate from shifting
            // whatever the canvas draws next.
            canvas.save();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Center the drawable vertically within the text line
            int transY = y + (fm.descent - fm.ascent - drawable.getBounds().height()) / 2
                    + fm.ascent;
            try {
                canvas.translate(x, transY);
                drawable.draw(canvas);
            } finally {
                canvas.restore();
            }
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
        }
    }
}
