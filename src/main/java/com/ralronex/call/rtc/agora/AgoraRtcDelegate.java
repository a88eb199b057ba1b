/*
 * Wraps an Agora RtcEngine behind the SYRtc interface. The constructor creates and configures the
 * engine with an anonymous callback handler, and most SYRtc methods forward to that engine. Each
 * engine callback becomes a small Consumer event object that is passed to dispatchEvent.
 * dispatchEvent posts a HandlerDispatcher to the main looper, so registered SYRtcEventHandlers are
 * called on the main thread. The joined flag is cleared by joinChannel and leaveChannel and set
 * only by the join-success callback.
 */
package com.ralronex.call.rtc.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.ralronex.call.rtc.SYRtc;
import com.ralronex.call.rtc.SYRtcEventHandler;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.utils2.internal.CommonUtility;

import java.util.concurrent.ConcurrentHashMap;

public class AgoraRtcDelegate implements SYRtc {

    public AgoraRtcDelegate(Context context, String rtcAppId) {

        // Callbacks arrive on the SDK's thread. Each override lets the base class run first, then
        // wraps the arguments in an event whose int tag picks the SYRtcEventHandler method.
        AgoraEventHandler agoraEventHandler = new AgoraEventHandler() {
            {
                lastRtcStatsTime = 0L;
            }

            @Override
            public final void onError(int err) {
                super.onError(err);
                dispatchEvent(new ErrorEvent(err));
            }

            @Override
            public final void onFirstRemoteAudioFrame(int uid, int elapsed) {
                super.onFirstRemoteAudioFrame(uid, elapsed);
                // UserEvent tag 1 routes to onFirstRemoteAudioFrame.
                dispatchEvent(new UserEvent(uid, elapsed, 1));
            }

            @Override
            public final void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
                super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
                // Width and height travel in the state and reason slots, and RemoteStateEvent tag
                // 1 hands them back to onFirstRemoteVideoFrame in the same order.
                dispatchEvent(new RemoteStateEvent(uid, width, height, elapsed, 1));
            }

            @Override
            public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                // Set on the callback thread before the event is posted, so isVideoJoined already
                // reads true when handlers run.
                joined = true;
                dispatchEvent(new LazyStateInitializer(channel, uid, elapsed));
            }

            @Override
            public final void onNetworkQuality(int uid, int txQuality, int rxQuality) {
                super.onNetworkQuality(uid, txQuality, rxQuality);
                dispatchEvent(new FilterPredicate(uid, txQuality, rxQuality));
            }

