// Stand-in for the RTC SDK's engine front (org.jaltavia.sdk.BRTC). The SDK's engine runs on its
// native media core, which is not rebuilt; sharedInstance() hands out one BRTCImpl that keeps what
// the calls set and answers through the listener (see BRTCImpl).
package org.jaltavia.sdk;

import android.content.Context;
import android.view.SurfaceView;

public abstract class BRTC {
    private static BRTCImpl sharedInstance;

    public static synchronized BRTC sharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new BRTCImpl(context.getApplicationContext());
        }
        return sharedInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sharedInstance != null) {
            sharedInstance.setListener(null);
            sharedInstance = null;
        }
    }

    public abstract void setListener(BRTCListener listener);
    public abstract void setConsoleEnabled(boolean enabled);
    public abstract void setLogLevel(BRTCDef.BRTCLogLevel level);
    public abstract void setLogFile(String filePath);
    public abstract void callExperimentalAPI(String jsonStr);
    public abstract void enterRoom(BRTCDef.BRTCParams params);
    public abstract void exitRoom();
    public abstract void switchRole(BRTCDef.BRTCRoleType role);
    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality quality);
    public abstract void stopLocalAudio();
    public abstract void muteLocalAudio(boolean mute);
    public abstract void enableVideoCapture(boolean enable);
    public abstract void startLocalPreview(SurfaceView view);
    public abstract void stopLocalPreview();
    public abstract void muteLocalVideo(boolean mute);
    public abstract void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType, SurfaceView view);
    public abstract void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType streamType);
    public abstract void muteAllRemoteVideoStreams(boolean mute);
    public abstract void muteAllRemoteAudio(boolean mute);
    public abstract void setAudioPlayoutVolume(int volume);
    public abstract void enableAudioVolumeEvaluation(int intervalMs);
    public abstract void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param);
    public abstract void enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam smallParam);
    public abstract BRTCAudioEffectManager getAudioEffectManager();
    public abstract BRTCDeviceManager getDeviceManager();
}
