// Stand-in for the live-class/video SDK type com.baijiayun.RendererCommon (members as the app calls them).
package com.baijiayun;

public class RendererCommon {
    public interface GlDrawer {
    }
    public interface RendererEvents {
    }
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }
    public static class VideoLayoutMeasure {
    }
}
