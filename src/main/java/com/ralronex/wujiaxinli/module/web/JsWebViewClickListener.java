/*
 * One click listener serves several controls of the web view activity and picks its behaviour from
 * the action code fixed at construction. Codes 0 and 1 close the activity, and any other code
 * opens the app's permission settings. Every branch then reports the click to the auto-track
 * helper.
 */
package com.ralronex.wujiaxinli.module.web;

import android.view.View;

import com.ralronex.common.permission.SettingsCompat;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class JsWebViewClickListener implements View.OnClickListener {
    public final int action;
    public final JSWebViewActivity activity;

    public JsWebViewClickListener(JSWebViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                activity.finish();
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SettingsCompat.openPermissionSettings(activity);
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
