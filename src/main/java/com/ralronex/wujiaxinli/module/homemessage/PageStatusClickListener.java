/*
 * Reloads the message list from page one when the page status layout is tapped, by resetting
 * pageIndex and rerunning the activity's initData.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class PageStatusClickListener implements View.OnClickListener {
    public final MessageDetailListActivity activity;

    public PageStatusClickListener(MessageDetailListActivity messageDetailListActivity) {
        this.activity = messageDetailListActivity;
    }

    @Override
    public final void onClick(View v) {
        // The reset makes showMessageList replace the rows rather than append to them.
        activity.pageIndex = 1;
        activity.initData();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
