/*
 * Click handler that closes a dialog, records the popup-close event, then reports the click to
 * CdpAutoTrackHelper.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.app.Dialog;
import android.view.View;

import com.ralronex.common.stat.AnalyticsApi;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class DialogDismissListener implements View.OnClickListener {

    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Both branches dismiss and send the same event, so type does not change behaviour.
        switch (type) {
            case 0:
                int INITIAL_INDEX = MeditationAudioPlayActivity.INITIAL_INDEX;
                dialog.dismiss();
                AnalyticsApi.trackEvent("incense_popup_close");
                break;
            default:
                dialog.dismiss();
                AnalyticsApi.trackEvent("incense_popup_close");
                break;
        }
        // Runs after either branch, so every click is reported once.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
