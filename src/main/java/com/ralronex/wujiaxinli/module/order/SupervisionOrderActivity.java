/*
 * Shows supervision orders in three swipeable pages: all, unfinished and ended. Each page is a
 * SupervisionOrderListFragment that receives its filter through a "type" argument of 0, 1 or 2. A
 * single row of tab labels sits above the ViewPager, and the two stay in step: tapping a tab moves
 * the pager, and a page change moves the tab highlight through selectedIndex. A toolbar icon opens
 * customer service, and the six lifecycle overrides wrap their super calls with pre and post
 * notifications to EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.main.adapter.RecommendViewPagerAdapter;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.ui.SupervisionOrderListFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

/**
 * 订单列表
 */
@Route(path = "/wujia/mine/supervision/order")
public class SupervisionOrderActivity extends BaseToolbarActivity {

    public RecyclerView indicatorList;

    public IndicatorAdapter indicatorAdapter;


    public ViewPager viewPager;

    /**
     * Page order must match tab order in initView, because a tab's position is passed straight to
     * setCurrentItem.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public RecommendViewPagerAdapter pagerAdapter;

    /**
     * Passed as the second argument of every tab bean.
     */
    public static final int defaultType = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        setToolbarTitle("督导订单");

        indicatorList = findViewById(R.id.rv_indicator);
        viewPager = findViewById(R.id.viewpager);
        // A limit of 3 is at least the page count minus one, so all three list pages stay created
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new RecommendViewPagerAdapter(getSupportFragmentManager(), fragments);

        // Each page's type equals its tab position: 0 for all, 1 for unfinished, 2 for ended.
        Bundle bundle = bundleInt(0);
        Bundle bundle1 = bundleInt(1);
        Bundle bundle2 = bundleInt(2);

        Fragment fragment = new SupervisionOrderListFragment();
        fragment.setArguments(bundle);

        Fragment fragment1 = new SupervisionOrderListFragment();
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new SupervisionOrderListFragment();
        fragment2.setArguments(bundle2);
        fragments.add(fragment);
        fragments.add(fragment1);
        fragments.add(fragment2);
        // The list handed to the pager adapter is filled before the adapter is attached here.
        viewPager.setAdapter(pagerAdapter);

        ArrayList<IndicatorBean> indicatorBeans = new ArrayList<>();
        indicatorBeans.add(new IndicatorBean("全部", defaultType));
        indicatorBeans.add(new IndicatorBean("未完成", defaultType));
        indicatorBeans.add(new IndicatorBean("已结束", defaultType));

        // The grid has as many columns as there are tabs, so the three labels lay out in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, indicatorBeans.size());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        indicatorList.setLayoutManager(layoutManager);
        indicatorAdapter = new IndicatorAdapter(indicatorBeans);
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //刷新数据
                indicatorAdapter.selectedIndex = position;
                indicatorAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(position);
            }
        });
        indicatorList.setAdapter(indicatorAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //刷新数据
                indicatorAdapter.selectedIndex = position;
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_feed_back).setOnClickListener(v -> {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            // Uses the contextActivity field from the base activity to launch the customer service
            // screen.
            builder.context = contextActivity;
            builder.build().openCustomerService();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Wraps a page's filter type in arguments under the key "type".
     */
    private Bundle bundleInt(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        return bundle;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each override calls the manager's pre hook, then super, then its post hook, in that
        // order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

}
