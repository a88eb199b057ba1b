/*
 * Handles a click on the member level screen by showing its loading dialog and asking its view
 * model to request member level data, then reports the click to autotrack.
 */
package com.ralronex.wujiaxinli.module.vip;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class MemberLevelClickListener implements View.OnClickListener {

    public final MemberLevelActivity activity;

    public MemberLevelClickListener(final MemberLevelActivity memberLevelActivity) {
        activity = memberLevelActivity;
    }
    @Override
    public final void onClick(final View view) {
        // The dialog and the request happen only when the view model exists; the tracking call
        // below runs on every click either way.
        if (activity.getViewModel() != null) {
            activity.getLoadingDialog().show();
            activity.getViewModel().requestMemberLevel();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
