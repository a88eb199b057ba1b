/*
 * Retry handler for the empty layout: a tap shows the loading state and requests the article
 * again.
 */
package com.weldemex.kuozhi.cuour.module.homeNews.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.weldemex.commonlib.view.EmptyLayout;

class NewsDetailActivity$2 implements View.OnClickListener {
    public final NewsDetailActivity activity;

    public NewsDetailActivity$2(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        // Reads the same id extra with the same default as initData, so the retry fetches the
        // article that was first asked for.
        activity.presenter.loadNewsDetail(activity.getIntent().getIntExtra("id", NewsDetailActivity.DEFAULT_ID));
        // The click is reported to CdpAutoTrackHelper only after the reload has started.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
