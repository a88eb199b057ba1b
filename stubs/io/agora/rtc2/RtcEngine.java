// Stand-in for the Agora RTC engine (io.agora.rtc2.RtcEngine). The served engine (io.agora.rtc:
// full-sdk) loads its native library in create(), which the JVM host can't do, so this plain engine
// keeps what the calls set (channel, role, mute and video flags, canvases) and answers through the
// handler: a join succeeds, a leave reports the channel's stats. No media is sent or received.
package io.agora.rtc2;

import android.content.Context;
import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {
    private static RtcEngine instance;

    public final Context context;
    public final String appId;
    public final IRtcEngineEventHandler handler;
    public int channelProfile;
    public int clientRole;
    public VideoEncoderConfiguration videoEncoderConfiguration;
    public VideoCanvas localCanvas;
    public final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    public String channel;
    public String token;
    public int uid;
    public boolean videoEnabled;
    public boolean localAudioMuted;
    public boolean localVideoMuted;
    public boolean speakerphone;
    public boolean frontCamera = true;
    private long joinedAt;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(context, appId, handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        // Only the singleton is dropped, so the next create starts from default state; the Agora
        // SDK also frees its native engine.
        instance = null;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        videoEncoderConfiguration = config;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        this.token = token;
        this.channel = channelName;
        this.uid = uid;
        joinedAt = SystemClock.elapsedRealtime();
        if (handler != null) {
            // The handler hears of the join at once, on the calling thread, before this returns;
            // the Agora SDK reports it later from its own thread.
            handler.onJoinChannelSuccess(channelName, uid, 0);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        // Fixed at 1 here; the Agora SDK reports how many users are in the channel.
        stats.users = 1;
        channel = null;
        remoteCanvases.clear();
        if (handler != null) {
            handler.onLeaveChannel(stats);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }
}
