/*
 * Pager listener that keeps the indicator in step with swipes by copying each newly selected page
 * index into the adapter and redrawing; scroll progress and scroll state changes are ignored.
 */
package com.ralronex.wujiaxinli.module.order;

import androidx.viewpager.widget.ViewPager;

class ConfideOrderActivity$5 implements ViewPager.OnPageChangeListener {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$5(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This also runs after ConfideOrderActivity$4 calls setCurrentItem with a new position,
        // repeating the same update.
        activity.indicatorAdapter.selectedIndex = position;
        activity.indicatorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
