/*
 * Scroller that makes every startScroll call run for the time held in the public duration field,
 * so a ViewPager using it changes pages at one fixed speed.
 */
package com.ralronex.wujiaxinli.commonlib.view.scroller;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedViewPagerSpeedScroller extends Scroller {

    public int duration;

    public FixedViewPagerSpeedScroller(Context context) {
        super(context);
        // Only this constructor sets the 1500 ms default; the interpolator constructor leaves
        // duration at 0 until a caller assigns it, as ESExamViewPager does.
        duration = 1500;
    }

    public FixedViewPagerSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        this.startScroll(startX, startY, dx, dy, duration);
    }

    // Always scrolls with the configured duration, the requested one is ignored
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
