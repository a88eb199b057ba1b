/*
 * Builds one coupon list page for each tab entry held by the base adapter. It passes that tab's
 * coupon type and source type to a new CouponListFragment through its arguments bundle.
 */
package com.ralronex.wujiaxinli.module.mycoupon.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;
import com.ralronex.wujiaxinli.module.mycoupon.CouponListFragment;
import com.ralronex.wujiaxinli.module.mycoupon.bean.CouponTabBean;

public class CouponViewPagerAdapter extends BaseFragmentStateAdapter<CouponTabBean> {
    public CouponViewPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        String couponKey = ((CouponTabBean) items.get(position)).getCouponType();
        int sourceType = ((CouponTabBean) items.get(position)).getSourceType();
        Bundle bundle = new Bundle();
        bundle.putString("data", couponKey);
        bundle.putInt("data_ext", sourceType);
        // Each call creates a new fragment, and its only input is this bundle.
        Fragment fragment = new CouponListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
