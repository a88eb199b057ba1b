/*
 * Load-more listener that asks the owning fragment for the next batch of coupons whenever the list
 * adapter requests more rows.
 */
package com.ralronex.wujiaxinli.module.mycoupon;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponListFragment$2 implements BaseQuickAdapter.RequestLoadMoreListener {
    public final CouponListFragment fragment;

    public CouponListFragment$2(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMoreRequested() {
        // afterViewInit calls fetchCoupons on the fragment's view model.
        this.fragment.afterViewInit();
    }
}
