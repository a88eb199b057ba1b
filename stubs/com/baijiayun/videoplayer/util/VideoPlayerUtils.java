// Stand-in for the video SDK's helpers (com.baijiayun.videoplayer.util.VideoPlayerUtils).
package com.baijiayun.videoplayer.util;

import java.util.Locale;

public final class VideoPlayerUtils {
    private VideoPlayerUtils() {}

    /** Seconds as m:ss, or h:mm:ss from one hour. */
    public static String formatDuration(int seconds) {
        int s = Math.max(0, seconds);
        int h = s / 3600, m = (s % 3600) / 60, sec = s % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, sec) : String.format(Locale.US, "%02d:%02d", m, sec);
    }
}
