/*
 * Draws one dashed line through the centre of the view: horizontal when divider_orientation is 0
 * and vertical otherwise. Dash length, gap, thickness and colour come from XML, with defaults of
 * 5, 5 and 3 pixels and black. setBgColor recolours the line later.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralronex.baselib.R;

public class DividerView extends View {
    public final Paint paint;
    public final int orientation;

    public DividerView(final Context context) {
        this(context, null);
    }

    public DividerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        var dashGap = 5;
        var dashLength = 5;
        var dashThickness = 3;
        var color = Color.BLACK;
        try {
            // The defaults are raw pixels and are not scaled for density; dimensions given in XML
            // are converted to pixels.
            dashGap = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashGap, dashGap);
            dashLength = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashLength, dashLength);
            dashThickness = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashThickness, dashThickness);
            color = typedArray.getColor(R.styleable.DividerView_divider_line_color, color);
            orientation = typedArray.getInt(R.styleable.DividerView_divider_orientation, 0);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading a value throws.
            typedArray.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashThickness);

        // The dash interval is on then off in pixels; with 5 and 5, the pattern repeats every 10
        // pixels starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0f));
    }

    /**
     * Changes the colour of the line, not the view background, then redraws.
     */
    public void setBgColor(@NonNull final int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        if (orientation == 0) {
            // Centring at half the height centres the stroke; for example, a 6-pixel-tall view
            // draws the line at y 3.
            final float middle = getHeight() * 0.5f;
            canvas.drawLine(0f, middle, getWidth(), middle, paint);
        } else {
            final float middle = getWidth() * 0.5f;
            canvas.drawLine(middle, 0f, middle, getHeight(), paint);
        }
    }
}
