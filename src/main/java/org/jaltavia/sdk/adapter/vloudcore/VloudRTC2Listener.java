/*
 * Turns callbacks from the native core into calls on the owning VloudRTC2's listenerProxy,
 * converting core types into SDK types on the way. Most handlers first write a line to the debug
 * panel on the callback thread, then hand a task to rtc.postTask that logs and forwards the event.
 * onExitRoom goes through HandlerManager's main-thread runner instead, and onError reports
 * straight away without posting a task. Statistics snapshots go to rtc.statisticsHandler, where
 * updateStatistics copies them into rtc.externalStatistics under rtc.statisticsLock. The class
 * shares these members of rtc: listenerProxy, sdkDebugPanel, roomConfig and the statistics fields.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.utils.LogUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.utils.HandlerManager;
import org.jaltavia.webrtc.sdk.BRTCCoreCallbackListener;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreCollectionQuality;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLocalStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreRemoteStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreStatistics;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoStreamType;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreVolumeInfo;

/**
 * Overrides the core callback listener's methods. It stores no event state of its own, so every
 * side effect lands on the rtc instance it was built with.
 */
class VloudRTC2Listener extends BRTCCoreCallbackListener {
    /**
     * Logcat tag for native callback lines; the SEI and AI message handlers log under "BRTC-Impl"
     * instead.
     */
    private static final String NATIVE_CB_TAG = "BRTC-native-CB";
    /**
     * Owner whose listenerProxy, debug panel, room config and statistics state every handler reads
     * or writes; it is set once in the constructor.
     */
    final VloudRTC2 rtc;

    public VloudRTC2Listener(VloudRTC2 rtc) {
        this.rtc = rtc;
    }

