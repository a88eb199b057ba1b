package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListenerEx;
import org.jaltavia.sdk.model.output.BRTCStatistics;

import support.ListenerCalls;

/**
 * It extends BRTCListenerEx so it can stand in wherever a full listener is expected, and it keeps
 * no fields beyond the static tag.
 */
public class NullBRTCListener extends BRTCListenerEx {
    @Override
    public void onFirstAudioFrame(@NonNull String userId) {
        // Only this instance and TAG are passed on, so the event's own arguments are not part of
        // the report.
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onFirstVideoFrame(@NonNull String userId, int streamType, int width, int height) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onFirstVideoFrameDecoded(@NonNull String userId, int streamType, int width, int height) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onConnectionLost() {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onConnectionRecovery() {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onEnterRoom(long time) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    /**
     * Errors are also only reported as unexpected calls and are not handled; the code, message and
     * bundle are dropped.
     */
    @Override
    public void onError(int errCode, @NonNull String errInfo, Bundle bundle) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onExitRoom(int reason) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onMissCustomCmdMsg(@NonNull String userId, int cmdID, int errCode, int missed) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onRecvCustomCmdMsg(@NonNull String userId, int cmdID, int seq, byte[] message) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onRecvSEIMsg(@NonNull String userId, byte[] message) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onRemoteUserEnterRoom(@NonNull String userId) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onRemoteUserLeaveRoom(@NonNull String userId, int reason) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onRemoteVideoFallback(@NonNull String userId, boolean fallback) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onScreenCapturePaused() {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onScreenCaptureResumed() {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onScreenCaptureStarted() {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onStatistics(@NonNull BRTCStatistics data) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onSwitchRole(int errCode, @NonNull String errMsg) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onTryToReconnect() {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onUserAudioAvailable(@NonNull String userId, boolean available) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onUserListPageNotify(boolean enableNotify) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onUserSubStreamAvailable(@NonNull String userId, boolean available) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onUserVideoAvailable(@NonNull String userId, boolean available) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onUserVoiceVolume(@NonNull ArrayList<BRTCDef.BRTCVolumeInfo> volumeInfos, int count) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    /**
     * The enum overloads of onExitRoom, onFirstVideoFrame and onSendFirstLocalVideoFrame report
     * just like their int counterparts above, so whichever form the caller uses is caught.
     */
    @Override
    public void onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON result) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onFirstVideoFrame(@NonNull String userId, BRTCDef.BRTCVideoStreamType streamType, int width, int height) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType streamType) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    /**
     * From here on, audio silence, audio route, camera and mic readiness, stream control failures,
     * network quality, user queries and room sync are accepted silently. Moving a method into or
     * out of this group changes whether its stray calls are flagged.
     */
    @Override
    public void onAudioRecordSilencedNotify(boolean silenced) {
    }

    @Override
    public void onAudioRouteChange(@NonNull BRTCDef.BRTCAudioRoute route) {
    }

    @Override
    public void onCameraDidReady() {
    }

    @Override
    public void onControlStreamFailed(String s, int result, int currentUpdate, boolean isForce) {
    }

    /**
     * This is the one method in the trailing group that still reports, so a local video fallback
     * reaching this listener is flagged.
     */
    @Override
    public void onLocalVideoFallback(boolean fallback) {
        ListenerCalls.reportUnexpectedCall(this, TAG);
    }

    @Override
    public void onMicDidReady() {
    }

    /**
     * Network quality is dropped silently, whereas onStatistics reports.
     */
    @Override
    public void onNetworkQuality(@NonNull ArrayList<BRTCDef.BRTCNetworkQualityInfo> userQuality) {
    }

    @Override
    public void onQueryUser(String s, String[] src, String[] dst) {
    }

    @Override
    public void onRoomSynced(String s) {
    }

    /**
     * This tag goes with every report, and being static it is already set when any callback runs.
     */
    private static final String TAG = "NullBRTCListener";
}
