package com.baijiayun.livebase.utils;

import android.text.TextUtils;

/** Image URLs of the cloud image service, resized on the server with its image-process parameter. */
public class AliCloudImageUtil {

    /**
     * The URL with a resize step: {@code mode} is the resize mode (e.g. "m_mfit"), width and height
     * in pixels. An empty URL, or one that already carries a process step, is returned as it is.
     */
    public static String getScaledUrl(String url, String mode, int width, int height) {
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process=")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "x-oss-process=image/resize," + mode + ",w_" + width + ",h_" + height;
    }
}
