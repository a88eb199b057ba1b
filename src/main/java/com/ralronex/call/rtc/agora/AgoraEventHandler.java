/*
 * Receives the Agora engine's callbacks and turns each into a log line. Every override first calls
 * the superclass method, then formats its arguments and writes them through SYCallLog.log, except
 * onError, which goes to Android's Log at error level. The only state is lastRtcStatsTime, which
 * throttles onRtcStats. Most overrides are final; the ones left open are onError,
 * onJoinChannelSuccess, onUserJoined, onUserOffline, onConnectionLost, onRtcStats,
 * onNetworkQuality, onRemoteAudioStateChanged, onRemoteVideoStateChanged, onFirstRemoteAudioFrame
 * and onFirstRemoteVideoFrame, so a subclass can hook those, and it keeps their logging only if it
 * calls super.
 */
package com.ralronex.call.rtc.agora;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;

import com.ralronex.call.SYCallLog;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.UserInfo;

public class AgoraEventHandler extends IRtcEngineEventHandler {

    /**
     * Log tag used only by onError; every other callback logs through SYCallLog without it.
     */
    private static final String TAG = "SYCALL-AgoraEventHandler";
    /**
     * Wall-clock time in milliseconds of the last onRtcStats line that was written. It starts at
     * 0, so the first stats callback always logs; being public, outside code can set it back to 0
     * to make the next callback log.
     */
    public long lastRtcStatsTime;

    @Override
    public void onError(int err) {
        super.onError(err);

        String description = "onError:" + err;
        if (TextUtils.isEmpty(description))
            return;

        // Errors are written to Android's Log at error level under TAG rather than passed to
        // SYCallLog.
        Log.e(TAG, description);
    }

    /**
     * Occurs when the local user joins a channel.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);

        // channel, uid and elapsed are printed as raw values in the same format
        // onRejoinChannelSuccess uses, so first joins and rejoins can be matched in the log.
        SYCallLog.log("onJoinChannelSuccess : "+"channel:" + channel + ", uid:" + uid + ", elapsed:" + elapsed);
    }

    /**
     * Occurs when a remote user joins the channel.
     *
     * @param uid The ID of the remote user.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);

        // Uses the same "uid:" form as onUserOffline, so a remote user's join and leave lines can
        // be paired by uid.
        SYCallLog.log("onUserJoined uid:" + uid + ", elapsed:" + elapsed);
    }

    /**
     * Occurs when a remote user leaves the channel.
     *
     * @param uid    ID of the user who went offline.
     * @param reason Reason why the user goes offline.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        // reason is logged as the raw int the engine passes; no mapping to text happens here.
        SYCallLog.log("onUserOffline uid:" + uid + ", reason:" + reason);
    }

    /**
     * Occurs when connection lost.
     */
    @Override
    public void onConnectionLost() {
        super.onConnectionLost();

        // Only the event name is logged; this callback carries no arguments.
        SYCallLog.log("onConnectionLost");
    }

    /**
     * Reports the statistics of the media engine; logged at most once every 10 seconds.
     *
     * @param stats Statistics of the IRtcEngine.
     */
    @Override
    public void onRtcStats(RtcStats stats) {
        super.onRtcStats(stats);
        // Allows at most one line per span of more than 10 seconds. With a last log at 1,000,000
        // ms, a callback at 1,008,000 is skipped (8,000 is not above 10000), and one at 1,010,001
        // logs and moves the mark. A callback exactly 10,000 ms later is still skipped because the
        // test is strict.
        if (System.currentTimeMillis() - lastRtcStatsTime > 10000) {
            lastRtcStatsTime = System.currentTimeMillis();
            // Only users, totalDuration and the receive and send packet-loss rates are logged; the
            // other RtcStats fields are dropped.
            SYCallLog.log("onRtcStats "
                    + "users:" + stats.users + ", totalDuration:" + stats.totalDuration
                    + ", rxPacketLossRate:" + stats.rxPacketLossRate + ", txPacketLossRate:" + stats.txPacketLossRate
            );
        }
    }

