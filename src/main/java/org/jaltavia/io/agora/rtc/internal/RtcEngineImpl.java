/*
 * Bridges an RtcEngineEx-style media API onto a shared BRTC SDK instance, which the constructor
 * obtains and most public methods drive through BRTCEx calls. Those methods report 0 on success,
 * -7 when no SDK instance was obtained, -2 for rejected arguments and -1000 when the view setup
 * methods run off the UI thread. SDK events arrive in brtcListener and musicPlayObserver, which
 * turn string user ids into ints and pass each event to every handler yielded by
 * EventHandlerIterators for this engine. joinChannel, enableVideo/disableVideo and the view setup
 * methods write the channel name, uid, video flag and canvases that later callbacks read. The
 * usual order is construct, set up views and video, then joinChannel; onEnterRoom then starts
 * preview and audio, and leaveChannel releases remote renderers before exiting the room.
 */
package org.jaltavia.io.agora.rtc.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.baijiayun.RendererCommon;
import com.baijiayun.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import graphics.paths.EventHandlerIterators;

import org.jaltavia.io.agora.rtc.Constants;
import org.jaltavia.io.agora.rtc.IAudioEffectManager;
import org.jaltavia.io.agora.rtc.IRtcEngineEventHandler;
import org.jaltavia.io.agora.rtc.RtcEngineEx;
import org.jaltavia.io.agora.rtc.video.VideoCanvas;
import org.jaltavia.io.agora.rtc.video.VideoEncoderConfiguration;
import org.jaltavia.sdk.BRTC;
import org.jaltavia.sdk.BRTCAudioEffectManager;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCEx;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCListenerEx;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.webrtc.sdk.BRTCSurfaceViewRenderer;

/**
 * Also implements IAudioEffectManager, so the music-mixing methods below serve both interfaces;
 * they all address the single id mMusicFileId.
 */
public class RtcEngineImpl extends RtcEngineEx implements IAudioEffectManager{
    private static final String TAG = "RtcEngine";

    /**
     * Held weakly, so getContext returns null once the context has been collected.
     */
    private WeakReference<Context> mContext;
    private String mAppId;
    private String mChannelName;
    /**
     * Set by joinChannel (replaced with a random 8-digit value when 0) and reported back to
     * handlers in onEnterRoom and onRoomSynced.
     */
    private int mUid;
    /**
     * Written by enableVideo/disableVideo even when no SDK instance exists, and read by
     * onEnterRoom to decide whether to unmute and preview local video on entering.
     */
    private boolean mVideoEnabled;
    //渲染映射
    private Map<Integer, VideoCanvas> mRemoteVideoCanvas;
    /**
     * Stored by setupLocalVideo; preview is started from it only in enableVideo or onEnterRoom, so
     * a canvas set after both have run is not previewed until one of them runs again.
     */
    private VideoCanvas mLocalVideoCanvas;
    // sdk
    private BRTCEx mBrtcEx;
    /**
     * Random int fixed at construction; the music observer is registered under it, and every
     * start, pause, resume, seek, stop and position call uses it, so all mixing goes through one
     * track id.
     */
    private final int mMusicFileId;
    /**
     * Used as a concurrent set: keys are the handlers and the stored value is always 0, so adding
     * the same handler twice keeps one entry.
     */
    public final ConcurrentHashMap<IRtcEngineEventHandler, Integer> mRtcHandlers = new ConcurrentHashMap<>();
    /**
     * Built lazily by the first enableDualStreamMode call and reused by every later call.
     */
    private BRTCDef.BRTCVideoEncParam mSmallVideoEncParam;
    private Constants.AudioProfile mAudioProfile = Constants.AudioProfile.DEFAULT;
    private Constants.AudioScenario mAudioScenario = Constants.AudioScenario.DEFAULT;
    /**
     * Starts true, so the first switchCamera call asks the SDK for the rear camera (false).
     */
    private boolean mIsFrontCamera = true;
    /**
     * Quality passed to startLocalAudio by enableLocalAudio; onEnterRoom uses the default quality
     * constant directly.
     */
    private BRTCDef.BRTCAudioQuality mAudioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;

