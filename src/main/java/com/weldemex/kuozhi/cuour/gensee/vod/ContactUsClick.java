package com.weldemex.kuozhi.cuour.gensee.vod;

import android.view.View;

import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * For the replay screen: kinds 0 and 1 give the learn-log helpers the play position in seconds,
 * kind 2 is the small window's tap, which shows or hides the bars as a tap on the big area does.
 */
public final class ContactUsClick implements LearnLogHelper.LastPositionProvider, LearnLogHelper2.LastPositionProvider, View.OnClickListener {
    public final PlaybackGenseeActivity activity;
    public final int kind;

    public ContactUsClick(PlaybackGenseeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getLastPosition() {
        return activity.currentPosition / 1000;
    }

    @Override
    public void onClick(View v) {
        activity.toggleControls(activity.controllersHidden);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
}