    /**
     * 通话中每个用户的网络上下行 qulity 信息回调。
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        // Logged on every call, with no throttle like the one onRtcStats uses.
        SYCallLog.log("onNetworkQuality "
                + "uid:" + uid + ", txQuality:" + txQuality + ", rxQuality:" + rxQuality
        );
    }

    /**
     * 本地音频状态发生改变回调。
     */
    @Override
    public final void onLocalAudioStateChanged(int state, int errorCode) {
        super.onLocalAudioStateChanged(state, errorCode);
        // state and errorCode are logged as raw ints with no check, so a failed local audio state
        // shows up only in the log.
        SYCallLog.log("onLocalAudioStateChanged state:" + state + ", error:" + errorCode);
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        // Remote audio and video state changes share the uid, state, reason, elapsed layout, so
        // both can be read side by side for a uid.
        SYCallLog.log("onRemoteAudioStateChanged uid:" + uid + ", state:" + state + ", reason:" + reason + ", elapsed:" + elapsed);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        SYCallLog.log("onRemoteVideoStateChanged uid:" + uid + ", state:" + state + ", reason:" + reason + ", elapsed:" + elapsed);
    }

    /**
     * 音频内容审核回调。
     *
     * @param result 音频内容审核结果
     */
    @Override
    public final void onContentInspectResult(int result) {
        super.onContentInspectResult(result);
        SYCallLog.log("onContentInspectResult result:" + result);
    }

    /**
     * 本地音频统计数据。
     *
     * @param stats 统计信息
     */
    @Override
    public final void onLocalAudioStats(LocalAudioStats stats) {
        super.onLocalAudioStats(stats);
        // Only sentBitrate is taken from LocalAudioStats; the rest of the object is not logged.
        SYCallLog.log("onLocalAudioStats sentBitrate:" + stats.sentBitrate);
    }

    /**
     * 远程音频统计数据。
     *
     * @param stats 统计信息
     */
    @Override
    public final void onRemoteAudioStats(RemoteAudioStats stats) {
        super.onRemoteAudioStats(stats);
        // Only uid and audioLossRate are taken from RemoteAudioStats.
        SYCallLog.log("onRemoteAudioStats uid:" + stats.uid + ", audioLossRate:" + stats.audioLossRate);
    }

    /**
     * 当前播放的音频文件播放完毕汇报。
     */
    @Override
    public final void onAudioMixingFinished() {
        super.onAudioMixingFinished();
        SYCallLog.log("onAudioMixingFinished");
    }

    /**
     * 混音音频文件状态改变回调。
     *
     * @param state     播放状态
     * @param errorCode 错误码
     */
    @Override
    public final void onAudioMixingStateChanged(int state, int errorCode) {
        super.onAudioMixingStateChanged(state, errorCode);
        SYCallLog.log("onAudioMixingStateChanged " + "state:" + state + ", errorCode:" + errorCode);
    }

    /**
     * 音效文件播放完毕回调。
     *
     * @param soundId 音效 ID
     */
    @Override
    public final void onAudioEffectFinished(int soundId) {
        super.onAudioEffectFinished(soundId);
        SYCallLog.log("onAudioEffectFinished soundId:" + soundId);
    }

    /**
     * 活跃用户回调。
     *
     * @param uid 最活跃用户的 ID
     */
    @Override
    public final void onActiveSpeaker(int uid) {
        super.onActiveSpeaker(uid);
        SYCallLog.log("onActiveSpeaker uid:" + uid);
    }

