/*
 * Hosts three coupon tabs (unused, used and expired) in a TabLayout over a paging view. initView
 * sets the toolbar title and finds both views. initData then builds the titles and fragments and
 * wires the pager and tabs, so initView must run before initData. Every lifecycle override
 * brackets its super call with pre and post notifications to EnhancedActivityLifeCycleManager.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.view.ESNoViewPager;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.main.adapter.TabPagerAdapter;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponExpiredFragment;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponUnusedFragment;
import com.weldemex.kuozhi.cuour.module.myCoupon.ui.fragment.MyCouponUsedFragment;
import com.google.android.material.tabs.TabLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

/**
 * Opened through ARouter by this path string, so callers must use exactly this path to reach the
 * screen.
 */
@Route(path = "/weldemex/mine/mycoupon")
public class MyCouponActivity extends BaseToolbarActivity {

    public TabLayout tabLayout;
    public ESNoViewPager viewPager;
    public String[] titles;
    /**
     * Filled in initData in the same order as titles: unused, used, expired.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.kt_activity_my_coupon;
    }

    @Override
    public void initData() {

        titles = new String[]{
                getResources().getString(R.string.unused),
                getResources().getString(R.string.used),
                getResources().getString(R.string.expired)
        };
        MyCouponUnusedFragment fragment1 = new MyCouponUnusedFragment();
        MyCouponUsedFragment fragment2 = new MyCouponUsedFragment();
        MyCouponExpiredFragment fragment3 = new MyCouponExpiredFragment();

        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                titles
        );
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page inside the offscreen range. No fragment
        // is torn down when tabs change, and its coupon request is not rerun on switching back.
        viewPager.setOffscreenPageLimit(2);
        // Creates the tabs from the adapter's page titles and keeps the selected tab and the pager
        // position in sync.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initView() {
        setToolbarTitle(getResources().getString(R.string.my_coupon));
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The manager is told before super.onCreate and again after it returns; the other
        // lifecycle overrides keep this same pre, super, post order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
