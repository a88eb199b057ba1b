// Stand-in for TUIChat's MaxWidthLinearLayout: a message bubble no wider than a set
// maximum, until setCloseMaxWidthMode lifts the limit.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {
    private int maxWidth;

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7f);
    }

    public void setCloseMaxWidthMode() {
        maxWidth = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MaxWidthFrameLayout.cappedWidthSpec(widthMeasureSpec, maxWidth), heightMeasureSpec);
    }
}
