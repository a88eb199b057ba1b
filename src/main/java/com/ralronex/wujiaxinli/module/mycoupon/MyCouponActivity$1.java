/*
 * Keeps the coupon tab strip in step with the pager: whenever a page is selected, the tab at that
 * position is checked, as long as the tab layout exists.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import androidx.viewpager2.widget.ViewPager2;

class MyCouponActivity$1 extends ViewPager2.OnPageChangeCallback {
    public final MyCouponActivity activity;

    public MyCouponActivity$1(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.activity.tabLayout != null) {
            this.activity.tabLayout.setPositionChecked(position);
        }
    }
}
