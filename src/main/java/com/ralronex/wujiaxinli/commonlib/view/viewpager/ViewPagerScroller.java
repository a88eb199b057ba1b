/*
 * Scroller that forces every scroll to last 2000 ms, whatever duration a caller passes. It is
 * meant to slow a ViewPager's page changes.
 */
package com.ralronex.wujiaxinli.commonlib.view.viewpager;

import android.content.Context;
import android.widget.Scroller;

public class ViewPagerScroller extends Scroller {
    public final int duration = 2000;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
