/*
 * Drives the pager from the tab strip: selecting a tab moves the ViewPager2 to the same position,
 * and nothing happens while the pager is null.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import com.ralronex.wujiaxinli.commonlib.view.CouponTabLayout;

class MyCouponActivity$2 implements CouponTabLayout.TabSelectedListener {
    public final MyCouponActivity activity;

    public MyCouponActivity$2(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(int position) {
        if (this.activity.viewPager != null) {
            this.activity.viewPager.setCurrentItem(position);
        }
    }
}
