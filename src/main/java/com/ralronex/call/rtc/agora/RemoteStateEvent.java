/*
 * Holds one remote media callback's four ints plus a tag and replays it on a handler. Tag 1 is the
 * first remote video frame, with state and reason holding width and height. Tag 0 is a remote
 * video state change, and any other tag is a remote audio state change, so an audio event built
 * with tag 2 falls to the default branch.
 */
package com.ralronex.call.rtc.agora;

import com.ralronex.call.rtc.SYRtcEventHandler;

public final class RemoteStateEvent implements AgoraRtcDelegate.Consumer {
    public RemoteStateEvent(int uid, int state, int reason, int elapsed, int type) {
        super();
        this.type = type;
        this.uid = uid;
        this.state = state;
        this.reason = reason;
        this.elapsed = elapsed;
    }

    @Override
    public final void accept(SYRtcEventHandler rtcEventHandler) {
        switch (type) {
            case 1: {
                rtcEventHandler.onFirstRemoteVideoFrame(uid, state, reason, elapsed);
                break;
            }
            case 0: {
                rtcEventHandler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                break;
            }
            default: {
                rtcEventHandler.onRemoteAudioStateChanged(uid, state, reason, elapsed);
                break;
            }
        }
    }

    public final int type;
    public final int uid;
    public final int state;
    public final int reason;
    public final int elapsed;
}
