/*
 * Relays engine callbacks to an application-supplied listener, handing each one to HandlerManager
 * to run on the main thread. Because BRTCListenerProxy is itself a BRTCListenerEx, the engine can
 * hold it as a single fixed listener while setExternalListener replaces the real target
 * underneath. Each callback captures its arguments in a lambda, and the target is looked up only
 * when that task runs, not when the event arrives. With no listener set, events go to a
 * DefaultExternalListener instance instead. Four extended callbacks reach the target only when it
 * is itself a BRTCListenerEx.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCListenerEx;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

public class BRTCListenerProxy extends BRTCListenerEx {
    private static final String TAG = "BRTCListenerProxy";
    /**
     * Fallback target that getExternalListener returns while externalListener is null. It is
     * created once per proxy, so every event reuses the same instance. Its type is BRTCListenerEx,
     * so the four callbacks guarded by instanceof also reach it when no listener is set.
     */
    private final BRTCListenerEx nullListener = new DefaultExternalListener();
    /**
     * Starts as null and stays null until setExternalListener is called; setting it to null again
     * restores the fallback. It is read only through getExternalListener.
     */
    private BRTCListener externalListener;

    @NonNull
    private BRTCListener getExternalListener() {
        // The field is copied to a local before the check so that the null test and the returned
        // value use the same reference. If the field were read twice and setExternalListener
        // cleared it in between, this method could return null even though it is marked NonNull.
        BRTCListener externalListener = this.externalListener;
        return externalListener == null ? nullListener : externalListener;
    }

    @Override
    public void onError(int errCode, @NonNull String errMsg, Bundle extraInfo) {
        // Both errMsg and extraInfo are captured by reference and handed to the listener later on
        // the main thread. If the caller changes the Bundle after onError returns, the listener
        // may see those changes.
        runTaskOnMainThread(() -> getExternalListener().onError(errCode, errMsg, extraInfo));
    }

    @Override
    public void onExitRoom(int reason) {
        // The int form of onExitRoom and the enum form below are forwarded separately, each to the
        // overload of the same type. No conversion between the two happens here.
        runTaskOnMainThread(() -> getExternalListener().onExitRoom(reason));
    }

    @Override
    public void onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
        runTaskOnMainThread(() -> getExternalListener().onExitRoom(reason));
    }

    @Override
    public void onEnterRoom(long elapsed) {
        runTaskOnMainThread(() -> getExternalListener().onEnterRoom(elapsed));
    }

    @Override
    public void onMicDidReady() {
        runTaskOnMainThread(() -> getExternalListener().onMicDidReady());
    }

    @Override
    public void onCameraDidReady() {
        runTaskOnMainThread(() -> getExternalListener().onCameraDidReady());
    }

    @Override
    public void onRemoteVideoFallback(@NonNull String userId, boolean isFallback) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteVideoFallback(userId, isFallback));
    }

    @Override
    public void onLocalVideoFallback(boolean isFallback) {
        runTaskOnMainThread(() -> getExternalListener().onLocalVideoFallback(isFallback));
    }

    @Override
    public void onControlStreamFailed(final String userId, final int streamChannelID , final int errorCode, final boolean isTuning ) {
        // This event reaches the target only when it is a BRTCListenerEx. A listener passed in as
        // a plain BRTCListener drops it silently, and the fallback is not used instead. The type
        // check runs at delivery time on the main thread, so it applies to whichever listener is
        // set at that moment.
        runTaskOnMainThread(() -> {
            BRTCListener listener = getExternalListener();
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onControlStreamFailed(userId, streamChannelID, errorCode, isTuning);
            }
        });
    }

    @Override
    public void onNetworkQuality(@NonNull ArrayList<BRTCDef.BRTCNetworkQualityInfo> networkQualityList) {
        // The list itself is passed along, not a copy, so the listener reads its contents as they
        // are when the task runs.
        runTaskOnMainThread(() -> getExternalListener().onNetworkQuality(networkQualityList));
    }

    @Override
    public void onConnectionLost() {
        runTaskOnMainThread(() -> getExternalListener().onConnectionLost());
    }

    @Override
    public void onTryToReconnect() {
        runTaskOnMainThread(() -> getExternalListener().onTryToReconnect());
    }

    @Override
    public void onConnectionRecovery() {
        runTaskOnMainThread(() -> getExternalListener().onConnectionRecovery());
    }

    @Override
    public void onStatistics(@NonNull BRTCStatistics statistics) {
        runTaskOnMainThread(() -> getExternalListener().onStatistics(statistics));
    }

    @Override
    public void onMissCustomCmdMsg(@NonNull String userId, int cmdID, int errCode, int missed) {
        runTaskOnMainThread(() -> getExternalListener().onMissCustomCmdMsg(userId, cmdID, errCode, missed));
    }

    @Override
    public void onRecvCustomCmdMsg(@NonNull String userId, int cmdID, int seq, byte[] message) {
        // The message array is forwarded as the same reference. Any writes to it between this call
        // and the main-thread delivery are visible to the listener.
        runTaskOnMainThread(() -> getExternalListener().onRecvCustomCmdMsg(userId, cmdID, seq, message));
    }


    @Override
    public void onRecvSEIMsg(@NonNull String userId, byte[] data) {
        runTaskOnMainThread(() -> getExternalListener().onRecvSEIMsg(userId, data));
    }

    @Override
    public void onUserVideoAvailable(@NonNull String userId, boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserVideoAvailable(userId, available));
    }

    @Override
    public void onUserSubStreamAvailable(@NonNull String userId, boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserSubStreamAvailable(userId, available));
    }

    @Override
    public void onUserAudioAvailable(@NonNull String userId, boolean available) {
        runTaskOnMainThread(() -> getExternalListener().onUserAudioAvailable(userId, available));
    }

    @Override
    public void onFirstVideoFrame(@NonNull String userId, BRTCDef.BRTCVideoStreamType streamType, int width,
                                  int height) {
        // This overload takes the stream type as an enum, and the next one takes an int. Each goes
        // to the matching overload on the target, so the proxy never maps one form onto the other.
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrame(userId, streamType, width, height));
    }

    @Override
    public void onFirstVideoFrame(@NonNull String userId, int streamType, int width, int height) {
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrame(userId, streamType, width, height));
    }

    @Override
    public void onFirstVideoFrameDecoded(@NonNull String userId, int streamType,
                                         int width, int height) {
        runTaskOnMainThread(() -> getExternalListener().onFirstVideoFrameDecoded(userId, streamType, width, height));
    }

    @Override
    public void onFirstAudioFrame(@NonNull String userId) {
        runTaskOnMainThread(() -> getExternalListener().onFirstAudioFrame(userId));
    }

    @Override
    public void onUserVoiceVolume(@NonNull ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume) {
        // The volume list is shared with the caller, just like the network quality list, and is
        // read at delivery time.
        runTaskOnMainThread(() -> getExternalListener().onUserVoiceVolume(userVolumes, totalVolume));
    }

    @Override
    public void onRecvAIMsg(@NonNull String userId, byte[] message) {
        runTaskOnMainThread(() -> getExternalListener().onRecvAIMsg(userId, message));
    }

    @Override
    public void onScreenCaptureStarted() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureStarted());
    }

    @Override
    public void onScreenCapturePaused() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCapturePaused());
    }

    @Override
    public void onScreenCaptureResumed() {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureResumed());
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        runTaskOnMainThread(() -> getExternalListener().onScreenCaptureStoped(reason));
    }

    @Override
    public void onSwitchRole(int errorCode, @NonNull String errorMsg) {
        runTaskOnMainThread(() -> getExternalListener().onSwitchRole(errorCode, errorMsg));
    }

    @Override
    public void onRemoteUserEnterRoom(@NonNull String userId) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteUserEnterRoom(userId));
    }

    @Override
    public void onRemoteUserLeaveRoom(@NonNull String userId, int reason) {
        runTaskOnMainThread(() -> getExternalListener().onRemoteUserLeaveRoom(userId, reason));
    }

    @Override
    public void onSendFirstLocalVideoFrame(int streamType) {
        // The int and enum overloads of onSendFirstLocalVideoFrame are forwarded independently, in
        // the same way as onFirstVideoFrame.
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalVideoFrame(streamType));
    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType streamType) {
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalVideoFrame(streamType));
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        runTaskOnMainThread(() -> getExternalListener().onSendFirstLocalAudioFrame());
    }

    @Override
    public void onEnterBliveRoom(long elapsed, BRTCDef.MixStreamTask[] mixStreamTasks) {
        // The mixStreamTasks array reference is captured as-is and delivered later on the main
        // thread.
        runTaskOnMainThread(() -> getExternalListener().onEnterBliveRoom(elapsed, mixStreamTasks));
    }

    @Override
    public void onExitBliveRoom(int reason) {
        runTaskOnMainThread(() -> getExternalListener().onExitBliveRoom(reason));
    }

    @Override
    public void onBliveConnectionLost() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConnectionLost());
    }

    @Override
    public void onBliveTryToReconnect() {
        runTaskOnMainThread(() -> getExternalListener().onBliveTryToReconnect());
    }

    @Override
    public void onBliveConnectionRecovery() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConnectionRecovery());
    }

    @Override
    public void onBliveConflictLogin() {
        runTaskOnMainThread(() -> getExternalListener().onBliveConflictLogin());
    }

    @Override
    public void onBliveSwitchRole(BRTCDef.BRTCRoleType role) {
        runTaskOnMainThread(() -> getExternalListener().onBliveSwitchRole(role));
    }

    @Override
    public void onAudioRecordSilencedNotify(boolean silenced) {
        runTaskOnMainThread(() -> getExternalListener().onAudioRecordSilencedNotify(silenced));
    }

    @Override
    public void onAudioRouteChange(@NonNull BRTCDef.BRTCAudioRoute route) {
        runTaskOnMainThread(() -> getExternalListener().onAudioRouteChange(route));
    }

    @Override
    public void onStartTranscode(String taskid) {
        runTaskOnMainThread(() -> getExternalListener().onStartTranscode(taskid));
    }

    @Override
    public void onStopTranscode(String taskid) {
        runTaskOnMainThread(() -> getExternalListener().onStopTranscode(taskid));
    }

    @Override
    public void onMixedNotification(String taskid, String notifyInfo) {
        runTaskOnMainThread(() -> getExternalListener().onMixedNotification(taskid, notifyInfo));
    }

    @Override
    public void onMixStreamAdded(String streamId, BRTCDef.MixSteamAddressBean mixSteamAddressBean) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamAdded(streamId, mixSteamAddressBean));
    }

    @Override
    public void onMixStreamUpdate(String streamId, BRTCDef.MixSteamAddressBean mixSteamAddressBean) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamUpdate(streamId, mixSteamAddressBean));
    }

    @Override
    public void onMixStreamRemoved(String streamId) {
        runTaskOnMainThread(() -> getExternalListener().onMixStreamRemoved(streamId));
    }

    @Override
    public void onRoomSynced(String roomJson) {
        // This callback uses the same BRTCListenerEx guard as onControlStreamFailed. A target of
        // the base type gets nothing, and the check happens when the task runs.
        runTaskOnMainThread(() -> {
            BRTCListener listener = getExternalListener();
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onRoomSynced(roomJson);
            }
        });
    }


    @Override
    public void onQueryUser(String roomId, String[] identifiers, String[] invalidIdentifiers) {
        // Both identifier arrays are forwarded by reference, and the event is delivered only to a
        // BRTCListenerEx target.
        runTaskOnMainThread(() -> {
            BRTCListener listener = getExternalListener();
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onQueryUser(roomId, identifiers, invalidIdentifiers);
            }
        });
    }

    @Override
    public void onUserListPageNotify(boolean isFirst) {
        // The page flag is delivered only when the current target is a BRTCListenerEx. Otherwise
        // the task runs and does nothing.
        runTaskOnMainThread(() -> {
            BRTCListener listener = getExternalListener();
            if (listener instanceof BRTCListenerEx) {
                ((BRTCListenerEx) listener).onUserListPageNotify(isFirst);
            }
        });
    }
    // Non Proxy Methods
    // ---------------------------------------------------------------------------------------------

    public void setExternalListener(BRTCListener externalListener) {
        // The new value takes effect for tasks that are already queued but have not yet run,
        // because each lambda reads the listener only when it executes. Passing null sends those
        // pending events to the fallback instead.
        this.externalListener = externalListener;
    }

    /**
     * Every callback in this class routes its work through this one method. Changing how or where
     * events are dispatched therefore means changing only this line, and all events then follow
     * the new path.
     */
    private void runTaskOnMainThread(Runnable runnable) {
        HandlerManager.instance().runTaskOnMainThread(runnable);
    }
}
