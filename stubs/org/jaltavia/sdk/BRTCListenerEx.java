// Stand-in for the RTC SDK's extended room listener (org.jaltavia.sdk.BRTCListenerEx): the typed and
// device callbacks, each doing nothing unless a listener overrides it.
package org.jaltavia.sdk;

import java.util.ArrayList;

public abstract class BRTCListenerEx extends BRTCListener {
    public void onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {}
    public void onFirstVideoFrame(String userId, BRTCDef.BRTCVideoStreamType streamType, int width, int height) {}
    public void onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType streamType) {}
    public void onAudioRecordSilencedNotify(boolean isSilent) {}
    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {}
    public void onCameraDidReady() {}
    public void onMicDidReady() {}
    public void onControlStreamFailed(String userId, int errorCode, int controlId, boolean isOwner) {}
    public void onLocalVideoFallback(boolean isFallback) {}
    public void onNetworkQuality(ArrayList<BRTCDef.BRTCNetworkQualityInfo> networkQualityList) {}
    public void onQueryUser(String traceId, String[] pageToken, String[] jsonResult) {}
    public void onRoomSynced(String roomId) {}
}