            @Override
            public final void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
                super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
                // Tag 2 falls to the default branch of RemoteStateEvent, which calls
                // onRemoteAudioStateChanged; the video callback below uses tag 0.
                dispatchEvent(new RemoteStateEvent(uid, state, reason, elapsed, 2));
            }

            @Override
            public final void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                dispatchEvent(new RemoteStateEvent(uid, state, reason, elapsed, 0));
            }

            @Override
            public final void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
                super.onRtcStats(stats);
                dispatchEvent(new RtcStatsEvent(stats));
            }

            @Override
            public final void onUserJoined(int uid, int elapsed) {
                super.onUserJoined(uid, elapsed);
                dispatchEvent(new UserEvent(uid, elapsed, 0));
            }

            @Override
            public final void onUserOffline(int uid, int reason) {
                super.onUserOffline(uid, reason);
                // The offline reason travels in UserEvent's elapsed slot, and tag 2 reaches its
                // default branch, onUserOffline.
                dispatchEvent(new UserEvent(uid, reason, 2));
            }
        };
        try {
            CommonUtility.setIgnoreMonitor(false);
            engine = RtcEngine.create(context.getApplicationContext(), rtcAppId, agoraEventHandler);

            // Sets up a live-broadcast profile as broadcaster, with 1280x720 encoding at 15 fps in
            // fixed portrait orientation.
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_1280x720, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        } catch (Exception e) {
            String message = "创建声网 rtc 实例失败";
            if (!TextUtils.isEmpty(message)) {
                Log.e("SYCALL-" + "AgoraRtcDelegate", message, e);
            }
            // Any failure in creation or configuration is fatal. It is logged and rethrown
            // unchecked with the stack trace in the message, so no half-built delegate is
            // returned.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    /**
     * Holds the last value passed to muteLocalAudio and is not read back from the engine.
     */
    public boolean audioMuted = false;

    @Override
    public final boolean isAudioMuted() {
        return audioMuted;
    }

    /**
     * Used as a concurrent set of listeners. The Integer value is a placeholder, and adding the
     * same handler twice keeps one entry.
     */
    public final ConcurrentHashMap<SYRtcEventHandler, Integer> handlers = new ConcurrentHashMap<>();

    @Override
    public final void setEventHandler(SYRtcEventHandler rtcEventHandler) {
        handlers.put(rtcEventHandler, 0);
    }

    @Override
    public final void removeEventHandler(SYRtcEventHandler rtcEventHandler) {
        handlers.remove(rtcEventHandler);
    }

    @Override
    public final void setupRemoteVideo(SurfaceView surfaceView, int uid) {
        // uid 0 stands for the local user, so the canvas goes to setupLocalVideo; any other uid
        // goes to setupRemoteVideo.
        VideoCanvas videoCanvas = new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        if (uid == 0) {
            engine.setupLocalVideo(videoCanvas);
        } else {
            engine.setupRemoteVideo(videoCanvas);
        }
    }

    @Override
    public final void leaveChannel() {
        joined = false;
        // The null check makes a second call do nothing. After it the engine field is null, so the
        // other engine-forwarding methods must not be called on this delegate.
        if (engine != null) {
            engine.leaveChannel();
            engine = null;
            RtcEngine.destroy();
        }
    }

    @Override
    public final void joinChannel(int uid, String token, String channelName) {
        // Stays false until onJoinChannelSuccess sets it; the null argument sends no optional
        // info.
        joined = false;
        engine.joinChannel(token, channelName, null, uid);
    }

    @Override
    public final void muteLocalAudio(boolean muted) {
        // 停止/恢复发布本地音频流
        audioMuted = muted;
        engine.muteLocalAudioStream(audioMuted);
    }

    public RtcEngine engine;

    @Override
    public final void setEnableSpeakerphone(boolean enabled) {
        // Enables/Disables the audio route to the speakerphone.
        engine.setEnableSpeakerphone(enabled);
    }

    @Override
    public final void enableLocalVideo(boolean enabled) {
        // Turns the engine's video module on or off, while muteLocalVideo only pauses sending the
        // local stream.
        if (enabled) {
            engine.enableVideo();
        } else {
            engine.disableVideo();
        }
    }

    @Override
    public final boolean isSpeakerphoneEnabled() {
        return engine.isSpeakerphoneEnabled();
    }

    @Override
    public final void switchCamera() {
        // Switches between front and rear cameras.
        engine.switchCamera();
    }

    @Override
    public final void muteLocalVideo(boolean mute) {
        // Pauses/Resumes sending the local video stream.
        engine.muteLocalVideoStream(mute);
    }

    /**
     * True only between the join-success callback and the next joinChannel or leaveChannel.
     */
    public boolean joined = false;

    @Override
    public final boolean isVideoJoined() {
        return joined;
    }

    public final void dispatchEvent(Consumer consumer) {

        // Posting to the main looper moves handler calls off the SDK thread and delivers events in
        // the order they were posted.
        mainHandler.post(new HandlerDispatcher(this, consumer));
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Implemented by each event class; accept calls the matching SYRtcEventHandler method with the
     * values it stored.
     */
    public interface Consumer<T> {
        void accept(SYRtcEventHandler rtcEventHandler);
    }
}
