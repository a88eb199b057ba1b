/*
 * Builds a screen of tabs: one list posted to the ViewModel's LiveData feeds both the indicator's
 * navigator adapter and the ViewPager2 adapter, so titles and pages stay in step. The observer
 * uses the indicator, pager and adapters that initView creates, so initView must have run before
 * initData registers it. initData then posts a fixed list of two tabs, with codes "0" and "1".
 * Each lifecycle override wraps the base callback in pre and post calls to the monitoring manager.
 */
package com.ralronex.wujiaxinli.module.mymetal;

import android.graphics.Color;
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
import com.ralronex.wujiaxinli.module.mymetal.adapter.TabNavigatorAdapter;
import com.ralronex.wujiaxinli.module.mymetal.adapter.TabViewPagerAdapter;
import com.ralronex.wujiaxinli.module.mymetal.bean.TabBean;
import com.ralronex.wujiaxinli.module.mymetal.vm.TabsModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/wujia/mine/metal")
@PageNeedLogin
public class MyMetalActivity extends BaseToolbarActivity {
    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public TabsModel tabsModel;
    public TabNavigatorAdapter navigatorAdapter;
    public TabViewPagerAdapter viewPagerAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_multiple_page;
    }

    @Override
    public final void initView() {
        setToolbarTitle(getString(R.string.my_metal));

        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // tabs neither page is rebuilt when the user switches.
        viewPager.setOffscreenPageLimit(2);

        tabsModel = ViewModelProviders.of(this).get(TabsModel.class);
        viewPagerAdapter = new TabViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);

        CommonNavigatorNew commonNavigator = new CommonNavigatorNew(activity);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);

        navigatorAdapter = new TabNavigatorAdapter();
        // The adapter gets its own empty list, which the observer refills; it holds copies of the
        // items, not the posted list itself.
        navigatorAdapter.tabs = new ArrayList<>();
        navigatorAdapter.activity = this;
        navigatorAdapter.magicIndicator = magicIndicator;
        navigatorAdapter.viewPager = viewPager;
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        // Binds the indicator to the pager so that swiping the pager also moves the indicator.
        MagicIndicatorHelper.bindIndicatorToPager(magicIndicator, viewPager);
        findViewById(R.id.toolbar_layout).setBackgroundColor(Color.WHITE);
    }

    @Override
    public final void initData() {
        tabsModel.dataLiveData.observe(this, list -> {
            // With one tab or none the tab strip would only add noise, so it is hidden; two or
            // more show it.
            magicIndicator.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
            // Clearing before addAll keeps a repeated post from stacking duplicate tabs.
            navigatorAdapter.tabs.clear();
            navigatorAdapter.tabs.addAll(list);
            navigatorAdapter.notifyDataSetChanged();
            viewPagerAdapter.replaceItems(list);

            if (list.size() > 1) {
                // jump to the second tab and back to the first
                viewPager.setCurrentItem(1);
                viewPager.setCurrentItem(0);
            }
        });
        NoStickyLiveData<List<TabBean>> dataLiveData = tabsModel.dataLiveData;
        // Reuses any list already held by the LiveData; clear() empties it, so the posted value
        // always has exactly the two tabs below.
        List<TabBean> value = dataLiveData.getValue();
        if (value == null) value = new ArrayList<>();
        value.clear();
        value.add(new TabBean("\u672a\u5b8c\u6210", "0"));
        value.add(new TabBean("\u5df2\u5b8c\u6210", "1"));
        // postValue hands the list over on the main thread later, so the observer runs after
        // initData returns, not during this call.
        dataLiveData.postValue(value);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Pre and post calls bracket super, so the monitor records when the base class's onCreate
        // work starts and ends; every override below does the same.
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
