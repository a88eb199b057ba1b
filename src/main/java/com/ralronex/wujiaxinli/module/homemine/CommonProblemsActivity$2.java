/*
 * Retry listener for the status layout: it reruns initData, which sets the loading status and
 * requests the problem list again, then records the click for tracking.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class CommonProblemsActivity$2 implements View.OnClickListener {
    public final CommonProblemsActivity activity;

    public CommonProblemsActivity$2(CommonProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.initData();
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
