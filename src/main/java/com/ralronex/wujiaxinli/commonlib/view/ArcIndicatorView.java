/*
 * Custom view that strokes a single arc with round caps. Its color, start, sweep, stroke width and
 * end extension are read from XML attributes. The constructors chain down to the three-argument
 * one, which reads the attributes and then configures the paint; onDraw later reads the same
 * fields. The arc belongs to an oval centered on the view's top-left corner, so only the oval's
 * lower-right quarter falls inside the view.
 */
package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralronex.wujiaxinli.R;

public class ArcIndicatorView extends View {
    public int paintColor;//取色

    /**
     * Built once in the constructor after the attributes are read, because it takes paintColor and
     * strokeWidth from them.
     */
    public final Paint paint;

    //起始的角度
    public float startAngle;

    //扫过的角度
    public float sweepAngle;

    //画笔大小
    public float strokeWidth;
    //偏差
    public float degree;

    public ArcIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Multiplies by the system display density rather than the view's own resources; at density 3,
     * 2dp gives 6px.
     */
    public static float dpToPx(float dp) {
        return (float) (dp *  Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval spans minus to plus the measured width and height, which centers it on the
        // view's origin; insetting by half the stroke keeps the stroke's outer edge on the view
        // bounds.
        RectF oval = new RectF(
                -getMeasuredWidth() + dpToPx(strokeWidth/2),
                -getMeasuredHeight() + dpToPx(strokeWidth/2),
                getMeasuredWidth() - dpToPx(strokeWidth/2),
                getMeasuredHeight() - dpToPx(strokeWidth/2));
        // degree lengthens both ends: start 0, sweep 90 and degree 4 draw from -4 through 94
        // degrees, clockwise from three o'clock.
        canvas.drawArc(oval, startAngle - degree, sweepAngle + degree * 2, false, paint);
    }

    public ArcIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .ArcIndicatorView);
        // Defaults when an attribute is absent: color resource color_F45B63, start 0, sweep 90 and
        // extension 4.
        if (typedArray != null) {
            paintColor = typedArray.getColor(R.styleable.ArcIndicatorView_paint_color, getResources().getColor(R.color.color_F45B63));
            startAngle = typedArray.getFloat(R.styleable.ArcIndicatorView_start_angle, 0);
            sweepAngle = typedArray.getFloat(R.styleable.ArcIndicatorView_angle, 90);
            // Stored in dp: the pixel size is divided by the system density here and multiplied
            // back at each use; the default is 2dp.
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable
                    .ArcIndicatorView_stroke_width, Math.round(dpToPx(2)))
                    / Resources.getSystem().getDisplayMetrics().density;
            degree = typedArray.getFloat(R.styleable.ArcIndicatorView_degree, 4);
            typedArray.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(paintColor);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(strokeWidth));
    }
}
