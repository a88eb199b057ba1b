// Stand-in for the RTC SDK's Agora-compatible constants (org.jaltavia.io.agora.rtc.Constants): the audio
// profiles and scenarios that setAudioProfile indexes, and the legacy video profile table.
package org.jaltavia.io.agora.rtc;

import org.jaltavia.sdk.BRTCDef;

public class Constants {
    public enum AudioProfile {
        DEFAULT, SPEECH_STANDARD, MUSIC_STANDARD, MUSIC_STANDARD_STEREO, MUSIC_HIGH_QUALITY, MUSIC_HIGH_QUALITY_STEREO
    }

    public enum AudioScenario {
        DEFAULT, CHATROOM_ENTERTAINMENT, EDUCATION, GAME_STREAMING, SHOWROOM, CHATROOM_GAMING
    }

    private static final int[] PROFILE_HEIGHTS = {120, 180, 240, 360, 480, 720, 1080};

    /** A legacy profile number: its tens pick the 16:9 height (0 = 120p ... 60 = 1080p), at 15 fps. */
    public static BRTCDef.BRTCVideoEncParam convertToBrtcVideoEncParam(int profile) {
        int index = Math.max(0, Math.min(PROFILE_HEIGHTS.length - 1, profile / 10));
        BRTCDef.BRTCVideoEncParam param = new BRTCDef.BRTCVideoEncParam();
        param.height = PROFILE_HEIGHTS[index];
        param.width = param.height * 16 / 9;
        param.fps = 15;
        return param;
    }
}
