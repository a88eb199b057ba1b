/*
 * Screen with four tabs of consult-order lists, built on the shared order layout. initView creates
 * four ConsultOrderListFragment pages that differ only in their "type" argument, plus a row of
 * four indicator tabs paired with the pages by position. ListenerConsultOrderActivity$2 and $3
 * keep the tab highlight and the pager on the same index, and $1 opens customer service from the
 * feedback icon. No data is loaded here, and the tab counts stay at 0. The lifecycle overrides
 * only wrap the framework calls with monitoring notifications.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.main.adapter.RecommendViewPagerAdapter;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.ui.ConsultOrderListFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;

/**
 * Routing path through which other modules open this screen.
 */
@Route(path = "/wujia/mine/listener/consultorder")
public class ListenerConsultOrderActivity extends BaseToolbarActivity {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Pager pages in tab order; entry i must match indicator tab i, because the listeners use one
     * index for both.
     */
    public final ArrayList fragments = new ArrayList<>();
    public RecyclerView indicatorRecycler;
    public IndicatorAdapter indicatorAdapter;
    public ViewPager viewPager;
    public RecommendViewPagerAdapter pagerAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public final void initView() {
        setToolbarTitle("督导记录");
        indicatorRecycler = findViewById(R.id.rv_indicator);
        viewPager = findViewById(R.id.viewpager);
        // A limit of 4 pages on each side covers all four pages, since from page 0 the farthest is
        // page 3, so every list fragment stays attached.
        viewPager.setOffscreenPageLimit(4);
        //tab设置
        pagerAdapter = new RecommendViewPagerAdapter(getSupportFragmentManager(), fragments);
        // Type values "0" to "3" go to the pages in order, and each page is paired with the tab
        // label at the same position below.
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "2");
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "3");
        Fragment fragment1 = new ConsultOrderListFragment();
        fragment1.setArguments(bundle1);
        Fragment fragment2 = new ConsultOrderListFragment();
        fragment2.setArguments(bundle2);
        Fragment fragment3 = new ConsultOrderListFragment();
        fragment3.setArguments(bundle3);
        Fragment fragment4 = new ConsultOrderListFragment();
        fragment4.setArguments(bundle4);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        viewPager.setAdapter(pagerAdapter);

        //指标设置
        ArrayList<IndicatorBean> indicators = new ArrayList<>();
        // Every count starts at 0, and nothing in this activity changes it.
        indicators.add(new IndicatorBean("全部", 0));
        indicators.add(new IndicatorBean("未完成", 0));
        indicators.add(new IndicatorBean("未评价", 0));
        indicators.add(new IndicatorBean("已结束", 0));
        //设置纵向排布：
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, indicators.size());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        indicatorRecycler.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter(indicators);
        // Tab taps drive the pager, and page changes drive the tab highlight, so both stay in step
        // whichever one the user touches.
        indicatorAdapter.setOnItemClickListener(new ListenerConsultOrderActivity$2(this));
        indicatorRecycler.setAdapter(indicatorAdapter);
        viewPager.addOnPageChangeListener(new ListenerConsultOrderActivity$3(this));

        // The feedback icon in the shared layout is made visible here and wired to open customer
        // service.
        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_feed_back).setOnClickListener(new ListenerConsultOrderActivity$1(this));
    }

    /**
     * Nothing to fetch up front, because this screen shows no server counts.
     */
    @Override
    public final void initData() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call with the monitor's pre and post
        // notifications, in that order.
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
