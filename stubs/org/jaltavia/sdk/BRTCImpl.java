// Stand-in for the RTC SDK's engine (org.jaltavia.sdk.BRTCImpl) over its native media core, which is
// not rebuilt: no media is captured, sent or received. It keeps what the calls set (room, role, audio
// and video flags, views, encoder parameters, volume) and answers through the listener on the main
// thread: entering a room succeeds with the time it took, exiting reports reason 0, a role switch
// succeeds.
package org.jaltavia.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Map;

public class BRTCImpl extends BRTCEx {
    interface ListenerCall {
        void call(BRTCListener listener);
    }

    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BRTCAudioEffectManager audioEffectManager = new BRTCAudioEffectManager();
    private final BRTCDeviceManager deviceManager = new BRTCDeviceManager(this);
    private BRTCListener listener;
    public boolean consoleEnabled;
    public BRTCDef.BRTCLogLevel logLevel;
    public String logFile;
    public String experimentalParams;
    public BRTCDef.BRTCParams room;
    public BRTCDef.BRTCRoleType role = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    public BRTCDef.BRTCAudioQuality localAudio;
    public boolean localAudioMuted;
    public boolean videoCapture = true;
    public SurfaceView localPreview;
    public boolean localVideoMuted;
    public boolean remoteVideoMuted;
    public boolean remoteAudioMuted;
    public final Map<String, SurfaceView> remoteViews = new HashMap<>();
    public int playoutVolume = 100;
    public int volumeEvaluationInterval;
    public BRTCDef.BRTCVideoEncParam videoEncParam;
    public BRTCDef.BRTCVideoEncParam smallVideoEncParam;
    private long enterRequestedAt;

    BRTCImpl(Context context) {
        this.context = context;
    }

    void post(ListenerCall call) {
        handler.post(() -> {
            if (listener != null) {
                call.call(listener);
            }
        });
    }

    @Override
    public void setListener(BRTCListener listener) {
        this.listener = listener;
    }

    @Override
    public void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel level) {
        logLevel = level;
    }

    @Override
    public void setLogFile(String filePath) {
        logFile = filePath;
    }

    @Override
    public void callExperimentalAPI(String jsonStr) {
        experimentalParams = jsonStr;
    }

    @Override
    public void enterRoom(BRTCDef.BRTCParams params) {
        if (params == null || params.roomId == null || params.roomId.isEmpty()) {
            post(l -> l.onError(-1, "room id is required", null));
            return;
        }
        room = params;
        enterRequestedAt = SystemClock.elapsedRealtime();
        post(l -> l.onEnterRoom(SystemClock.elapsedRealtime() - enterRequestedAt));
    }

    @Override
    public void exitRoom() {
        if (room == null) {
            return;
        }
        room = null;
        localAudio = null;
        localPreview = null;
        remoteViews.clear();
        post(l -> l.onExitRoom(0));
    }

    @Override
    public void switchRole(BRTCDef.BRTCRoleType role) {
        this.role = role;
        post(l -> l.onSwitchRole(0, ""));
    }

    @Override
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        localAudio = quality;
    }

    @Override
    public void stopLocalAudio() {
        localAudio = null;
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    @Override
    public void enableVideoCapture(boolean enable) {
        videoCapture = enable;
    }

    @Override
    public void startLocalPreview(SurfaceView view) {
        localPreview = view;
    }

    @Override
    public void stopLocalPreview() {
        localPreview = null;
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
    }

    @Override
    public void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, SurfaceView view) {
        remoteViews.put(userId, view);
    }

    @Override
    public void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType) {
        remoteViews.remove(userId);
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean mute) {
        remoteVideoMuted = mute;
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeEvaluationInterval = intervalMs;
    }

    @Override
    public void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param) {
        videoEncParam = param;
    }

    @Override
    public void enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam smallParam) {
        smallVideoEncParam = enable ? smallParam : null;
    }

    @Override
    public BRTCAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    @Override
    public BRTCDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
