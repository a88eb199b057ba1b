/*
 * Pushes each new list of coupon tab bindings from the view model into both the tab strip and the
 * pager adapter, so tab labels and pages are built from the same list.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import androidx.lifecycle.Observer;

import java.util.List;

class MyCouponActivity$4 implements Observer {
    public final MyCouponActivity activity;

    public MyCouponActivity$4(MyCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List couponBinds = (List) obj;
        if (this.activity.tabLayout != null) {
            this.activity.tabLayout.setDataAndNotify(couponBinds);
        }
        // Requires pagerAdapter, which the activity creates in initView.
        this.activity.pagerAdapter.replaceItems(couponBinds);
    }
}
