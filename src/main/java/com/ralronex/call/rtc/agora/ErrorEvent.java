/*
 * Carries an engine error code to the main thread and passes it unchanged to onError on each
 * handler.
 */
package com.ralronex.call.rtc.agora;

import com.ralronex.call.rtc.SYRtcEventHandler;

public final class ErrorEvent implements AgoraRtcDelegate.Consumer {
    public ErrorEvent(int err) {
        super();
        this.err = err;
    }

    @Override
    public final void accept(SYRtcEventHandler rtcEventHandler) {
        rtcEventHandler.onError(err);
    }

    public final int err;
}
