// Stand-in for Umeng Share's UMShareAPI: one handler per share platform.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.EnumMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Map<SHARE_MEDIA, UMWXHandler> handlers = new EnumMap<>(SHARE_MEDIA.class);

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public synchronized UMWXHandler getHandler(SHARE_MEDIA platform) {
        UMWXHandler handler = handlers.get(platform);
        if (handler == null) {
            handler = new UMWXHandler();
            handlers.put(platform, handler);
        }
        return handler;
    }

    /** Results of a platform's own screens; no platform here answers through them. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
