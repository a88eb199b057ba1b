// Stand-in for TUIChat's MaxWidthFrameLayout: a message content frame no wider than a set
// maximum, until setCloseMaxWidthMode lifts the limit.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MaxWidthFrameLayout extends FrameLayout {
    private int maxWidth;

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7f);
    }

    public void setCloseMaxWidthMode() {
        maxWidth = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(cappedWidthSpec(widthMeasureSpec, maxWidth), heightMeasureSpec);
    }

    /** The width spec cut down to maxWidth, its mode kept; a maxWidth of 0 sets no limit. */
    static int cappedWidthSpec(int widthMeasureSpec, int maxWidth) {
        if (maxWidth > 0 && View.MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            return View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
        }
        return widthMeasureSpec;
    }
}