    /**
     * 报告频道内远程用户的音频传输质量。包括远端用户的网络延时（delay）和丢包率（lost）。
     */
    @Override
    public final void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
        super.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
        // Logs delay, lost and rxKBitRate for each uid, in the same layout as
        // onRemoteVideoTransportStats.
        SYCallLog.log("onRemoteAudioTransportStats " + "uid:" + uid + ", delay:" + delay + ", lost:" + lost + ", rxKBitRate:" + rxKBitRate);
    }

    @Override
    public void onFirstRemoteAudioFrame(int uid, int elapsed) {
        super.onFirstRemoteAudioFrame(uid, elapsed);
        SYCallLog.log("onFirstRemoteAudioFrame uid:" + uid + " elapsed:" + elapsed);
    }

    @Override
    public final void onFirstRemoteAudioDecoded(int uid, int elapsed) {
        super.onFirstRemoteAudioDecoded(uid, elapsed);
        SYCallLog.log("onFirstRemoteAudioDecoded uid:" + uid + ", elapsed:" + elapsed);
    }

    @Override
    public final void onFirstLocalAudioFramePublished(int elapsed) {
        super.onFirstLocalAudioFramePublished(elapsed);
        SYCallLog.log("onFirstLocalAudioFramePublished elapsed:" + elapsed);
    }


    /**
     * 远端视频流订阅状态改变回调。
     *
     * @param uid      远端用户 ID。
     * @param oldState 上一个订阅状态。
     * @param newState 当前订阅状态。
     */
    @Override
    public final void onVideoSubscribeStateChanged(String channel, int uid, int oldState, int newState,
                                             int elapsedSec) {
        super.onVideoSubscribeStateChanged(channel, uid, oldState, newState, elapsedSec);
        // Built with a StringBuilder. For channel "c1", uid 5, old state 1, new state 3 and 0
        // seconds it yields "onVideoSubscribeStateChanged channel:c1,uid:5, oldState:1,
        // newState:3, elapse:0".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onVideoSubscribeStateChanged channel:").append(channel)
                .append(",uid:").append(uid)
                .append(", oldState:").append(oldState)
                .append(", newState:").append(newState)
                .append(", elapse:").append(elapsedSec);
        SYCallLog.log(stringBuilder.toString());
    }

    /**
     * 远端音频流订阅状态改变回调。
     *
     * @param uid      远端用户 ID。
     * @param oldState 上一个订阅状态。
     * @param newState 当前订阅状态。
     */
    @Override
    public final void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState,
                                             int elapsedSec) {
        super.onAudioSubscribeStateChanged(channel, uid, oldState, newState, elapsedSec);
        // Same layout as onVideoSubscribeStateChanged apart from the event name, so audio and
        // video subscription changes can be searched together.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onAudioSubscribeStateChanged channel:").append(channel)
                .append(",uid:").append(uid)
                .append(", oldState:").append(oldState)
                .append(", newState:").append(newState)
                .append(", elapse:").append(elapsedSec);
        SYCallLog.log(stringBuilder.toString());
    }

    /**
     * 音频质量
     *
     * @param uid         用户 ID
     * @param quality     音频质量
     * @param delay       延迟时间
     * @param lost        丢包率
     */
    @Override
    public final void onAudioQuality(int uid, int quality, short delay, short lost) {
        super.onAudioQuality(uid, quality, delay, lost);
        // delay and lost arrive as shorts and are printed as plain numbers by string
        // concatenation.
        SYCallLog.log("onAudioQuality uid:" + uid + ", quality:" + quality + ", delay:" + delay + ", lost:" + lost);
    }

    /**
     * 报告语音接收音量
     */
    @Override
    public final void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);

        // Builds uid:volume pairs joined by "|": speakers with uid 7 at volume 120 and uid 9 at
        // volume 40 give "7:120|9:40".
        StringBuilder stringBuilder = new StringBuilder();
        if (speakers != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                stringBuilder.append(speaker.uid)
                        .append(":").append(speaker.volume).append("|");
            }
            if (stringBuilder.length() > 0) {
                // Drops the trailing "|" left by the loop; the length check skips this for an
                // empty array, where nothing was appended.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
        }
        // A null or empty speakers array still logs totalVolume, with an empty speakers part.
        SYCallLog.log("onAudioVolumeIndication totalVolume:" + totalVolume + ", speakers:" + stringBuilder);
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed);

        SYCallLog.log("onFirstRemoteVideoFrame uid:" + uid + ", width:" + width + ", height" + height + ", elapsed:" + elapsed);
    }

    @Override
    public final void onUserInfoUpdated(int uid, UserInfo userInfo) {
        super.onUserInfoUpdated(uid, userInfo);

        StringBuilder stringBuilder = new StringBuilder();
        // userInfo's uid and userAccount are read directly, so this callback expects a non-null
        // UserInfo.
        stringBuilder.append("onUserInfoUpdated uid:").append(uid)
                .append(", userInfo{ uid:").append(userInfo.uid)
                .append(", account:").append(userInfo.userAccount).append(" }");
        SYCallLog.log(stringBuilder.toString());
    }

    /**
     * 客户端角色切换失败回调。
     *
     * @param reason       切换失败的具体原因
     * @param currentRole  目前的用户角色
     */
    @Override
    public final void onClientRoleChangeFailed(int reason, int currentRole) {
        super.onClientRoleChangeFailed(reason, currentRole);
        SYCallLog.log("onClientRoleChangeFailed reason:" + reason + ", currentRole:" + currentRole);
    }

    /**
     * 启用直播推流后推流状态发生改变回调。
     */
    @Override
    public final void onRtmpStreamingStateChanged(String url, int state, int errCode) {
        super.onRtmpStreamingStateChanged(url, state, errCode);
        SYCallLog.log("onRtmpStreamingStateChanged url:" + url + ", state:" + state + ", errCode:" + errCode);
    }

    @Override
    public final void onRtmpStreamingEvent(String url, int eventCode) {
        super.onRtmpStreamingEvent(url, eventCode);
        SYCallLog.log("onRtmpStreamingEvent url:" + url + ", event:" + eventCode);
    }

    @Override
    public final void onTranscodingUpdated() {
        super.onTranscodingUpdated();
        SYCallLog.log("onTranscodingUpdated");
    }

    @Override
    public final void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        SYCallLog.log("onAudioRouteChanged routing:" + routing);
    }

    @Override
    public final void onLastmileQuality(int quality) {
        super.onLastmileQuality(quality);
        SYCallLog.log("onLastmileQuality quality:" + quality);
    }


    @Override
    public final void onLastmileProbeResult(LastmileProbeResult result) {
        super.onLastmileProbeResult(result);
        // result is appended through its own toString, so the line shows whatever text
        // LastmileProbeResult gives for itself.
        SYCallLog.log("onLastmileProbeResult result:" + result);
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        // Every connection state change is logged with its reason and no throttle. Together with
        // onConnectionLost, onConnectionInterrupted and onConnectionBanned, this traces the
        // connection's life in the log.
        SYCallLog.log("onConnectionStateChanged state:" + state + ", reason:" + reason);
    }

    @Override
    public final void onChannelMediaRelayStateChanged(int state, int code) {
        super.onChannelMediaRelayStateChanged(state, code);
        SYCallLog.log("onChannelMediaRelayStateChanged state:" + state + ", code:" + code);
    }

    @Override
    public final void onNetworkTypeChanged(int type) {
        super.onNetworkTypeChanged(type);
        SYCallLog.log("onNetworkTypeChanged type:" + type);
    }

    @Override
    public final void onLocalUserRegistered(int uid, String userAccount) {
        super.onLocalUserRegistered(uid, userAccount);
        SYCallLog.log("onLocalUserRegistered uid:" + uid + " userAccount:" + userAccount);
    }

    @Override
    public final void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        // Only totalDuration is taken from the final RtcStats. Unlike onRtcStats this is not
        // throttled, so it is logged every time.
        SYCallLog.log("onLeaveChannel " + "totalDuration:" + stats.totalDuration);
    }

    @Override
    public final void onUploadLogResult(String requestId, boolean success, int reason) {
        super.onUploadLogResult(requestId, success, reason);

        SYCallLog.log("onUploadLogResult requestId:" + requestId + ", success:" + success + ", reason:" + reason);
    }

    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        super.onTokenPrivilegeWillExpire(token);
        // The token argument is not written to the log; only the event name is.
        SYCallLog.log("onTokenPrivilegeWillExpire");
    }

    @Override
    public final void onRequestToken() {
        super.onRequestToken();
        SYCallLog.log("onRequestToken");
    }

    @Override
    public final void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {
        super.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
        // Same layout as onRemoteAudioTransportStats apart from the event name.
        SYCallLog.log("onRemoteVideoTransportStats " + "uid:" + uid + ", delay:" + delay + ", lost:" + lost + ", rxKBitRate:" + rxKBitRate);
    }

    @Override
    public final void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
        super.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackOrRecover);
        SYCallLog.log("onRemoteSubscribeFallbackToAudioOnly uid:" + uid + ", isFallbackOrRecover:" + isFallbackOrRecover);
    }

    @Override
    public final void onRemoteVideoStats(RemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        // Only uid and packetLossRate are taken from RemoteVideoStats.
        SYCallLog.log("onRemoteVideoStats uid:" + stats.uid + ", packetLossRate:" + stats.packetLossRate);
    }

    @Override
    public final void onConnectionInterrupted() {
        super.onConnectionInterrupted();
        SYCallLog.log("onConnectionInterrupted");
    }

    @Override
    public final void onConnectionBanned() {
        super.onConnectionBanned();
        SYCallLog.log("onConnectionBanned");
    }

    @Override
    public final void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState) {
        super.onAudioPublishStateChanged(channel, oldState, newState, elapseSinceLastState);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onAudioPublishStateChanged channel:").append(channel)
                .append(", oldState:").append(oldState)
                .append(", newState:").append(newState)
                .append(", elapse:").append(elapseSinceLastState);
        SYCallLog.log(stringBuilder.toString());
    }

    @Override
    public final void onProxyConnected(String channel, int uid, int proxyType, String localProxyIp, int elapsed) {
        super.onProxyConnected(channel, uid, proxyType, localProxyIp, elapsed);
        StringBuilder stringBuilder = new StringBuilder();
        // localProxyIp is appended as given, so a null value prints as "null".
        stringBuilder.append("onProxyConnected channel:").append(channel)
                .append(", uid:").append(uid)
                .append(", proxyType:").append(proxyType)
                .append(", localProxyIp:").append(localProxyIp)
                .append(", elapsed:").append(elapsed);
        SYCallLog.log(stringBuilder.toString());
    }


    @Override
    public final void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onRejoinChannelSuccess(channel, uid, elapsed);
        SYCallLog.log("onRejoinChannelSuccess : " +"channel:" + channel + ", uid:" + uid + ", elapsed:" + elapsed);
    }

    @Override
    public final void onUserMuteAudio(int uid, boolean muted) {
        super.onUserMuteAudio(uid, muted);
        SYCallLog.log("onUserMuteAudio uid:" + uid + ", muted:" + muted);
    }

    @Override
    public final void onUserMuteVideo(int uid, boolean muted) {
        super.onUserMuteVideo(uid, muted);
        // Only the event name is logged; uid and muted are not written, unlike in onUserMuteAudio.
        SYCallLog.log("onUserMuteVideo");
    }

    @Override
    public final void onVideoStopped() {
        super.onVideoStopped();
        SYCallLog.log("onVideoStopped");
    }

    @Override
    public final void onCameraExposureAreaChanged(Rect rect) {
        super.onCameraExposureAreaChanged(rect);
        // rect is appended through Rect's toString, which prints its four edges;
        // onCameraFocusAreaChanged does the same.
        SYCallLog.log("onCameraExposureAreaChanged rect:" + rect);
    }

    @Override
    public final void onCameraFocusAreaChanged(Rect rect) {
        super.onCameraFocusAreaChanged(rect);
        SYCallLog.log("onCameraFocusAreaChanged rect:" + rect);
    }

    @Override
    public final void onCameraReady() {
        super.onCameraReady();
        SYCallLog.log("onCameraReady");
    }

    @Override
    public final void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faceInfos) {
        super.onFacePositionChanged(imageWidth, imageHeight, faceInfos);
        // Only the image size is logged; the faceInfos array is not written.
        SYCallLog.log("onFacePositionChanged imageWidth:" + imageWidth + ", imageHeight:" + imageHeight);
    }

    @Override
    public final void onMediaEngineLoadSuccess() {
        super.onMediaEngineLoadSuccess();
        SYCallLog.log("onMediaEngineLoadSuccess");
    }

    @Override
    public final void onMediaEngineStartCallSuccess() {
        super.onMediaEngineStartCallSuccess();
        SYCallLog.log("onMediaEngineStartCallSuccess");
    }

    @Override
    public final void onStreamMessage(int uid, int streamId, byte[] data) {
        super.onStreamMessage(uid, streamId, data);
        // data is decoded with new String(byte[]), which uses the platform default charset, UTF-8
        // on Android; bytes that are not valid in it are replaced, so decoding does not fail.
        SYCallLog.log("onStreamMessage uid:" + uid + ", streamId:" + streamId + ", data:" + (new String(data)));
    }


    @Override
    public final void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {
        super.onStreamMessageError(uid, streamId, error, missed, cached);
        StringBuilder stringBuilder = new StringBuilder();
        // Reports a stream message failure with its error code and the missed and cached counts,
        // in the order the engine passes them.
        stringBuilder.append("onStreamMessageError uid:").append(uid)
                .append(", streamId:").append(streamId)
                .append(", error:").append(error)
                .append(", missed:").append(missed)
                .append(", cached:").append(cached);
        SYCallLog.log(stringBuilder.toString());
    }

}