    /**
     * Compares the calling thread with the main Looper's thread; setupLocalVideo and
     * setupRemoteVideo return -1000 when this is false.
     */
    public static boolean checkIfInUIThread(String funcName) {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Registered with the SDK in initBrtc; field initializers run before the constructor body, so
     * it is non-null by then. Callbacks with empty bodies drop those events without notifying
     * handlers.
     */
    private final BRTCListener brtcListener = new BRTCListenerEx() {
        @Override
        public void onError(int errCode, @NonNull String errMsg, Bundle extraInfo) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // Only the error code is forwarded; errMsg and extraInfo are dropped.
                handler.onError(errCode);
            }
        }

        @Override
        public void onEnterRoom(long elapsed) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // Reports the channel name and uid stored by joinChannel, with the SDK's elapsed
                // time narrowed from long to int.
                handler.onJoinChannelSuccess(mChannelName, mUid, (int) elapsed);
            }

            // Preview needs both the video flag and a local canvas with a view; the view is cast
            // to SurfaceView, so a view of another type throws ClassCastException here.
            if (mVideoEnabled) {
                mBrtcEx.muteLocalVideo(false);
                if (mLocalVideoCanvas != null && mLocalVideoCanvas.view != null) {
                    mBrtcEx.startLocalPreview((SurfaceView) mLocalVideoCanvas.view);
                }
            }
            // Audio is started and unmuted on every room entry, whatever enableLocalAudio or
            // muteLocalAudioStream set before joining.
            mBrtcEx.startLocalAudio(BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault);
            mBrtcEx.muteLocalAudio(false);
        }

        @Override
        public void onExitRoom(int reason) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // Both exit overloads report a fresh, empty RtcStats and ignore the reason.
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
        }

        @Override
        public void onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
            }
        }

        @Override
        public void onCameraDidReady() {

        }

        @Override
        public void onMicDidReady() {

        }

        @Override
        public void onFirstVideoFrame(@NonNull String userId, BRTCDef.BRTCVideoStreamType streamType, int width, int height) {
        }

        @Override
        public void onFirstVideoFrame(@NonNull String userId, int streamType, int width, int height) {

        }

        @Override
        public void onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType brtcVideoStreamType) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // The SDK's stream type is dropped and -1 is passed in place of an elapsed time.
                handler.onFirstLocalVideoFramePublished(-1);
            }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // One SDK event produces two handler calls per handler, both with -1 as elapsed
                // time.
                handler.onFirstLocalAudioFrame(-1);
                handler.onFirstLocalAudioFramePublished(-1);
            }
        }

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler) i$.next();
                handler.onFirstLocalVideoFramePublished(-1);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(@NonNull String userId) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // userId must be a decimal int string; otherwise Integer.parseInt throws
                // NumberFormatException and no handler is notified.
                handler.onUserJoined(Integer.parseInt(userId), -1);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(@NonNull String userId, int reason) {
            // Remote canvases are keyed by int uid, so the string id is parsed before lookup;
            // nothing is torn down when no canvas was registered for this user.
            if (mRemoteVideoCanvas != null && mRemoteVideoCanvas.containsKey(Integer.parseInt(userId))) {
                VideoCanvas videoCanvas = mRemoteVideoCanvas.get(Integer.parseInt(userId));
                if (videoCanvas != null && videoCanvas.view instanceof BRTCSurfaceViewRenderer) {
                    // The big stream is stopped before its renderer is released, matching the
                    // stream type setupRemoteVideo started.
                    mBrtcEx.stopRemoteView(userId, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                    ((BRTCSurfaceViewRenderer) videoCanvas.view).release();
                }
                // The mapping is removed whether or not the view was a renderer, so a later
                // setupRemoteVideo for the same uid starts from an empty entry.
                mRemoteVideoCanvas.remove(Integer.parseInt(userId));
            }

            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // Handlers are told only after the view cleanup, and receive the SDK's reason code
                // unchanged.
                handler.onUserOffline(Integer.parseInt(userId), reason);
            }
        }

        @Override
        public void onFirstVideoFrameDecoded(@NonNull String userId, int streamType, int width, int height) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                handler.onFirstRemoteVideoDecoded(Integer.parseInt(userId), streamType, width, height);
            }
        }

        @Override
        public void onFirstAudioFrame(@NonNull String userId) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                handler.onFirstRemoteAudioFrame(Integer.parseInt(userId), -1);
            }
        }

        @Override
        public void onUserAudioAvailable(@NonNull String userId, boolean available) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // The state and reason values are computed inside the loop and passed to handlers
                // as they are; -1 fills the elapsed-time argument.
                int state = available ? 1 : 0;
                int reason = available ? 6 : 5;
                handler.onRemoteAudioStateChanged(Integer.parseInt(userId), state, reason, -1);
            }
        }

        @Override
        public void onUserSubStreamAvailable(@NonNull String userId, boolean available) {

        }

        @Override
        public void onUserVideoAvailable(@NonNull String userId, boolean available) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                int state = available ? 1 : 0;
                int reason = available ? 6 : 5;
                // Same mapping as the audio case above, applied to the video state callback.
                handler.onRemoteVideoStateChanged(Integer.parseInt(userId), state, reason, -1);
            }
        }

        @Override
        public void onUserVoiceVolume(@NonNull ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {

        }

        @Override
        public void onStatistics(@NonNull BRTCStatistics statistics) {
            // Each remote entry yields one audio and one video transport report per handler; both
            // share jitterBufferDelay and finalLoss and differ only in bitrate.
            for (BRTCStatistics.BRTCRemoteStatistics remoteStat : statistics.remoteArray) {
                Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
                while(i$.hasNext()) {
                    IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                    // A non-numeric remote userId makes parseInt throw here, which also skips the
                    // RtcStats report below.
                    handler.onRemoteAudioTransportStats(Integer.parseInt(remoteStat.userId), remoteStat.jitterBufferDelay, remoteStat.finalLoss, remoteStat.audioBitrate);
                    handler.onRemoteVideoTransportStats(Integer.parseInt(remoteStat.userId), remoteStat.jitterBufferDelay, remoteStat.finalLoss, remoteStat.videoBitrate);
                }
            }

            // One RtcStats object is built per statistics event and the same instance goes to each
            // handler; CPU total and memory ratios are set to 0 rather than measured.
            IRtcEngineEventHandler.RtcStats rtcStats = new IRtcEngineEventHandler.RtcStats();
            rtcStats.lastmileDelay = statistics.rtt;
            rtcStats.cpuAppUsage = statistics.appCpu;
            rtcStats.cpuTotalUsage = 0.0D;
            rtcStats.memoryAppUsageRatio = 0.0D;
            rtcStats.memoryTotalUsageRatio = 0.0D;
            rtcStats.txPacketLossRate = statistics.upLoss;
            rtcStats.rxPacketLossRate = statistics.downLoss;
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                handler.onRtcStats(rtcStats);
            }
        }

        @Override
        public void onAudioRouteChange(@NonNull BRTCDef.BRTCAudioRoute route) {

        }

        @Override
        public void onScreenCaptureStarted() {

        }

        @Override
        public void onScreenCaptureStoped(int reason) {

        }

        @Override
        public void onScreenCapturePaused() {

        }

        @Override
        public void onScreenCaptureResumed() {

        }

        @Override
        public void onConnectionLost() {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // A lost connection is reported both as interrupted and as lost.
                handler.onConnectionInterrupted();
                handler.onConnectionLost();
            }
        }

        @Override
        public void onTryToReconnect() {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // Reconnecting and recovery both pass fixed int codes to onConnectionStateChanged;
                // only the first argument differs between the two.
                handler.onConnectionStateChanged(4, 16);
            }
        }

        @Override
        public void onConnectionRecovery() {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                handler.onConnectionStateChanged(3, 16);
            }
        }

        @Override
        public void onNetworkQuality(@NonNull ArrayList<BRTCDef.BRTCNetworkQualityInfo> networkQualityList) {

        }

        @Override
        public void onRecvSEIMsg(@NonNull String userId, byte[] data) {

        }

        @Override
        public void onMissCustomCmdMsg(@NonNull String userId, int cmdId, int errCode, int missed) {

        }

        @Override
        public void onRecvCustomCmdMsg(@NonNull String userId, int cmdId, int seq, byte[] message) {

        }

        @Override
        public void onAudioRecordSilencedNotify(boolean isSilent) {

        }

        @Override
        public void onRemoteVideoFallback(@NonNull String userId, boolean fallbackOrRecovery) {

        }

        @Override
        public void onLocalVideoFallback(boolean isFallback) {

        }

        @Override
        public void onSwitchRole(int errCode, @NonNull String errMsg) {

        }

        @Override
        public void onQueryUser(String traceId, String[] pageToken, String[] jsonResult) {

        }

        @Override
        public void onRoomSynced(String roomId) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // Reports the room id from the SDK, not mChannelName, with the uid stored at join
                // time and -1 for elapsed time.
                handler.onRejoinChannelSuccess(roomId, mUid, -1);
            }
        }

        @Override
        public void onUserListPageNotify(boolean isFinished) {

        }

        @Override
        public void onControlStreamFailed(String userId, int errorCode, int controlId, boolean isOwner) {

        }
    };

    /**
     * Registered in initBrtc under mMusicFileId; the id argument is not checked, and progress
     * callbacks are dropped.
     */
    private final BRTCAudioEffectManager.BRTCMusicPlayObserver musicPlayObserver = new BRTCAudioEffectManager.BRTCMusicPlayObserver() {
        @Override
        public void onStart(int id, int errCode) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                // Start and completion each send a fixed state code together with the SDK's
                // errCode.
                handler.onAudioMixingStateChanged(710, errCode);
            }
        }

        @Override
        public void onPlayProgress(int id, long curPtsMS, long durationMS) {
        }

        @Override
        public void onComplete(int id, int errCode) {
            Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
            while(i$.hasNext()) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                handler.onAudioMixingStateChanged(713, errCode);
            }
        }
    };

    /**
     * Field initializers have already created both listeners; mMusicFileId is assigned before
     * initBrtc so the observer is registered under the final id.
     */
    public RtcEngineImpl(Context context, String appId, IRtcEngineEventHandler rtcEngineEventHandler) {
        mContext = new WeakReference<>(context);
        mAppId = appId;
        mMusicFileId = new Random().nextInt();
        addHandler(rtcEngineEventHandler);
        // The boolean result is ignored; when the shared instance is null, mBrtcEx stays null and
        // most methods return -7.
        initBrtc(context);
    }

    /**
     * Only registers the extra handler; the existing SDK instance, app id and context are kept.
     */
    public void reinitialize(Context context, String appId, IRtcEngineEventHandler rtcEngineEventHandler) {
        addHandler(rtcEngineEventHandler);
    }

    public Context getContext() {
        return mContext.get();
    }

    /**
     * Tears down the SDK's shared instance; mBrtcEx keeps its reference.
     */
    public void doDestroy() {
        BRTC.destroySharedInstance();
    }

    @Override
    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null) {
            // Null handlers are ignored.
            mRtcHandlers.put(handler, 0);
        }
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        // The interval check comes first, so a negative interval returns -2 even without an SDK
        // instance; only the interval reaches the SDK.
        if (interval < 0) {
            return -2;
        } else if (mBrtcEx == null) {
            return -7;
        } else {
            LogUtil.w(TAG, "Not support smooth and report_vad");
            mBrtcEx.enableAudioVolumeEvaluation(interval);
            return 0;
        }
    }

    @Override
    public int enableDualStreamMode(boolean enabled) {
        if (mBrtcEx == null) {
            return -7;
        } else {
            // Default small stream is 320x180 at 10 fps with bandWidth 200; once built it is
            // reused, so these values apply to every later call.
            if (mSmallVideoEncParam == null) {
                mSmallVideoEncParam = new BRTCDef.BRTCVideoEncParam();
                mSmallVideoEncParam.width = 320;
                mSmallVideoEncParam.height = 180;
                mSmallVideoEncParam.fps = 10;
                mSmallVideoEncParam.bandWidth = 200;
            }

            // The same parameters are passed whether enabling or disabling.
            mBrtcEx.enableEncSmallVideoStream(enabled, mSmallVideoEncParam);
            return 0;
        }
    }

    @Override
    public int enableLocalAudio(boolean enable) {
        if (mBrtcEx == null) {
            return -7;
        }

        if (enable) {
            mBrtcEx.startLocalAudio(mAudioQuality);
        } else {
            mBrtcEx.stopLocalAudio();
        }

        return 0;
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        if (mBrtcEx == null) {
            return -7;
        }
        // Toggles capture only; the preview view and mute state set elsewhere are left alone.
        mBrtcEx.enableVideoCapture(enable);
        return 0;
    }

    @Override
    public int enableVideo() {
        // The flag is set before the null check, so it takes effect for a later onEnterRoom even
        // when -7 is returned.
        mVideoEnabled = true;
        if (mBrtcEx == null) {
            return -7;
        }
        if (mLocalVideoCanvas != null && mLocalVideoCanvas.view != null) {
            mBrtcEx.startLocalPreview((SurfaceView) mLocalVideoCanvas.view);
        }
        // Unmutes local video and all remote video streams together.
        mBrtcEx.muteLocalVideo(false);
        mBrtcEx.muteAllRemoteVideoStreams(false);
        return 0;
    }

    @Override
    public int enableWebSdkInteroperability(boolean enabled) {
        LogUtil.w(TAG, "(Deprecated) enableWebSdkInteroperability: " + enabled);
        return 0;
    }

    @Override
    public long getAudioMixingCurrentPosition() {
        if (mBrtcEx == null) {
            return -7L;
        }
        // Position in milliseconds of the single mixing track; -7 is returned as a long when there
        // is no SDK instance.
        return mBrtcEx.getAudioEffectManager().getMusicCurrentPosInMS(mMusicFileId);
    }

    /**
     * Console logging and debug log level are turned on for every instance obtained here.
     */
    private boolean initBrtc(Context context) {
        mBrtcEx = (BRTCEx) BRTC.sharedInstance(context);
        if (mBrtcEx != null) {
            mBrtcEx.setListener(brtcListener);
            mBrtcEx.setConsoleEnabled(true);
            mBrtcEx.setLogLevel(BRTCDef.BRTCLogLevel.BRTCLogLevelDebug);
            // Binds musicPlayObserver to the one track id that every mixing method uses.
            mBrtcEx.getAudioEffectManager().setMusicObserver(mMusicFileId, musicPlayObserver);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        if (mBrtcEx != null) {
            // Scales by 150/400 with integer math: 400 becomes 150, 100 becomes 37 (15000 / 400 =
            // 37.5, truncated).
            mBrtcEx.setAudioPlayoutVolume(volume * 150 / 400);
        }
        
        return 0;
    }

    @Override
    public int disableVideo() {
        // Unlike the other methods, a missing SDK instance returns 0 here after clearing the flag.
        mVideoEnabled = false;
        if (mBrtcEx == null) {
            return 0;
        }

        mBrtcEx.stopLocalPreview();
        mBrtcEx.muteLocalVideo(true);
        mBrtcEx.muteAllRemoteVideoStreams(true);
        return 0;
    }

    @Override
    public int joinChannel(String token, String channel, String optionalInfo, int optionalUid) {
        // Channel and uid are stored before the SDK check, so callbacks read them even if no room
        // was entered; 0 is returned in both cases.
        mChannelName = channel;
        mUid = optionalUid;
        if (mBrtcEx != null) {
            // uid为0时随机生成
            if (mUid == 0) {
                mUid = BRTCUtility.generateRandomDigits(8);
            }
            // The uid goes to the SDK as its decimal string, which is the form the listener later
            // parses back with Integer.parseInt.
            BRTCDef.BRTCParams params = new BRTCDef.BRTCParams(mAppId, mChannelName, String.valueOf(mUid), token);
            mBrtcEx.enterRoom(params);
        }
        return 0;
    }

    @Override
    public int leaveChannel() {
        if (mBrtcEx != null) {
            // Remote renderers are released before exitRoom; the map is emptied but stays non-null
            // for later setupRemoteVideo calls.
            if (mRemoteVideoCanvas != null) {
                for (Integer remoteUserId : mRemoteVideoCanvas.keySet()) { // 释放所有渲染view
                    VideoCanvas videoCanvas = mRemoteVideoCanvas.get(remoteUserId);
                    if (videoCanvas != null && videoCanvas.view instanceof BRTCSurfaceViewRenderer) {
                        // Uses the canvas's own uid rather than the map key; setupRemoteVideo
                        // stores each canvas under its uid, so they match.
                        mBrtcEx.stopRemoteView(String.valueOf(videoCanvas.uid), BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                        ((BRTCSurfaceViewRenderer) videoCanvas.view).release();
                    }
                }
                mRemoteVideoCanvas.clear();
            }
            // Handlers learn of the exit only through onExitRoom from the SDK.
            mBrtcEx.exitRoom();
            return 0;
        } else {
            return -7;
        }
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {
        if (mBrtcEx == null) {
            return -7;
        }

        mBrtcEx.muteAllRemoteAudio(muted);
        return 0;
    }

    @Override
    public int muteLocalAudioStream(boolean muted) {
        if (mBrtcEx == null) {
            return -7;
        }
        mBrtcEx.muteLocalAudio(muted);
        return 0;
    }

    @Override
    public int pauseAudioMixing() {
        if (mBrtcEx == null) {
            return -7;
        }

        mBrtcEx.getAudioEffectManager().pausePlayMusic(mMusicFileId);
        return 0;
    }

    @Override
    public int resumeAudioMixing() {
        if (mBrtcEx == null) {
            return -7;
        }

        mBrtcEx.getAudioEffectManager().resumePlayMusic(mMusicFileId);
        return 0;
    }

    @Override
    public int setAudioMixingPosition(int posMs) {
        if (mBrtcEx == null) {
            return -7;
        }
        mBrtcEx.getAudioEffectManager().seekMusicToPosInMS(mMusicFileId, posMs);
        return 0;
    }

    @Override
    public int setAudioProfile(int profile, int scenario) {
        // Indexes enum declaration order; a profile or scenario outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        mAudioProfile = Constants.AudioProfile.values()[profile];
        mAudioScenario = Constants.AudioScenario.values()[scenario];
        return 0;
    }

    @Override
    public int setChannelProfile(int profile) {
        LogUtil.i(TAG, "(Not supported yet) setChannelProfile: " + profile);
        return 0;
    }

    @Override
    public int setClientRole(int role) {
        // 1 maps to anchor and 2 to audience; any other role returns -2 before the SDK instance is
        // checked.
        if (role == 1 || role == 2) {
            if (mBrtcEx != null) {
                mBrtcEx.switchRole(role == 1 ?
                        BRTCDef.BRTCRoleType.BRTCRoleAnchor : BRTCDef.BRTCRoleType.BRTCRoleAudience);
                return 0;
            } else {
                return -7;
            }
        } else {
            return -2;
        }
    }

    @Override
    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        if (mBrtcEx == null) {
            return -7;
        }
        // true selects the speakerphone route and false the earpiece.
        mBrtcEx.getDeviceManager().setAudioRoute(defaultToSpeaker ? BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone : BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece);
        return 0;
    }

    @Override
    public int setLogFile(String filePath) {
        if (mBrtcEx == null) {
            return -7;
        } else {
            mBrtcEx.setLogFile(filePath);
            return 0;
        }
    }

    @Override
    public int setParameters(String parameters) {
        if (mBrtcEx != null) {
            // The string is passed to the SDK unchanged.
            mBrtcEx.callExperimentalAPI(parameters);
            return 0;
        } else {
            return -7;
        }
    }

    private BRTCDef.BRTCVideoResolutionMode convertOrientationMode(VideoEncoderConfiguration.ORIENTATION_MODE orientationMode) {
        // A null orientationMode throws NullPointerException in this switch.
        switch (orientationMode) {
            case ORIENTATION_MODE_ADAPTIVE:
                return BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModeAuto;
            case ORIENTATION_MODE_FIXED_LANDSCAPE:
                return BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModeLandscape;
            case ORIENTATION_MODE_FIXED_PORTRAIT:
                return BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModePortrait;
            // Values with no case fall back to automatic resolution mode.
            default:
                return BRTCDef.BRTCVideoResolutionMode.BRTCVideoResolutionModeAuto;
        }
    }

    @Override
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (mBrtcEx == null) {
            return -7;
        } else if (config == null) {
            return -2;
        } else {
            // A new parameter object is sent each call, copying width, height, frame rate and
            // bitrate from the config.
            BRTCDef.BRTCVideoEncParam videoEncParam = new BRTCDef.BRTCVideoEncParam();
            videoEncParam.width = config.dimensions.width;
            videoEncParam.height = config.dimensions.height;
            videoEncParam.fps = config.frameRate;
            videoEncParam.bandWidth = config.bitrate;
            videoEncParam.resolutionMode = this.convertOrientationMode(config.orientationMode);
            mBrtcEx.setVideoEncoderParam(videoEncParam);
            return 0;
        }
    }

    @Override
    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        if (mBrtcEx == null) {
            return -7;
        }
        // The profile is converted by Constants; swapWidthAndHeight is not used.
        mBrtcEx.setVideoEncoderParam(Constants.convertToBrtcVideoEncParam(profile));
        return 0;
    }

    @Override
    public int setupLocalVideo(VideoCanvas videoCanvas) {
        // Off the main thread this returns -1000 and leaves the current canvas unchanged.
        if (!checkIfInUIThread("setupLocalVideo")) {
            LogUtil.w(TAG, "setupLocalVideo() should be called from UI thread");
            return -1000;
        }

        // A new canvas replaces the stored one without releasing the previous renderer; only a
        // null canvas releases it.
        if (videoCanvas != null) {
            mLocalVideoCanvas = videoCanvas;
            if (mLocalVideoCanvas.view instanceof BRTCSurfaceViewRenderer) {
                ((BRTCSurfaceViewRenderer)mLocalVideoCanvas.view).init(new RendererCommon.RendererEvents() {
                    @Override
                    public void onFirstFrameRendered(int width, int height) {
                        // First rendered local frame is forwarded to each handler with -1 as
                        // elapsed time.
                        Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
                        while(i$.hasNext()) {
                            IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                            handler.onFirstLocalVideoFrame(width, height, -1);
                        }
                    }

                    @Override
                    public void onFrameResolutionChanged(int width, int height, int rotation) {
                        Log.i(TAG, "LocalPreview, onFrameResolutionChanged: " + width + "x" + height + ", rotation: " + rotation);
                    }
                }, mLocalVideoCanvas.attachedName);
            }
        } else { // null指针，释放已经绑定的渲染的view
            Log.i(TAG, "setupLocalVideo with null canvas, release the old attached canvas");
            // Releases the previously stored renderer, if any, then forgets the canvas so
            // enableVideo and onEnterRoom skip the preview.
            if (mLocalVideoCanvas != null && mLocalVideoCanvas.view instanceof BRTCSurfaceViewRenderer) {
                ((BRTCSurfaceViewRenderer)mLocalVideoCanvas.view).release();
            }
            mLocalVideoCanvas = null;
        }
        
        return 0;
    }

    @Override
    public int setupRemoteVideo(final VideoCanvas remote) {
        // Same UI-thread rule as setupLocalVideo, checked before the map is created.
        if (!checkIfInUIThread("setupRemoteVideo")) {
            LogUtil.w(TAG, "setupRemoteVideo() should be called from UI thread");
            return -1000;
        }
        
        // The map is created lazily here, so onRemoteUserLeaveRoom and leaveChannel check it for
        // null.
        if (mRemoteVideoCanvas == null) { // 如果map为null，则new一份
            mRemoteVideoCanvas = new ConcurrentHashMap<>();
        }
        if (remote != null) {
            // The name is overwritten from the uid, for example uid 42 gives "_Big42", and is
            // passed to the renderer's init.
            remote.attachedName = "_Big" + remote.uid;
            mRemoteVideoCanvas.put(remote.uid, remote); // 加入map中，如果map中包含了 uid 对应的canvas，则put之后，该uid对应新的canvas
            // Only BRTCSurfaceViewRenderer views are initialised with render events; other views
            // are still passed to startRemoteView below.
            if (remote.view instanceof BRTCSurfaceViewRenderer) {
                ((BRTCSurfaceViewRenderer)remote.view).init(new RendererCommon.RendererEvents() {
                    @Override
                    public void onFirstFrameRendered(int width, int height) {
                        Log.i(TAG, "RemotePreview, onFirstFrameRendered");
                        Iterator i$ = EventHandlerIterators.iterateHandlers(RtcEngineImpl.this);
                        while(i$.hasNext()) {
                            IRtcEngineEventHandler handler = (IRtcEngineEventHandler)i$.next();
                            // Reports the uid captured from the canvas, with -1 as elapsed time.
                            handler.onFirstRemoteVideoFrame(remote.uid, width, height, -1);
                        }
                    }

                    @Override
                    public void onFrameResolutionChanged(int width, int height, int rotation) {
                        Log.i(TAG, "RemotePreview, onFrameResolutionChanged: " + width + "x" + height + ", rotation: " + rotation);
                    }
                }, remote.attachedName);
            } else {
                Log.i(TAG, "setupRemoteVideo with null canvas, release the old attached canvas");
                if (remote.view instanceof BRTCSurfaceViewRenderer) {
                    ((BRTCSurfaceViewRenderer)remote.view).release();
                }
            }
            if (mBrtcEx != null) { // 渲染sdk提供的canvas view
                // The view is cast to SurfaceView, so a non-null view of another type throws
                // ClassCastException; a null canvas skips this and returns 0.
                mBrtcEx.startRemoteView(String.valueOf(remote.uid), BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, (SurfaceView) remote.view);
                return 0;
            } else {
                return -7;
            }
        }
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        // The path check comes first, so a null or empty path returns -2 even without an SDK
        // instance.
        if (TextUtils.isEmpty(filePath)) {
            return -2;
        }
        if (mBrtcEx == null) {
            return -7;
        }
        BRTCAudioEffectManager.BRTCAudioMusicParam param = new BRTCAudioEffectManager.BRTCAudioMusicParam(mMusicFileId, filePath);
        // cycle is copied to loopCount unchanged, and replace is not used.
        param.loopCount = cycle;
        // loopback时只在本地播放，不推送到远端
        param.publish = !loopback;
        // The track always uses mMusicFileId, so the observer registered in initBrtc reports its
        // start and completion.
        mBrtcEx.getAudioEffectManager().startPlayMusic(param);
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        if (mBrtcEx == null) {
            return -7;
        }

        mBrtcEx.getAudioEffectManager().stopPlayMusic(mMusicFileId);
        return 0;
    }

    @Override
    public int switchCamera() {
        if (mBrtcEx == null) {
            return -7;
        }
        // The flag flips before the SDK call, so it tracks the requested camera, not one confirmed
        // by the SDK.
        mIsFrontCamera = !mIsFrontCamera;
        mBrtcEx.getDeviceManager().switchCamera(mIsFrontCamera);
        return 0;
    }
}
