// Stand-in for the RTC SDK's Agora-compatible encoder settings (org.jaltavia.io.agora.rtc.video.VideoEncoderConfiguration).
package org.jaltavia.io.agora.rtc.video;

public class VideoEncoderConfiguration {
    public enum ORIENTATION_MODE { ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT }

    public static class VideoDimensions {
        public int width;
        public int height;
    }

    public VideoDimensions dimensions;
    public int frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;
}
