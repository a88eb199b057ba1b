/*
 * Click handler for one navigator title: it moves the activity's results pager to the stored tab
 * index with the default smooth scroll, then passes the view to the click-tracking helper.
 */
package com.ralronex.wujiaxinli.module.search;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class SearchActivityV2$3$2 implements View.OnClickListener {
    public final SearchActivityV2$3 tabAdapter;
    public final int tabIndex;

    public SearchActivityV2$3$2(SearchActivityV2$3 stabAdapter,int tabIndex) {
        this.tabIndex = tabIndex;
        this.tabAdapter = stabAdapter;
    }

    @Override
    public void onClick(View v) {
        tabAdapter.activity.resultViewPager.setCurrentItem(tabIndex);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
