// Stand-in for the SDK's mirrored drawable (com.baijiayun.bjyutils.drawable.FlipDrawable): draws another
// drawable flipped horizontally (orientation 0) or vertically (any other value).
package com.baijiayun.bjyutils.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class FlipDrawable extends Drawable {
    private final Drawable drawable;
    private final int orientation;

    public FlipDrawable(Drawable drawable, int orientation) {
        this.drawable = drawable;
        this.orientation = orientation;
    }

    @Override
    protected void onBoundsChange(Rect bounds) { drawable.setBounds(bounds); }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int save = canvas.save();
        if (orientation == 0) canvas.scale(-1f, 1f, b.exactCenterX(), b.exactCenterY());
        else canvas.scale(1f, -1f, b.exactCenterX(), b.exactCenterY());
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override public void setAlpha(int alpha) { drawable.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter colorFilter) { drawable.setColorFilter(colorFilter); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    @Override public int getIntrinsicWidth() { return drawable.getIntrinsicWidth(); }
    @Override public int getIntrinsicHeight() { return drawable.getIntrinsicHeight(); }
}