    /**
     * Warnings are only logged and shown on the debug panel; nothing reaches listenerProxy.
     */
    @Override
    public void onWarning(int warningCode, String warningMessage) {
        LogUtil.i(NATIVE_CB_TAG, "onWarning: " + warningCode + ", " + warningMessage);
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelWarn,
                "Native 层回调警告，警告码：" + warningCode + "，警告描述：" + warningMessage);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelError,
                "Native 层回调错误，错误码：" + errorCode + "，错误描述：" + errorMessage);
        // Called directly on the native callback thread rather than through postTask, so the error
        // is reported even if posted tasks are not being run; the third argument is passed as
        // false.
        rtc.reportError(errorCode, errorMessage, false);
    }

    @Override
    public void onEnterRoom(int result) {
        // Everything after entering the room is deferred into one posted task, so the codec log,
        // the listener call and the start of statistics run together in this order.
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onEnterRoom: " + result);
            // The AVC codec description is reported only when it is non-empty, tagged with the
            // LM_VDM module.
            String mediaCodecInfo = BRTCUtility.getAvcMediaCodecInfo();
            if (!mediaCodecInfo.isEmpty()) {
                BRTCUtils.reportAndLogout2("BRTC-Impl", BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_VDM,
                        "logMediaCodecInfo: " + mediaCodecInfo);
            }
            // The app is told about the room entry before startStatisticsReport runs, so any
            // statistics it later receives come after onEnterRoom.
            rtc.listenerProxy.onEnterRoom(result);
            rtc.startStatisticsReport();
        });
    }

    @Override
    public void onExitRoom(int reason) {
        // Unlike the other events, room exit is marshalled with HandlerManager's main-thread
        // runner instead of rtc.postTask.
        HandlerManager.instance().runTaskOnMainThread(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onExitRoom: " + reason);
            rtc.listenerProxy.onExitRoom(reason);
        });
    }

    @Override
    public void onSwitchRole(int errorCode, String errorMessage) {
        // The debug panel line is written at once on the callback thread, while the log line and
        // listener call wait for the posted task.
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onSwitchRole 事件");
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSwitchRole: " + errorCode + ", " + errorMessage);
            rtc.listenerProxy.onSwitchRole(errorCode, errorMessage);
        });
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onRemoteUserEnterRoom 事件，用户ID：" + userId);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onRemoteUserEnterRoom: " + userId);
            rtc.listenerProxy.onRemoteUserEnterRoom(userId);
            // The debug panel is optional; the remote user card is added only when a panel exists
            // when the task runs.
            if (rtc.sdkDebugPanel != null) {
                rtc.sdkDebugPanel.addRemoteUserCardItem(userId);
            }
        });
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int errorCode) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onRemoteUserLeaveRoom 事件，用户ID：" + userId + "，离开原因：" + errorCode);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onRemoteUserLeaveRoom: " + userId + ", " + errorCode);
            rtc.listenerProxy.onRemoteUserLeaveRoom(userId, errorCode);
            // Mirrors the enter case: the user's card is removed only if a debug panel is present.
            if (rtc.sdkDebugPanel != null) {
                rtc.sdkDebugPanel.removeRemoteUserCardItem(userId);
            }
        });
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onUserVideoAvailable 事件，用户ID：" + userId + "，是否可用：" + available);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onUserVideoAvailable: " + userId + ", " + available);
            rtc.listenerProxy.onUserVideoAvailable(userId, available);
        });
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onUserAudioAvailable 事件，用户ID：" + userId + "，是否可用：" + available);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onUserAudioAvailable: " + userId + ", " + available);
            rtc.listenerProxy.onUserAudioAvailable(userId, available);
        });
    }

    @Override
    public void onUserVideoSizeChanged(String userId, BRTCCoreVideoStreamType streamType, int newWidth, int newHeight) {
        // Size changes are logged at debug level and shown on the panel, but are not forwarded to
        // listenerProxy.
        LogUtil.d(NATIVE_CB_TAG, "onUserVideoSizeChanged: " + userId + ", " + streamType + ", " + newWidth + ", " + newHeight);
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onUserVideoSizeChanged 事件，用户ID：" + userId + "，流类型：" + streamType + "，新宽高："
                        + newWidth + "x" + newHeight);
    }

    @Override
    public void onFirstVideoFrameDecoded(String userId, int width, int height, int decodeTime) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onFirstVideoFrameDeocded 事件，用户ID：" + userId + "，视频分辨率：" + width
                        + "x" + height + "，耗时：" + decodeTime);
        // The decode time is passed through unchanged; the log line treats it as milliseconds.
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onFirstVideoFrameDeocded: " + userId + ", " + width + "x" + height
                    + ", " + decodeTime + "ms");
            rtc.listenerProxy.onFirstVideoFrameDecoded(userId, width, height, decodeTime);
        });
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onFirstAudioFrame 事件，用户ID：" + userId);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onFirstAudioFrame: " + userId);
            rtc.listenerProxy.onFirstAudioFrame(userId);
        });
    }

    @Override
    public void onLocalVideoFallback(boolean fallback) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onLocalVideoFallback 事件，回退还是恢复：" + fallback);
        // The fallback flag is forwarded as is, and the panel text reads it as fallback versus
        // recovery.
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onLocalVideoFallback: " + fallback);
            rtc.listenerProxy.onLocalVideoFallback(fallback);
        });
    }

    @Override
    public void onRemoteVideoFallback(String userId, boolean fallback) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onRemoteVideoFallback 事件，用户ID：" + userId + "，回退还是恢复：" + fallback);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onRemoteVideoFallback: " + userId + ", " + fallback);
            rtc.listenerProxy.onRemoteVideoFallback(userId, fallback);
        });
    }

    @Override
    public void onStatistics(BRTCCoreStatistics statistics) {
        // Verbose-level log of the whole snapshot through its toString.
        Log.v(NATIVE_CB_TAG, "BRTCCoreStatistics: " + statistics);
        // If no statistics handler exists, the snapshot is dropped; otherwise updateStatistics
        // runs on that handler, not on the callback thread.
        if (rtc.statisticsHandler != null) {
            rtc.statisticsHandler.post(() -> updateStatistics(statistics));
        }
    }

    @Override
    public void onQueryUser(String[] datas, String[] types) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onQueryUser 事件");
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onQueryUser: " + datas + ", " + types);
            // The room id is read from rtc.roomConfig when the task runs, not when the native
            // callback arrives.
            rtc.listenerProxy.onQueryUser(rtc.roomConfig.roomId, datas, types);
        });
    }

    @Override
    public void onNetworkQuality(BRTCCoreCollectionQuality[] networkQualityList) {
        Log.v(NATIVE_CB_TAG, "onNetworkQuality: " + networkQualityList.length);
        // An empty quality list returns early, so listenerProxy.onNetworkQuality is never called
        // with an empty list.
        if (networkQualityList.length == 0) {
            return;
        }
        rtc.postTask(() -> {
            ArrayList<BRTCDef.BRTCNetworkQualityInfo> list = new ArrayList<>();
            for (int i = 0; i < networkQualityList.length; i++) {
                // Each core entry becomes one info object with the same user id, and its numeric
                // level is mapped through BRTCNetworkQuality.fromIndex; three entries in, three
                // entries out.
                list.add(new BRTCDef.BRTCNetworkQualityInfo(
                        networkQualityList[i].getUserId(),
                        BRTCDef.BRTCNetworkQuality.fromIndex(networkQualityList[i].getQualityLevel())));
            }
            rtc.listenerProxy.onNetworkQuality(list);
        });
    }

    @Override
    public void onUserVoiceVolume(BRTCCoreVolumeInfo[] volumeList, int volumeType, int totalMaxVoice) {
        // volumeType is only logged and is not passed to the listener.
        Log.v(NATIVE_CB_TAG, "onUserVoiceVolume: " + volumeType + ", " + totalMaxVoice);
        // There is no empty check here, unlike onNetworkQuality, so the listener can receive an
        // empty list together with totalMaxVoice.
        rtc.postTask(() -> {
            ArrayList<BRTCDef.BRTCVolumeInfo> list = new ArrayList<>();
            for (int i = 0; i < volumeList.length; i++) {
                list.add(new BRTCDef.BRTCVolumeInfo(volumeList[i].getUserId(), volumeList[i].getVolume()));
            }
            rtc.listenerProxy.onUserVoiceVolume(list, totalMaxVoice);
        });
    }

    @Override
    public void onRecvSEIMsg(String userId, String message) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onRecvSEIMsg 事件");
        Log.v("BRTC-Impl", "onRecvSEIMsg: " + userId + ", [" + message + "]");
        // TextUtils.isEmpty is true for both null and "", so such messages are dropped before any
        // task is posted; the panel line above is still written.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The string is encoded as UTF-8 bytes inside the task, because the listener API takes a
        // byte array.
        rtc.postTask(() -> rtc.listenerProxy.onRecvSEIMsg(userId, message.getBytes(StandardCharsets.UTF_8)));
    }
    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdId, int seq, String message) {
        Log.v(NATIVE_CB_TAG, "onRecvCustomCmdMsg: " + userId + ", " + cmdId + ", " + seq + ", " + message);
        // No emptiness check happens here; the message is UTF-8 encoded inside the task, and it is
        // logged in full at verbose level first.
        rtc.postTask(() -> {
            rtc.listenerProxy.onRecvCustomCmdMsg(userId, cmdId, seq, message.getBytes(StandardCharsets.UTF_8));
        });
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdId, int errCode, int missed) {
        Log.v(NATIVE_CB_TAG, "onMissCustomCmdMsg: " + userId + ", " + cmdId + ", " + errCode + ", " + missed);
        // The error code and missed count pass through unchanged.
        rtc.postTask(() -> {
            rtc.listenerProxy.onMissCustomCmdMsg(userId, cmdId, errCode, missed);
        });
    }

    @Override
    public void onRecvAIMsg(String userId, String message) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onRecvAIMsg 事件");
        // The text is converted by BRTCUtility.unicodeToChinese before the emptiness check, so an
        // input that converts to an empty string is dropped as well.
        String messageStr = BRTCUtility.unicodeToChinese(message);
        if (TextUtils.isEmpty(messageStr)) {
            return;
        }
        Log.v("BRTC-Impl", "onRecvAIMsg: " + userId + ", [" + messageStr + "]");
        // The converted string, not the raw input, is what gets encoded as UTF-8 and delivered.
        rtc.postTask(() -> rtc.listenerProxy.onRecvAIMsg(userId, messageStr.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onSyncRoom() {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onSyncRoom 事件");
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSyncRoom");
            // A room sync is delivered as onRoomSynced together with the current room id from
            // roomConfig.
            rtc.listenerProxy.onRoomSynced(rtc.roomConfig.roomId);
        });
    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onUserSubStreamAvailable 事件，用户ID：" + userId + "，是否可用：" + available);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onUserSubStreamAvailable: " + userId + ", " + available);
            rtc.listenerProxy.onUserSubStreamAvailable(userId, available);
        });
    }

    @Override
    public void onSendFirstLocalVideoFrame(BRTCCoreVideoStreamType streamType) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onSendFirstLocalVideoFrame 事件，流类型：" + streamType);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSendFirstLocalVideoFrame: " + streamType);
            // Both listener overloads are called, first with the SDK enum built from the stream's
            // native index and then with the raw index itself.
            rtc.listenerProxy.onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType.fromInt(streamType.getNativeIndex()));
            rtc.listenerProxy.onSendFirstLocalVideoFrame(streamType.getNativeIndex());
        });
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelInfo,
                "Native 层回调 onSendFirstLocalAudioFrame 事件");
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onSendFirstLocalAudioFrame");
            rtc.listenerProxy.onSendFirstLocalAudioFrame();
        });
    }

    @Override
    public void onConnectionLost() {
        // The connection-state callbacks write nothing to the debug panel; they only log and
        // forward inside the posted task.
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onConnectionLost");
            rtc.listenerProxy.onConnectionLost();
        });
    }

    @Override
    public void onTryToReconnect() {
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onTryToReconnect");
            rtc.listenerProxy.onTryToReconnect();
        });
    }

    @Override
    public void onConnectionRecovery() {
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onConnectionRecovery");
            rtc.listenerProxy.onConnectionRecovery();
        });
    }

    @Override
    public void onScreenCaptureStarted() {
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCaptureStarted");
            rtc.listenerProxy.onScreenCaptureStarted();
        });
    }

    @Override
    public void onScreenCaptureStoped(int reason) {
        // The stop reason is forwarded, while the pause and resume handlers below only log their
        // reason.
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCaptureStoped: " + reason);
            rtc.listenerProxy.onScreenCaptureStoped(reason);
        });
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCapturePaused: " + reason);
            // The reason is dropped here; listenerProxy's pause call takes no arguments.
            rtc.listenerProxy.onScreenCapturePaused();
        });
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onScreenCaptureResumed: " + reason);
            rtc.listenerProxy.onScreenCaptureResumed();
        });
    }

    @Override
    public void onControlStreamFailed(String userId, BRTCCoreVideoStreamType streamType, int signal, boolean result) {
        rtc.addLogToDebugPanel(BRTCDef.BRTCLogLevel.BRTCLogLevelError,
                "Native 层回调 onControlStreamFailed 事件，用户ID：" + userId + ", 流类型：" + streamType
                        + ", 控制类型：" + signal + ", 是否静音：" + result);
        rtc.postTask(() -> {
            LogUtil.i(NATIVE_CB_TAG, "onControlStreamFailed: " + userId + ", " + streamType + ", " + signal + ", " + result);
            // The stream type crosses into the listener as its native index int rather than the
            // core enum.
            rtc.listenerProxy.onControlStreamFailed(userId, streamType.getNativeIndex(), signal, result);
        });
    }
    /**
     * Runs on statisticsHandler. It adds one local entry per core local statistic and one remote
     * entry per core remote statistic, then overwrites the totals. A snapshot with 2 local and 3
     * remote items appends 2 and 3 entries. Nothing in this method clears localArray or
     * remoteArray.
     */
    private void updateStatistics(BRTCCoreStatistics coreStatistics) {
        for (int i = 0; i < coreStatistics.localStatistics.length; i++) {
            BRTCStatistics.BRTCLocalStatistics statistics = new BRTCStatistics.BRTCLocalStatistics();
            BRTCCoreLocalStatistics coreLocalStatistics = coreStatistics.localStatistics[i];
            statistics.audioBitrate = coreLocalStatistics.audioBitrate;
            statistics.videoBitrate = coreLocalStatistics.videoBitrate;
            statistics.audioSampleRate = coreLocalStatistics.audioSampleRate;
            statistics.frameRate = coreLocalStatistics.frameRate;
            statistics.width = coreLocalStatistics.width;
            statistics.height = coreLocalStatistics.height;
            // Stream types are stored as native index ints, matching what the listener callbacks
            // receive.
            statistics.streamType = coreLocalStatistics.streamType.getNativeIndex();
            // The lock is taken once per entry rather than around the whole loop, so a reader
            // holding statisticsLock may see only part of one snapshot's entries.
            synchronized (rtc.statisticsLock) {
                rtc.externalStatistics.localArray.add(statistics);
            }
        }

        for (int i = 0; i < coreStatistics.remoteStatistics.length; i++) {
            BRTCStatistics.BRTCRemoteStatistics statistics = new BRTCStatistics.BRTCRemoteStatistics();
            BRTCCoreRemoteStatistics coreRemoteStatistics = coreStatistics.remoteStatistics[i];
            statistics.userId = coreRemoteStatistics.userId;
            statistics.finalLoss = coreRemoteStatistics.finalLoss;
            statistics.audioBitrate = coreRemoteStatistics.audioBitrate;
            statistics.videoBitrate = coreRemoteStatistics.videoBitrate;
            statistics.audioSampleRate = coreRemoteStatistics.audioSampleRate;
            statistics.frameRate = coreRemoteStatistics.frameRate;
            statistics.width = coreRemoteStatistics.width;
            statistics.height = coreRemoteStatistics.height;
            // jitterBufferDelay and finalLoss exist only on remote entries; local entries carry no
            // loss or delay fields.
            statistics.jitterBufferDelay = coreRemoteStatistics.jitterBufferDelay;
            statistics.streamType = coreRemoteStatistics.streamType.getNativeIndex();
            synchronized (rtc.statisticsLock) {
                rtc.externalStatistics.remoteArray.add(statistics);
            }

        }

        // The totals are replaced by the latest snapshot, not added up, and the core recvBytes
        // field maps to receiveBytes.
        synchronized (rtc.statisticsLock) {
            rtc.externalStatistics.sendBytes = coreStatistics.sendBytes;
            rtc.externalStatistics.receiveBytes = coreStatistics.recvBytes;
            rtc.externalStatistics.rtt = coreStatistics.rtt;
            rtc.externalStatistics.upLoss = coreStatistics.upLoss;
            rtc.externalStatistics.downLoss = coreStatistics.downLoss;
        }
    }
}
