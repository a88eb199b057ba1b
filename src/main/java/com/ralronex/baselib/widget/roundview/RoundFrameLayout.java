/*
 * Holds a RoundViewDelegate created from the view's attributes and calls it during measuring and
 * after layout; getDelegate returns that same instance.
 */
package com.ralronex.baselib.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A FrameLayout whose background (fill, stroke, corners, state colours) comes from its rv_ attributes. */
public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(context, this, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each spec passes through the delegate before FrameLayout measures its children with it.
        super.onMeasure(delegate.measureSpec(widthMeasureSpec), delegate.measureSpec(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed first, and then afterLayout runs on the finished pass.
        super.onLayout(changed, left, top, right, bottom);
        delegate.afterLayout();
    }
}
