// Stand-in for the RTC SDK's definitions (org.jaltavia.sdk.BRTCDef): room parameters, encoder
// parameters and the enums that the engine calls take.
package org.jaltavia.sdk;

public class BRTCDef {
    public enum BRTCAudioQuality { BRTCAudioQualityDefault }

    public enum BRTCVideoStreamType { BRTCVideoStreamTypeBig }

    public enum BRTC_EXIT_ROOM_REASON { }

    public enum BRTCAudioRoute { BRTCAudioModeSpeakerphone, BRTCAudioModeEarpiece }

    public enum BRTCLogLevel { BRTCLogLevelDebug }

    public enum BRTCRoleType { BRTCRoleAnchor, BRTCRoleAudience }

    public enum BRTCVideoResolutionMode { BRTCVideoResolutionModeAuto, BRTCVideoResolutionModeLandscape, BRTCVideoResolutionModePortrait }

    public static class BRTCParams {
        public String appId;
        public String roomId;
        public String userId;
        public String token;

        public BRTCParams(String appId, String roomId, String userId, String token) {
            this.appId = appId;
            this.roomId = roomId;
            this.userId = userId;
            this.token = token;
        }
    }

    public static class BRTCVideoEncParam {
        public int width;
        public int height;
        public int fps;
        public int bandWidth;
        public BRTCVideoResolutionMode resolutionMode = BRTCVideoResolutionMode.BRTCVideoResolutionModeAuto;
    }

    public static class BRTCVolumeInfo {
    }

    public static class BRTCNetworkQualityInfo {
    }
}
