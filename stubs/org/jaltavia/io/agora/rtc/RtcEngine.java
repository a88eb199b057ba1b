// Stand-in for the RTC SDK's Agora-compatible engine front (org.jaltavia.io.agora.rtc.RtcEngine):
// create() builds the tree's RtcEngineImpl over the SDK's shared engine (a second create hands the
// new handler to the live one, as RtcEngineImpl.reinitialize says); destroy() lets it go.
package org.jaltavia.io.agora.rtc;

import android.content.Context;

import org.jaltavia.io.agora.rtc.internal.RtcEngineImpl;
import org.jaltavia.io.agora.rtc.video.VideoCanvas;
import org.jaltavia.io.agora.rtc.video.VideoEncoderConfiguration;

public abstract class RtcEngine {
    private static RtcEngineImpl instance;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) {
            instance = new RtcEngineImpl(context, appId, handler);
        } else {
            instance.reinitialize(context, appId, handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.doDestroy();
            instance = null;
        }
    }

    public abstract void addHandler(IRtcEngineEventHandler handler);
    public abstract int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad);
    public abstract int enableDualStreamMode(boolean enabled);
    public abstract int enableLocalAudio(boolean enable);
    public abstract int enableLocalVideo(boolean enable);
    public abstract int enableVideo();
    public abstract int enableWebSdkInteroperability(boolean enabled);
    public abstract long getAudioMixingCurrentPosition();
    public abstract int adjustPlaybackSignalVolume(int volume);
    public abstract int disableVideo();
    public abstract int joinChannel(String token, String channel, String optionalInfo, int optionalUid);
    public abstract int leaveChannel();
    public abstract int muteAllRemoteAudioStreams(boolean muted);
    public abstract int muteLocalAudioStream(boolean muted);
    public abstract int pauseAudioMixing();
    public abstract int resumeAudioMixing();
    public abstract int setAudioMixingPosition(int posMs);
    public abstract int setAudioProfile(int profile, int scenario);
    public abstract int setChannelProfile(int profile);
    public abstract int setClientRole(int role);
    public abstract int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker);
    public abstract int setLogFile(String filePath);
    public abstract int setParameters(String parameters);
    public abstract int setVideoEncoderConfiguration(VideoEncoderConfiguration config);
    public abstract int setVideoProfile(int profile, boolean swapWidthAndHeight);
    public abstract int setupLocalVideo(VideoCanvas local);
    public abstract int setupRemoteVideo(VideoCanvas remote);
    public abstract int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle);
    public abstract int stopAudioMixing();
    public abstract int switchCamera();
}
