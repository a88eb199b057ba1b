/*
 * Click listener for the status layout that reloads the order list from page one and sets page
 * status 2 while the request runs.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ListenOrderListFragment$3 implements View.OnClickListener {
    public final ListenOrderListFragment fragment;

    public ListenOrderListFragment$3(ListenOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.page = 1;
        fragment.loadOrders();
        this.fragment.setPageStatus(2);
        // The click is reported to the tracking helper only after the reload has been started.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
