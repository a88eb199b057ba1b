/*
 * Keeps the engine's whole stats object but forwards only its totalDuration to onRtcStats, read
 * when the event runs on the main thread.
 */
package com.ralronex.call.rtc.agora;

import com.ralronex.call.rtc.SYRtcEventHandler;

import io.agora.rtc2.IRtcEngineEventHandler;

public final class RtcStatsEvent implements AgoraRtcDelegate.Consumer {
    public RtcStatsEvent(IRtcEngineEventHandler.RtcStats stats) {
        super();
        this.stats = stats;
    }

    @Override
    public final void accept(SYRtcEventHandler rtcEventHandler) {
        rtcEventHandler.onRtcStats(stats.totalDuration);
    }

    public final IRtcEngineEventHandler.RtcStats stats;
}
