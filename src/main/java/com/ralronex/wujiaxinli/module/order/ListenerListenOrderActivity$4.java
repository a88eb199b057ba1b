/*
 * Page-change listener that moves the indicator highlight to follow swipes on the ViewPager of
 * ListenerListenOrderActivity.
 */
package com.ralronex.wujiaxinli.module.order;

import androidx.viewpager.widget.ViewPager;

class ListenerListenOrderActivity$4 implements ViewPager.OnPageChangeListener {
    public final ListenerListenOrderActivity activity;

    public ListenerListenOrderActivity$4(ListenerListenOrderActivity listenerListenOrderActivity) {
        this.activity = listenerListenOrderActivity;
    }

    /**
     * Only the final selection matters, so scroll state and scroll offsets are ignored.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Page index doubles as tab index: swiping to page 3 highlights the fourth tab.
        this.activity.indicatorAdapter.selectedIndex = i;
        this.activity.indicatorAdapter.notifyDataSetChanged();
    }
}
