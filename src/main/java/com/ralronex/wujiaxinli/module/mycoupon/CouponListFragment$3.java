/*
 * Receives per-tab coupon counts and forwards them, with the fragment's sourceType, to the
 * activity-scoped MyCouponViewModel so tab titles can change.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import androidx.lifecycle.Observer;

class CouponListFragment$3 implements Observer<Integer[]> {
    public final CouponListFragment fragment;

    public CouponListFragment$3(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer[] counts) {
        // The field is assigned in the fragment's initData; while it is null, counts are dropped.
        if (this.fragment.myCouponViewModel != null) {
            this.fragment.myCouponViewModel.updateTabTitles(counts, this.fragment.viewModel.sourceType);
        }
    }
}
