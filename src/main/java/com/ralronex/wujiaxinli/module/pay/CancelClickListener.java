/*
 * Ends the pay page as a user cancel by passing the "1000" code to finishWithResult, which reports
 * it as cancel, then tracks the click.
 */
package com.ralronex.wujiaxinli.module.pay;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class CancelClickListener implements View.OnClickListener {
    public final CommonPayActivity activity;

    public CancelClickListener(CommonPayActivity commonPayActivity) {
        this.activity = commonPayActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishWithResult("1000", "用户取消");
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
