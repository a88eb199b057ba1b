// Stand-in for the live-class SDK's media id helper (com.baijiayun.livecore.utils.LPMediaIdUtils): a media
// id is the user id followed by "_" and the source number; no suffix is the main camera.
package com.baijiayun.livecore.utils;

import com.baijiayun.livebase.context.LPConstants;

public final class LPMediaIdUtils {
    private LPMediaIdUtils() {}

    public static LPConstants.MediaSourceType getMediaSourceType(String mediaId) {
        if (mediaId == null) return LPConstants.MediaSourceType.MainCamera;
        int i = mediaId.lastIndexOf('_');
        if (i < 0) return LPConstants.MediaSourceType.MainCamera;
        try {
            int value = Integer.parseInt(mediaId.substring(i + 1));
            for (LPConstants.MediaSourceType t : LPConstants.MediaSourceType.values()) if (t.getValue() == value) return t;
        } catch (NumberFormatException ignored) {
        }
        return LPConstants.MediaSourceType.MainCamera;
    }

    public static String getMediaId(String userId, LPConstants.MediaSourceType type) {
        return type == LPConstants.MediaSourceType.MainCamera ? userId : userId + "_" + type.getValue();
    }
}
