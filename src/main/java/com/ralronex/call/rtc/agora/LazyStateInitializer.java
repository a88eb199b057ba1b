/*
 * Captures a channel-join result (channel, uid, elapsed) at construction and replays it,
 * unchanged, as onJoinChannelSuccess on each handler passed to accept.
 */
package com.ralronex.call.rtc.agora;

import com.ralronex.call.rtc.SYRtcEventHandler;

/**
 * Tells each handler that the local user joined the channel.
 */
public final class LazyStateInitializer implements AgoraRtcDelegate.Consumer {
    public LazyStateInitializer(String channel, int uid, int elapsed) {
        this.channel = channel;
        this.uid = uid;
        this.elapsed = elapsed;
    }

    @Override
    public final void accept(SYRtcEventHandler rtcEventHandler) {
        rtcEventHandler.onJoinChannelSuccess(channel, uid, elapsed);
    }

    public final String channel;
    public final int uid;
    public final int elapsed;
}
