// Stand-in for the RTC SDK's room listener (org.jaltavia.sdk.BRTCListener): the engine's callbacks,
// each doing nothing unless a listener overrides it.
package org.jaltavia.sdk;

import android.os.Bundle;

import org.jaltavia.sdk.model.output.BRTCStatistics;

import java.util.ArrayList;

public abstract class BRTCListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {}
    public void onEnterRoom(long elapsed) {}
    public void onExitRoom(int reason) {}
    public void onFirstAudioFrame(String userId) {}
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {}
    public void onFirstVideoFrameDecoded(String userId, int streamType, int width, int height) {}
    public void onConnectionLost() {}
    public void onConnectionRecovery() {}
    public void onTryToReconnect() {}
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {}
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message) {}
    public void onRecvSEIMsg(String userId, byte[] data) {}
    public void onRemoteUserEnterRoom(String userId) {}
    public void onRemoteUserLeaveRoom(String userId, int reason) {}
    public void onRemoteVideoFallback(String userId, boolean fallbackOrRecovery) {}
    public void onScreenCaptureStarted() {}
    public void onScreenCapturePaused() {}
    public void onScreenCaptureResumed() {}
    public void onScreenCaptureStoped(int reason) {}
    public void onSendFirstLocalAudioFrame() {}
    public void onSendFirstLocalVideoFrame(int streamType) {}
    public void onStatistics(BRTCStatistics statistics) {}
    public void onSwitchRole(int errCode, String errMsg) {}
    public void onUserAudioAvailable(String userId, boolean available) {}
    public void onUserListPageNotify(boolean isFinished) {}
    public void onUserSubStreamAvailable(String userId, boolean available) {}
    public void onUserVideoAvailable(String userId, boolean available) {}
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {}
}
