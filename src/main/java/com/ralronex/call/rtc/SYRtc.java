/*
 * Declares the calls the app makes on a real-time audio and video engine: registering event
 * handlers, binding a view to a remote uid, joining a channel by uid, channel name and token,
 * leaving it, and toggling mute, speakerphone and camera.
 */
package com.ralronex.call.rtc;

import android.view.SurfaceView;

public interface SYRtc {

    void setEventHandler(SYRtcEventHandler handler);

    void removeEventHandler(SYRtcEventHandler handler);

    void setupRemoteVideo(SurfaceView view, int uid);

    void joinChannel(int uid, String channel, String token);

    void leaveChannel();

    void muteLocalVideo(boolean muted);

    void muteLocalAudio(boolean muted);

    boolean isAudioMuted();

    void enableLocalVideo(boolean enabled);

    boolean isSpeakerphoneEnabled();

    void setEnableSpeakerphone(boolean enabled);

    void switchCamera();

    boolean isVideoJoined();
}
