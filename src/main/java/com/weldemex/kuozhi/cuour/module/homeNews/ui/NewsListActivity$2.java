/*
 * Retry handler for the activity's empty or error layout. A tap shows the loading state, resets
 * paging to page 1 and reloads, then reports the click to the CDP auto-track helper.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class NewsListActivity$2 implements View.OnClickListener {

    public final NewsListActivity activity;

    public NewsListActivity$2(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        activity.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        activity.pageIndex = 1;
        activity.loadNews();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
