/*
 * Click handler for a roster row holder. It tells the holder's listener about an action on one
 * user, then records the click with the click-tracking helper. Mode 0 requests the opposite
 * co-host state for that user, mode 1 the opposite whiteboard permission, and any other mode
 * reports a general user action.
 */
package com.evdedex.edu.component.options;

import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo;

public final class UserActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AgoraEduRosterComponent.ClassUserHolder holder;
    public final AgoraUIUserDetailInfo userInfo;

    public UserActionClickListener(AgoraEduRosterComponent.ClassUserHolder classUserHolder, AgoraUIUserDetailInfo uiInfo, int mode) {
        this.mode = mode;
        this.holder = classUserHolder;
        this.userInfo = uiInfo;
    }

    @Override
    public void onClick(View clickView) {
        AgoraEduRosterComponent.BaseUserHolder baseHolder;
        AgoraUIUserDetailInfo uiInfo;

        switch (mode) {
            case 0:
                baseHolder = holder;
                uiInfo = userInfo;
                // x ^ true inverts the flag: a user who is co-host now (true) is sent false, and
                // the reverse. The listener gets the requested new state, not a toggle command.
                baseHolder.listener.setCoHost(uiInfo, uiInfo.isCoHost() ^ true);
                CdpAutoTrackHelper.trackViewOnClick(clickView);
                break;

            case 1:
                baseHolder = holder;
                uiInfo = userInfo;
                // Same inversion for the whiteboard grant, read from the user info held since
                // construction, so it reflects that info's current value.
                baseHolder.listener.setWhiteBoardGranted(uiInfo, uiInfo.getWhiteBoardGranted() ^ true);
                CdpAutoTrackHelper.trackViewOnClick(clickView);
                break;
            default:
                baseHolder = holder;
                uiInfo = userInfo;

                baseHolder.listener.onUserAction(uiInfo);
                CdpAutoTrackHelper.trackViewOnClick(clickView);
        }

    }


}
