/*
 * Makes every scroll animation use the single duration held in scrollDuration, whatever duration
 * the caller passes.
 */
package com.weldemex.commonlib.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedViewPagerSpeedScroller extends Scroller {

    public int scrollDuration;

    public FixedViewPagerSpeedScroller(Context context) {
        super(context);
        this.scrollDuration = 1500;
    }

    public FixedViewPagerSpeedScroller(Context context, Interpolator interpolator) {
        // This constructor leaves scrollDuration at 0 until the caller sets it, as the exam pager
        // does with 300.
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, this.scrollDuration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded, and the four-argument overload routes here too.
        super.startScroll(startX, startY, dx, dy, this.scrollDuration);
    }
}
