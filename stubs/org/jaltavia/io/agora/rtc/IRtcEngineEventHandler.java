// Stand-in for the RTC SDK's Agora-compatible event handler (org.jaltavia.io.agora.rtc.IRtcEngineEventHandler):
// the callbacks RtcEngineImpl gives, each doing nothing unless a handler overrides it, and the call's stats.
package org.jaltavia.io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class RtcStats {
        public int lastmileDelay;
        public double cpuAppUsage;
        public double cpuTotalUsage;
        public double memoryAppUsageRatio;
        public double memoryTotalUsageRatio;
        public int txPacketLossRate;
        public int rxPacketLossRate;
    }

    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstLocalVideoFramePublished(int elapsed) {}
    public void onFirstLocalAudioFrame(int elapsed) {}
    public void onFirstLocalAudioFramePublished(int elapsed) {}
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}
    public void onFirstRemoteAudioFrame(int uid, int elapsed) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {}
    public void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {}
    public void onRtcStats(RtcStats stats) {}
    public void onConnectionInterrupted() {}
    public void onConnectionLost() {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onAudioMixingStateChanged(int state, int errorCode) {}
}
