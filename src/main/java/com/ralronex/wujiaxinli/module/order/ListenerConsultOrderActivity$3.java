/*
 * Page-change listener that moves the indicator highlight to follow swipes on the ViewPager of
 * ListenerConsultOrderActivity.
 */
package com.ralronex.wujiaxinli.module.order;

import androidx.viewpager.widget.ViewPager;

class ListenerConsultOrderActivity$3 implements ViewPager.OnPageChangeListener {
    public final ListenerConsultOrderActivity activity;

    public ListenerConsultOrderActivity$3(ListenerConsultOrderActivity listenerConsultOrderActivity) {
        this.activity = listenerConsultOrderActivity;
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
        // Page index doubles as tab index: swiping to page 2 highlights the third tab.
        this.activity.indicatorAdapter.selectedIndex = i;
        this.activity.indicatorAdapter.notifyDataSetChanged();
    }
}
