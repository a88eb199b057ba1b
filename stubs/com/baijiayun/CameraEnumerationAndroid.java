// Stand-in for the RTC SDK's WebRTC class com.baijiayun.CameraEnumerationAndroid: camera capture formats and size choice.
package com.baijiayun;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, FramerateRange framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }
    }

    /** The supported size closest in width and height to the requested one. */
    public static Size getClosestSupportedSize(java.util.List<Size> supportedSizes, int requestedWidth, int requestedHeight) {
        Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Size s : supportedSizes) {
            int diff = Math.abs(requestedWidth - s.width) + Math.abs(requestedHeight - s.height);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = s;
            }
        }
        return best;
    }
}
