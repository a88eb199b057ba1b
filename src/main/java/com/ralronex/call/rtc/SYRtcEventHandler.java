/*
 * Gives every engine callback an empty default body, so a subclass overrides only the events it
 * needs. The class is abstract, so it must be subclassed, for example anonymously, before an
 * instance can be made. Each callback passes its values as plain ints or strings.
 */
package com.ralronex.call.rtc;

public abstract class SYRtcEventHandler {

    public void onUserOffline(int uid, int reason) {

    }

    public void onUserJoined(int uid, int elapsed) {

    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {

    }

    public void onRemoteVideoStateChanged(int uid, int state, int reason,
                                          int elapsed) {

    }

    public void onRtcStats(int elapsed) {

    }

    public void onFirstRemoteAudioFrame(int uid, int elapsedTime) {
    }


    public void onFirstRemoteVideoFrame(int uid, int width, int height,
                                        int elapsed) {
    }

    public void onError(int errorCode) {

    }

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {

    }
}
