/*
 * Replays a user callback on a handler by tag: 0 is user joined, 1 is first remote audio frame,
 * and any other tag is user offline. The elapsed field is just a second int slot. In the offline
 * case it carries the offline reason as onUserOffline's second argument.
 */
package com.ralronex.call.rtc.agora;

import com.ralronex.call.rtc.SYRtcEventHandler;

public final class UserEvent implements AgoraRtcDelegate.Consumer {
    public UserEvent(int uid, int elapsed, int type) {
        super();
        this.type = type;
        this.uid = uid;
        this.elapsed = elapsed;
    }

    @Override
    public final void accept(SYRtcEventHandler rtcEventHandler) {
        switch (type) {
            case 0: {
                rtcEventHandler.onUserJoined(uid, elapsed);
                break;
            }
            case 1: {
                rtcEventHandler.onFirstRemoteAudioFrame(uid, elapsed);
                break;
            }
            default: {
                rtcEventHandler.onUserOffline(uid, elapsed);
                break;
            }
        }
    }

    public final int type;
    public final int uid;
    public final int elapsed;
}
