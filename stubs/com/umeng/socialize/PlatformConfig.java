// Stand-in for Umeng Share's PlatformConfig: one settings object per share platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<SHARE_MEDIA, Platform> PLATFORMS = new EnumMap<>(SHARE_MEDIA.class);

    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = PLATFORMS.get(media);
        if (platform == null) {
            platform = new Platform(media);
            PLATFORMS.put(media, platform);
        }
        return platform;
    }

    public static class Platform {
        public final SHARE_MEDIA media;
        /** The platform's app id; none is configured in this program. */
        public String appId;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }
    }
}
