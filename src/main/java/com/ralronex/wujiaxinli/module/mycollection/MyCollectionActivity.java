/*
 * Shows the user's collections as tabs over a paging view, and opens only for logged-in users
 * through its route path. initView wires the tab indicator and the pager together, and sets up the
 * navigator adapter's public fields. initData must run after that, because it observes the view
 * model's tab list. It then builds the tab list from the user's role and posts it. Each posted
 * list is copied into both the navigator adapter and the pager adapter, so titles and pages stay
 * index-aligned. Every lifecycle override only brackets the superclass call with monitor
 * notifications.
 */
package com.ralronex.wujiaxinli.module.mycollection;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.commonlib.utils.MagicIndicatorHelper;
import com.ralronex.wujiaxinli.commonlib.view.magicindicator.CommonNavigatorNew;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mycollection.adapter.CollectionNavigatorAdapter;
import com.ralronex.wujiaxinli.module.mycollection.adapter.CollectionViewPagerAdapter;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;
import com.ralronex.wujiaxinli.module.mycollection.vm.MyCollectionViewModel;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@Route(path = "/wujia/mine/mycollection")
@PageNeedLogin
public class MyCollectionActivity extends BaseToolbarActivity {

    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;
    public MyCollectionViewModel viewModel;
    public CollectionNavigatorAdapter navigatorAdapter;
    public CollectionViewPagerAdapter viewPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        setToolbarTitle("我的收藏");
        magicIndicator = findViewById(R.id.magic_indicator);
        viewPager = findViewById(R.id.viewpager);
        // The view model is scoped to this activity, so the tab list survives configuration
        // changes with it.
        viewModel = ViewModelProviders.of(this).get(MyCollectionViewModel.class);
        viewPagerAdapter = new CollectionViewPagerAdapter(this);
        viewPager.setAdapter(viewPagerAdapter);
        CommonNavigatorNew commonNavigator = new CommonNavigatorNew(activity);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdjustMode(true);
        navigatorAdapter = new CollectionNavigatorAdapter();
        // The navigator adapter's fields are assigned directly before it is handed to the
        // navigator; its methods read tabs, activity, indicator and pager without null checks
        // except for the pager.
        navigatorAdapter.tabs = new ArrayList<>();
        navigatorAdapter.activity = this;
        navigatorAdapter.magicIndicator = magicIndicator;
        navigatorAdapter.viewPager = viewPager;
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so swipes and tab selection stay in step.
        MagicIndicatorHelper.bindIndicatorToPager(magicIndicator, viewPager);
    }

    @Override
    public void initData() {
        // Registered before the tabs are posted below, so the first list reaches this observer.
        viewModel.dataLiveData.observe(this, (Observer<List<CollectionTabBean>>) data -> {
            // With only one tab the indicator is hidden and the single page fills the screen.
            magicIndicator.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
            navigatorAdapter.tabs.clear();
            navigatorAdapter.tabs.addAll(data);
            navigatorAdapter.d();
            // Pages are replaced with the same list and order as the titles, so position N shows
            // the title and fragment for the same tab.
            viewPagerAdapter.replaceItems(data);
            if(data.size() > 1) {
                // Moving to page 1 and back to 0 forces a page change to the first tab, so
                // listeners on the pager see position 0 selected after the lists are replaced.
                viewPager.setCurrentItem(1);
                viewPager.setCurrentItem(0);
            }
        });

        // build the tabs according to the current user's type
        int userType = UserManagerQB.getUser().getRole();
        // An existing list is reused and cleared, so calling this again replaces the tabs instead
        // of adding to them.
        NoStickyLiveData liveData = viewModel.dataLiveData;
        List<CollectionTabBean> tabs = (List<CollectionTabBean>) liveData.getValue();
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        tabs.clear();
        // Role 0 gets a type "1" tab, role 1 gets types "1" and "2", and any other role gets
        // neither. Role 1 therefore ends with five tabs ("1", "2", "4", "3", "5"), role 0 with
        // four, and other roles with three.
        if (userType != 0) {
            if (userType == 1) {
                tabs.add(new CollectionTabBean(ApplicationProvider.application.getString(R.string.listener), "1"));
                tabs.add(new CollectionTabBean(ApplicationProvider.application.getString(R.string.supervisor), "2"));
            }
        } else {
            tabs.add(new CollectionTabBean(ApplicationProvider.application.getString(R.string.listener), "1"));
        }
        // Every role gets these three fixed tabs, added in the order "4", "3", "5", which is also
        // their display order.
        tabs.add(new CollectionTabBean("\u6d4b\u8bc4", "4"));
        tabs.add(new CollectionTabBean("\u8bfe\u7a0b", "3"));
        tabs.add(new CollectionTabBean("\u51a5\u60f3", "5"));
        // postValue delivers the list asynchronously on the main thread rather than during this
        // call.
        liveData.postValue(tabs);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override notifies the monitor singleton before and after the superclass
        // handling, in that order.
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
