/*
 * Clips a ConstraintLayout's drawing to a rounded rectangle. The constructor reads a shared radius
 * and four per-corner radii from XML and stores them as x/y pairs in cornerRadii. onDraw rebuilds
 * clipPath from the current size and those radii on every draw, then clips the canvas with it.
 * setRadius and setCornerRadii rewrite the array and invalidate, so the next draw uses the new
 * shape.
 */
package com.ralronex.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.baselib.R;

/**
 * 圆角的ConstraintLayout
 */
public class RoundLayout extends ConstraintLayout {
    /**
     * Path and bounds are reused on every draw so onDraw allocates nothing.
     */
    public final Path clipPath = new Path();
    public final RectF clipBounds = new RectF();
    /**
     * Layout expected by Path.addRoundRect: four corners clockwise from top-left, each as an x
     * radius then a y radius.
     */
    public final float[] cornerRadii = new float[8];

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        int radius = ta.getDimensionPixelSize(R.styleable.RoundLayout_android_radius, 0);
        // Missing corner attributes fall back to the shared radius; e.g. radius 8dp with only
        // topLeftRadius 0 gives a square top-left and 8dp elsewhere.
        int topLeftRadius = ta.getDimensionPixelSize(R.styleable.RoundLayout_android_topLeftRadius, radius);
        int topRightRadius = ta.getDimensionPixelSize(R.styleable.RoundLayout_android_topRightRadius, radius);
        int bottomRightRadius = ta.getDimensionPixelSize(R.styleable.RoundLayout_android_bottomRightRadius, radius);
        int bottomLeftRadius = ta.getDimensionPixelSize(R.styleable.RoundLayout_android_bottomLeftRadius, radius);
        setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        ta.recycle();
        // Layouts skip onDraw by default; without this the clip would never be applied.
        setWillNotDraw(false);
    }

    public final void setCornerRadii(int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
        // Equal x and y values give circular corners.
        cornerRadii[0] = cornerRadii[1] = topLeftRadius;
        cornerRadii[2] = cornerRadii[3] = topRightRadius;
        cornerRadii[4] = cornerRadii[5] = bottomRightRadius;
        cornerRadii[6] = cornerRadii[7] = bottomLeftRadius;
        // Redraw so onDraw rebuilds the path with the new radii.
        invalidate();
    }

    public void setRadius(int radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path clipPath = this.clipPath;
        clipPath.reset();
        // Rebuilding from the measured size on each draw keeps the clip correct after a resize.
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        RectF clipBounds = this.clipBounds;
        clipBounds.set(0, 0, width, height);
        clipPath.addRoundRect(clipBounds, cornerRadii, Path.Direction.CCW);
        clipPath.close();
        canvas.clipPath(clipPath);
    }
}
