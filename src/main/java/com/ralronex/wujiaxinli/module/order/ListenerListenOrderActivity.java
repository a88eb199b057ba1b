/*
 * Listen-order screen with four tabs of ListenOrderListFragment pages and tab badges that show
 * counts from the server. initView builds the pages and tabs, pairs them by position, and wires $3
 * and $4 for tab and pager sync, $1 for the feedback icon and $2 for order-status changes.
 * loadOrderCounts fetches the counts, and ListenerListenOrderActivity$5 writes them into tabs 1
 * and 2. Counts are reloaded on the first initData, on a true order-status value, on either of two
 * event codes, and on every onResume after a request has finished.
 */
package com.ralronex.wujiaxinli.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.module.main.adapter.RecommendViewPagerAdapter;
import com.ralronex.wujiaxinli.module.order.adapter.IndicatorAdapter;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.ralronex.wujiaxinli.module.order.ui.ListenOrderListFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Routing path through which other modules open this screen.
 */
@Route(path = "/wujia/mine/listener/listenorder")
public class ListenerListenOrderActivity extends BaseToolbarActivity {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Pager pages in tab order; entry i must match indicator tab i, because the listeners use one
     * index for both.
     */
    public final ArrayList fragments = new ArrayList<>();
    public ViewPager viewPager;
    public RecommendViewPagerAdapter pagerAdapter;
    public RecyclerView indicatorRecycler;
    public IndicatorAdapter indicatorAdapter;
    /**
     * Starts false and becomes true when any count request finishes, whether it succeeds or fails;
     * nothing here sets it back.
     */
    public boolean refreshOnResume;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public final void initView() {
        setToolbarTitle("订单详情");
        indicatorRecycler = findViewById(R.id.rv_indicator);
        viewPager = findViewById(R.id.viewpager);
        // A limit of 3 still covers all four pages, since from page 0 the farthest page is 3 away,
        // so every list fragment stays attached.
        viewPager.setOffscreenPageLimit(3);
        //tab设置
        pagerAdapter = new RecommendViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The type bundles are built from 0, 1, 3 and 2 in page order, so the third page is given
        // 3 and the fourth 2; tabs pair with pages by position, not by this value.
        Bundle bundle1 = androidx.constraintlayout.motion.widget.a_2.e(0, "type");
        Bundle bundle2 = androidx.constraintlayout.motion.widget.a_2.e(1, "type");
        Bundle bundle3 = androidx.constraintlayout.motion.widget.a_2.e(3, "type");
        Bundle bundle4 = androidx.constraintlayout.motion.widget.a_2.e(2, "type");
        Fragment fragment1 = new ListenOrderListFragment();
        fragment1.setArguments(bundle1);
        Fragment fragment2 = new ListenOrderListFragment();
        fragment2.setArguments(bundle2);
        Fragment fragment3 = new ListenOrderListFragment();
        fragment3.setArguments(bundle3);
        Fragment fragment4 = new ListenOrderListFragment();
        fragment4.setArguments(bundle4);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        viewPager.setAdapter(pagerAdapter);

        //指标设置
        ArrayList<IndicatorBean> indicators = new ArrayList<>();
        // Tabs 1 and 2 get server counts from ListenerListenOrderActivity$5, while tabs 0 and 3
        // stay at 0.
        indicators.add(new IndicatorBean("全部", 0));
        indicators.add(new IndicatorBean("未完成", 0));
        indicators.add(new IndicatorBean("未填小结", 0));
        indicators.add(new IndicatorBean("已结束", 0));
        //设置纵向排布：
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, indicators.size());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        indicatorRecycler.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter(indicators);
        indicatorAdapter.setOnItemClickListener(new ListenerListenOrderActivity$3(this));
        indicatorRecycler.setAdapter(indicatorAdapter);
        // Tab taps move the pager and swipes move the tab highlight, keeping both on one index.
        viewPager.addOnPageChangeListener(new ListenerListenOrderActivity$4(this));

        findViewById(R.id.iv_feed_back).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_feed_back).setOnClickListener(new ListenerListenOrderActivity$1(this));

        // The observer is tied to this activity's lifecycle, so it fires only while the screen is
        // at least started and is removed on destroy.
        EventModel.getInstance().isOrderStatuesChange.observe(this, new ListenerListenOrderActivity$2(this));
    }

    @Override
    public final void initData() {
        // First count load; its response, success or failure, arms refreshOnResume.
        loadOrderCounts();
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        // Either of these two event codes reloads the counts; every other code is ignored.
        switch (messageEvent.code) {
            case 10026:
            case 10097:
                loadOrderCounts();
                break;
            default:
                break;
        }
    }

    /**
     * Each call builds a new OrderModel and stores its Retrofit API on it. The count request runs
     * on the IO scheduler and its result comes back on the main thread, because
     * ListenerListenOrderActivity$5 changes the adapter and redraws views.
     */
    public final void loadOrderCounts() {
        OrderModel orderModel = new OrderModel();
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getOrderCount("1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ListenerListenOrderActivity$7())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ListenerListenOrderActivity$6())
                .subscribe(new ListenerListenOrderActivity$5(this));

    }

    @Override
    public final void onResume() {
        // The reload check below runs between the monitor's pre and post resume notifications.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Refresh the counts again once the first request has completed
        if (refreshOnResume) {
            loadOrderCounts();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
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
