// Stand-in for the live-class SDK's local publisher (com.baijiayun.livecore.wrapper.LPRecorder). No device
// is captured and nothing is sent: it keeps the attach/publish state that calls give it and emits it.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.bjyrtcengine.Defines;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class LPRecorder {
    private LPCameraView preview;
    private LPConstants.LPResolutionType captureDefinition = LPConstants.LPResolutionType._540;
    private LPConstants.LPResolutionType maxVideoDefinition = LPConstants.LPResolutionType._720;
    private boolean publishing;
    private Defines.BJYRtcCommon.VideoMirrorMode localVideoMirrorMode = Defines.BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR;
    private int cameraOrientation = 1;
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Defines.BJYRtcCommon.VideoMirrorMode> mirrorMode = BehaviorSubject.createDefault(Defines.BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR);

    public void setPreview(LPCameraView preview) { this.preview = preview; }
    public LPCameraView getPreview() { return preview; }

    public void setCaptureVideoDefinition(LPConstants.LPResolutionType definition) { captureDefinition = definition; }
    public LPConstants.LPResolutionType getVideoDefinition() { return captureDefinition; }
    public LPConstants.LPResolutionType getMaxVideoDefinition() { return maxVideoDefinition; }

    public void publish() { publishing = true; }
    public void stopPublishing() {
        publishing = false;
        cameraOn.onNext(false);
        micOn.onNext(false);
    }
    public boolean isPublishing() { return publishing; }

    public void attachAVideo() { attachAudio(); attachVideo(); }
    public void attachAudio() { micOn.onNext(true); }
    public void detachAudio() { micOn.onNext(false); }
    public void attachVideo() { cameraOn.onNext(true); }
    public void detachVideo() { cameraOn.onNext(false); }
    public boolean isAudioAttached() { return micOn.getValue(); }
    public boolean isVideoAttached() { return cameraOn.getValue(); }

    public Observable<Boolean> getObservableOfCameraOn() { return cameraOn; }
    public Observable<Boolean> getObservableOfMicOn() { return micOn; }

    public Defines.BJYRtcCommon.VideoMirrorMode getLocalVideoMirrorMode() { return localVideoMirrorMode; }
    public void setLocalVideoMirrorMode(Defines.BJYRtcCommon.VideoMirrorMode mirror) {
        localVideoMirrorMode = mirror;
        mirrorMode.onNext(mirror);
    }
    public Observable<Defines.BJYRtcCommon.VideoMirrorMode> getObservableOfLocalVideoMirrorMode() { return mirrorMode; }

    public int getCameraOrientation() { return cameraOrientation; }
    public void switchCamera() { cameraOrientation = cameraOrientation == 1 ? 0 : 1; }
}
