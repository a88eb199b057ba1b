/*
 * Provides a listener in which every callback, including the overloads that take an int or an enum
 * for the same event, has an empty body. A subclass can extend it and override only the events it
 * handles, and all other events are dropped.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListenerEx;
import org.jaltavia.sdk.model.output.BRTCStatistics;

public class DefaultExternalListener extends BRTCListenerEx {
    @Override
    public void onFirstAudioFrame(@NonNull String userId) {
    }

    /**
     * This is the int-typed stream variant. The enum-typed overload further down is a separate
     * method, so a subclass that overrides only one form still drops calls made through the other.
     */
    @Override
    public void onFirstVideoFrame(@NonNull String userId, int streamType, int width, int height) {
    }

    @Override
    public void onFirstVideoFrameDecoded(@NonNull String userId, int streamType, int width, int height) {
    }

    @Override
    public void onConnectionLost() {
    }

    @Override
    public void onConnectionRecovery() {
    }

    @Override
    public void onEnterRoom(long time) {
    }

    @Override
    public void onError(int ret, @NonNull String errMsg, Bundle extraInfo) {
    }

    /**
     * This pairs with the enum-reason overload of onExitRoom below. Which one fires depends on the
     * caller, so a subclass that must see every exit has to override both.
     */
    @Override
    public void onExitRoom(int reason) {
    }

    @Override
    public void onMissCustomCmdMsg(@NonNull String userId, int cmdId, int errCode, int missed) {
    }

    @Override
    public void onRecvCustomCmdMsg(@NonNull String userId, int cmdId, int seq, byte[] message) {
    }

    @Override
    public void onRecvSEIMsg(@NonNull String userId, byte[] message) {
    }

    @Override
    public void onRemoteUserEnterRoom(@NonNull String userId) {
    }

    @Override
    public void onRemoteUserLeaveRoom(@NonNull String userId, int reason) {
    }

    @Override
    public void onRemoteVideoFallback(@NonNull String userId, boolean fallback) {
    }

    @Override
    public void onScreenCapturePaused() {
    }

    @Override
    public void onScreenCaptureResumed() {
    }

    @Override
    public void onScreenCaptureStarted() {
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
    }

    /**
     * This is the int-typed counterpart of the enum overload further down, and each must be
     * overridden on its own.
     */
    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
    }

    /**
     * Statistics arrive here and are discarded, so a subclass that needs them must override this
     * method.
     */
    @Override
    public void onStatistics(@NonNull BRTCStatistics statistics) {
    }

    @Override
    public void onSwitchRole(int errCode, @NonNull String errMsg) {

    }

    @Override
    public void onTryToReconnect() {
    }

    @Override
    public void onUserAudioAvailable(@NonNull String userId, boolean available) {
    }

    @Override
    public void onUserListPageNotify(boolean enableNotify) {
    }

    @Override
    public void onUserSubStreamAvailable(@NonNull String userId, boolean available) {
    }

    @Override
    public void onUserVideoAvailable(@NonNull String userId, boolean available) {
    }

    @Override
    public void onUserVoiceVolume(@NonNull ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    @Override
    public void onLocalVideoFallback(boolean reason) {
    }

    @Override
    public void onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON result) {

    }

    @Override
    public void onFirstVideoFrame(@NonNull String userId, BRTCDef.BRTCVideoStreamType streamType, int width, int height) {

    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType streamType) {

    }

    @Override
    public void onNetworkQuality(@NonNull ArrayList<BRTCDef.BRTCNetworkQualityInfo> userQuality) {
    }

    @Override
    public void onAudioRecordSilencedNotify(boolean silenced) {
    }

    @Override
    public void onAudioRouteChange(@NonNull BRTCDef.BRTCAudioRoute route) {
    }

    @Override
    public void onCameraDidReady() {
    }

    /**
     * The unnamed string parameters here and in onQueryUser and onRoomSynced are ignored, like
     * every other argument in this class.
     */
    @Override
    public void onControlStreamFailed(String s, int result, int currentUpdate, boolean isForce) {
    }

    @Override
    public void onMicDidReady() {
    }

    @Override
    public void onQueryUser(String s, String[] src, String[] dst) {
    }

    @Override
    public void onRoomSynced(String s) {
    }

}
