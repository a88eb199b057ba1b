/*
 * Shows the user's orders as swipeable pages under a tab strip, one page per OrderPassInfo.
 * initView reads the order type from the intent extra data, titles the toolbar and wires
 * ViewPager2, its adapter and a MagicIndicator navigator; initData then registers an observer on
 * the view model's dataLiveData and posts the tab list built for that type. The observer hands the
 * same list to the navigator's data list and to the pager adapter, so tabs and pages stay aligned.
 * initData uses objects made in initView and must run after it.
 */
package com.ralronex.wujiaxinli.module.workboard;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.magicindicator.CommonNavigatorNew;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.workboard.adapter.OrderListNavigatorAdapter;
import com.ralronex.wujiaxinli.module.workboard.adapter.OrderListViewPagerAdapter;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderPassInfo;
import com.ralronex.wujiaxinli.module.workboard.vm.WorkOrderViewModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * intent 参数 data 0:未完成订单  1:已完成订单
 */

@Route(path = "/wujia/mine/orderlist")
@PageNeedLogin
public class OrderListActivity extends BaseToolbarActivity {

    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public WorkOrderViewModel viewModel;
    public OrderListViewPagerAdapter viewPagerAdapter;
    public OrderListNavigatorAdapter navigatorAdapter;
    /**
     * 0 or 1 picks the tab set and the title; any other value changes no title and yields no tabs.
     */
    public int orderType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public final void initData() {
        viewModel.dataLiveData.observe(this, data -> {
            List orderPassInfoList = (List) data;
            // The tab strip shows only with two or more tabs: type 0 gives three and shows it,
            // type 1 gives two and shows it, other types give none and hide it.
            magicIndicator.setVisibility(orderPassInfoList.size() > 1 ? View.VISIBLE : View.GONE);
            navigatorAdapter.dataList.clear();
            navigatorAdapter.dataList.addAll(orderPassInfoList);
            navigatorAdapter.notifyDataSetChanged();
            viewPagerAdapter.replaceItems(orderPassInfoList);
            if (orderPassInfoList.size() > 1){
                // Moves to the second page and back, so the pager and the indicator pass through a
                // selection change and settle on the first tab.
                viewPager.setCurrentItem(1);
                viewPager.setCurrentItem(0);
            }
        });
        // 根据订单类型生成分页信息
        NoStickyLiveData liveData = viewModel.dataLiveData;
        // Reuses the list the live data already holds, if any, and empties it before refilling, so
        // a repeated call does not add tabs twice; a new list is made only when there is no value
        // yet.
        List orderPassInfoList = (List) liveData.getValue();
        if (orderPassInfoList == null) {
            orderPassInfoList = new ArrayList<>();
        }
        orderPassInfoList.clear();
        // Each OrderPassInfo gets a label, the order type and its index among the tabs, counting
        // from 0.
        if (0 == orderType) {
            orderPassInfoList.add(new OrderPassInfo("当日", orderType, 0));
            orderPassInfoList.add(new OrderPassInfo("次日", orderType, 1));
            orderPassInfoList.add(new OrderPassInfo("三日", orderType, 2));
        } else if (1 == orderType) {
            orderPassInfoList.add(new OrderPassInfo("近三日", orderType, 0));
            orderPassInfoList.add(new OrderPassInfo("三天以上", orderType, 1));
        }
        // The value is posted only after the observer above is registered, and postValue hands it
        // to observers on the main thread.
        liveData.postValue(orderPassInfoList);
    }

    @Override
    public final void initView() {
        if (getIntent() != null) {
            // A missing extra gives 0, which selects the 未完成订单 title and the three-tab set.
            orderType = getIntent().getIntExtra("data", 0);
        }
        if (0 == orderType) {
            setToolbarTitle("未完成订单");
        } else if (1 == orderType) {
            setToolbarTitle("已完成订单");
        }

        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        viewModel = ViewModelProviders.of(this).get(WorkOrderViewModel.class);
        viewPagerAdapter = new OrderListViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        CommonNavigatorNew commonNavigator = new CommonNavigatorNew(activity);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new OrderListNavigatorAdapter();
        // The navigator adapter takes its list and views by direct field assignment; dataList must
        // be non-null here because the dataLiveData observer clears and refills it.
        navigatorAdapter.dataList = new ArrayList<>();
        navigatorAdapter.activity = this;
        navigatorAdapter.magicIndicator = magicIndicator;
        navigatorAdapter.viewPager = viewPager;
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        MagicIndicatorHelper.bindIndicatorToPager(magicIndicator, viewPager);
    }

    @Override
    public final void onCreate(Bundle bundle) {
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
