/*
 * Observes two kinds of LiveData for MainActivity, chosen by caseId: with 0 the value is a
 * HomeTabType and that tab is selected, otherwise it is a list of tab types that replaces the
 * pager adapter's tabs.
 */
package com.ralronex.wujiaxinli.module.main;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.module.main.adapter.MainTabPagerAdapter;
import com.ralronex.wujiaxinli.module.main.interfa.HomeTabType;

import java.util.List;

public final class MainTabObserver implements Observer {
    public final int caseId;
    public final MainActivity activity;

    public MainTabObserver(MainActivity mainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                HomeTabType homeTabType = (HomeTabType) obj;
                int i = MainActivity.defaultTabIndex;
                activity.selectTab(homeTabType);
                return;
            default:
                List list = (List) obj;
                MainTabPagerAdapter mainTabPagerAdapter = activity.tabPagerAdapter;
                // If the adapter does not exist yet the new list is dropped; after setTabTypes,
                // notifyDataSetChanged tells the pager its tabs changed.
                if (mainTabPagerAdapter != null) {
                    mainTabPagerAdapter.setTabTypes(list);
                    mainTabPagerAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
