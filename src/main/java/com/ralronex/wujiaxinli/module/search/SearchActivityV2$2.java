/*
 * Applies a new tab list. It copies the list into the activity's tabs list, which the navigator
 * adapter reads for its count and titles, and passes it to the pager adapter. It then moves the
 * pager to the tab index from the launching intent without animation.
 */
package com.ralronex.wujiaxinli.module.search;

import androidx.lifecycle.Observer;

import com.ralronex.wujiaxinli.commonlib.base.BaseFragmentStateAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

class SearchActivityV2$2 implements Observer {

    public final SearchActivityV2 activity;

    public SearchActivityV2$2(SearchActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        // tabs is final and shared, so it is refilled in place.
        activity.tabs.clear();
        activity.tabs.addAll(list);
        BaseFragmentStateAdapter baseFragmentStateAdapter = activity.resultAdapter;
        if (baseFragmentStateAdapter != null) {
            baseFragmentStateAdapter.replaceItems(list);
        }
        CommonNavigatorAdapter commonNavigatorAdapter = activity.navigatorAdapter;
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter.d();
        }
        activity.resultViewPager.setCurrentItem(activity.initialTabIndex, false);
    }
}
