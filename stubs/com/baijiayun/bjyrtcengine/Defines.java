// Stand-in for the RTC engine's definitions (com.baijiayun.bjyrtcengine.Defines).
package com.baijiayun.bjyrtcengine;

public class Defines {
    public static class BJYRtcCommon {
        public enum VideoMirrorMode { AUTO_MIRROR, HORIZONTAL_MIRROR, VERTICAL_MIRROR, HORIZONTAL_VERTICAL_MIRROR }

        public enum BJYRtcRenderMode { RENDER_MODE_HIDDEN, RENDER_MODE_FIT }
    }
}
