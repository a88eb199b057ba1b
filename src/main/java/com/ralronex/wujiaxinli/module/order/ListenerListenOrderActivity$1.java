/*
 * Click handler for the feedback icon in ListenerListenOrderActivity. It builds an
 * AdvisoryLauncher from the activity's context, opens customer service, then reports the click to
 * the CDP auto-track helper.
 */
package com.ralronex.wujiaxinli.module.order;

import android.view.View;

import com.ralronex.common.utils.AdvisoryLauncher;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ListenerListenOrderActivity$1 implements View.OnClickListener {
    public final ListenerListenOrderActivity activity;

    public ListenerListenOrderActivity$1(ListenerListenOrderActivity listenerListenOrderActivity) {
        this.activity = listenerListenOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
        int defaultTabIndex = ListenerListenOrderActivity.DEFAULT_TAB_INDEX;
        builder.context = this.activity.contextActivity;
        builder.build().openCustomerService();
        // Tracking runs after the launcher call, so a throw from openCustomerService means the
        // click is not reported.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
