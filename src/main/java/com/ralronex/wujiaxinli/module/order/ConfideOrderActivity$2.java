/*
 * Click handler for the feedback icon: it builds an AdvisoryLauncher with the activity as context,
 * opens customer service, then reports the clicked view to CdpAutoTrackHelper.
 */
package com.ralronex.wujiaxinli.module.order;

import android.view.View;

import com.ralronex.common.utils.AdvisoryLauncher;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ConfideOrderActivity$2 implements View.OnClickListener {
    public final ConfideOrderActivity activity;

    public ConfideOrderActivity$2(ConfideOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //客服点击
        AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
        builder.context = activity.contextActivity;
        builder.build()
                .openCustomerService();
        // Tracking runs after the launch call, so it is skipped if openCustomerService throws.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
