/*
 * Holds one network-quality report for a uid and replays it on whichever SYRtcEventHandler accept
 * receives, so the same report can reach several handlers unchanged.
 */
package com.ralronex.call.rtc.agora;

import com.ralronex.call.rtc.SYRtcEventHandler;

/**
 * Passes a user's uplink and downlink network quality to each handler.
 */
public final class FilterPredicate implements AgoraRtcDelegate.Consumer {
    public FilterPredicate(int uid, int txQuality, int rxQuality) {
        this.uid = uid;
        this.txQuality = txQuality;
        this.rxQuality = rxQuality;
    }

    @Override
    public final void accept(SYRtcEventHandler rtcEventHandler) {
        rtcEventHandler.onNetworkQuality(uid, txQuality, rxQuality);
    }

    public final int uid;
    public final int txQuality;
    public final int rxQuality;
}
