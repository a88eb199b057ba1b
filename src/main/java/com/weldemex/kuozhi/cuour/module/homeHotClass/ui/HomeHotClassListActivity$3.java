/*
 * Retry handler for the empty/error layout. It shows the loading state, restarts from page 1 and
 * reloads, then reports the click to the tracker.
 */
package com.weldemex.kuozhi.cuour.module.homeHotClass.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class HomeHotClassListActivity$3 implements View.OnClickListener {
    public final HomeHotClassListActivity activity;

    public HomeHotClassListActivity$3(HomeHotClassListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        this.activity.pageNum = 1;
        this.activity.loadClassList();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
