/*
 * Click handler for the audio player fragment. Type 0 tries to open the goods page, and any other
 * type dismisses the buy banner; both then report the click.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.view.View;

import com.ralronex.common.stat.AnalyticsApi;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public final class PlayerClickListener implements View.OnClickListener {

    public final int type;
    public final MeditationAudioPlayFragment fragment;

    public PlayerClickListener(MeditationAudioPlayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The click event is logged only when openGoodsPage reports that it opened.
                if (fragment.openGoodsPage()) {
                    AnalyticsApi.trackEvent("incense_player_click");
                }
                break;
            default:
                fragment.setBuyDismissed(true);
                // INVISIBLE keeps the container's layout space, unlike GONE.
                fragment.buyContainer.setVisibility(View.INVISIBLE);
                break;
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
